package app.ui;

import java.io.Serializable;

public class AddressHolder implements Serializable {

    /**
     * Changing this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 3985582011676957611L;
    private AddressDetails address;

    public void setAddress(AddressDetails address) {
        this.address = address;
    }

    public AddressDetails getAddress() {
        return address;
    }
}
