package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead basket or order as the order parser reads it (the keys of OrderJsonParser), plus
 * what the basket screens read besides: the order type, the total and the payable total, and the
 * curbside vehicle fields. Lists hold the parsed entries (items, taxes, discounts, rewards, ...).
 */
public class MediaSessionState implements Serializable {

    private String orderId;
    private String numberOfGuests;
    private String discountAmount;
    private int billingId;
    private int customerId;
    private String storeOrVendorId;
    private String tipOrGratuity;
    private String deliveryFee;
    private int discountType;
    private int discountRate;
    private String discountCode;
    private String distributionType;
    private String deliveryCompany;
    private String recordId;
    private String building;
    private String addressLine1;
    private String addressLine2;
    private String addressCity;
    private String contactPhone;
    private String specialInstructions;
    private String addressZipcode;
    private String addressState;
    private String note;
    private String contactName;
    private int paymentType;
    private int autofireTime;
    private int latitude;
    private int longitude;
    private int serviceChannelId;
    private String dateTime;
    private String eventDateTimeEnd;
    private String creationTime;
    private String couponDiscount;
    private String subTotal;
    private int totalDiscount;
    private String taxAmount;
    private String totalAmount;
    private String emailAddress;
    private boolean guestOrder;
    private boolean orderPaid;
    private boolean orderLocked;
    private int orderStatus;
    private String orderIdentifier;
    private int adminId;
    private boolean orderDeleted;
    private String poNumber;
    private List items;
    private String name;
    private String restaurant;
    private String status;
    private int paid;
    private int s;
    private String type;
    private String submitUrl;
    private String fee;
    private List taxes;
    private String deliveryExpDisplay;
    private int shortId;
    private String appId;
    private int asapLeadTime;
    private String asapSubmitDatetime;
    private String currency;
    private int creationTimestamp;
    private int donation;
    private String orderingFor;
    private String eta;
    private String orderDate;
    private String submitTime;
    private int submitTimestamp;
    private String timeValue;
    private String uField;
    private boolean refunded;
    private boolean submitNow;
    private List activeCoupons;
    private String contactNumber;
    private List customFields;
    private String address;
    private List discounts;
    private String earliestReadyTime;
    private boolean upsellEnabled;
    private String leadTimeEstimateMinutes;
    private String mode;
    private List appliedRewards;
    private String gcNumber;
    private List allowedPaymentTypes;
    private List tipPaymentTypes;
    private Object autoGiftCard;
    private List giftCards;
    private String tips;
    private String payments;
    private List combos;
    private boolean allowsTip;
    private int suggestedTipPercentage;
    private boolean vendorOnline;
    private boolean wasUpsold;
    private String totalFees;
    private double total;
    private double payableTotal;
    private String orderType;
    private List vehicleFields;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getNumberOfGuests() { return numberOfGuests; }
    public void setNumberOfGuests(String numberOfGuests) { this.numberOfGuests = numberOfGuests; }
    public String getDiscountAmount() { return discountAmount; }
    public void setDiscountAmount(String discountAmount) { this.discountAmount = discountAmount; }
    public int getBillingId() { return billingId; }
    public void setBillingId(int billingId) { this.billingId = billingId; }
    public int getCustomerId() { return customerId; }
    public void setCustomerId(int customerId) { this.customerId = customerId; }
    public String getStoreOrVendorId() { return storeOrVendorId; }
    public void setStoreOrVendorId(String storeOrVendorId) { this.storeOrVendorId = storeOrVendorId; }
    public String getTipOrGratuity() { return tipOrGratuity; }
    public void setTipOrGratuity(String tipOrGratuity) { this.tipOrGratuity = tipOrGratuity; }
    public String getDeliveryFee() { return deliveryFee; }
    public void setDeliveryFee(String deliveryFee) { this.deliveryFee = deliveryFee; }
    public int getDiscountType() { return discountType; }
    public void setDiscountType(int discountType) { this.discountType = discountType; }
    public int getDiscountRate() { return discountRate; }
    public void setDiscountRate(int discountRate) { this.discountRate = discountRate; }
    public String getDiscountCode() { return discountCode; }
    public void setDiscountCode(String discountCode) { this.discountCode = discountCode; }
    public String getDistributionType() { return distributionType; }
    public void setDistributionType(String distributionType) { this.distributionType = distributionType; }
    public String getDeliveryCompany() { return deliveryCompany; }
    public void setDeliveryCompany(String deliveryCompany) { this.deliveryCompany = deliveryCompany; }
    public String getRecordId() { return recordId; }
    public void setRecordId(String recordId) { this.recordId = recordId; }
    public String getBuilding() { return building; }
    public void setBuilding(String building) { this.building = building; }
    public String getAddressLine1() { return addressLine1; }
    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }
    public String getAddressLine2() { return addressLine2; }
    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }
    public String getAddressCity() { return addressCity; }
    public void setAddressCity(String addressCity) { this.addressCity = addressCity; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public String getSpecialInstructions() { return specialInstructions; }
    public void setSpecialInstructions(String specialInstructions) { this.specialInstructions = specialInstructions; }
    public String getAddressZipcode() { return addressZipcode; }
    public void setAddressZipcode(String addressZipcode) { this.addressZipcode = addressZipcode; }
    public String getAddressState() { return addressState; }
    public void setAddressState(String addressState) { this.addressState = addressState; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public int getPaymentType() { return paymentType; }
    public void setPaymentType(int paymentType) { this.paymentType = paymentType; }
    public int getAutofireTime() { return autofireTime; }
    public void setAutofireTime(int autofireTime) { this.autofireTime = autofireTime; }
    public int getLatitude() { return latitude; }
    public void setLatitude(int latitude) { this.latitude = latitude; }
    public int getLongitude() { return longitude; }
    public void setLongitude(int longitude) { this.longitude = longitude; }
    public int getServiceChannelId() { return serviceChannelId; }
    public void setServiceChannelId(int serviceChannelId) { this.serviceChannelId = serviceChannelId; }
    public String getDateTime() { return dateTime; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
    public String getEventDateTimeEnd() { return eventDateTimeEnd; }
    public void setEventDateTimeEnd(String eventDateTimeEnd) { this.eventDateTimeEnd = eventDateTimeEnd; }
    public String getCreationTime() { return creationTime; }
    public void setCreationTime(String creationTime) { this.creationTime = creationTime; }
    public String getCouponDiscount() { return couponDiscount; }
    public void setCouponDiscount(String couponDiscount) { this.couponDiscount = couponDiscount; }
    public String getSubTotal() { return subTotal; }
    public void setSubTotal(String subTotal) { this.subTotal = subTotal; }
    public int getTotalDiscount() { return totalDiscount; }
    public void setTotalDiscount(int totalDiscount) { this.totalDiscount = totalDiscount; }
    public String getTaxAmount() { return taxAmount; }
    public void setTaxAmount(String taxAmount) { this.taxAmount = taxAmount; }
    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public boolean isGuestOrder() { return guestOrder; }
    public void setGuestOrder(boolean guestOrder) { this.guestOrder = guestOrder; }
    public boolean isOrderPaid() { return orderPaid; }
    public void setOrderPaid(boolean orderPaid) { this.orderPaid = orderPaid; }
    public boolean isOrderLocked() { return orderLocked; }
    public void setOrderLocked(boolean orderLocked) { this.orderLocked = orderLocked; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public String getOrderIdentifier() { return orderIdentifier; }
    public void setOrderIdentifier(String orderIdentifier) { this.orderIdentifier = orderIdentifier; }
    public int getAdminId() { return adminId; }
    public void setAdminId(int adminId) { this.adminId = adminId; }
    public boolean isOrderDeleted() { return orderDeleted; }
    public void setOrderDeleted(boolean orderDeleted) { this.orderDeleted = orderDeleted; }
    public String getPoNumber() { return poNumber; }
    public void setPoNumber(String poNumber) { this.poNumber = poNumber; }
    public List getItems() { return items; }
    public void setItems(List items) { this.items = items; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRestaurant() { return restaurant; }
    public void setRestaurant(String restaurant) { this.restaurant = restaurant; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getPaid() { return paid; }
    public void setPaid(int paid) { this.paid = paid; }
    public int getS() { return s; }
    public void setS(int s) { this.s = s; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSubmitUrl() { return submitUrl; }
    public void setSubmitUrl(String submitUrl) { this.submitUrl = submitUrl; }
    public String getFee() { return fee; }
    public void setFee(String fee) { this.fee = fee; }
    public List getTaxes() { return taxes; }
    public void setTaxes(List taxes) { this.taxes = taxes; }
    public String getDeliveryExpDisplay() { return deliveryExpDisplay; }
    public void setDeliveryExpDisplay(String deliveryExpDisplay) { this.deliveryExpDisplay = deliveryExpDisplay; }
    public int getShortId() { return shortId; }
    public void setShortId(int shortId) { this.shortId = shortId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public int getAsapLeadTime() { return asapLeadTime; }
    public void setAsapLeadTime(int asapLeadTime) { this.asapLeadTime = asapLeadTime; }
    public String getAsapSubmitDatetime() { return asapSubmitDatetime; }
    public void setAsapSubmitDatetime(String asapSubmitDatetime) { this.asapSubmitDatetime = asapSubmitDatetime; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public int getCreationTimestamp() { return creationTimestamp; }
    public void setCreationTimestamp(int creationTimestamp) { this.creationTimestamp = creationTimestamp; }
    public int getDonation() { return donation; }
    public void setDonation(int donation) { this.donation = donation; }
    public String getOrderingFor() { return orderingFor; }
    public void setOrderingFor(String orderingFor) { this.orderingFor = orderingFor; }
    public String getEta() { return eta; }
    public void setEta(String eta) { this.eta = eta; }
    public String getOrderDate() { return orderDate; }
    public void setOrderDate(String orderDate) { this.orderDate = orderDate; }
    public String getSubmitTime() { return submitTime; }
    public void setSubmitTime(String submitTime) { this.submitTime = submitTime; }
    public int getSubmitTimestamp() { return submitTimestamp; }
    public void setSubmitTimestamp(int submitTimestamp) { this.submitTimestamp = submitTimestamp; }
    public String getTimeValue() { return timeValue; }
    public void setTimeValue(String timeValue) { this.timeValue = timeValue; }
    public String getUField() { return uField; }
    public void setUField(String uField) { this.uField = uField; }
    public boolean isRefunded() { return refunded; }
    public void setRefunded(boolean refunded) { this.refunded = refunded; }
    public boolean isSubmitNow() { return submitNow; }
    public void setSubmitNow(boolean submitNow) { this.submitNow = submitNow; }
    public List getActiveCoupons() { return activeCoupons; }
    public void setActiveCoupons(List activeCoupons) { this.activeCoupons = activeCoupons; }
    public String getContactNumber() { return contactNumber; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    public List getCustomFields() { return customFields; }
    public void setCustomFields(List customFields) { this.customFields = customFields; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public List getDiscounts() { return discounts; }
    public void setDiscounts(List discounts) { this.discounts = discounts; }
    public String getEarliestReadyTime() { return earliestReadyTime; }
    public void setEarliestReadyTime(String earliestReadyTime) { this.earliestReadyTime = earliestReadyTime; }
    public boolean isUpsellEnabled() { return upsellEnabled; }
    public void setUpsellEnabled(boolean upsellEnabled) { this.upsellEnabled = upsellEnabled; }
    public String getLeadTimeEstimateMinutes() { return leadTimeEstimateMinutes; }
    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) { this.leadTimeEstimateMinutes = leadTimeEstimateMinutes; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public List getAppliedRewards() { return appliedRewards; }
    public void setAppliedRewards(List appliedRewards) { this.appliedRewards = appliedRewards; }
    public String getGcNumber() { return gcNumber; }
    public void setGcNumber(String gcNumber) { this.gcNumber = gcNumber; }
    public List getAllowedPaymentTypes() { return allowedPaymentTypes; }
    public void setAllowedPaymentTypes(List allowedPaymentTypes) { this.allowedPaymentTypes = allowedPaymentTypes; }
    public List getTipPaymentTypes() { return tipPaymentTypes; }
    public void setTipPaymentTypes(List tipPaymentTypes) { this.tipPaymentTypes = tipPaymentTypes; }
    public Object getAutoGiftCard() { return autoGiftCard; }
    public void setAutoGiftCard(Object autoGiftCard) { this.autoGiftCard = autoGiftCard; }
    public List getGiftCards() { return giftCards; }
    public void setGiftCards(List giftCards) { this.giftCards = giftCards; }
    public String getTips() { return tips; }
    public void setTips(String tips) { this.tips = tips; }
    public String getPayments() { return payments; }
    public void setPayments(String payments) { this.payments = payments; }
    public List getCombos() { return combos; }
    public void setCombos(List combos) { this.combos = combos; }
    public boolean isAllowsTip() { return allowsTip; }
    public void setAllowsTip(boolean allowsTip) { this.allowsTip = allowsTip; }
    public int getSuggestedTipPercentage() { return suggestedTipPercentage; }
    public void setSuggestedTipPercentage(int suggestedTipPercentage) { this.suggestedTipPercentage = suggestedTipPercentage; }
    public boolean isVendorOnline() { return vendorOnline; }
    public void setVendorOnline(boolean vendorOnline) { this.vendorOnline = vendorOnline; }
    public boolean isWasUpsold() { return wasUpsold; }
    public void setWasUpsold(boolean wasUpsold) { this.wasUpsold = wasUpsold; }
    public String getTotalFees() { return totalFees; }
    public void setTotalFees(String totalFees) { this.totalFees = totalFees; }
    /** The total: the one set, else the parsed total amount (0 when there is none). */
    public double getTotal() {
        if (total == 0 && totalAmount != null && !totalAmount.isEmpty()) {
            try {
                return Double.parseDouble(totalAmount);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return total;
    }
    public void setTotal(double total) { this.total = total; }
    public double getPayableTotal() { return payableTotal; }
    public void setPayableTotal(double payableTotal) { this.payableTotal = payableTotal; }
    public String getOrderType() { return orderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public List getVehicleFields() { return vehicleFields; }
    public void setVehicleFields(List vehicleFields) { this.vehicleFields = vehicleFields; }
}
