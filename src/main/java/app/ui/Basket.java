/*
 * Serializable holder of a receipt-check state, a list of available reward balances and a code
 * string, each set and read through plain accessors.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class Basket implements Serializable {

    /**
     * A fixed serial version keeps earlier serialized instances readable while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 5456163580243986473L;

    private ReceiptCheck state;

    private List<AvailableRewardBalance> items;

    private String code;

    public void setState(ReceiptCheck state) {
        this.state = state;
    }

    public void setItems(List<AvailableRewardBalance> items) {
        this.items = items;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ReceiptCheck getState() {
        return state;
    }

    public List<AvailableRewardBalance> getItems() {
        return items;
    }

    public String getCode() {
        return code;
    }
}
