/*
 * Binds a list of OrderItem rows into a RecyclerView. Each row is inflated from order_item_row and
 * laid out in one of several arrangements chosen by the compact, split, editable and hasDecor
 * flags. A constructor stores the data and flags, fetches compact and split through reflective
 * calls, reads show_indexes from resources and derives pixel sizes in updateSizes.
 * onCreateViewHolder builds an ItemViewHolder that applies the row's fixed sizes and margins once.
 * onBindViewHolder passes each position to bindItem, which fills names, modifiers, prices and
 * discounts and, for editable lists, wires clicks back to the activity when it implements
 * MenuListener. The row view fields are shared adapter state that bindRowViews repoints at one row
 * before each use.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as passed in. getItemCount, bindItem and every click listener read this
     * same list at the time they run, so changes the caller makes show up on the next bind or
     * click.
     */
    private List<OrderItem> orderItems;
    /**
     * Supplies resources, colors and strings for binding. It is also the MenuListener that click
     * handlers call when the activity implements that interface.
     */
    private Activity activity;
    /**
     * Compared, ignoring case, with the simple name of OrderFragment in bindItem. On any other
     * screen the seat number is put in front of the modifier text.
     */
    private java.lang.String screenName;
    /**
     * Set in the constructor from a reflective call. When true, the holder uses the detail layout,
     * and bindItem writes plain text into nameView, priceView or totalPriceView instead of the
     * HTML name text.
     */
    private boolean compact;
    /**
     * Set in the constructor from a reflective call. When true, slot prices are looked up in menu
     * JSON, modifiers are shown as "+name ($x.xx)" joined by bare line breaks, and rows that are
     * no-charge or void get their own layout.
     */
    private boolean split;
    /**
     * Read from R.bool.show_indexes. It adds an "N x " prefix to modifiers whose quantity is above
     * 1, and it sends option clicks to showItemOptions ahead of the split check.
     */
    private boolean showIndexes;
    /**
     * Controls whether the add, options, remove, delete and edit controls are shown, and whether
     * bindItem attaches any click listeners at all.
     */
    private boolean editable;
    private LayoutInflater inflater = null;
    /**
     * Index of the last row, which is the one whose footer is hidden. bindItem recomputes it on
     * every bind. With an empty list it is -1, and no position matches it.
     */
    private int lastIndex = 0;

    // ----------------- Dynamic sizes --------------------
    int itemWidth, itemHeight, topMargin, innerMargin,
            mediumMargin, smallMargin, largeMargin, marginStart, marginRight, edgeMargin;

    /**
     * The length that every updateSizes value except topMargin is scaled from. A value of 0 makes
     * all of those sizes 0.
     */
    int      baseSize = 0;
    /**
     * Only topMargin is derived from this value.
     */
    int      screenHeight = 0;
    /**
     * In split mode, bindItem searches its items for the combo whose id matches the item's menu
     * item id, to get the slot id used in the menu JSON.
     */
    MenuOptions menuOptions;
    /**
     * Null when the first constructor is used. bindItem checks for null and for emptiness before
     * it tries to match a discount by item id and seat.
     */
    List<Discount> discounts;
    /**
     * When true, many left margins are set to 0 instead of marginStart, and the footer has no side
     * margins.
     */
    boolean hasDecor;

    // Row views, filled in by ItemViewHolder
    View gapView;
    /**
     * These are adapter fields, not holder fields. Every ItemViewHolder constructor overwrites
     * them with its own row's views, and bindItem points them at the bound row's views before it
     * reads and writes through them. footerView is the only row view kept on the holder itself.
     */
    TextView modifiersView;
    RelativeLayout priceContainer;
    ImageView addButton;
    TextView totalPriceView;
    RelativeLayout trailingContainer;
    TextView quantityView;
    View editRow;
    ImageView deleteIcon;
    TextView subtitleView;
    RelativeLayout totalContainer;
    LinearLayout rowContainer;
    TextView discountView;
    RelativeLayout detailsContainer;
    LinearLayout itemContainer;
    TextView priceView;
    TextView categoryView;
    TextView nameView;
    TextView noteView;
    /**
     * Private and assigned only through setShortcutView, from the holder constructor and bindItem.
     * It must be set before bindItem runs, since bindItem and the holder both read its layout
     * params.
     */
    private ImageView optionsButton;
    ImageView removeButton;

    /**
     * Stores the list, options and flags, then makes four reflective calls in a fixed order. The
     * second call supplies compact and the fourth supplies split. After that it reads show_indexes
     * and computes sizes. items must be non-null, because its size is read at once. A failure
     * anywhere, checked or not, leaves through rethrow unchanged. discounts stays null, so rows
     * bound by this adapter never show a discount line.
     */
    public OrderAdapter(Activity a, List<OrderItem> items, MenuOptions options, boolean isEditable,
                        int baseSize, int screenHeight, java.lang.String screenName, boolean hasDecor) {
        try {
            this.activity = a;
            this.orderItems = items;
            this.menuOptions = options;
            this.screenHeight = screenHeight;
            this.baseSize = baseSize;
            this.screenName = screenName;
            this.editable = isEditable;
            // Uses the activity as a Context. activity must therefore be non-null before anything
            // below runs.
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // An empty list gives -1. That value never equals a real position, so no footer is
            // hidden on account of being last until the next bind recomputes lastIndex.
            lastIndex = orderItems.size() - 1;

            // Looks up a class through ClassTable.lookup using three values computed from platform
            // calls, then invokes its static no-argument method IconCompatParcelizer. The result
            // is discarded.
            try {
                ((java.lang.Class) ClassTable.lookup(5 - TextUtils.getTrimmedLength(""),
                        View.MeasureSpec.getSize(0) + 5, (char) Color.alpha(0)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable t) {
                // Method.invoke wraps any exception thrown by the target method in an
                // InvocationTargetException. Throwing the cause instead gives callers the original
                // exception. A failure with no cause, such as a missing method, is thrown
                // unchanged.
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }

            try {
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                // The value returned by the static method read is unboxed into compact. A null or
                // non-Boolean result would throw here, and the outer catch would pass that on.
                compact = (boolean) ((java.lang.Class) ClassTable.lookup(
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("read").invoke(null);
            } catch (Throwable t) {
                // The cause is unwrapped in the same way as for the call above, so a failure
                // inside read surfaces as its own exception type.
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }


            // A second call to the static method IconCompatParcelizer on a class from a separate
            // lookup. It runs after compact is set and before split is read.
            try {
                ((java.lang.Class) ClassTable.lookup(KeyEvent.normalizeMetaState(0) + 5,
                        TextUtils.indexOf("", "", 0) + 5, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }

            try {
                int start = 5 - Gravity.getAbsoluteGravity(0, 0);
                int count = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                // split comes from the static method RemoteActionCompatParcelizer and is unboxed
                // in the same way as compact. The boolean must be a Boolean for the cast to
                // succeed.
                split = (boolean) ((java.lang.Class) ClassTable.lookup(start, count,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }

            // A missing R.bool.show_indexes resource would throw Resources.NotFoundException, and
            // rethrow would pass it on like any other failure.
            showIndexes = activity.getResources().getBoolean(R.bool.show_indexes);
            this.hasDecor = hasDecor;

            // Must run after baseSize and screenHeight are assigned above. The holder constructor
            // reads these sizes as soon as the first row is created.
            updateSizes();
        } catch (Throwable t) {
            // Lets checked exceptions from the reflective calls leave the constructor without a
            // throws clause.
            throw rethrow(t);
        }

    }

    /**
     * Same sequence as the other constructor, with separate lookups, but it also stores discounts.
     * When that list is non-null and non-empty, bindItem can show a discount line for an item
     * whose id and seat match an entry.
     */
    public OrderAdapter(Activity a, List<OrderItem> items, MenuOptions options, boolean isEditable,
                        int baseSize, int screenHeight, java.lang.String screenName, List<Discount> discounts, boolean hasDecor) {
        try {
            this.activity = a;
            this.orderItems = items;
            this.menuOptions = options;
            this.screenHeight = screenHeight;
            this.baseSize = baseSize;
            this.screenName = screenName;
            this.editable = isEditable;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            lastIndex = orderItems.size() - 1;

            // Same role as the first IconCompatParcelizer call in the other constructor. The
            // lookup arguments are computed from different platform calls.
            try {
                ((java.lang.Class) ClassTable.lookup(TextUtils.getCapsMode("", 0, 0) + 5,
                        Gravity.getAbsoluteGravity(0, 0) + 5, (char) TextUtils.getTrimmedLength("")))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }

            try {
                // compact comes from the static method read, as in the other constructor. A null
                // result fails the unboxing.
                compact = (boolean) ((java.lang.Class) ClassTable.lookup(TextUtils.getTrimmedLength("") + 5,
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("read").invoke(null);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }


            // The second IconCompatParcelizer call. Its result is discarded.
            try {
                ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                        4 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }

            try {
                // split comes from the static method RemoteActionCompatParcelizer and is unboxed
                // to boolean.
                split = (boolean) ((java.lang.Class) ClassTable.lookup(5 - TextUtils.getCapsMode("", 0, 0),
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }

            showIndexes = activity.getResources().getBoolean(R.bool.show_indexes);
            // Assigned before updateSizes, although only bindItem reads it.
            this.discounts = discounts;
            this.hasDecor = hasDecor;

            updateSizes();
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * The (int) casts truncate toward zero. For example, baseSize 1080 and screenHeight 1920 give
     * topMargin 28, smallMargin 39, medium and large margins 106, itemWidth and itemHeight 66,
     * innerMargin 39, edgeMargin 18, marginStart 172 and marginRight 29.
     */
    private void updateSizes() {
        topMargin         = (int) (screenHeight * 0.0149);
        double base       = baseSize;
        // A chained assignment. gap and smallMargin get the same truncated value, for example
        // (int) 39.96 = 39.
        int gap = smallMargin = (int) (0.037 * base);
        // mediumMargin and largeMargin are always equal. For baseSize 1080 both are (int) 106.704
        // = 106.
        mediumMargin = largeMargin = (int) (0.0988 * base);
        // itemWidth and itemHeight are always equal, so every button sized from them is square.
        itemHeight = itemWidth = (int) (0.0617 * base);
        // Reuses gap, so innerMargin always equals smallMargin.
        innerMargin       = gap;
        edgeMargin        = (int) (0.017 * base);
        marginStart       = (int) (0.16 * base);
        marginRight       = (int) (base * 0.027);
    }


    /**
     * Returns the position itself. An id therefore belongs to the slot in the list, not to a
     * particular OrderItem.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type. RecyclerView only reuses a recycled holder for the same
     * type, so a holder is rebound only at the position it was created for.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Delegates to createItemHolder; viewType is passed through but not used there.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * attachToRoot is false so that RecyclerView can add the row itself. The ItemViewHolder
     * constructor then reads the sizes from updateSizes, which the constructors have already run.
     */
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored activity. The layout must
        // contain every id that bindRowViews and the holder look up.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_row, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ItemViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * Repoints the shared view fields at this holder's row, then builds the row from the item at
     * position. First it reads the item's fields. In split mode it resolves a slot base price and
     * upcharge from menu JSON. It then joins the modifiers into one string, sets the footer, and
     * fills text, margins and visibility along the compact, split and no-charge/void branches.
     * Last, for editable lists, it attaches click listeners. A null item skips everything except
     * the listeners. Any failure leaves through rethrow.
     */
    public void bindItem(final ItemViewHolder holder, final int position) {
        try {

            // Must run first. Every later view access goes through adapter fields, and without
            // this call they would still point at whichever row was created or bound last.
            bindRowViews(holder.itemView);

            // position must be within the list. Otherwise get throws IndexOutOfBoundsException,
            // which passes through rethrow.
            final OrderItem orderItem = orderItems.get(position);
            // Refreshed on every bind so that the last row's footer follows changes in the list
            // size.
            lastIndex = orderItems.size() - 1;

            // A null entry skips all text and layout work, leaving the recycled row as it was.
            // Listeners are still attached below when editable.
            if (orderItem != null) {

                // -1 means no slot price was found. Only a value of 0 or more selects the slot
                // text in the name. A base_price key that is missing gives NaN from optDouble,
                // which fails the >= 0 test in the same way.
                double basePrice = -1;
                final java.lang.String itemName = orderItem.getName();
                final java.lang.String price = orderItem.getPrice();
                long orderQuantity = orderItem.getQuantity();
                final java.lang.String seatNumber;
                final java.lang.String note = orderItem.getNote();


                seatNumber = orderItem.getSeat();

                List<ItemModifier> modifiers = orderItem.getModifiers();
                // Stays -1 unless a slot item with a matching id is found. Later, upCharge > -1.0
                // chooses the price description over the weight description.
                double upCharge = -1.0;

                // Stays -1 unless the item carries a non-empty override string. A malformed value
                // makes parseDouble throw NumberFormatException, which ends the bind through
                // rethrow.
                double priceOverride = -1.0;
                // Starts empty so that a missing size adds nothing to the subtitle and options
                // text. It is not null for a null size.
                java.lang.String modifierSize = "";
                if (!TextUtils.isEmpty(orderItem.getSize()))
                    modifierSize = orderItem.getSize();

                final boolean isNoCharge = orderItem.isNoCharge();
                boolean isVoid = orderItem.isVoid();
                final boolean isComplimentary = orderItem.isComplimentary();
                double orderItemWeight = orderItem.getWeight();
                final java.lang.String itemCategory = orderItem.getCategory();

                // "0.00" always prints two decimals, rounding with DecimalFormat's default
                // HALF_EVEN mode and US symbols, so the decimal point is always '.'. For example
                // 2.5 gives "2.50" and 12.3456 gives "12.35".
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

                // optionsButton already points at this row's button, because bindRowViews set it
                // through setShortcutView. The reflective static write call receives that view and
                // "Edit Menu item " followed by the name.
                ImageView editTarget = optionsButton;
                java.lang.String editDescription = "Edit Menu item " + itemName;
                try {
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassTable.lookup(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                            35 - Color.green(0), (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                            .getMethod("write", View.class, java.lang.String.class)
                            .invoke(null, editTarget, editDescription);
                } catch (Throwable t) {
                    Throwable throwable = t.getCause();
                    throw throwable != null ? throwable : t;
                }

                java.lang.String itemId =  orderItem.getItemId();
                java.lang.String id =  orderItem.getMenuItemId();
                // -1 keeps the slot lookup below from running. A slot string that is not an
                // integer throws NumberFormatException.
                int menuSlotId = -1;
                if (orderItem.getSlot() != null && !orderItem.getSlot().isEmpty() && !orderItem.getSlot().equalsIgnoreCase(""))
                    menuSlotId = Integer.parseInt(orderItem.getSlot());

                // A set override, even "0", replaces the -1 sentinel. The name text later treats 0
                // and positive overrides differently.
                if (orderItem.getPriceOverride() != null && !orderItem.getPriceOverride().isEmpty() && !orderItem.getPriceOverride().equalsIgnoreCase(""))
                    priceOverride = java.lang.Double.parseDouble(orderItem.getPriceOverride());



                // Starts empty, so if no menu entry matches, optJSONArray("item_slots") returns
                // null and no slot price is applied.
                JSONObject itemJsonObject = new JSONObject();
                // The slot pricing path runs only in split mode with non-empty menu options. In
                // every other case basePrice and upCharge stay -1.
                if (split && menuOptions != null && menuOptions.getItems() != null && menuOptions.getItems().size() > 0) {
                    java.lang.String possibleSlotId = "";

                    // The break keeps the first combo whose id equals the item's menu item id,
                    // ignoring case. Each element must be an OrderCombo or the cast throws.
                    for (int i = 0; i <  menuOptions.getItems().size(); i++) {

                        OrderCombo menuItemOption = (OrderCombo) menuOptions.getItems().get(i);
                        if (menuItemOption.getId().equalsIgnoreCase(id)) {
                            possibleSlotId = menuItemOption.getSlotId();
                            break;
                        }
                    }

                    // Reads the static field MediaDescriptionCompat from a looked-up class and
                    // casts it to MenuJsonHolder. The condition reads it twice, once to check for
                    // null and once to check for menu JSON, and the body reads it a third time,
                    // each time through a fresh lookup.
                    int holderStart = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    int holderCount = KeyEvent.normalizeMetaState(0) + 30;
                    float minVolume = AudioTrack.getMinVolume();
                    if (((java.lang.Class) ClassTable.lookup(holderStart, holderCount,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getField("MediaDescriptionCompat").get(null) != null
                            && ((MenuJsonHolder) ((java.lang.Class) ClassTable.lookup(Color.green(0) + 5,
                            30 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getField("MediaDescriptionCompat").get(null)).getMenuJson() != null) {
                        java.lang.String fullMenuJSON = ((MenuJsonHolder) ((java.lang.Class) ClassTable.lookup(
                                4 - ImageFormat.getBitsPerPixel(0), Color.red(0) + 30, (char) Color.argb(0, 0, 0, 0)))
                                .getField("MediaDescriptionCompat").get(null)).getMenuJson();
                        // A null or empty menu string skips parsing and leaves itemJsonObject
                        // empty.
                        if (!TextUtils.isEmpty(fullMenuJSON)) {
                            try {
                                // A JSONException, or a null screen or item inside the loops, is
                                // caught and printed. itemJsonObject keeps whatever match was
                                // assigned before the failure, or stays empty.
                                JSONObject mainMenuJsonObject = new JSONObject(fullMenuJSON);
                                JSONArray screenJsonArray =
                                        mainMenuJsonObject.optJSONArray("menu");
                                if (screenJsonArray != null && screenJsonArray.length() > 0) {

                                    // the last matching item over all screens wins
                                    for (int j = 0; j < screenJsonArray.length(); j++) {
                                        JSONObject screenObject = screenJsonArray.optJSONObject(j);
                                        JSONArray screenItems =
                                                screenObject.optJSONArray("items");
                                        if (screenItems != null && screenItems.length() > 0) {
                                            for (int k = 0; k < screenItems.length(); k++) {

                                                // optString returns "" for a missing id. If no combo
                                                // matched, possibleSlotId is also "", so an item
                                                // without an id counts as a match.
                                                JSONObject screenItem = screenItems.optJSONObject(k);

                                                java.lang.String screenItemId = screenItem.optString("id");

                                                if (possibleSlotId.equals(screenItemId)) {
                                                    itemJsonObject = screenItem;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }

                    // Slots are chosen by position, not by id. A slot string of "2" reads index 2,
                    // which is the third slot object.
                    JSONArray modifiersArray = itemJsonObject.optJSONArray("item_slots");
                    if (modifiersArray != null && modifiersArray.length() > 0 && menuSlotId >= 0) {
                        JSONObject slotObject = modifiersArray.optJSONObject(menuSlotId);
                        // optDouble returns NaN when base_price is absent. NaN fails the later
                        // basePrice >= 0 test, so the override or plain name text is used.
                        basePrice = slotObject.optDouble("base_price");
                        JSONArray itemsArray = slotObject.optJSONArray("items");
                        if (itemsArray != null && itemsArray.length() > 0) {

                            // Takes the first entry whose "item" equals the item id exactly, with
                            // case mattering. This differs from the case-insensitive combo match
                            // above.
                            for (int i = 0; i < itemsArray.length(); i++) {
                                JSONObject object = itemsArray.optJSONObject(i);
                                java.lang.String menuItem = object.optString("item");
                                if (menuItem.equals(itemId)) {
                                    upCharge = object.optDouble("upcharge");
                                    break;
                                }


                            }
                        }
                    }


                }

                List<java.lang.String> modifierValues = new ArrayList<>();
                // Accumulates the display text for all modifiers in list order. It stays "" when
                // there are none.
                java.lang.String newMod = "";
                if (modifiers != null && modifiers.size() > 0) {
                    for (int j = 0; j < modifiers.size(); j++) {

                        ItemModifier modifier = modifiers.get(j);

                        java.lang.String modName = modifier.getName();
                        java.lang.String modQuantity = modifier.getQuantity();
                        java.lang.String modPrice = modifier.getPrice();
                        java.lang.String modTag = modifier.getTag();
                        java.lang.String modifierKind = modifier.getKind();


                        // For a modifier named Cheese priced "1.5", split mode gives "+Cheese
                        // ($1.50)" and other modes give "Cheese +$1.50". With an empty price they
                        // give "+Cheese" and "Cheese".
                        if (split) {

                            if (modPrice.length() > 0)
                                modName = "+" + modifier.getName() + " ($" + df.format(java.lang.Double.parseDouble(modPrice)) + ")";
                            else
                                modName = "+" + modifier.getName();
                        } else {

                            if (modPrice.length() > 0)
                                modName = modifier.getName() + " +$" + df.format(java.lang.Double.parseDouble(modPrice));
                        }


                        // In compact mode a quantity above 1 adds a plain prefix, for example "2
                        // Cheese +$1.50". A quantity that is not numeric throws here, unlike the
                        // guarded parse below.
                        if (compact && modQuantity != null && !modQuantity.isEmpty() &&
                                Integer.parseInt(modQuantity) > 1)

                            modName = modQuantity + " " + modName;


                        // A non-numeric quantity leaves newQuantity at 0 and adds nothing. If
                        // compact is also set, quantity 2 gives "2 x 2 Cheese +$1.50", because
                        // both prefixes apply.
                        if (showIndexes && modQuantity != null && modQuantity.length() > 0) {

                            int newQuantity = 0;
                            try {

                                newQuantity = Integer.parseInt(modQuantity);

                            } catch (NumberFormatException numberFormatException) {

                            }

                            if (newQuantity > 1)
                                modName = modQuantity + " x " + modName;
                        }

                        // The first modifier is added alone. Later ones are preceded by a line
                        // separator in split mode, or by "," and a line separator otherwise. For
                        // example, A and B give "A,\nB" on a system where the separator is \n.
                        if (j == 0) {

                            newMod = newMod + modName;

                        } else {
                            if (split)
                                newMod = newMod + java.lang.System.getProperty("line.separator") + modName;
                            else
                                newMod = newMod + "," + java.lang.System.getProperty("line.separator") + modName;
                        }

                    }


                }



                // The last row never shows a footer. Other rows show it only outside compact mode.
                // The no-charge/void branch below may hide it again.
                if(lastIndex == position) {
                    holder.footerView.setVisibility(View.GONE);

                } else {

                    if(!compact) {

                        holder.footerView.setVisibility(View.VISIBLE);

                    } else {

                        holder.footerView.setVisibility(View.GONE);
                    }

                }

                // True only when at least one modifier produced text. Later, price text appends
                // ",seat" only when this flag is false.
                boolean isModifierAvailable = false;

                if(!TextUtils.isEmpty(newMod))
                    if(newMod.length() > 0)
                        isModifierAvailable = true;


                if(isModifierAvailable) {

                    // On screens other than OrderFragment, a seat of "3" and modifiers "Cheese"
                    // show as "3,Cheese". A null or empty seat shows the modifiers alone.
                    if(!screenName.equalsIgnoreCase(OrderFragment.class.getSimpleName())) {

                        java.lang.String modsText = !TextUtils.isEmpty(seatNumber) ? seatNumber + "," + newMod : newMod;

                        modifiersView.setText(modsText);

                    } else {

                        modifiersView.setText(newMod);
                    }
                    modifiersView.setVisibility(View.VISIBLE);

                    // replaceAll treats ":" as a literal in the pattern, so "Size:Large" becomes
                    // "Size with Large". Only this altered copy goes to the reflective write call.
                    // The text shown on screen keeps its colons.
                    java.lang.String modsHtml = newMod.replaceAll(":", " with");
                    TextView modsTarget = modifiersView;

                    try {
                        ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                View.resolveSizeAndState(0, 0, 0) + 35,
                                (char) ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("write", View.class, java.lang.String.class)
                                .invoke(null, modsTarget, modsHtml);
                    } catch (Throwable t) {
                        Throwable throwable = t.getCause();
                        throw throwable != null ? throwable : t;
                    }


                } else {

                    // Rows without modifiers hide the view entirely, so it takes no space.
                    modifiersView.setVisibility(View.GONE);
                }

                // Rounds the price to two decimals by formatting and reparsing, e.g. "12.3456"
                // becomes 12.35. Double.parseDouble accepts only '.' as the decimal point, so the
                // reparse relies on df formatting with US symbols. An empty or null price
                // leaves 0.0, which the checks below treat as no price.
                double price_val = 0.0;
                if (price != null && price.length() > 0)
                    price_val = java.lang.Double.parseDouble(df.format(java.lang.Double.parseDouble(price)));

                // Rounds the weight in the same way as the price, for example 0.456 becomes 0.46.
                // A weight of 0 or less is left untouched.
                if (orderItemWeight > 0)
                    orderItemWeight = java.lang.Double.parseDouble(df.format(orderItemWeight));


                // Sets button visibility outside compact mode. In compact mode, visibility keeps
                // the values set by the holder constructor, apart from the final !editable check
                // near the end.
                if(!compact) {

                    if (editable) {
                        addButton.setVisibility(View.VISIBLE);
                        optionsButton.setVisibility(View.VISIBLE);
                    } else {
                        addButton.setVisibility(View.GONE);

                        optionsButton.setVisibility(View.GONE);
                        removeButton.setVisibility(View.GONE);
                    }
                }

                if(!compact) {

                    // The split no-charge or void layout. Each LayoutParams object is fetched and
                    // changed in place, then handed back through setLayoutParams after the
                    // branches. That call is what makes the layout pass see the new margins.
                    if (split && (isNoCharge || isVoid)) {

                        LinearLayout.LayoutParams layoutParams;
                        RelativeLayout.LayoutParams layoutParamsItems;
                        LinearLayout.LayoutParams layoutParamsQuantity;
                        RelativeLayout.LayoutParams layoutParamsPrice;
                        RelativeLayout.LayoutParams layoutParamsNote;
                        RelativeLayout.LayoutParams layoutParamsDiscount;

                        // These casts fix the parent types in order_item_row. rowContainer and
                        // itemContainer must sit in LinearLayouts, and the text views must sit in
                        // RelativeLayouts. A different parent throws ClassCastException.
                        layoutParams = (LinearLayout.LayoutParams) rowContainer.getLayoutParams();
                        layoutParamsItems = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                        layoutParamsPrice = (RelativeLayout.LayoutParams) categoryView.getLayoutParams();
                        layoutParamsQuantity = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                        layoutParamsNote = (RelativeLayout.LayoutParams) noteView.getLayoutParams();

                        // A default that the branches below replace for most paths.
                        layoutParamsNote.setMargins(marginStart, 0, smallMargin, 0);

                        // With decor, discountView keeps the margins set in the holder
                        // constructor, which are 0, 5, smallMargin and 0.
                        if(!hasDecor) {

                            layoutParamsDiscount = (RelativeLayout.LayoutParams) discountView.getLayoutParams();
                            layoutParamsDiscount.setMargins(marginStart, 5, smallMargin, 0);
                            discountView.setLayoutParams(layoutParamsDiscount);
                        }

                        // Read-only rows are positioned differently from editable ones. Both cases
                        // then apply centering rules and quantity margins.
                        if (!editable) {

                            if(!hasDecor) {

                                // The bottom margin uses integer division. topMargin 28 gives 7.
                                layoutParams.setMargins(marginStart, topMargin, smallMargin, topMargin / 4);
                                layoutParamsItems.setMargins(marginStart, 0, 0, 0);

                                layoutParamsPrice.setMargins(marginStart, 5, 0, 0);

                                RelativeLayout.LayoutParams layoutParamsModifier = (RelativeLayout.LayoutParams) modifiersView.getLayoutParams();
                                layoutParamsModifier.setMargins(marginStart, 0, smallMargin, 0);

                                modifiersView.setLayoutParams(layoutParamsModifier);

                                if (itemCategory != null && itemCategory.length() > 0)

                                    layoutParamsNote.setMargins(marginStart, 0, 0, 0);

                                else

                                    layoutParamsNote.setMargins(marginStart, 0, 0, 0);

                            } else {

                                layoutParams.setMargins(0, topMargin, smallMargin, topMargin / 4);
                                layoutParamsItems.setMargins(0, 0, 0, 0);

                                layoutParamsPrice.setMargins(0, 10, 0, 0);

                                if (itemCategory != null && itemCategory.length() > 0)

                                    layoutParamsNote.setMargins(0, 0, 0, 0);

                                else

                                    layoutParamsNote.setMargins(0, 0, 0, 0);

                                RelativeLayout.LayoutParams layoutParamsModifier = (RelativeLayout.LayoutParams) modifiersView.getLayoutParams();
                                layoutParamsModifier.setMargins(0, 0, 0, topMargin);

                                modifiersView.setLayoutParams(layoutParamsModifier);
                            }
                            // addRule stores the rule on the params object, so it persists for
                            // later binds of the same row.
                            layoutParamsItems.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParamsPrice.addRule(RelativeLayout.CENTER_VERTICAL);

                            // In read-only void rows the quantity container drops by half the top
                            // margin, for example 28 / 2 = 14. No-charge rows keep their previous
                            // quantity margins.
                            if (isVoid) {

                                layoutParamsQuantity.setMargins(0, topMargin / 2, smallMargin, 0);

                            }

                        } else {

                            if(!hasDecor) {
                                layoutParams.setMargins(marginStart, topMargin, smallMargin, 0);

                                layoutParamsPrice.setMargins(marginStart, 5, 0, 0);

                                RelativeLayout.LayoutParams layoutParamsModifier = (RelativeLayout.LayoutParams) modifiersView.getLayoutParams();
                                layoutParamsModifier.setMargins(marginStart, 0, smallMargin, 0);

                                modifiersView.setLayoutParams(layoutParamsModifier);

                                if (itemCategory != null && itemCategory.length() > 0)

                                    layoutParamsNote.setMargins(marginStart, 0, 0, 0);

                                else

                                    layoutParamsNote.setMargins(marginStart, 0, 0, 0);

                            } else {

                                layoutParams.setMargins(0, topMargin, smallMargin, 0);

                                layoutParamsPrice.setMargins(marginStart, 5, 0, 0);

                                layoutParamsNote.setMargins(0, 0, 0, 0);

                                RelativeLayout.LayoutParams layoutParamsModifier = (RelativeLayout.LayoutParams) modifiersView.getLayoutParams();
                                layoutParamsModifier.setMargins(0, 0, 0, topMargin);

                                modifiersView.setLayoutParams(layoutParamsModifier);
                            }



                            // No-charge rows get the full topMargin on the quantity container and
                            // void rows get half. The price margins set here and above are
                            // replaced by the hasDecor test just below, which runs last.
                            if (isNoCharge) {

                                layoutParamsQuantity.setMargins(smallMargin, topMargin, smallMargin, 0);
                                layoutParamsPrice.setMargins(marginStart, 5, 0, 0);

                            } else {

                                layoutParamsQuantity.setMargins(smallMargin, topMargin / 2, smallMargin, 0);
                                layoutParamsPrice.setMargins(marginStart, 5, 0, 0);

                            }

                            if(!hasDecor) {
                                layoutParamsItems.setMargins(marginStart, 0, 0, 0);
                                layoutParamsPrice.setMargins(marginStart, 0, 0, 0);
                            } else {

                                layoutParamsItems.setMargins(0, 0, 0, 0);
                                layoutParamsPrice.setMargins(0, 0, 0, 0);
                            }

                            layoutParamsItems.addRule(RelativeLayout.CENTER_VERTICAL);

                            layoutParamsPrice.addRule(RelativeLayout.CENTER_VERTICAL);
                        }

                        // Applies every changed params object. Changes to a view's existing params
                        // reach the layout only through these calls.
                        noteView.setLayoutParams(layoutParamsNote);
                        rowContainer.setLayoutParams(layoutParams);
                        nameView.setLayoutParams(layoutParamsItems);
                        categoryView.setLayoutParams(layoutParamsPrice);
                        itemContainer.setLayoutParams(layoutParamsQuantity);

                        // Reads the static field read from a looked-up class as a plain Object.
                        // The reflective call below declares a String parameter, so the value must
                        // be a String or invoke throws IllegalArgumentException.
                        java.lang.Object fontName = ((java.lang.Class) ClassTable.lookup(5 - Color.blue(0),
                                29 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getField("read").get(null);
                        View[] fontViews = {nameView};
                        // Invokes the static method MediaBrowserCompat$CustomActionResultReceiver
                        // with the activity, that value and an array holding only nameView.
                        try {
                            int start = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
                            ((java.lang.Class) ClassTable.lookup(start,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29,
                                    (char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            Context.class, java.lang.String.class, View[].class)
                                    .invoke(null, activity, fontName, fontViews);
                        } catch (Throwable t) {
                            Throwable throwable = t.getCause();
                            throw throwable != null ? throwable : t;
                        }

                        // The no-charge subtitle reads "quantity x size: price". Quantity 2 and
                        // size Large give "2 x Large: " followed by the reflectively formatted
                        // rounded price.
                        if (isNoCharge) {

                            java.lang.String formattedPrice;
                            try {
                                // Formats price_val through the static method
                                // MediaBrowserCompat$CustomActionResultReceiver, which takes an
                                // Object. The double is boxed, and the result must be a String for
                                // the cast.
                                formattedPrice = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                        android.text.AndroidCharacter.getMirror('0') - 43,
                                        30 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (android.os.Process.myPid() >> 22)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                        .invoke(null, price_val);
                            } catch (Throwable t) {
                                Throwable throwable = t.getCause();
                                throw throwable != null ? throwable : t;
                            }
                            subtitleView.setText(orderQuantity + " x " + modifierSize + ": " + formattedPrice);

                            // Parses price again, so this path needs a non-empty numeric price
                            // string. The text goes only to the reflective write call, not onto
                            // the screen.
                            java.lang.String subtitleDescription = orderQuantity + " " +
                                    activity.getResources().getString(R.string.quantity_label) +
                                    " " + modifierSize + " is  $ " + df.format(java.lang.Double.parseDouble(price));
                            try {
                                ((java.lang.Class) ClassTable.lookup(Color.alpha(0) + 5, 35 - TextUtils.indexOf("", ""),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                        .getMethod("write", View.class, java.lang.String.class)
                                        .invoke(null, subtitleView, subtitleDescription);
                            } catch (Throwable t) {
                                Throwable throwable = t.getCause();
                                throw throwable != null ? throwable : t;
                            }

                            // Slot pricing, when found, takes precedence over the override. A
                            // non-zero base shows "(base)" with "+ (upcharge)" when the upcharge
                            // is positive. A zero base shows only a positive upcharge. Otherwise
                            // only the bold "quantity x name" is shown.
                            if (basePrice >= 0) {

                                if (basePrice != 0) {

                                    if (upCharge > 0) {
                                        // The color resource is inserted into the HTML as its
                                        // decimal int value.
                                        int color = activity.getResources().getColor(R.color.price_highlight);
                                        java.lang.String formattedBase;
                                        try {
                                            formattedBase = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                    4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, basePrice);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String formattedUpCharge;
                                        try {
                                            formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, upCharge);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String text = "<font color=" + color + "> (" + formattedBase +
                                                ") + (" + formattedUpCharge + ")</font>";
                                        // The bold part is quantity and name, for example "<b>2 x
                                        // Burger</b>". The highlighted price text follows it
                                        // inside the font tag.
                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b>";
                                        nameView.setText(Html.fromHtml(bullets1 + text));


                                    } else {
                                        int color = activity.getResources().getColor(R.color.price_highlight);
                                        java.lang.String formattedBase;
                                        try {
                                            formattedBase = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30,
                                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, basePrice);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String text = "<font color=" + color + "> (" + formattedBase + ")</font>";
                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                        nameView.setText(Html.fromHtml(bullets1 + text));

                                    }
                                } else {

                                    if (upCharge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_highlight);
                                        java.lang.String formattedUpCharge;
                                        try {
                                            int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start,
                                                    31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, upCharge);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String text = "<font color=" + color + "> (" + formattedUpCharge + ")</font>";
                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                        nameView.setText(Html.fromHtml(bullets1 + text));

                                    } else {

                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                        nameView.setText(Html.fromHtml(bullets1));
                                    }
                                }
                            } else {

                                // Reached only when no slot base price was found. The same
                                // layering is applied to the override: a non-zero override with or
                                // without an upcharge, a zero override showing only the upcharge,
                                // and a negative override showing plain text.
                                if (priceOverride >= 0) {

                                    if (priceOverride != 0) {

                                        if (upCharge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_highlight);
                                            java.lang.String formattedOverride;
                                            try {
                                                int start = 5 - TextUtils.getCapsMode("", 0, 0);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                formattedOverride = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start,
                                                        30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, priceOverride);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String formattedUpCharge;
                                            try {
                                                formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                        5 - TextUtils.getOffsetAfter("", 0),
                                                        30 - (KeyEvent.getMaxKeyCode() >> 16),
                                                        (char) (android.os.Process.myTid() >> 22)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, upCharge);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String text = "<font color=" + color + "> (" + formattedOverride +
                                                    ") + (" + formattedUpCharge + ")</font>";
                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b>";
                                            nameView.setText(Html.fromHtml(bullets1 + text));


                                        } else {
                                            int color = activity.getResources().getColor(R.color.price_highlight);
                                            java.lang.String formattedOverride;
                                            try {
                                                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                formattedOverride = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                        (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 5,
                                                        30 - Gravity.getAbsoluteGravity(0, 0),
                                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, priceOverride);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String text = "<font color=" + color + "> (" + formattedOverride + ")</font>";
                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                            nameView.setText(Html.fromHtml(bullets1 + text));

                                        }
                                    } else {

                                        if (upCharge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_highlight);
                                            java.lang.String formattedUpCharge;
                                            try {
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                        6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                        30 - View.resolveSizeAndState(0, 0, 0),
                                                        (char) TextUtils.getOffsetBefore("", 0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, upCharge);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String text = "<font color=" + color + "> (" + formattedUpCharge + ")</font>";
                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                            nameView.setText(Html.fromHtml(bullets1 + text));

                                        } else {

                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                            nameView.setText(Html.fromHtml(bullets1));
                                        }
                                    }
                                } else {

                                    java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                    nameView.setText(Html.fromHtml(bullets1));
                                }
                            }

                            // Category text is shown only when non-empty. Otherwise the view is
                            // removed from the layout.
                            if (itemCategory != null && itemCategory.length() > 0) {

                                categoryView.setVisibility(View.VISIBLE);
                                categoryView.setText(itemCategory);


                            } else {

                                categoryView.setVisibility(View.GONE);
                            }

                            // Builds the weight text sent to the reflective write call for
                            // nameView. Its prefix ends in "is  $ ", with two spaces, before the
                            // formatted weight.
                            TextView weightTarget = nameView;
                            java.lang.String weightPrefix = orderQuantity + " " +
                                    activity.getResources().getString(R.string.quantity_label) + " " + itemName + " is  $ ";
                            java.lang.String formattedWeight;
                            try {
                                formattedWeight = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                        5 - View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 30,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                        .invoke(null, orderItemWeight);
                            } catch (Throwable t) {
                                Throwable throwable = t.getCause();
                                throw throwable != null ? throwable : t;
                            }
                            java.lang.String weightDescription = weightPrefix + formattedWeight;
                            try {
                                ((java.lang.Class) ClassTable.lookup((android.os.Process.myPid() >> 22) + 5,
                                        34 - MotionEvent.axisFromString(""),
                                        (char) ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("write", View.class, java.lang.String.class)
                                        .invoke(null, weightTarget, weightDescription);
                            } catch (Throwable t) {
                                Throwable throwable = t.getCause();
                                throw throwable != null ? throwable : t;
                            }

                            // The options description ends with the modifier size, not the item
                            // name as in the void branch. It goes with "button" and false to the
                            // reflective RemoteActionCompatParcelizer call.
                            ImageView optionsTarget = optionsButton;
                            java.lang.String optionsDescription =
                                    activity.getResources().getString(R.string.options_for) + modifierSize;
                            try {
                                ((java.lang.Class) ClassTable.lookup(5 - Color.alpha(0),
                                        35 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) View.combineMeasuredStates(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer",
                                                View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                                        .invoke(null, optionsTarget, optionsDescription, "button", false);
                            } catch (Throwable t) {
                                Throwable throwable = t.getCause();
                                throw throwable != null ? throwable : t;
                            }
                            // No-charge rows show rowContainer. The void branch below hides it.
                            rowContainer.setVisibility(View.VISIBLE);
                        } else {

                            // The void path picks the name text with the same layering of slot
                            // base price, override and upcharge as the no-charge path. Each
                            // reflective formatter call uses its own lookup.
                            if (basePrice >= 0) {

                                if (basePrice != 0) {

                                    if (upCharge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_highlight);
                                        java.lang.String formattedBase;
                                        try {
                                            int start = 4 - TextUtils.lastIndexOf("", '0', 0);
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            formattedBase = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29,
                                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, basePrice);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String formattedUpCharge;
                                        try {
                                            formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                    4 - android.os.Process.getGidForName(""),
                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30,
                                                    (char) Color.red(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, upCharge);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String text = "<font color=" + color + "> (" + formattedBase +
                                                ") + (" + formattedUpCharge + ")</font>";
                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b>";
                                        nameView.setText(Html.fromHtml(bullets1 + text));

                                    } else {
                                        int color = activity.getResources().getColor(R.color.price_highlight);
                                        java.lang.String formattedBase;
                                        try {
                                            formattedBase = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 5,
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30,
                                                    (char) ExpandableListView.getPackedPositionGroup(0L)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, basePrice);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String text = "<font color=" + color + "> (" + formattedBase + ")</font>";
                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                        nameView.setText(Html.fromHtml(bullets1 + text));
                                    }
                                } else {

                                    if (upCharge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_highlight);
                                        java.lang.String formattedUpCharge;
                                        try {
                                            formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                                    30 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                    .invoke(null, upCharge);
                                        } catch (Throwable t) {
                                            Throwable throwable = t.getCause();
                                            throw throwable != null ? throwable : t;
                                        }
                                        java.lang.String text = "<font color=" + color + "> (" + formattedUpCharge + ")</font>";
                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                        nameView.setText(Html.fromHtml(bullets1 + text));

                                    } else {

                                        java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                        nameView.setText(Html.fromHtml(bullets1));
                                    }
                                }
                            } else {

                                if (priceOverride >= 0) {

                                    if (priceOverride != 0) {

                                        if (upCharge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_highlight);
                                            java.lang.String formattedOverride;
                                            try {
                                                int start = TextUtils.lastIndexOf("", '0', 0) + 6;
                                                int count = 30 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                formattedOverride = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start, count,
                                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, priceOverride);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String formattedUpCharge;
                                            try {
                                                int start = 5 - TextUtils.getCapsMode("", 0, 0);
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start,
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29,
                                                        (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, upCharge);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String text = "<font color=" + color + "> (" + formattedOverride +
                                                    ") + (" + formattedUpCharge + ")</font>";
                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b>";
                                            nameView.setText(Html.fromHtml(bullets1 + text));

                                        } else {
                                            int color = activity.getResources().getColor(R.color.price_highlight);
                                            java.lang.String formattedOverride;
                                            try {
                                                int start = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                                formattedOverride = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start,
                                                        31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, priceOverride);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String text = "<font color=" + color + "> (" + formattedOverride + ")</font>";
                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                            nameView.setText(Html.fromHtml(bullets1 + text));
                                        }
                                    } else {

                                        if (upCharge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_highlight);
                                            java.lang.String formattedUpCharge;
                                            try {
                                                formattedUpCharge = (java.lang.String) ((java.lang.Class) ClassTable.lookup(
                                                        5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                        TextUtils.indexOf("", "") + 30, (char) View.MeasureSpec.getSize(0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                                        .invoke(null, upCharge);
                                            } catch (Throwable t) {
                                                Throwable throwable = t.getCause();
                                                throw throwable != null ? throwable : t;
                                            }
                                            java.lang.String text = "<font color=" + color + "> (" + formattedUpCharge + ")</font>";
                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                            nameView.setText(Html.fromHtml(bullets1 + text));

                                        } else {

                                            java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                            nameView.setText(Html.fromHtml(bullets1));
                                        }
                                    }
                                } else {

                                    java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                    nameView.setText(Html.fromHtml(bullets1));
                                }
                            }

                            // NaN from a missing upcharge key fails this test, as -1 does. Base
                            // 5.0 and upcharge 1.5 give "... is $5.0$1.5 " plus the suffix,
                            // because String.valueOf does not apply the two-decimal format.
                            if (upCharge > -1.0) {
                                TextView priceTarget = nameView;
                                java.lang.String priceDescription = orderQuantity + " " +
                                        activity.getResources().getString(R.string.quantity_label) + " " + itemName +
                                        " is $" + java.lang.String.valueOf(basePrice) + "$" + java.lang.String.valueOf(upCharge) + " " +
                                        activity.getResources().getString(R.string.price_suffix) + " ";
                                try {
                                    int start = 5 - TextUtils.indexOf("", "", 0);
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    ((java.lang.Class) ClassTable.lookup(start,
                                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 34,
                                            (char) TextUtils.indexOf("", "")))
                                            .getMethod("write", View.class, java.lang.String.class)
                                            .invoke(null, priceTarget, priceDescription);
                                } catch (Throwable t) {
                                    Throwable throwable = t.getCause();
                                    throw throwable != null ? throwable : t;
                                }
                            } else {
                                // Without a slot upcharge, the description uses the formatted
                                // weight. Its prefix has one space after "is".
                                TextView weightTarget = nameView;
                                java.lang.String weightPrefix = orderQuantity + " " +
                                        activity.getResources().getString(R.string.quantity_label) + " " + itemName + " is ";
                                java.lang.String formattedWeight;
                                try {
                                    int start = Gravity.getAbsoluteGravity(0, 0) + 5;
                                    int count = Gravity.getAbsoluteGravity(0, 0) + 30;
                                    float minVolume = AudioTrack.getMinVolume();
                                    formattedWeight = (java.lang.String) ((java.lang.Class) ClassTable.lookup(start, count,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.Object.class)
                                            .invoke(null, orderItemWeight);
                                } catch (Throwable t) {
                                    Throwable throwable = t.getCause();
                                    throw throwable != null ? throwable : t;
                                }
                                java.lang.String weightDescription = weightPrefix + formattedWeight + " " +
                                        activity.getResources().getString(R.string.price_suffix) + " ";
                                try {
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((java.lang.Class) ClassTable.lookup((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                            83 - android.text.AndroidCharacter.getMirror('0'),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("write", View.class, java.lang.String.class)
                                            .invoke(null, weightTarget, weightDescription);
                                } catch (Throwable t) {
                                    Throwable throwable = t.getCause();
                                    throw throwable != null ? throwable : t;
                                }
                            }

                            if (itemCategory != null && itemCategory.length() > 0) {

                                categoryView.setVisibility(View.VISIBLE);
                                categoryView.setText(itemCategory);


                            } else {

                                categoryView.setVisibility(View.GONE);
                            }

                            // Unlike the no-charge path, this description ends with the item name.
                            ImageView optionsTarget = optionsButton;
                            java.lang.String optionsDescription =
                                    activity.getResources().getString(R.string.options_for) + itemName;
                            try {
                                ((java.lang.Class) ClassTable.lookup(View.resolveSize(0, 0) + 5,
                                        35 - Gravity.getAbsoluteGravity(0, 0), (char) (android.os.Process.myTid() >> 22)))
                                        .getMethod("RemoteActionCompatParcelizer",
                                                View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                                        .invoke(null, optionsTarget, optionsDescription, "button", false);
                            } catch (Throwable t) {
                                Throwable throwable = t.getCause();
                                throw throwable != null ? throwable : t;
                            }
                            // Void rows hide rowContainer, so only the name and category lines
                            // remain.
                            rowContainer.setVisibility(View.GONE);
                        }

                        // These run after both the no-charge and the void paths. The !editable
                        // check near the end of bindItem hides the options button again for
                        // read-only lists.
                        addButton.setVisibility(View.GONE);

                        optionsButton.setVisibility(View.VISIBLE);

                        // Complimentary rows keep the footer visibility chosen earlier from
                        // lastIndex and compact. All other rows in this layout lose the footer.
                        if (!isComplimentary)
                            holder.footerView.setVisibility(View.GONE);

                        // When discounts is null or empty, discountView keeps whatever visibility
                        // the layout or an earlier bind left it with.
                        if(discounts!= null && discounts.size() > 0) {

                            Discount theDiscount = null;

                            boolean hasDiscount = false;

                            // The first discount whose item id and seat both match, ignoring case,
                            // wins. String.valueOf turns a null seat into "null", so only a
                            // discount with the seat "null" can match that item.
                            for (int i = 0; i < discounts.size(); i++) {

                                theDiscount = discounts.get(i);

                                if(theDiscount.getItemId().equalsIgnoreCase(java.lang.String.valueOf(orderItem.getItemId())) &&
                                        (theDiscount.getSeat().equalsIgnoreCase(java.lang.String.valueOf(orderItem.getSeat())))) {

                                    hasDiscount = true;

                                    break;
                                }
                            }


                            if(hasDiscount) {

                                discountView.setVisibility(View.VISIBLE);

                                // Replaces the US-symbol format with one that uses the device
                                // locale. Under a locale with a comma separator the amount can
                                // show as "1,50".
                                df = new DecimalFormat("0.00");

                                // A label of Discount, a name of Promo and an amount of 1.5 give
                                // "Discount Promo -$ 1.50".
                                discountView.setText(activity.getResources().getString(R.string.discount_label) + " " + theDiscount.getName() +
                                        " -$ " +
                                        df.format(theDiscount.getAmount()));
                            } else {

                                discountView.setVisibility(View.GONE);
                            }
                        }


                        // Only this no-charge/void layout sets side margins on the options button
                        // and pins it to the parent's right edge. Other layouts keep the holder's
                        // width and height settings.
                        RelativeLayout.LayoutParams layoutParamsOptions =
                                (RelativeLayout.LayoutParams) optionsButton.getLayoutParams();
                        layoutParamsOptions.setMargins(innerMargin, 0, innerMargin, 0);
                        layoutParamsOptions.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        optionsButton.setLayoutParams(layoutParamsOptions);

                    } else {

                        // The regular non-compact layout. A category is shown in sentence case, so
                        // "DRINKS" becomes "Drinks". substring(1) on a one-letter category gives
                        // "".
                        if (itemCategory != null && !itemCategory.equals("")) {

                            if (price_val > 0) {
                                int color = activity.getResources().getColor(R.color.price_highlight);
                                // With price 4.5, weight 0.5, no modifiers and seat 2 this gives "
                                // : $ 4.50,2", a line separator, four spaces and "Drinks
                                // +($0.50),". A null seat would throw at isEmpty.
                                java.lang.String priceText = "<font color=" + color + "> : $ " +
                                        df.format(price_val) +
                                        (!isModifierAvailable && !seatNumber.isEmpty() && seatNumber.length() != 0
                                                ? "," + seatNumber : "")
                                        + java.lang.System.getProperty("line.separator")
                                        + "    " + itemCategory.substring(0, 1).toUpperCase() + itemCategory.substring(1).toLowerCase() +
                                        " +($" + df.format(orderItemWeight) + "),</font>";
                                java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                nameView.setText(Html.fromHtml(bullets1 + priceText));
                            } else {

                                java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> " +
                                        itemCategory.substring(0, 1).toUpperCase() +
                                        itemCategory.substring(1).toLowerCase();
                                nameView.setText(Html.fromHtml(bullets1));
                            }

                        } else {


                            if (price_val > 0) {
                                int color = activity.getResources().getColor(R.color.price_highlight);
                                // With no category, the price is put in parentheses, for example "
                                // : ($ 4.50)", and ",seat" is added when there are no modifiers.
                                java.lang.String priceText = "<font color=" + color + "> : ($ " + df.format(price_val) + ")" +
                                        (!isModifierAvailable && !seatNumber.isEmpty() && seatNumber.length() != 0
                                                ? "," + seatNumber : "") + "</font>";
                                java.lang.String bullets1 = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                nameView.setText(Html.fromHtml(bullets1 + priceText));

                            } else {

                                java.lang.String bullets = "<b>" + orderQuantity + " x " + itemName + "</b> ";
                                nameView.setText(Html.fromHtml(bullets));
                            }
                        }

                        // The regular layout never shows rowContainer, which only the no-charge
                        // path makes visible.
                        rowContainer.setVisibility(View.GONE);

                        // Only shows these buttons. Read-only rows are hidden by the final
                        // !editable check rather than here.
                        if (editable) {
                            addButton.setVisibility(View.VISIBLE);
                            optionsButton.setVisibility(View.VISIBLE);
                        }

                        if(discounts!= null && discounts.size() > 0) {

                            Discount theDiscount = null;

                            boolean hasDiscount = false;

                            for (int i = 0; i < discounts.size(); i++) {

                                theDiscount = discounts.get(i);

                                if(theDiscount.getItemId().equalsIgnoreCase(java.lang.String.valueOf(orderItem.getItemId())) &&
                                        (theDiscount.getSeat().equalsIgnoreCase(java.lang.String.valueOf(orderItem.getSeat())))) {

                                    hasDiscount = true;

                                    break;
                                }
                            }


                            if(hasDiscount) {

                                discountView.setVisibility(View.VISIBLE);

                                df = new DecimalFormat("0.00");

                                discountView.setText(activity.getResources().getString(R.string.discount_label) + " " + theDiscount.getName() +
                                        " -$ " +
                                        df.format(theDiscount.getAmount()));
                            } else {

                                discountView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Both branches hide priceView, so no non-compact row ever displays it. The
                    // price appears only inside the HTML name text.
                    if (split && (isNoCharge || isVoid)) {

                        priceView.setVisibility(View.GONE);

                    } else {
                        if (price_val > 0) {

                            priceView.setVisibility(View.GONE);

                        } else {

                            priceView.setVisibility(View.GONE);

                        }
                    }

                    // Only compact split rows make totalPriceView visible.
                    totalPriceView.setVisibility(View.GONE);

                } else {

                    // Compact non-split rows use plain text. Quantity 2 and name Burger give "2 x
                    // Burger", and priceView shows "$4.50" followed by ",seat" when there are no
                    // modifiers.
                    if (!split) {

                        nameView.setText(orderQuantity + " x " + itemName);
                        if (price_val > 0) {
                            // Formats the raw price string rather than price_val. Both give the
                            // same two-decimal text, because price_val is already rounded with the
                            // same format.
                            priceView.setText("$" + df.format(java.lang.Double.parseDouble(price)) +
                                    (!isModifierAvailable ? "," + seatNumber : ""));
                            priceView.setVisibility(View.VISIBLE);

                        } else {

                            priceView.setVisibility(View.GONE);

                        }

                        // Overwrites the seat-prefixed text set earlier, so compact non-split rows
                        // show the modifiers without the seat.
                        modifiersView.setText(newMod);
                        if (note != null && !note.isEmpty())
                            noteView.setText(note);


                    } else {
                        // Quantity and name go into separate views. The total multiplies the
                        // quantity by the rounded price, so 3 times 4.5 shows "$13.50".
                        quantityView.setText(orderQuantity + " x ");
                        nameView.setText(itemName);
                        if (price_val > 0) {

                            totalPriceView.setText("$" + df.format(orderQuantity * price_val));
                            totalPriceView.setVisibility(View.VISIBLE);

                        } else {

                            totalPriceView.setVisibility(View.GONE);

                        }
                        priceView.setVisibility(View.GONE);

                        // Counts the characters now in the views. With no modifiers and a name
                        // under 100 characters, the modifiers and note become INVISIBLE, keeping
                        // their space, rather than GONE.
                        int itemLength = nameView.getText().length();
                        int modLength = modifiersView.getText().length();

                        if (modLength == 0 && itemLength < 100) {

                            modifiersView.setVisibility(View.INVISIBLE);
                            noteView.setVisibility(View.INVISIBLE);

                        } else {

                            // The note visibility set here, and in the branch above, is replaced
                            // by the note check a few lines below, which runs last.
                            noteView.setVisibility(View.GONE);

                        }
                    }
                }

                // Runs after every layout branch, so read-only lists end up with add and options
                // hidden whatever the branches set.
                if (!editable) {

                    addButton.setVisibility(View.GONE);
                    optionsButton.setVisibility(View.GONE);
                }

                // Decides note visibility on every non-null path. A non-empty note is always
                // shown, even in compact rows whose holder hid the note view.
                if (note != null && !note.isEmpty()) {
                    noteView.setText(note);
                    noteView.setVisibility(View.VISIBLE);
                } else
                    noteView.setVisibility(View.GONE);


                // The add button's description is the add_item_description string followed by the
                // item name. It is sent to the reflective RemoteActionCompatParcelizer call with
                // "button" and false.
                ImageView addTarget = addButton;
                java.lang.String addDescription =
                        activity.getResources().getString(R.string.add_item_description) + itemName;
                try {
                    ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                            TextUtils.getTrimmedLength("") + 35,
                            (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                            .getMethod("RemoteActionCompatParcelizer",
                                    View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                            .invoke(null, addTarget, addDescription, "button", false);
                } catch (Throwable t) {
                    Throwable throwable = t.getCause();
                    throw throwable != null ? throwable : t;
                }
            }

            // Listeners are attached only for editable lists. Each one replaces any listener left
            // on the same view by an earlier bind.
            if (editable) {

                // The tag stores the position at bind time, and the listener reads it back. After
                // changing the list, the adapter must rebind so that clicks reach the right item.
                addButton.setTag(position);

                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int buttonPosition = (Integer) v.getTag();
                        if(activity instanceof MenuListener) {

                            // When item_menu_enabled is true, the click adds to the item's seat.
                            // Otherwise it reports the position through onOrderItemClicked. An
                            // activity that is not a MenuListener ignores the click.
                            if(activity.getResources().getBoolean(R.bool.item_menu_enabled)) {

                                ((MenuListener)activity).addItemToSeat(orderItems.get(buttonPosition).getSeat());
                            } else

                                ((MenuListener)activity).onOrderItemClicked(buttonPosition);
                        }

                    }
                });

                editRow.setTag(position);
                editRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int buttonPosition = (Integer) v.getTag();
                        if(activity instanceof MenuListener) {

                            // Does nothing unless item_menu_enabled is true. When it is, the
                            // item's menu item id goes to editMenuItem.
                            if(activity.getResources().getBoolean(R.bool.item_menu_enabled))

                                ((MenuListener)activity).editMenuItem(orderItems.get(buttonPosition).getMenuItemId());

                        }
                    }
                });

                removeButton.setTag(position);
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The event is logged before the type check, so it is recorded even when
                        // the activity is not a MenuListener. The handler uses the captured
                        // position rather than the tag.
                        logEvent(activity.getResources().getString(R.string.event_remove_item),
                                activity.getResources().getString(R.string.event_remove_item));

                        if(activity instanceof MenuListener) {

                            ((MenuListener) activity).onOrderItemClicked(position);
                        }
                    }
                });

                deleteIcon.setTag(position);
                deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(activity instanceof MenuListener) {

                            // Logs only for a MenuListener activity. The item's group id, a
                            // numeric value, is narrowed to int and passed together with the
                            // captured position.
                            logEvent(activity.getResources().getString(R.string.event_delete_item),
                                    activity.getResources().getString(R.string.event_delete_label));

                            ((MenuListener)activity).deleteItem((int)orderItems.get(position).getGroupId(), position);
                        }
                    }
                });

                optionsButton.setTag(position);
                optionsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // showIndexes takes precedence over split. With neither flag set, the
                        // click does nothing. buttonPosition, taken from the tag, is used only to
                        // read the seat.
                        int buttonPosition = (Integer) view.getTag();

                        if (activity instanceof MenuListener) {
                            if (showIndexes)
                                ((MenuListener) activity).showItemOptions(orderItems.get(position));
                            else if (split)
                                ((MenuListener) activity).showSplitOptions(orderItems.get(buttonPosition).
                                                getSeat(), position,
                                        orderItems.get(position));
                        }
                    }
                });
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Used by ItemViewHolder to reach the adapter's activity through the adapter instance.
     */
    static Activity getActivity(OrderAdapter orderAdapter) {
        return orderAdapter.activity;
    }

    /**
     * Used by ItemViewHolder to choose between the compact and regular row setup.
     */
    static boolean isCompact(OrderAdapter orderAdapter) {
        return orderAdapter.compact;
    }

    /**
     * The only place that writes optionsButton. It returns the same view, so a caller can assign
     * the result or chain on it.
     */
    static ImageView setShortcutView(OrderAdapter orderAdapter, ImageView imageView) {
        orderAdapter.optionsButton = imageView;
        return imageView;
    }

    /**
     * Looks up each id in the given row and overwrites the matching adapter field. findViewById
     * returns null for an id the row lacks, and the first layout or visibility change on that
     * field then throws.
     */
    private void bindRowViews(View v) {
        itemContainer     = (LinearLayout)   v.findViewById(R.id.item_container);
        priceContainer    = (RelativeLayout) v.findViewById(R.id.price_container);
        quantityView      = (TextView)       v.findViewById(R.id.quantity_view);
        totalContainer    = (RelativeLayout) v.findViewById(R.id.total_container);
        detailsContainer  = (RelativeLayout) v.findViewById(R.id.details_container);
        removeButton      = (ImageView)      v.findViewById(R.id.remove_button);
        gapView           = (View)           v.findViewById(R.id.gap_view);
        addButton         = (ImageView)      v.findViewById(R.id.add_button);
        nameView          = (TextView)       v.findViewById(R.id.name_view);
        categoryView      = (TextView)       v.findViewById(R.id.category_view);
        priceView         = (TextView)       v.findViewById(R.id.price_view);
        modifiersView     = (TextView)       v.findViewById(R.id.modifiers_view);
        discountView      = (TextView)       v.findViewById(R.id.discount_view);
        noteView          = (TextView)       v.findViewById(R.id.note_view);
        totalPriceView    = (TextView)       v.findViewById(R.id.total_price_view);
        rowContainer      = (LinearLayout)   v.findViewById(R.id.row_container);
        subtitleView      = (TextView)       v.findViewById(R.id.subtitle_view);
        editRow           = (View)           v.findViewById(R.id.edit_row);
        trailingContainer = (RelativeLayout) v.findViewById(R.id.trailing_container);
        deleteIcon        = (ImageView)      v.findViewById(R.id.delete_icon);
        // Assigns optionsButton through setShortcutView instead of directly, keeping that field's
        // single writer.
        setShortcutView(this, (ImageView) v.findViewById(R.id.options_button));
    }

    /**
     * Replaces a null category with "clicked" and a null label with "label", then passes the
     * activity, 3 and both strings to the reflective static method read.
     */
    public void logEvent(java.lang.String category, java.lang.String label) {
        try {
            Activity target = activity;
            java.lang.String eventCategory = category == null ? "clicked" : category;
            try {
                java.lang.String eventLabel = label == null ? "label" : label;
                ((java.lang.Class) ClassTable.lookup((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        TextUtils.indexOf("", "") + 35, (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("read",
                                Activity.class, int.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, target, 3, eventCategory, eventLabel);
            } catch (Throwable t) {
                Throwable throwable = t.getCause();
                throw throwable != null ? throwable : t;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Casting to the type parameter is unchecked after erasure, so t is thrown unchanged, checked
     * or not. The RuntimeException return type lets callers write "throw rethrow(t)", so the
     * compiler treats that line as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds its own footerView. All other views of the row are reached through the adapter fields,
     * which bindRowViews repoints.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The one row view kept on the holder. bindItem reads it through the holder, so it is not
         * affected when the shared fields are repointed.
         */
        TextView  footerView;

        public ItemViewHolder(View v) {
            super(v);
            try {

                // Each lookup is cast to the type its adapter field expects. A missing id yields
                // null and fails at the first layout change below. optionsButton is assigned here,
                // before its layout params are read below.
                bindRowViews(v);
                footerView        = (TextView)        v.findViewById(R.id.footer_view);

                // editRow is passed with the add_item_description string, "button" and false to
                // the reflective RemoteActionCompatParcelizer call.
                View editTarget = editRow;
                java.lang.String editDescription = getActivity(OrderAdapter.this).getResources()
                        .getString(R.string.add_item_description);
                try {
                    int start = TextUtils.getCapsMode("", 0, 0) + 5;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassTable.lookup(start,
                            36 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("RemoteActionCompatParcelizer",
                                    View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                            .invoke(null, editTarget, editDescription, "button", false);
                } catch (Throwable t) {
                    Throwable throwable = t.getCause();
                    throw throwable != null ? throwable : t;
                }


                // Makes the options button a square of itemWidth by itemHeight, for example 66 by
                // 66 pixels when baseSize is 1080.
                RelativeLayout.LayoutParams layoutParamsOptions =
                        (RelativeLayout.LayoutParams) optionsButton.getLayoutParams();
                layoutParamsOptions.width = itemWidth;
                layoutParamsOptions.height = itemHeight;
                optionsButton.setLayoutParams(layoutParamsOptions);

                // The add button gets the same square size, with edgeMargin on both sides, for
                // example 18 pixels.
                RelativeLayout.LayoutParams layoutParamsAdd =
                        (RelativeLayout.LayoutParams) addButton.getLayoutParams();
                layoutParamsAdd.setMargins(edgeMargin, 0, edgeMargin, 0);
                layoutParamsAdd.width = itemWidth;
                layoutParamsAdd.height = itemHeight;
                addButton.setLayoutParams(layoutParamsAdd);

                ImageView addTarget = addButton;
                java.lang.String addDescription = getActivity(OrderAdapter.this).getResources()
                        .getString(R.string.add_item_description);
                try {
                    ((java.lang.Class) ClassTable.lookup(4 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer",
                                    View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                            .invoke(null, addTarget, addDescription, "button", false);
                } catch (Throwable t) {
                    Throwable throwable = t.getCause();
                    throw throwable != null ? throwable : t;
                }

                // Without decor, the footer has side margins and a bottom margin of innerMargin.
                // With decor, it keeps only the bottom margin.
                if(!hasDecor) {

                    LinearLayout.LayoutParams layoutParamsFooter = (LinearLayout.LayoutParams) footerView.getLayoutParams();
                    layoutParamsFooter.setMargins(smallMargin, 0, innerMargin, innerMargin);

                    footerView.setLayoutParams(layoutParamsFooter);
                } else {

                    LinearLayout.LayoutParams layoutParamsFooter = (LinearLayout.LayoutParams) footerView.getLayoutParams();
                    layoutParamsFooter.setMargins(0, 0, 0, innerMargin);

                    footerView.setLayoutParams(layoutParamsFooter);
                }

                // A starting margin. bindItem's no-charge/void path replaces it with marginStart
                // when the row has no decor.
                RelativeLayout.LayoutParams layoutParamsDiscount = (RelativeLayout.LayoutParams) discountView.getLayoutParams();
                layoutParamsDiscount.setMargins(0, 5, smallMargin, 0);
                discountView.setLayoutParams(layoutParamsDiscount);

                RelativeLayout.LayoutParams layoutParamsModifiers = (RelativeLayout.LayoutParams) modifiersView.getLayoutParams();
                layoutParamsModifiers.setMargins(smallMargin, 0, smallMargin, 0);
                modifiersView.setLayoutParams(layoutParamsModifiers);

                RelativeLayout.LayoutParams layoutParamsNote = (RelativeLayout.LayoutParams) noteView.getLayoutParams();
                layoutParamsNote.setMargins(smallMargin, 0, 0, 0);
                noteView.setLayoutParams(layoutParamsNote);

                RelativeLayout.LayoutParams layoutParamsTotal =
                        (RelativeLayout.LayoutParams) totalPriceView.getLayoutParams();
                layoutParamsTotal.setMargins(innerMargin, 0, innerMargin, 0);
                totalPriceView.setLayoutParams(layoutParamsTotal);

                // Puts topMargin above and below the total container, for example 28 pixels each.
                LinearLayout.LayoutParams layoutParamsQuantity = (LinearLayout.LayoutParams) totalContainer.getLayoutParams();
                layoutParamsQuantity.setMargins(0, topMargin, 0, topMargin);
                totalContainer.setLayoutParams(layoutParamsQuantity);

                // The edit control gets the same square size as the buttons, with innerMargin on
                // each side.
                RelativeLayout.LayoutParams layoutParamsEditTre = (RelativeLayout.LayoutParams) editRow.getLayoutParams();
                layoutParamsEditTre.setMargins(innerMargin, 0, innerMargin, 0);
                layoutParamsEditTre.width = itemWidth;
                layoutParamsEditTre.height = itemHeight;
                editRow.setLayoutParams(layoutParamsEditTre);

                RelativeLayout.LayoutParams layoutParamsTrailing = (RelativeLayout.LayoutParams) trailingContainer.getLayoutParams();
                // Only the right side gets a margin, for example 29 pixels for baseSize 1080.
                layoutParamsTrailing.setMargins(0, 0, marginRight, 0);
                trailingContainer.setLayoutParams(layoutParamsTrailing);

                // Compact rows get their own background. The note, footer, add and options
                // controls are hidden, and the details container is shown. Remove, delete and edit
                // appear only for editable lists.
                if(isCompact(OrderAdapter.this)) {

                    itemContainer.setBackground(getActivity(OrderAdapter.this).getResources().getDrawable(R.drawable.compact_item_background));
                    noteView.setVisibility(View.GONE);
                    footerView.setVisibility(View.GONE);
                    addButton.setVisibility(View.GONE);
                    // Hidden first and then set again by the editable check below, so its final
                    // visibility follows editable.
                    editRow.setVisibility(View.GONE);
                    optionsButton.setVisibility(View.GONE);
                    detailsContainer.setVisibility(View.VISIBLE);
                    if (editable) {
                        removeButton.setVisibility(View.VISIBLE);
                        deleteIcon.setVisibility(View.VISIBLE);
                        editRow.setVisibility(View.VISIBLE);
                    } else {
                        removeButton.setVisibility(View.GONE);
                        deleteIcon.setVisibility(View.GONE);
                        editRow.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams layoutParamsContainers = (LinearLayout.LayoutParams) priceContainer.getLayoutParams();
                    // Indents the price container by half the button width, for example 66 / 2 =
                    // 33 pixels.
                    layoutParamsContainers.setMargins(itemWidth / 2, topMargin, 0, topMargin);
                    priceContainer.setLayoutParams(layoutParamsContainers);

                    RelativeLayout.LayoutParams layoutParamsModifiersParams =
                            (RelativeLayout.LayoutParams) modifiersView.getLayoutParams();
                    layoutParamsModifiersParams.setMargins(smallMargin, 0, smallMargin, 0);
                    modifiersView.setLayoutParams(layoutParamsModifiersParams);

                    // Editable compact rows get smallMargin on both sides. Read-only rows get
                    // vertical margins only.
                    LinearLayout.LayoutParams layoutParamsImageView =
                            (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                    if (editable)
                        layoutParamsImageView.setMargins(smallMargin, topMargin, smallMargin, topMargin);
                    else
                        layoutParamsImageView.setMargins(0, topMargin, 0, topMargin);
                    itemContainer.setLayoutParams(layoutParamsImageView);

                    // The delete and remove controls get the same square size as the other
                    // buttons, with innerMargin on the left, top and right.
                    RelativeLayout.LayoutParams layoutParamsDelTre = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
                    layoutParamsDelTre.setMargins(innerMargin, innerMargin, innerMargin, 0);
                    layoutParamsDelTre.width = itemWidth;
                    layoutParamsDelTre.height = itemHeight;
                    deleteIcon.setLayoutParams(layoutParamsDelTre);


                    RelativeLayout.LayoutParams layoutParamsRemBtn =
                            (RelativeLayout.LayoutParams) removeButton.getLayoutParams();
                    layoutParamsRemBtn.setMargins(innerMargin, innerMargin, innerMargin, 0);
                    layoutParamsRemBtn.width = itemWidth;
                    layoutParamsRemBtn.height = itemHeight;
                    removeButton.setLayoutParams(layoutParamsRemBtn);

                    Activity compactActivity = getActivity(OrderAdapter.this);
                    int fontStart = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int fontCount = ImageFormat.getBitsPerPixel(0) + 31;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Reads the static field MediaBrowserCompat$CustomActionResultReceiver from a
                    // looked-up class. The value is passed with the quantity and total views to
                    // the reflective three-argument call below.
                    java.lang.Object compactFont = ((java.lang.Class) ClassTable.lookup(fontStart, fontCount,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] compactViews = {quantityView, totalPriceView};
                    try {
                        int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassTable.lookup(start,
                                30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        Context.class, java.lang.String.class, View[].class)
                                .invoke(null, compactActivity, compactFont, compactViews);
                    } catch (Throwable t) {
                        Throwable throwable = t.getCause();
                        throw throwable != null ? throwable : t;
                    }

                } else {

                    // Regular rows hide the details container. Their item container margins differ
                    // only on the left side, marginStart without decor and 0 with it, whether or
                    // not the list is editable.
                    detailsContainer.setVisibility(View.GONE);

                    if (editable) {

                        if(!hasDecor) {
                            LinearLayout.LayoutParams layoutParamsImageView =
                                    (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                            layoutParamsImageView.setMargins(marginStart, topMargin, smallMargin, topMargin);
                            itemContainer.setLayoutParams(layoutParamsImageView);
                        } else {

                            LinearLayout.LayoutParams layoutParamsImageView =
                                    (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                            layoutParamsImageView.setMargins(0, topMargin, smallMargin, topMargin);
                            itemContainer.setLayoutParams(layoutParamsImageView);
                        }
                    } else {

                        if(!hasDecor) {
                            LinearLayout.LayoutParams layoutParamsImageView =
                                    (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                            layoutParamsImageView.setMargins(marginStart, topMargin, smallMargin, topMargin);
                            itemContainer.setLayoutParams(layoutParamsImageView);
                        } else {
                            LinearLayout.LayoutParams layoutParamsImageView =
                                    (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                            layoutParamsImageView.setMargins(0, topMargin, smallMargin, topMargin);
                            itemContainer.setLayoutParams(layoutParamsImageView);
                        }
                        // Read-only regular rows lose the add, options and edit controls here, and
                        // bindItem hides add and options again at the end.
                        addButton.setVisibility(View.GONE);
                        optionsButton.setVisibility(View.GONE);
                        editRow.setVisibility(View.GONE);
                    }

                    // Replaces the footer margins set earlier in this constructor, so regular rows
                    // end with side margins only, or none with decor.
                    if(!hasDecor) {
                        LinearLayout.LayoutParams layoutParamsFooter = (LinearLayout.LayoutParams) footerView.getLayoutParams();
                        layoutParamsFooter.setMargins(smallMargin, 0, smallMargin, 0);
                        footerView.setLayoutParams(layoutParamsFooter);
                    } else {

                        LinearLayout.LayoutParams layoutParamsFooter = (LinearLayout.LayoutParams) footerView.getLayoutParams();
                        layoutParamsFooter.setMargins(0, 0, 0, 0);
                        footerView.setLayoutParams(layoutParamsFooter);
                    }

                    // Clears any background that the layout or a compact setup might have left,
                    // and shows the note view until bindItem decides otherwise.
                    itemContainer.setBackground(null);
                    noteView.setVisibility(View.VISIBLE);

                    Activity rowActivity = getActivity(OrderAdapter.this);
                    // The static field read of a looked-up class is passed with categoryView alone
                    // to the three-argument reflective call.
                    java.lang.Object rowFont = ((java.lang.Class) ClassTable.lookup(
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                            30 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getField("read").get(null);
                    View[] rowViews = {categoryView};
                    try {
                        int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassTable.lookup(start,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29,
                                (char) TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        Context.class, java.lang.String.class, View[].class)
                                .invoke(null, rowActivity, rowFont, rowViews);
                    } catch (Throwable t) {
                        Throwable throwable = t.getCause();
                        throw throwable != null ? throwable : t;
                    }

                }

                // Runs for every row, compact or not. A value read from the static field read is
                // applied to the price, modifiers, note, subtitle and discount views through the
                // same reflective three-argument method.
                Activity textActivity = getActivity(OrderAdapter.this);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                java.lang.Object textFont = ((java.lang.Class) ClassTable.lookup(
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        30 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getField("read").get(null);
                View[] textViews = {priceView, modifiersView, noteView, subtitleView, discountView};
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassTable.lookup(
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5,
                            30 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                    Context.class, java.lang.String.class, View[].class)
                            .invoke(null, textActivity, textFont, textViews);
                } catch (Throwable t) {
                    Throwable throwable = t.getCause();
                    throw throwable != null ? throwable : t;
                }
            } catch (Throwable t) {
                // Any failure in the constructor, including the unwrapped reflective failures,
                // leaves it unchanged. RecyclerView then receives that exception from
                // createItemHolder.
                throw rethrow(t);
            }
        }

        /**
         * Works the same way as the adapter's rethrow. It is declared on the holder so that the
         * constructor can call it without qualifying the outer class.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
