package app.ui;

import java.io.Serializable;

public class ExtendedMultiValueItem extends MultiValueItem implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * Both stay null unless set; nothing checks that min is at most max.
     */
    private Long maxOptions;
    private Long minOptions;

    public ExtendedMultiValueItem() {
    }

    public ExtendedMultiValueItem(MultiValueItem multiValueItem) {
        // Copies the base fields and option sets; maxOptions and minOptions stay null.
        super(multiValueItem);
    }

    public void setMaxOptions(Long maxOptions) {
        this.maxOptions = maxOptions;
    }

    public void setMinOptions(Long minOptions) {
        this.minOptions = minOptions;
    }
}
