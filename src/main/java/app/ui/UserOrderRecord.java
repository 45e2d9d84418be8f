package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One of the user's orders as the order-list parsers read it (recent and favourite orders). The
 * list shows the vendor name, total and time placed; the store is loaded by vendor id, by its
 * external reference or by its store code.
 */
public class UserOrderRecord implements Serializable {

    private String addressId;
    private String arrivalStatus;
    private String asapLeadTime;
    private String billingAccountId;
    private String billingAccountIds;
    private String building;
    private String city;
    private ArrayList<String> customFields;
    private String customerHandoffCharge;
    private Double deliveryFee;
    private String deliveryMode;
    private String discount;
    private boolean editable;
    private boolean favorite;
    private boolean hasFeedback;
    private boolean hasOloPass;
    private String mode;
    private String oloId;
    private String orderDate;
    private String orderId;
    private String orderRef;
    private String phoneNumber;
    private String posReferenceResponse;
    private String readyTime;
    private String salesTax;
    private String shortId;
    private String specialInstructions;
    private String status;
    private String storeCode;
    private String streetAddress;
    private String subtotal;
    private String timeMode;
    private String timePlaced;
    private double tip;
    private String total;
    private String totalFees;
    private String vendorExtRef;
    private String vendorId;
    private String vendorName;
    private String zipCode;

    public String getAddressId() { return addressId; }
    public void setAddressId(String addressId) { this.addressId = addressId; }
    public String getArrivalStatus() { return arrivalStatus; }
    public void setArrivalStatus(String arrivalStatus) { this.arrivalStatus = arrivalStatus; }
    public String getAsapLeadTime() { return asapLeadTime; }
    public void setAsapLeadTime(String asapLeadTime) { this.asapLeadTime = asapLeadTime; }
    public String getBillingAccountId() { return billingAccountId; }
    public void setBillingAccountId(String billingAccountId) { this.billingAccountId = billingAccountId; }
    public String getBillingAccountIds() { return billingAccountIds; }
    public void setBillingAccountIds(String billingAccountIds) { this.billingAccountIds = billingAccountIds; }
    public String getBuilding() { return building; }
    public void setBuilding(String building) { this.building = building; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public ArrayList<String> getCustomFields() { return customFields; }
    public void setCustomFields(ArrayList<String> customFields) { this.customFields = customFields; }
    public String getCustomerHandoffCharge() { return customerHandoffCharge; }
    public void setCustomerHandoffCharge(String customerHandoffCharge) { this.customerHandoffCharge = customerHandoffCharge; }
    public Double getDeliveryFee() { return deliveryFee; }
    public void setDeliveryFee(Double deliveryFee) { this.deliveryFee = deliveryFee; }
    public String getDeliveryMode() { return deliveryMode; }
    public void setDeliveryMode(String deliveryMode) { this.deliveryMode = deliveryMode; }
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public boolean isEditable() { return editable; }
    public void setEditable(boolean editable) { this.editable = editable; }
    public boolean isFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public boolean hasFeedback() { return hasFeedback; }
    public void setHasFeedback(boolean hasFeedback) { this.hasFeedback = hasFeedback; }
    public boolean hasOloPass() { return hasOloPass; }
    public void setHasOloPass(boolean hasOloPass) { this.hasOloPass = hasOloPass; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getOloId() { return oloId; }
    public void setOloId(String oloId) { this.oloId = oloId; }
    public String getOrderDate() { return orderDate; }
    public void setOrderDate(String orderDate) { this.orderDate = orderDate; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderRef() { return orderRef; }
    public void setOrderRef(String orderRef) { this.orderRef = orderRef; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getPosReferenceResponse() { return posReferenceResponse; }
    public void setPosReferenceResponse(String posReferenceResponse) { this.posReferenceResponse = posReferenceResponse; }
    public String getReadyTime() { return readyTime; }
    public void setReadyTime(String readyTime) { this.readyTime = readyTime; }
    public String getSalesTax() { return salesTax; }
    public void setSalesTax(String salesTax) { this.salesTax = salesTax; }
    public String getShortId() { return shortId; }
    public void setShortId(String shortId) { this.shortId = shortId; }
    public String getSpecialInstructions() { return specialInstructions; }
    public void setSpecialInstructions(String specialInstructions) { this.specialInstructions = specialInstructions; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStoreCode() { return storeCode; }
    public void setStoreCode(String storeCode) { this.storeCode = storeCode; }
    public String getStreetAddress() { return streetAddress; }
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
    public String getSubtotal() { return subtotal; }
    public void setSubtotal(String subtotal) { this.subtotal = subtotal; }
    public String getTimeMode() { return timeMode; }
    public void setTimeMode(String timeMode) { this.timeMode = timeMode; }
    public String getTimePlaced() { return timePlaced; }
    public void setTimePlaced(String timePlaced) { this.timePlaced = timePlaced; }
    public double getTip() { return tip; }
    public void setTip(double tip) { this.tip = tip; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getTotalFees() { return totalFees; }
    public void setTotalFees(String totalFees) { this.totalFees = totalFees; }
    public String getVendorExtRef() { return vendorExtRef; }
    public void setVendorExtRef(String vendorExtRef) { this.vendorExtRef = vendorExtRef; }
    public String getVendorId() { return vendorId; }
    public void setVendorId(String vendorId) { this.vendorId = vendorId; }
    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }

    public String getName() { return vendorName; }
    public String getAmount() { return total; }
    public String getDate() { return timePlaced; }
    public String getStoreId() { return vendorId; }
    public String getStoreKey() { return vendorExtRef; }
    public String getOpenDiningStoreKey() { return storeCode; }

    // The order's lists as the parsers fill them: items, rewards, active coupons, custom fields
    // (KeyValue), combos (OrderCombo), discounts (OrderDiscountLine) and taxes.
    private List<?> items;
    private List<?> rewards;
    private List<?> activeCoupons;
    private List<KeyValue> fields;
    private List<OrderCombo> combos;
    private List<OrderDiscountLine> discounts;
    private List<?> taxes;

    public List<?> getItems() { return items; }
    public void setItems(List<?> items) { this.items = items; }
    public List<?> getRewards() { return rewards; }
    public void setRewards(List<?> rewards) { this.rewards = rewards; }
    public List<?> getActiveCoupons() { return activeCoupons; }
    public void setActiveCoupons(List<?> activeCoupons) { this.activeCoupons = activeCoupons; }
    public List<KeyValue> getFields() { return fields; }
    public void setFields(List<KeyValue> fields) { this.fields = fields; }
    public List<OrderCombo> getCombos() { return combos; }
    public void setCombos(List<OrderCombo> combos) { this.combos = combos; }
    public List<OrderDiscountLine> getDiscounts() { return discounts; }
    public void setDiscounts(List<OrderDiscountLine> discounts) { this.discounts = discounts; }
    public List<?> getTaxes() { return taxes; }
    public void setTaxes(List<?> taxes) { this.taxes = taxes; }
}
