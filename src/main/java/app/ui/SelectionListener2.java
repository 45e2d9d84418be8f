package app.ui;


/**
 * The store a user picks (store locator, favourite and recent orders); LocationJson fills it and
 * BaseActivity keeps the selected one serialized in the preferences. It is the store the order-ahead screens pass as
 * "Store" (Measurement4).
 */
public class SelectionListener2 extends Measurement4 {
    private String name;
    private String code;
    private ContactDetails address;
    private String hoursOfOperation;
    private Double latitude;
    private Double longitude;
    private Double distance;
    private Boolean payByMobileActive;
    private String externalStoreNumber;
    private String storeId;
    private Object data;
    private Object restaurant;
    private SelectionState categoryGroups;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setCode(String code) { this.code = code; }
    public void setAddress(ContactDetails address) { this.address = address; }
    public void setHoursOfOperation(String hoursOfOperation) { this.hoursOfOperation = hoursOfOperation; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public void setDistance(Double distance) { this.distance = distance; }
    public void setPayByMobileActive(Boolean payByMobileActive) { this.payByMobileActive = payByMobileActive; }
    public void setExternalStoreNumber(String externalStoreNumber) { this.externalStoreNumber = externalStoreNumber; }
    public String getStoreId() { return storeId; }
    public Object getData() { return data; }
    public Object getRestaurant() { return restaurant; }
    public SelectionState getCategoryGroups() { return categoryGroups; }

    // The pickers and spinners show a store by its name.
    @Override
    public String toString() { return name; }
}
