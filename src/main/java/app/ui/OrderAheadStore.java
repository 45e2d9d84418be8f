package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain serializable holder with no logic of its own. Every setter stores the value it is given,
 * and every getter returns the stored reference, so a list handed out can be changed by the
 * caller. No serialVersionUID is declared, so the runtime derives one from the class shape; adding
 * or removing a field stops older serialized forms from loading.
 */
public class OrderAheadStore implements Serializable {
    /**
     * Boolean fields start as null and stay null until set, which gives a third "not set" state.
     * Callers that unbox an unset one into boolean get a NullPointerException.
     */
    private Boolean enabled;
    /**
     * The package-private and public fields (active, code, label, ready) can be written directly,
     * without going through their setters.
     */
    boolean active;
    java.lang.String code;
    private java.lang.String category;
    private List<Outline> outlines;
    private boolean shown;
    public java.lang.String label;
    private java.lang.String subtitle;
    private java.lang.String tag;
    private java.lang.String caption;
    private java.lang.String section;
    private java.lang.String source;
    private java.lang.String options;
    private java.lang.String background;
    private java.lang.String note;
    private java.lang.String decor;
    private Boolean windowTitle;
    private Boolean popupTheme;
    private java.lang.String overlayMode;
    private Boolean icon;
    private Boolean contentView;
    private Boolean overflowReserved;
    private Boolean clickable;
    private java.lang.String title;


    private Boolean windowCallback;
    /**
     * Stored as a primitive even though its accessors use Boolean. The getter therefore never
     * returns null and yields false before any set, and passing null to setItemInvoker throws a
     * NullPointerException on unboxing.
     */
    private boolean itemInvoker;
    private Boolean shortcut;
    private Boolean overflowDescription;
    private Boolean dismissable;
    private Boolean overflowIcon;

    private Boolean titleOptional;
    private Boolean initialCount;
    private Boolean favorite;
    private Boolean menuCallbacks;
    private Boolean overflowDrawable;
    private java.lang.String splitBackground;
    private java.lang.String hideOnScroll;
    private Boolean nonEmbeddedTabs;

    private Boolean exclusive;
    /**
     * This list and the other list fields declared null stay null until their setter runs. Extras
     * and the comparator lists, by contrast, start empty, so check for null before iterating
     * these.
     */
    private List<StoreCustomField> userProfiles = null;

    private List<Session> sessions = null;
    private List<java.lang.Object> primaryBackground = null;
    private List<java.lang.String> showingForActionMode = null;
    private List<java.lang.String> tokens = null;
    private List<java.lang.String> menuPrepared = null;
    /**
     * The values held here must be serializable, or writing this object fails with
     * NotSerializableException.
     */
    private Map<java.lang.String, java.lang.Object> extras = new HashMap<>();
    private List<java.lang.String> customSelectionCallbacks = null;

    private java.lang.String hint;
    private java.lang.String prefix;
    private java.lang.String region;
    private java.lang.String comment;
    private java.lang.String tint;
    private java.lang.String summary;
    private java.lang.String detail;
    /**
     * For this object to serialize, CurbsideCheckIn, Customer, StoreWeeklyHours, SelectionState and
     * HolidayHoursEntry must be serializable whenever these fields are non-null. The same applies to
     * Outline, StoreCustomField and Session inside the lists.
     */
    private CurbsideCheckIn formField;
    /**
     * Declared as ArrayList rather than List, so setCustomers accepts only ArrayList instances.
     */
    private ArrayList<Customer> customers = null;
    private StoreSettings settings;
    private StoreWeeklyHours checkable;
    private StoreWeeklyHours customView;
    /**
     * The selection and the two comparator lists start non-null, but their setters accept null and
     * replace the default.
     */
    private SelectionState selection = new SelectionState();
    private List<HolidayHoursEntry> dateComparators = new ArrayList<>();
    private List<HolidayHoursEntry> extraComparators = new ArrayList<>();
    private Boolean visible;
    private Boolean locked;
    private Boolean archived;
    private List<java.lang.String> metadata = null;
    private List<java.lang.String> playbackStates = null;

