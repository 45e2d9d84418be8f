package app.ui;

import java.io.Serializable;

/**
 * A favourite order of the user ("faves" entry): the favourite's id and name, and the vendor
 * (store) it was ordered from, with whether that vendor is online or disabled.
 */
public class Vendor implements Serializable {

    private long id;
    private String name;
    private long vendorId;
    private String vendorName;
    private boolean online;
    private boolean disabled;

    public long getFaveId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getVendorId() { return vendorId; }
    public void setVendorId(long vendorId) { this.vendorId = vendorId; }
    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    public boolean isDisabled() { return disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }

    /** The list shows the vendor's name under the favourite's name. */
    public String getDescription() { return vendorName; }

    /** Readies the entry for the list: a favourite without a name shows its vendor's name. */
    public void initialize() {
        if (name == null || name.isEmpty()) {
            name = vendorName;
        }
    }
}
