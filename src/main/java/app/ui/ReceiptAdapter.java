/*
 * Renders receipt rows in a RecyclerView from a list of OrderItem objects, with an optional list
 * of Discount entries. The constructors derive pixel margins from the given width and height. They
 * also read two boolean resources: one chooses between a compact row layout and a plain one, the
 * other decides whether modifier quantities are shown. createItemViewHolder inflates item_receipt,
 * and ItemViewHolder sets fixed margins on the row's text views, then hands them, with the
 * activity, to a class obtained from ClassResolver. bindItem builds a modifier summary, then takes
 * one of three paths (compact cart row, compact price row or plain row) to set text, visibility,
 * margins and a discount line. Any Throwable, including those raised inside reflected calls,
 * leaves unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for receipt rows. The row views are adapter fields rather than holder fields, so each
 * new ItemViewHolder reassigns them, and bindItem points them at the given holder's views before
 * writing through them.
 */
public class ReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pixel margins computed once by initMargins. leftMargin also sets the right margin of four
     * text views, at five times its value.
     */
    int leftMargin;
    int columnMargin;
    int rowMargin;
    TextView titleText;
    TextView discountText;
    TextView subtitleText;
    TextView priceText;
    TextView optionsText;
    TextView noteText;
    LinearLayout detailsLayout;
    View divider;
    /**
     * Rows shown, indexed by adapter position. getItemCount reads its size, so it must not be
     * null.
     */
    List<OrderItem> orderItems;
    /**
     * Searched for a matching discount on every bind. It stays null with the four-argument
     * constructor, which turns the discount lookup off.
     */
    List<Discount> discounts;
    private Activity activity;
    int width = 0;
    int height = 0;
    /**
     * Read from R.bool.showQuantity. When true, a modifier quantity above one is put in front of
     * the modifier text, as in "2 x ".
     */
    private boolean showQuantity = false;
    /**
     * Read from R.bool.compactFormat. It chooses the modifier text style and, for cart or price
     * items, the compact row layout in bindItem.
     */
    private boolean compactFormat = false;

    /** Points the adapter's row-view fields at the views of the given row. */
    private void bindRowViews(View itemView) {
        // findViewById returns null for an id absent from the inflated layout, and any later call
        // through that field would then throw NullPointerException.
        titleText = (TextView) itemView.findViewById(R.id.titleText);
        optionsText=(TextView)itemView.findViewById(R.id.optionsText);
        discountText=(TextView)itemView.findViewById(R.id.discountText);
        detailsLayout=(LinearLayout) itemView.findViewById(R.id.detailsLayout);
        priceText =(TextView)itemView.findViewById(R.id.priceText);
        subtitleText =(TextView)itemView.findViewById(R.id.subtitleText);
        divider= itemView.findViewById(R.id.divider);
        noteText =(TextView)itemView.findViewById(R.id.noteText);
    }

    /**
     * Configures a row's views once, at creation. It reads the adapter's margin fields, so
     * leftMargin and rowMargin must already be computed by the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                bindRowViews(itemView);
                // Each cast assumes the view sits in a LinearLayout; otherwise ClassCastException
                // is thrown and escapes unchecked. The price text gets only a top margin of
                // rowMargin.
                LinearLayout.LayoutParams dparams = (LinearLayout.LayoutParams) priceText.getLayoutParams();
                dparams.setMargins(0,rowMargin, 0, 0);
                priceText.setLayoutParams(dparams);
                LinearLayout.LayoutParams dparam = (LinearLayout.LayoutParams) discountText.getLayoutParams();
                // Left margin leftMargin, top 5 px, right five times leftMargin; with leftMargin
                // 39 the right margin is 195 px. The subtitle, note and options views follow the
                // same pattern, the last two with no top margin.
                dparam.setMargins(leftMargin,5, 5* leftMargin, 0);
                discountText.setLayoutParams(dparam);
                LinearLayout.LayoutParams rparams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                rparams.setMargins(leftMargin, 5 , 5* leftMargin, 0);
                subtitleText.setLayoutParams(rparams);
                LinearLayout.LayoutParams eparams = (LinearLayout.LayoutParams) noteText.getLayoutParams();
                eparams.setMargins(leftMargin,0, 5* leftMargin, 0);
                noteText.setLayoutParams(eparams);
                LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) optionsText.getLayoutParams();
                lparams.setMargins(leftMargin,0, 5* leftMargin, 0);
                optionsText.setLayoutParams(lparams);
                // the text helper classes are resolved at runtime
                long uptimeMillis = SystemClock.uptimeMillis();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A Class is obtained from ClassResolver.resolve with three arguments computed
                // from system values. Its public static field "read" is then read; get(null) works
                // only for a static field. The value is later passed where the method expects a
                // String.
                Object textKey = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                        .getField("read").get(null);
                // Views handed to the reflected call, in this order; subtitleText is not among
                // them.
                View[] views = new View[]{optionsText, noteText, titleText, priceText, discountText};
                // Invokes the static method named MediaBrowserCompat$CustomActionResultReceiver on
                // a second resolved class, passing the activity, the field value and the view
                // array. getMethod matches the exact parameter types Context, String and View[].
                try {
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 30,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, textKey, views});
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception. Failures with no cause, such as a missing method, are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Lets any Throwable, checked or not, leave the constructor without being
                // declared.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to an inferred unchecked type makes the compiler accept a checked Throwable. It
         * always throws and never returns; the RuntimeException return type only lets callers
         * write "throw".
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only source of holders, and viewType
        // is ignored.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Leaves discounts null, so bindItem never shows or hides discountText. width and height are
     * assigned before initMargins because the margins are derived from them.
     */
    public ReceiptAdapter(Activity activity, List<OrderItem> orderItems, int width, int height) {
        this.activity=activity;
        this.width = width;
        this.height = height;
        this.orderItems=orderItems;
        initMargins();
        this.showQuantity=activity.getResources().getBoolean(R.bool.showQuantity);
        this.compactFormat=activity.getResources().getBoolean(R.bool.compactFormat);
    }

    /**
     * Same setup as the four-argument constructor, plus the discount list that bindItem searches
     * for each row.
     */
    public ReceiptAdapter(Activity activity, List<OrderItem> orderItems, int width, int height, List<Discount> discounts) {
        this.activity=activity;
        this.width = width;
        this.height = height;
        this.orderItems=orderItems;
        initMargins();
        this.showQuantity=activity.getResources().getBoolean(R.bool.showQuantity);
        this.compactFormat=activity.getResources().getBoolean(R.bool.compactFormat);
        this.discounts=discounts;
    }

    /**
     * Scales by fixed fractions and truncates toward zero. For height 1920 and width 1080:
     * rowMargin is (int)26.88 = 26, columnMargin is (int)28.608 = 28, and leftMargin is (int)39.96
     * = 39.
     */
    private void initMargins() {
        this.rowMargin = (int)((double)this.height * 0.014D);
        this.columnMargin = (int)((double)this.height * 0.0149D);
        this.leftMargin = (int)((double)this.width * 0.037D);
    }

    public ItemViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView, not the inflater, adds the
        // row to parent.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Renders the item at position into the holder's views. get(position) throws
     * IndexOutOfBoundsException past the end of the list, and every exception leaves through
     * sneakyThrow.
     */
    public void bindItem(final ItemViewHolder holder, final int position) {
        try {
            bindRowViews(holder.itemView);
            final OrderItem orderItem = this.orderItems.get(position);
            // A null item skips every write, so a recycled row keeps whatever it showed before.
            if(orderItem != null) {
                String itemName = orderItem.getName();
                String price = orderItem.getPrice();
                long quantity = orderItem.getQuantity();
                String mUnitCode = orderItem.getUnitCode();
                orderItem.getPrice();
                String extras = orderItem.getExtras();
                String note = orderItem.getNote();
                boolean isCart = orderItem.isCart();
                boolean isPrice = orderItem.isPrice();
                boolean isPartial = orderItem.isPartial();
                double weight = orderItem.getWeight();
                String noteLast = orderItem.getLastNote();
                String orderItemNote = "";
                // Two fixed decimals: 0.5 formats as "0.50" and 3 as "3.00".
                DecimalFormat df = new DecimalFormat("0.00");
                double priceDouble = 0.00;
                if (price != null && price.length() > 0) {
                    // Rounds to two decimals half-even, as DecimalFormat does by default, so
                    // "3.456" becomes 3.46. A null or empty price leaves 0.0.
                    priceDouble = new BigDecimal(Double.parseDouble(price)).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                }

                // Builds orderItemNote, one line per modifier in list order. It later fills
                // optionsText in every layout.
                List<ItemModifier> orderItemModifiers = orderItem.getModifiers();
                if(orderItemModifiers != null && orderItemModifiers.size() > 0) {
                    for(int i = 0; i < orderItemModifiers.size(); ++i) {
                        ItemModifier itemModifier = (ItemModifier)orderItemModifiers.get(i);
                        String modifierName = itemModifier.getName();
                        String modifierQuantity =itemModifier.getQuantity();
                        String modifierPrice = itemModifier.getPrice();
                        if(this.compactFormat) {
                            // The modifier price must not be null here, since length() is called
                            // on it directly; an empty price leaves the amount out. With name
                            // Cheese and price "0.5", compact gives "+Cheese ($0.50)", while plain
                            // gives "Cheese +$0.5", with the raw string unformatted.
                            if(modifierPrice.length() > 0) {
                                modifierName = "+"+itemModifier.getName() + " ($" + df.format(Double.parseDouble(modifierPrice)) + ")";
                            } else {
                                modifierName = "+"+itemModifier.getName();
                            }
                        } else if(modifierPrice.length() > 0) {
                            modifierName += " +$" + modifierPrice;
                        }

                        if(this.showQuantity && modifierQuantity != null && modifierQuantity.length() > 0) {
                            int quant = 0;
                            try {
                                // A non-numeric quantity such as "two" is swallowed and leaves
                                // quant 0, so no prefix is added. Quantity "2" in compact format
                                // gives "2 x +Cheese ($0.50)".
                                quant = Integer.parseInt(modifierQuantity);
                            } catch (NumberFormatException e) {

                            }
                            if(quant > 1) {
                                modifierName = modifierQuantity + " x " + modifierName;
                            }
                        }
                        // Compact format joins modifiers with a bare line separator. Plain format
                        // joins with a comma, a line separator and a two-space indent, so A then B
                        // reads "A," with "  B" on the next line.
                        if(this.compactFormat) {
                            if(i == 0) {
                                orderItemNote += modifierName;
                            } else {
                                orderItemNote += System.getProperty("line.separator") + modifierName;
                            }
                        } else {
                            if(orderItemNote.length()==0)
                                orderItemNote=modifierName;
                            else
                            orderItemNote += "," + System.getProperty("line.separator") + "  "+modifierName;
                        }
                    }
                }

                // compact format for cart or price items
                if(this.compactFormat && (isCart||isPrice)) {
                    // The title's layout params are read here and written back after the branch
                    // below sets their margins.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Reads a static "read" field from a resolved class, as the holder constructor
                    // does, then invokes the same-named three-argument method for the title view
                    // alone.
                    Object textKey = ((Class<?>) ClassResolver.resolve(5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            31 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("read").get(null);
                    View[] titleViews = new View[]{titleText};
                    try {
                        ((Class<?>) ClassResolver.resolve(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                                .invoke(null, new Object[]{activity, textKey, titleViews});
                    } catch (Throwable e) {
                        // Same unwrapping of the invoked method's exception as in the holder
                        // constructor.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only positive weights are rounded, half-even to two places; zero or negative
                    // weights keep their value.
                    if(weight > 0) {
                        weight = new BigDecimal(weight).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                    }
                    if(isCart) {
                        String formattedPrice;
                        try {
                            // A one-argument static method of a resolved class turns priceDouble,
                            // boxed to Double, into the displayed price string. The result is cast
                            // to String, so a non-String return throws ClassCastException.
                            formattedPrice = (String) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    30 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                    .invoke(null, new Object[]{priceDouble});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With quantity 2, unit code lb and a formatted price P, the price line
                        // reads "2 x lb: P".
                        this.priceText.setText(quantity + " x " + mUnitCode + ": "+ formattedPrice);
                        if(extras != null && !extras.isEmpty()) {
                            // parseDouble throws NumberFormatException on non-numeric extras,
                            // which ends the binding. Only a value above zero adds the coloured
                            // suffix.
                            Double extraValue = Double.parseDouble(extras);
                            if(extraValue > 0.0D) {
                                int color = activity.getResources().getColor(R.color.custom_color);
                                String formattedExtra;
                                try {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    formattedExtra = (String) ((Class<?>) ClassResolver.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                            TextUtils.getTrimmedLength("") + 30,
                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                            .invoke(null, new Object[]{extraValue});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Html.fromHtml renders the bold quantity and name, followed by
                                // the formatted extras in parentheses inside a font tag carrying
                                // the colour resource's int value.
                                String textToDisplay = "<font color=" + color + ">"
                                        + " ("+formattedExtra
                                        +")"
                                        +"</font>";
                                this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "+textToDisplay));
                            } else {
                                this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                            }
                        } else {
                            this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                        }
                        // The subtitle shows only a non-empty note and is hidden otherwise, so a
                        // recycled row does not keep an old note.
                        if(note != null &&  !note.isEmpty()) {
                            this.subtitleText.setVisibility(View.VISIBLE);
                            this.subtitleText.setText(note);
                        } else {
                            this.subtitleText.setVisibility(View.GONE);
                        }
                        // Cart rows show the details block and place the title 5 px from the top.
                        this.detailsLayout.setVisibility(View.VISIBLE);
                        params.setMargins(this.leftMargin, 5, 0, 0);
                        // For quantity 2, unit lb and price 3.456 this builds "2 <text_for> lb is
                        // $ 3.46", using the localized text_for string. This text and the title
                        // text below each go, with their target view, to a static "write" method
                        // of a resolved class.
                        String priceDescription = quantity + " " + activity.getResources().getString(R.string.text_for) + " " + mUnitCode + " is  $ " + df.format(priceDouble);
                        try {
                            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, new Object[]{this.priceText, priceDescription});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String titleDescription = quantity + " " + activity.getResources().getString(R.string.text_for) + " " + itemName;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                                    (char) Color.alpha(0)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, new Object[]{this.titleText, titleDescription});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Price-only rows build the same title as cart rows, but they hide the
                        // details block and raise the title by a quarter of rowMargin.
                        if(extras != null && !extras.isEmpty()) {
                            Double extraValue = Double.parseDouble(extras);
                            if(extraValue > 0.0D) {
                                int color = activity.getResources().getColor(R.color.custom_color);
                                String formattedExtra;
                                try {
                                    formattedExtra = (String) ((Class<?>) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                            TextUtils.indexOf("", '0', 0) + 31,
                                            (char) KeyEvent.normalizeMetaState(0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                            .invoke(null, new Object[]{extraValue});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String textToDisplay = "<font color=" + color + ">"
                                        + " ("
                                        + formattedExtra
                                        +")"
                                        + "</font>";
                                this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "+textToDisplay));
                            } else {
                                this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                            }
                        } else {
                            this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                        }
                        if(note != null && !note.isEmpty()) {
                            this.subtitleText.setVisibility(View.VISIBLE);
                            this.subtitleText.setText(note);
                        } else {
                            this.subtitleText.setVisibility(View.GONE);
                        }
                        this.detailsLayout.setVisibility(View.GONE);
                        // Integer division: rowMargin 26 gives a top margin of -6 px.
                        params.setMargins(this.leftMargin, -this.rowMargin/4,0, 0);
                        // Derived from the rendered title, so it must come after the setText calls
                        // above. Each colon becomes " with ", so "1 x Pizza:Large" turns into "1 x
                        // Pizza with Large". The result goes to "write" together with optionsText.
                        String onlyItem=this.titleText.getText().toString().replaceAll(":", " with ");
                        activity.getResources().getString(R.string.text_for);
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 36,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, new Object[]{this.optionsText, onlyItem});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Applies the margins set in whichever compact branch ran.
                    this.titleText.setLayoutParams(params);
                    // In the compact layout the divider follows isPartial; in the plain layout it
                    // follows noteLast instead.
                    if(isPartial) {
                        this.divider.setVisibility(View.VISIBLE);
                    } else {
                        this.divider.setVisibility(View.GONE);
                    }
                    this.optionsText.setVisibility(View.GONE);
                    // optionsText shows the modifier summary built above, or is hidden when the
                    // item had no modifiers.
                    if(orderItemNote != null && orderItemNote.length() > 0) {
                        this.optionsText.setText(orderItemNote);
                        this.optionsText.setVisibility(View.VISIBLE);
                    } else {
                        this.optionsText.setVisibility(View.GONE);
                    }
                    if(noteLast != null && !noteLast.isEmpty()) {
                        this.noteText.setText(noteLast);
                        this.noteText.setVisibility(View.VISIBLE);
                    } else {
                        this.noteText.setVisibility(View.GONE);
                    }
                    // Finds the first discount whose item id and category id both equal the order
                    // item's ids as strings, ignoring case. With itemId 42 and categoryId 7 it
                    // needs "42" and "7". When the list is null or empty, discountText is left as
                    // it was. After a match, i still indexes the chosen discount.
                    if(this.discounts != null && this.discounts.size()>0) {
                        Discount discountItem ;
                        boolean isDiscounted=false;
                        int i=0;
                        for(;i<discounts.size();i++){
                            discountItem=discounts.get(i);
                        if(discountItem.getItemId().equalsIgnoreCase(String.valueOf(orderItem.getItemId())) &&
                                discountItem.getCategoryId().equalsIgnoreCase(String.valueOf(orderItem.getCategoryId()))) {
                            isDiscounted=true;
                            break;
                        }
                        }
                        if(isDiscounted) {
                            this.discountText.setVisibility(View.VISIBLE);
                            DecimalFormat df1 = new DecimalFormat("0.00");
                            String discs=discounts.get(i).getName();
                            // Shows the localized discount label, the discount name and its amount
                            // to two decimals, so amount 1.5 appears as "-$ 1.50".
                            this.discountText.setText(activity.getResources().getString(R.string.discount)+ " "+discs+
                                    " -$ "+ df1.format(discounts.get(i).getAmount()));
                        } else {
                            this.discountText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Plain layout: the details block is always hidden, and a price above zero
                    // goes into the title instead.
                    this.detailsLayout.setVisibility(View.GONE);
                    if(note != null && !note.equals("") ) {
                        // A zero, empty or null price drops the coloured part, and the note line
                        // with it.
                        if(priceDouble > 0.0D) {
                            int color = activity.getResources().getColor(R.color.custom_color);
                            String formattedPrice;
                            try {
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // Same one-argument formatter call as for cart prices, applied to
                                // priceDouble.
                                formattedPrice = (String) ((Class<?>) ClassResolver.resolve((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 5,
                                        29 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                        .invoke(null, new Object[]{priceDouble});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Adds the note on a new indented line, upper-casing its first letter
                            // and lower-casing the rest, followed by the raw weight: note "EXTRA
                            // SAUCE" with weight 1.5 gives "Extra sauce +$1.5,". substring(0, 1)
                            // cannot fail because an empty note never reaches this branch.
                            String textToDisplay = "<font color=" + color + ">"
                                    + " ("
                                    + formattedPrice+")"
                                    + System.getProperty("line.separator")+"  " +
                                    note.substring(0, 1).toUpperCase() + note.substring(1).toLowerCase() + " +$" + weight +","
                                    + "</font>";
                            this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "+textToDisplay));
                        } else {
                            this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                        }
                    } else {
                        if(priceDouble > 0.0D) {
                            int color = activity.getResources().getColor(R.color.custom_color);
                            String formattedPrice;
                            try {
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                double quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                formattedPrice = (String) ((Class<?>) ClassResolver.resolve(5 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                        30 - (quartSecDegrees1 > 0.0 ? 1 : quartSecDegrees1 == 0.0 ? 0 : -1),
                                        (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                                        .invoke(null, new Object[]{priceDouble});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String textToDisplay = "<font color=" + color + ">"
                                    + " ("
                                    + formattedPrice
                                    +")"
                                    +"</font>";
                            this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "+textToDisplay));
                        } else {
                            this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                        }
                    }
                    // The divider and noteText appear together only when the last note is
                    // non-empty.
                    if(noteLast != null && !noteLast.isEmpty()) {
                        this.divider.setVisibility(View.VISIBLE);
                        this.noteText.setText(noteLast);
                        this.noteText.setVisibility(View.VISIBLE);
                    } else {
                        this.divider.setVisibility(View.GONE);
                        this.noteText.setVisibility(View.GONE);
                    }
                    if(orderItemNote != null && orderItemNote.length() > 0) {
                        this.optionsText.setText(orderItemNote);
                        this.optionsText.setVisibility(View.VISIBLE);
                    } else {
                        this.optionsText.setVisibility(View.GONE);
                    }

                    // Plain rows get a top margin of rowMargin rather than the compact values.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();
                    params.setMargins(this.leftMargin, this.rowMargin, 0, 0);
                    this.titleText.setLayoutParams(params);
                    // Same first-match discount search as in the compact branch.
                    if(this.discounts != null && this.discounts.size()>0) {
                    Discount discountItem ;
                    boolean isDiscounted=false;
                    int i=0;
                    for(;i<discounts.size();i++){
                        discountItem=discounts.get(i);
                        if(discountItem.getItemId().equalsIgnoreCase(String.valueOf(orderItem.getItemId())) &&
                                discountItem.getCategoryId().equalsIgnoreCase(String.valueOf(orderItem.getCategoryId()))) {
                            isDiscounted=true;
                            break;
                        }
                    }
                    if(isDiscounted) {
                        this.discountText.setVisibility(View.VISIBLE);
                        DecimalFormat df1 = new DecimalFormat("0.00");
                        String discs=discounts.get(i).getName();
                        this.discountText.setText(activity.getResources().getString(R.string.discount)+ " "+discs+
                                " -$ "+ df1.format(discounts.get(i).getAmount()));
                    } else {
                        this.discountText.setVisibility(View.GONE);
                    }
                    }
                }

            }
        } catch (Throwable thrown) {
            // Every failure during binding, including parse errors and exceptions from reflected
            // calls, propagates unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, null entries included.
        return this.orderItems.size();
    }

    /**
     * Same unchecked rethrow as the holder's helper; it is static so that bindItem can use it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