    private Boolean pinned;
    private java.lang.String dividerMode;
    private Boolean hidden;
    /**
     * The long and int fields default to 0 when never set, so a stored 0 cannot be told apart from
     * "not set".
     */
    private long updatedAt;
    private long sequence;
    private long logo;
    private long offset;
    public boolean ready;
    private Boolean presenter;
    private Boolean defaultDescription;
    private long visibility;
    private long stackedBackground;
    private long contentHeight;
    private int forceShowIcon;
    private Boolean menu;

    public Boolean getEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }

    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }

    public java.lang.String getCode() { return code; }
    public void setCode(java.lang.String code) { this.code = code; }


    public void setCategory(java.lang.String category) { this.category = category; }


    public List<Outline> getOutlines() { return outlines; }
    public void setOutlines(List<Outline> outlines) { this.outlines = outlines; }


    public boolean isShown() { return shown; }
    public void setShown(boolean shown) { this.shown = shown; }


    public java.lang.String getLabel() { return label; }

    public void setLabel(java.lang.String label) { this.label = label; }


    public java.lang.String getSubtitle() { return subtitle; }
    public void setSubtitle(java.lang.String subtitle) { this.subtitle = subtitle; }

    public void setTag(java.lang.String tag) { this.tag = tag; }

    public java.lang.String getCaption() { return caption; }


    public void setCaption(java.lang.String caption) { this.caption = caption; }


    public void setSection(java.lang.String section) { this.section = section; }

    public void setSource(java.lang.String source) { this.source = source; }

    public void setOptions(java.lang.String options) { this.options = options; }


    public void setBackground(java.lang.String background) { this.background = background; }

    public void setNote(java.lang.String note) { this.note = note; }

    public java.lang.String getDecor() { return decor; }
    public void setDecor(java.lang.String decor) { this.decor = decor; }


    public Boolean getWindowTitle() { return windowTitle; }
    public void setWindowTitle(Boolean windowTitle) { this.windowTitle = windowTitle; }

    public Boolean getPopupTheme() { return popupTheme; }
    public void setPopupTheme(Boolean popupTheme) { this.popupTheme = popupTheme; }

    public void setOverlayMode(java.lang.String overlayMode) { this.overlayMode = overlayMode; }


    public void setIcon(Boolean icon) { this.icon = icon; }

    public void setOverflowReserved(Boolean overflowReserved) { this.overflowReserved = overflowReserved; }


    public Boolean getContentView() { return contentView; }
    public void setContentView(Boolean contentView) { this.contentView = contentView; }

    public Boolean getClickable() { return clickable; }
    public void setClickable(Boolean clickable) { this.clickable = clickable; }


    public Boolean getWindowCallback() { return windowCallback; }


    public void setWindowCallback(Boolean windowCallback) { this.windowCallback = windowCallback; }

    public Boolean getItemInvoker() { return itemInvoker; }

    public void setItemInvoker(Boolean b) { this.itemInvoker = b; }



    public Boolean getShortcut() { return shortcut; }
    public void setShortcut(Boolean shortcut) { this.shortcut = shortcut; }

    public Boolean getOverflowDescription() { return overflowDescription; }
    public void setOverflowDescription(Boolean overflowDescription) { this.overflowDescription = overflowDescription; }

    public Boolean getDismissable() { return dismissable; }
    public void setDismissable(Boolean dismissable) { this.dismissable = dismissable; }
    public void setOverflowIcon(Boolean overflowIcon) { this.overflowIcon = overflowIcon; }

    public void setUserProfiles(List<StoreCustomField> list) { this.userProfiles = list;
    }

    public Boolean getTitleOptional() { return titleOptional; }
    public void setTitleOptional(Boolean titleOptional) { this.titleOptional = titleOptional; }

    public void setInitialCount(Boolean initialCount) { this.initialCount = initialCount; }

    public void setFavorite(Boolean favorite) { this.favorite = favorite; }


    public Boolean getMenuCallbacks() { return menuCallbacks; }
    public void setMenuCallbacks(Boolean menuCallbacks) { this.menuCallbacks = menuCallbacks; }

    public void setOverflowDrawable(Boolean overflowDrawable) { this.overflowDrawable = overflowDrawable; }

    public void setSplitBackground(java.lang.String splitBackground) { this.splitBackground = splitBackground; }

    public void setHideOnScroll(java.lang.String hideOnScroll) { this.hideOnScroll = hideOnScroll; }

    public Boolean getNonEmbeddedTabs() { return nonEmbeddedTabs; }
    public void setNonEmbeddedTabs(Boolean nonEmbeddedTabs) { this.nonEmbeddedTabs = nonEmbeddedTabs; }


    public void setExclusive(Boolean exclusive) { this.exclusive = exclusive; }


    public void setPrimaryBackground(List<java.lang.Object> primaryBackground) { this.primaryBackground = primaryBackground; }


    public List<java.lang.String> getShowingForActionMode() { return showingForActionMode; }
    public void setShowingForActionMode(List<java.lang.String> showingForActionMode) { this.showingForActionMode = showingForActionMode; }

    public void setTokens(List<java.lang.String> list) { this.tokens = list; }


    public List<Session> getSessions() { return sessions; }
    public void setSessions(List<Session> sessions) { this.sessions = sessions; }

    public void setMenuPrepared(List<java.lang.String> menuPrepared) { this.menuPrepared = menuPrepared; }

    public List<java.lang.String> getCustomSelectionCallbacks() { return customSelectionCallbacks; }
    public void setCustomSelectionCallbacks(List<java.lang.String> customSelectionCallbacks) { this.customSelectionCallbacks = customSelectionCallbacks; }
    public void setDividerMode(java.lang.String dividerMode) { this.dividerMode = dividerMode; }

    public void setTitle(java.lang.String title) { this.title = title; }


    public void setHint(java.lang.String hint) { this.hint = hint; }


    public void setPrefix(java.lang.String prefix) { this.prefix = prefix; }


    public void setRegion(java.lang.String region) { this.region = region; }

    public void setComment(java.lang.String comment) { this.comment = comment; }


    public long getLogo() { return logo; }


    public void setLogo(long logo) { this.logo = logo; }

    public void setOffset(long offset) { this.offset = offset; }


    public void setTint(java.lang.String tint) { this.tint = tint; }


    public void setSummary(java.lang.String summary) { this.summary = summary; }


    public void setDetail(java.lang.String detail) { this.detail = detail; }

    public void setStackedBackground(long stackedBackground) { this.stackedBackground = stackedBackground; }

    public long getSequence() { return sequence; }
    public void setSequence(long sequence) { this.sequence = sequence; }


    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }


    public CurbsideCheckIn getFormField() { return formField; }

    public void setFormField(CurbsideCheckIn formField) { this.formField = formField; }

    public void setCustomers(ArrayList<Customer> customers) { this.customers = customers; }

    public ArrayList<Customer> getCustomers() { return customers; }


    public void setCheckable(StoreWeeklyHours checkable) { this.checkable = checkable; }

    public StoreWeeklyHours getCheckable() { return checkable; }


    public void setCustomView(StoreWeeklyHours customView) { this.customView = customView; }

    public StoreWeeklyHours getCustomView() { return customView; }


    public void setSelection(SelectionState selectionState) { this.selection = selectionState; }

    public int getForceShowIcon() { return forceShowIcon; }


    public void setForceShowIcon(int forceShowIcon) { this.forceShowIcon = forceShowIcon; }


    public List<HolidayHoursEntry> getDateComparators() { return dateComparators; }
    public void setDateComparators(List<HolidayHoursEntry> dateComparators) { this.dateComparators = dateComparators; }

    public void setExtraComparators(List<HolidayHoursEntry> list) { this.extraComparators = list; }


    public List<HolidayHoursEntry> getExtraComparators() { return extraComparators; }


    public long getVisibility() { return visibility; }

    public void setVisibility(long visibility) { this.visibility = visibility; }

    public Boolean getVisible() { return visible; }
    public void setVisible(Boolean visible) { this.visible = visible; }

    public Boolean getLocked() { return locked; }
    public void setLocked(Boolean locked) { this.locked = locked; }

    public Boolean getArchived() { return archived; }
    public void setArchived(Boolean archived) { this.archived = archived; }

    public List<java.lang.String> getMetadata() { return metadata; }
    public void setMetadata(List<java.lang.String> list) { this.metadata = list; }

    public List<java.lang.String> getPlaybackStates() { return playbackStates; }
    public void setPlaybackStates(List<java.lang.String> list) { this.playbackStates = list; }


    public void setPinned(Boolean pinned) { this.pinned = pinned; }


    public void setHidden(Boolean hidden) { this.hidden=hidden; }



    public void setReady(boolean ready) { this.ready = ready; }

    public void setPresenter(Boolean presenter) { this.presenter=presenter; }

    public Boolean getDefaultDescription() { return defaultDescription; }
    public void setDefaultDescription(Boolean defaultDescription) { this.defaultDescription = defaultDescription; }



    public Boolean getMenu() { return menu; }
    public void setMenu(Boolean menu) { this.menu = menu; }

    public long getContentHeight() { return contentHeight; }


    public void setContentHeight(long contentHeight) { this.contentHeight = contentHeight; }

    // The store keys StoreParser reads (the key names of each provider are in StoreParser).
    private java.lang.String id;
    private java.lang.String name;
    private java.lang.String storeName;
    private java.lang.String phone;
    private java.lang.String address;
    private java.lang.String crossStreet;
    private java.lang.String city;
    private java.lang.String state;
    private java.lang.String zip;
    private java.lang.String country;
    private java.lang.String latitude;
    private java.lang.String longitude;
    private long utcOffset;
    private java.lang.String url;
    private java.lang.String mobileUrl;
    private java.lang.String distance;
    private boolean advanceOnly;
    private long advanceOrderDays;
    private boolean supportsCoupons;
    private boolean supportsLoyalty;
    private java.lang.String supportedCardTypes;
    private boolean hasOloPass;
    private boolean supportsManualFire;
    private boolean canDeliver;
    private boolean canPickup;
    private boolean supportsCurbside;
    private boolean supportsDispatch;
    private java.lang.String deliveryArea;
    private long minimumDeliveryOrder;
    private long maximumPayInStoreOrder;
    private long deliveryFee;
    private boolean supportsTip;
    private boolean supportsSpecialInstructions;
    private long specialInstructionsMaxLength;
    private boolean supportsGuestOrdering;
    private boolean requiresPhoneNumber;
    private boolean supportsOnlineOrdering;
    private boolean supportsNationalMenu;
    private boolean supportsFeedback;
    private boolean supportsSplitPayments;
    private java.lang.String slug;
    private boolean canOrder;
    private boolean supportsGroupOrders;
    private boolean supportsProductRecipientNames;
    private boolean supportsBasketTransfers;
    private boolean allowHandoffChoiceAtManualFire;
    private java.lang.String productRecipientNameLabel;
    private java.lang.String customerFacingMessage;
    private boolean status;
    private boolean supportsDriveThru;
    private boolean showCalories;
    private java.lang.String coText;
    private List<java.lang.String> supportedTimeModes;
    private List<java.lang.String> attributes;
    private List<java.lang.String> supportedCountries;
    private int advanceDays;
    private boolean acceptingOrders;
    private java.lang.String pxStoreCode;
    private boolean useEta;
    private int lead;
    private boolean notHaveCapacity;
    private boolean disableFeedback;
    private List<java.lang.String> tipTypes;
    private java.lang.String tipDefault;
    private List<java.lang.String> accepts;
    private List<java.lang.String> cards;
    private boolean deliveryNow;
    private int takeoutMin;
    private int deliveryMin;
    private Boolean giftCardAllowsTips;

    public void setId(java.lang.String id) { this.id = id; }
    public java.lang.String getStoreId() { return id; }
    public void setName(java.lang.String name) { this.name = name; }
    public void setStoreName(java.lang.String storeName) { this.storeName = storeName; }
    public void setPhone(java.lang.String phone) { this.phone = phone; }
    public void setAddress(java.lang.String address) { this.address = address; }
    public void setCrossStreet(java.lang.String crossStreet) { this.crossStreet = crossStreet; }
    public void setCity(java.lang.String city) { this.city = city; }
    public void setState(java.lang.String state) { this.state = state; }
    public void setZip(java.lang.String zip) { this.zip = zip; }
    public void setCountry(java.lang.String country) { this.country = country; }
    public void setLatitude(java.lang.String latitude) { this.latitude = latitude; }
    public void setLongitude(java.lang.String longitude) { this.longitude = longitude; }
    public void setUtcOffset(long utcOffset) { this.utcOffset = utcOffset; }
    public void setUrl(java.lang.String url) { this.url = url; }
    public void setMobileUrl(java.lang.String mobileUrl) { this.mobileUrl = mobileUrl; }
    public void setDistance(java.lang.String distance) { this.distance = distance; }
    public void setAdvanceOnly(boolean advanceOnly) { this.advanceOnly = advanceOnly; }
    public void setAdvanceOrderDays(long advanceOrderDays) { this.advanceOrderDays = advanceOrderDays; }
    public void setSupportsCoupons(boolean supportsCoupons) { this.supportsCoupons = supportsCoupons; }
    public void setSupportsLoyalty(boolean supportsLoyalty) { this.supportsLoyalty = supportsLoyalty; }
    public void setSupportedCardTypes(java.lang.String supportedCardTypes) { this.supportedCardTypes = supportedCardTypes; }
    public void setHasOloPass(boolean hasOloPass) { this.hasOloPass = hasOloPass; }
    public void setSupportsManualFire(boolean supportsManualFire) { this.supportsManualFire = supportsManualFire; }
    public void setCanDeliver(boolean canDeliver) { this.canDeliver = canDeliver; }
    public void setCanPickup(boolean canPickup) { this.canPickup = canPickup; }
    public void setSupportsCurbside(boolean supportsCurbside) { this.supportsCurbside = supportsCurbside; }
    public void setSupportsDispatch(boolean supportsDispatch) { this.supportsDispatch = supportsDispatch; }
    public void setDeliveryArea(java.lang.String deliveryArea) { this.deliveryArea = deliveryArea; }
    public void setMinimumDeliveryOrder(long minimumDeliveryOrder) { this.minimumDeliveryOrder = minimumDeliveryOrder; }
    public void setMaximumPayInStoreOrder(long maximumPayInStoreOrder) { this.maximumPayInStoreOrder = maximumPayInStoreOrder; }
    public void setDeliveryFee(long deliveryFee) { this.deliveryFee = deliveryFee; }
    public void setSupportsTip(boolean supportsTip) { this.supportsTip = supportsTip; }
    public void setSupportsSpecialInstructions(boolean supportsSpecialInstructions) { this.supportsSpecialInstructions = supportsSpecialInstructions; }
    public long getNoteMaxLength() { return specialInstructionsMaxLength; }
    public Boolean getNoteEnabled() { return supportsSpecialInstructions; }
    public void setSpecialInstructionsMaxLength(long specialInstructionsMaxLength) { this.specialInstructionsMaxLength = specialInstructionsMaxLength; }
    public void setSupportsGuestOrdering(boolean supportsGuestOrdering) { this.supportsGuestOrdering = supportsGuestOrdering; }
    public void setRequiresPhoneNumber(boolean requiresPhoneNumber) { this.requiresPhoneNumber = requiresPhoneNumber; }
    public void setSupportsOnlineOrdering(boolean supportsOnlineOrdering) { this.supportsOnlineOrdering = supportsOnlineOrdering; }
    public void setSupportsNationalMenu(boolean supportsNationalMenu) { this.supportsNationalMenu = supportsNationalMenu; }
    public void setSupportsFeedback(boolean supportsFeedback) { this.supportsFeedback = supportsFeedback; }
    public void setSupportsSplitPayments(boolean supportsSplitPayments) { this.supportsSplitPayments = supportsSplitPayments; }
    public void setSlug(java.lang.String slug) { this.slug = slug; }
    public void setCanOrder(boolean canOrder) { this.canOrder = canOrder; }
    public void setSupportsGroupOrders(boolean supportsGroupOrders) { this.supportsGroupOrders = supportsGroupOrders; }
    public void setSupportsProductRecipientNames(boolean supportsProductRecipientNames) { this.supportsProductRecipientNames = supportsProductRecipientNames; }
    public void setSupportsBasketTransfers(boolean supportsBasketTransfers) { this.supportsBasketTransfers = supportsBasketTransfers; }
    public void setAllowHandoffChoiceAtManualFire(boolean allowHandoffChoiceAtManualFire) { this.allowHandoffChoiceAtManualFire = allowHandoffChoiceAtManualFire; }
    public void setProductRecipientNameLabel(java.lang.String productRecipientNameLabel) { this.productRecipientNameLabel = productRecipientNameLabel; }
    public void setCustomerFacingMessage(java.lang.String customerFacingMessage) { this.customerFacingMessage = customerFacingMessage; }
    public void setStatus(boolean status) { this.status = status; }
    public void setSupportsDriveThru(boolean supportsDriveThru) { this.supportsDriveThru = supportsDriveThru; }
    public void setShowCalories(boolean showCalories) { this.showCalories = showCalories; }
    public void setCoText(java.lang.String coText) { this.coText = coText; }
    public void setSupportedTimeModes(List<java.lang.String> supportedTimeModes) { this.supportedTimeModes = supportedTimeModes; }
    public void setAttributes(List<java.lang.String> attributes) { this.attributes = attributes; }
    public void setSupportedCountries(List<java.lang.String> supportedCountries) { this.supportedCountries = supportedCountries; }
    public void setAdvanceDays(int advanceDays) { this.advanceDays = advanceDays; }
    public void setAcceptingOrders(boolean acceptingOrders) { this.acceptingOrders = acceptingOrders; }
    public void setPxStoreCode(java.lang.String pxStoreCode) { this.pxStoreCode = pxStoreCode; }
    public void setUseEta(boolean useEta) { this.useEta = useEta; }
    public void setLead(int lead) { this.lead = lead; }
    public void setNotHaveCapacity(boolean notHaveCapacity) { this.notHaveCapacity = notHaveCapacity; }
    public void setDisableFeedback(boolean disableFeedback) { this.disableFeedback = disableFeedback; }
    public void setTipTypes(List<java.lang.String> tipTypes) { this.tipTypes = tipTypes; }
    public void setTipDefault(java.lang.String tipDefault) { this.tipDefault = tipDefault; }
    public void setAccepts(List<java.lang.String> accepts) { this.accepts = accepts; }
    public void setCards(List<java.lang.String> cards) { this.cards = cards; }
    public void setDeliveryNow(boolean deliveryNow) { this.deliveryNow = deliveryNow; }
    public void setTakeoutMin(int takeoutMin) { this.takeoutMin = takeoutMin; }
    public void setDeliveryMin(int deliveryMin) { this.deliveryMin = deliveryMin; }
    public void setGiftCardAllowsTips(Boolean giftCardAllowsTips) { this.giftCardAllowsTips = giftCardAllowsTips; }

    // These fill the fields declared at the top that already have the parsed types: custom fields, labels,
    // service channels, OPENDINING fields, hours then delivery hours, curbside, category groups,
    // holiday hours then delivery holiday hours.
    public void setCustomFields(List<StoreCustomField> customFields) { this.userProfiles = customFields; }
    public void setLabels(List<Session> labels) { this.sessions = labels; }
    public void setServiceChannels(List<Outline> serviceChannels) { this.outlines = serviceChannels; }
    public void setFields(ArrayList<Customer> fields) { this.customers = fields; }
    public ArrayList<Customer> getFields() { return customers; }
    public StoreSettings getSettings() { return settings; }
    public void setHours(StoreWeeklyHours hours) { this.checkable = hours; }
    public void setDeliveryHours(StoreWeeklyHours deliveryHours) { this.customView = deliveryHours; }
    public void setCurbside(CurbsideCheckIn curbside) { this.formField = curbside; }
    public CurbsideCheckIn getCurbside() { return formField; }
    public void setCategoryGroups(SelectionState categoryGroups) { this.selection = categoryGroups; }
    public void setHolidayHours(List<HolidayHoursEntry> holidayHours) { this.dateComparators = holidayHours; }
    public void setDeliveryHolidayHours(List<HolidayHoursEntry> deliveryHolidayHours) { this.extraComparators = deliveryHolidayHours; }
}
