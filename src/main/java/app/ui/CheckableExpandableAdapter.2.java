package app.ui;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/*
 * Expandable list adapter whose child rows are selectable product options,
 * either plain check boxes, quantity counters or pizza topping portions.
 */
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {
    private int selectedIndex;
    private ChangeListener changeListener;
    private TextView summaryView;
    private Handler handler;
    int minCount;
    private HashMap<java.lang.String, List<java.lang.String>> checkedItems;
    private java.lang.String firstMode;
    private java.lang.String secondMode;
    private boolean multiSelect;
    java.lang.String defaultMode;
    private boolean hideOnEmpty;
    Context context;
    private List<ProductOption> groups;
    private int spacing;
    private int childPadding;
    private int imageWidth;
    private int imageHeight;
    private int innerMargin;
    private int outerMargin;
    private int horizontalMargin;
    private int verticalMargin;
    private int boxWidth;
    private int topMargin;
    private int boxHeight;
    /**
     * Check state per group, keyed by group position. Each array is sized to the group's child
     * count when created and indexed by child position. It is rebuilt only when the key is missing
     * or when an unavailable child of the group is bound.
     */
    private HashMap<Integer, boolean[]> checkStates;
    private boolean showPrice;
    private boolean showBadge;
    private boolean showTotals;
    /**
     * Keyed by group name followed directly by child name, so "Sauce" and "BBQ" give "SauceBBQ".
     * getChildView only updates keys that already exist and never adds one.
     */
    private HashMap<java.lang.String, Boolean> childStates;
    /**
     * Shared list that each bind clears and refills from its group's gallery, so it always holds
     * the photos of the group bound most recently.
     */
    private List<Photo> photos;
    /**
     * Sent as optionCreditValue in every broadcast from the creditDisabled paths. The
     * creditEnabled paths never include it.
     */
    double optionCredit;
    /**
     * Running value. Each credit change replaces it with the result of a reflective two-argument
     * call, current value first, and then broadcasts it under "value".
     */
    double creditValue;
    /**
     * Tested before creditDisabled everywhere. When both are true, only the creditEnabled path
     * runs.
     */
    boolean creditEnabled;
    boolean creditDisabled;

    public interface ChangeListener {
        void onChanged();
    }

    /**
     * Binds one option row in one of three layouts: a pizza topping row with portion icons and a
     * regular or double amount, a quantity counter row, or a check box row. Rows are recycled, so
     * every branch sets again the visibility, layout params and listeners it relies on rather than
     * trusting what the inflated layout or an earlier bind left.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        try {
            ProductOption group = getOptionGroup(groupPosition);
            final OptionItem child = getOptionItem(groupPosition, childPosition);
            Boolean descriptionFlag = false;
            View row;
            // A recycled row still carries the previous child's visibility, text, tags and
            // listeners. Everything below is applied again on each bind.
            if (convertView == null) {
                row = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.option_child_item, parent, false);
            } else {
                row = convertView;
            }
            ItemLayout optionContainer = (ItemLayout) row.findViewById(R.id.option_container);
            final ItemLayout optionContent = (ItemLayout) row.findViewById(R.id.option_content);
            final ItemLayout subSection = (ItemLayout) row.findViewById(R.id.option_sub_section);
            RelativeLayout toppingSection = (RelativeLayout) row.findViewById(R.id.topping_section);
            LinearLayout creditSection = (LinearLayout) row.findViewById(R.id.credit_section);
            View optionNameHolder = row.findViewById(R.id.option_name_holder);
            View toppingOptionNameHolder = row.findViewById(R.id.topping_name_holder);
            LinearLayout creditRatingController = (LinearLayout) row.findViewById(R.id.quantity_controller);
            // A null or empty mode shows the child in every mode. Any other mode must equal
            // defaultMode ignoring case, so mode "Large" matches defaultMode "large".
            boolean modeEmpty = TextUtils.isEmpty(child.getMode());
            if (!modeEmpty) {
                if (TextUtils.isEmpty(child.getMode())
                        || !child.getMode().equalsIgnoreCase(defaultMode)) {
                    // The mismatched row returns before any text or listener is set. Its stale
                    // content stays hidden because both holders are gone, and both must be hidden
                    // here because a recycled row may have left them visible.
                    optionContainer.setVisibility(View.GONE);
                    optionNameHolder.setVisibility(View.GONE);
                    return row;
                }
                optionContainer.setVisibility(View.VISIBLE);
                optionNameHolder.setVisibility(View.VISIBLE);
            } else {
                // Both holders are shown again in both branches, because the early return above
                // may have hidden them on a recycled row.
                optionContainer.setVisibility(View.VISIBLE);
                optionNameHolder.setVisibility(View.VISIBLE);
            }
            // The group type is compared ignoring case. Any other type goes to the check box or
            // quantity layout.
            boolean isPizza = group.getType().equalsIgnoreCase("pizzaCustomisation");
            // Starts empty, so the price label shows blank text unless a price branch below
            // assigns it.
            java.lang.String composedText = "";
            if (isPizza) {
                // Pizza rows swap the generic container and name holder for the topping section
                // and its own name holder. The non-pizza branch reverses all four views, so a
                // recycled row never shows both sets.
                optionContainer.setVisibility(View.GONE);
                toppingSection.setVisibility(View.VISIBLE);
                optionNameHolder.setVisibility(View.GONE);
                toppingOptionNameHolder.setVisibility(View.VISIBLE);
                TextView optionName = (TextView) row.findViewById(R.id.topping_name);
                TextView creditLabel = (TextView) row.findViewById(R.id.topping_credit);
                TextView price = (TextView) row.findViewById(R.id.topping_price);
                TextView qualifier = (TextView) row.findViewById(R.id.topping_qualifier);
                final TextView regularPortion = (TextView) row.findViewById(R.id.topping_regular);
                final TextView doublePortion = (TextView) row.findViewById(R.id.topping_double);
                ImageView firstHalfIcon = (ImageView) row.findViewById(R.id.topping_first_half);
                ImageView wholeIcon = (ImageView) row.findViewById(R.id.topping_whole);
                ImageView secondHalfIcon = (ImageView) row.findViewById(R.id.topping_second_half);
                LinearLayout toppingPieceHolder = (LinearLayout) row.findViewById(R.id.topping_portion_holder);
                ItemLayout.ItemLayoutParams itemLayoutParams = (ItemLayout.ItemLayoutParams) toppingSection.getLayoutParams();
                // Margins are set on every bind because the recycled params object may carry
                // values from another row.
                itemLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                toppingSection.setLayoutParams(itemLayoutParams);
                LinearLayout.LayoutParams regularParams = (LinearLayout.LayoutParams) regularPortion.getLayoutParams();
                regularParams.setMargins(0, 0, horizontalMargin, 0);
                regularPortion.setLayoutParams(regularParams);
                // Padding comes from the margins by integer arithmetic. With horizontalMargin 8
                // and verticalMargin 9, the padding is 16 left and right and 4 top and bottom.
                regularPortion.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                doublePortion.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                LinearLayout.LayoutParams wholeParams = (LinearLayout.LayoutParams) wholeIcon.getLayoutParams();
                wholeParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                wholeIcon.setLayoutParams(wholeParams);
                RelativeLayout.LayoutParams pieceParams = (RelativeLayout.LayoutParams) toppingPieceHolder.getLayoutParams();
                pieceParams.setMargins(0, verticalMargin, 0, 0);
                toppingPieceHolder.setLayoutParams(pieceParams);
                ItemLayout.ItemLayoutParams nameHolderParams = (ItemLayout.ItemLayoutParams) toppingOptionNameHolder.getLayoutParams();
                nameHolderParams.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                toppingOptionNameHolder.setLayoutParams(nameHolderParams);
                // Helper classes are resolved at runtime and their members reached by name.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The static field "read" of the resolved class is read with a null receiver and
                // later passed as the String argument. A value of any other type makes the invoke
                // below throw IllegalArgumentException.
                java.lang.Object lookupValue = ((java.lang.Class) ClassTable.lookup(Color.green(0) + 5,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("read").get(null);
                // The array is passed by position as the View[] argument, so the order counts:
                // name, credit, qualifier, price.
                View[] views = {optionName, creditLabel, qualifier, price};
                try {
                    // The array fills the (Context, String, View[]) parameters in order. invoke
                    // gets null as the receiver, so the target method must be static.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = lookupValue;
                    args[0] = context;
                    ((java.lang.Class) ClassTable.lookup(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                            30 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (TextUtils.indexOf("", '0') + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause brings back the original exception. The wrapper itself
                    // is rethrown only when it has no cause, as with a missing method or denied
                    // access.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                optionName.setText(child.getName());
                // The comparison with 0.0 is exact, so any non-zero price, a negative one
                // included, shows the label. The text is "+$ ", the formatted value, then two
                // spaces: a value formatted as "1.50" shows "+$ 1.50  ".
                if (child.getPrice() != 0.0) {
                    creditLabel.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double itemPrice = child.getPrice();
                    java.lang.String formatted;
                    try {
                        // The price is boxed into the array and unboxed by invoke for the double
                        // parameter. The result is cast to String, so any other return type throws
                        // ClassCastException.
                        java.lang.Object[] args = {itemPrice};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        formatted = (java.lang.String) ((java.lang.Class) ClassTable.lookup(5 - Color.green(0),
                                30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) TextUtils.getCapsMode("", 0, 0))).getMethod("IconCompatParcelizer", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    creditLabel.setText(builder.append(formatted).append("  ").toString());
                } else {
                    creditLabel.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" the same, so one of the three branches
                // below always assigns. When both prices exist they are joined with the item's
                // separator, so "12", "/" and "8" become "12/8", and that single string fills
                // price_format.
                if (showPrice && (!TextUtils.isEmpty(child.getLargePrice()) || !TextUtils.isEmpty(child.getSmallPrice()))) {
                    price.setVisibility(View.VISIBLE);
                    java.lang.String largeOptionPriceValue = child.getLargePrice();
                    java.lang.String smallOptionPriceValue = child.getSmallPrice();
                    java.lang.String rawValue = largeOptionPriceValue + child.getPriceSeparator() + smallOptionPriceValue;
                    if (largeOptionPriceValue != null && largeOptionPriceValue.length() > 0 && smallOptionPriceValue != null && smallOptionPriceValue.length() > 0) {
                        try {
                            // If price_format holds a conversion that does not accept a String,
                            // formatting throws IllegalFormatConversionException, and the raw
                            // format text is shown instead.
                            composedText = context.getResources().getString(R.string.price_format, rawValue);
                        } catch (IllegalFormatConversionException e) {
                            composedText = context.getResources().getString(R.string.price_format);
                        }
                    } else if (largeOptionPriceValue != null && largeOptionPriceValue.length() > 0) {
                        try {
                            composedText = context.getResources().getString(R.string.price_format, largeOptionPriceValue);
                        } catch (IllegalFormatConversionException e) {
                            composedText = context.getResources().getString(R.string.price_format);
                        }
                    } else if (smallOptionPriceValue != null && smallOptionPriceValue.length() > 0) {
                        try {
                            composedText = context.getResources().getString(R.string.price_format, smallOptionPriceValue);
                        } catch (IllegalFormatConversionException e) {
                            composedText = context.getResources().getString(R.string.price_format);
                        }
                    }
                    price.setText(composedText);
                } else {
                    price.setVisibility(View.GONE);
                }
                // The qualifier shows only for unavailable toppings. Unlike the check box layout,
                // the portion controls stay usable.
                qualifier.setVisibility(child.getStatus().isAvailable() ? View.GONE : View.VISIBLE);
                applyOptionState(group);
                // The portion is matched ignoring case against firstMode, then the literal
                // "whole", then secondMode. The first match wins, so a mode equal to "whole" never
                // reaches a later branch.
                if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstMode)) {
                    firstHalfIcon.setBackgroundResource(R.drawable.ic_first_half_selected);
                    wholeIcon.setBackgroundResource(R.drawable.ic_whole_unselected);
                    secondHalfIcon.setBackgroundResource(R.drawable.ic_second_half_unselected);
                    getOptionItem(groupPosition, childPosition).setPortionSelected(true);
                    // The portion holder is shown only when the group enables portions. Otherwise
                    // its visibility is not touched here.
                    if (group.isPortionEnabled()) {
                        toppingPieceHolder.setVisibility(View.VISIBLE);
                    }
                } else if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                    firstHalfIcon.setBackgroundResource(R.drawable.ic_first_half_unselected);
                    wholeIcon.setBackgroundResource(R.drawable.ic_whole_selected);
                    secondHalfIcon.setBackgroundResource(R.drawable.ic_second_half_unselected);
                    getOptionItem(groupPosition, childPosition).setPortionSelected(true);
                    if (group.isPortionEnabled()) {
                        toppingPieceHolder.setVisibility(View.VISIBLE);
                    }
                } else if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(secondMode)) {
                    firstHalfIcon.setBackgroundResource(R.drawable.ic_first_half_unselected);
                    wholeIcon.setBackgroundResource(R.drawable.ic_whole_unselected);
                    secondHalfIcon.setBackgroundResource(R.drawable.ic_second_half_selected);
                    getOptionItem(groupPosition, childPosition).setPortionSelected(true);
                    if (group.isPortionEnabled()) {
                        toppingPieceHolder.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No portion matched, which includes the empty portion a deselect leaves. The
                    // item is marked unselected and amountState is reset, so the cleared topping
                    // is not treated as double later.
                    firstHalfIcon.setBackgroundResource(R.drawable.ic_first_half_unselected);
                    wholeIcon.setBackgroundResource(R.drawable.ic_whole_unselected);
                    secondHalfIcon.setBackgroundResource(R.drawable.ic_second_half_unselected);
                    getOptionItem(groupPosition, childPosition).setPortionSelected(false);
                    getOptionItem(groupPosition, childPosition).setAmountState("doubleUnChecked");
                    toppingPieceHolder.setVisibility(View.GONE);
                }
                // Amount "double", ignoring case, highlights the double button and disables it so
                // it cannot be tapped again. Every other amount counts as regular. amountState is
                // rewritten on every bind to match, and the deselect handlers read it.
                if (getOptionItem(groupPosition, childPosition).getAmount().equalsIgnoreCase("double")) {
                    doublePortion.setTextColor(context.getResources().getColor(R.color.portion_selected_text));
                    doublePortion.setBackgroundResource(R.drawable.portion_selected_background);
                    regularPortion.setTextColor(context.getResources().getColor(R.color.portion_unselected_text));
                    regularPortion.setBackgroundResource(R.drawable.portion_unselected_background);
                    regularPortion.setEnabled(true);
                    doublePortion.setEnabled(false);
                    getOptionItem(groupPosition, childPosition).setAmountState("doubleChecked");
                } else {
                    regularPortion.setTextColor(context.getResources().getColor(R.color.portion_selected_text));
                    regularPortion.setBackgroundResource(R.drawable.portion_selected_background);
                    doublePortion.setTextColor(context.getResources().getColor(R.color.portion_unselected_text));
                    doublePortion.setBackgroundResource(R.drawable.portion_unselected_background);
                    regularPortion.setEnabled(false);
                    doublePortion.setEnabled(true);
                    getOptionItem(groupPosition, childPosition).setAmountState("doubleUnChecked");
                }
                // Tapping the half already chosen clears the topping. Tapping it when another
                // portion or none is set selects it. Each path ends in notifyDataSetChanged, so
                // the icons are redrawn from the stored portion by the bind above rather than by
                // this handler.
                firstHalfIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A deselect resets portion, amount and selection together. Leaving
                            // amount at "double" would make the next bind highlight the double
                            // button for an unselected topping.
                            if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstMode)) {
                                getOptionItem(groupPosition, childPosition).setPortion("");
                                getOptionItem(groupPosition, childPosition).setAmount("normal");
                                getOptionItem(groupPosition, childPosition).setSelected("false");
                                if (creditEnabled) {
                                    // A topping on double amount passes twice its price, so 1.25
                                    // becomes 2.5 and both servings are covered in one call. A
                                    // null amountState counts as regular and passes the single
                                    // price.
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double total = itemPrice + itemPrice;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = total;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(5
                                                    - TextUtils.getOffsetAfter("", 0),
                                                    30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        // The broadcast action is "custom-message". "value"
                                        // carries the new creditValue, and "booleanValue" carries
                                        // the tag allOptionCreditBoolean that marks the
                                        // creditEnabled path.
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getTouchSlop()
                                                    >> 8) + 5, 29 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                } else if (creditDisabled) {
                                    // Same amounts as the creditEnabled path, but the call goes
                                    // through "write". The broadcast also carries optionCredit
                                    // under optionCreditValue, tagged allCreditBoolean.
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double total = itemPrice + itemPrice;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = total;
                                            args[0] = current;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(6
                                                    - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1),
                                                    30 - KeyEvent.keyCodeFromString(""),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            int first = android.text.AndroidCharacter.getMirror('0') - 43;
                                            float length = PointF.length(0.0F, 0.0F);
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30,
                                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                }
                            } else {
                                // Switching from another portion also reaches this branch, so the
                                // credit call runs on every switch as well as on the first
                                // selection. Included items never change the credit when a portion
                                // is picked.
                                getOptionItem(groupPosition, childPosition).setPortion(firstMode);
                                if (creditEnabled) {
                                    // Selecting always passes the single price. amountState does
                                    // not matter here because a newly picked topping is drawn as
                                    // regular until double is chosen.
                                    if (!getOptionItem(groupPosition, childPosition).isIncluded()) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(5
                                                    - Color.green(0), 30 - KeyEvent.getDeadChar(0, 0),
                                                    (char) (MotionEvent.axisFromString("") + 1)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                } else if (creditDisabled && !getOptionItem(groupPosition, childPosition).isIncluded()) {
                                    double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                    double current = creditValue;
                                    double updated;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = itemPrice;
                                        args[0] = current;
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        int first = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                                        int second = 30 - Drawable.resolveOpacity(0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    creditValue = updated;
                                    Intent msg = new Intent("custom-message");
                                    msg.putExtra("value", creditValue);
                                    msg.putExtra("optionCreditValue", optionCredit);
                                    msg.putExtra("booleanValue", "allCreditBoolean");
                                    Broadcasts.from(context).send(msg);
                                }
                            }
                            // The rebind draws the icons, the portion holder and the amount
                            // buttons from the values just stored. This handler changes no view
                            // itself.
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            // onClick cannot declare checked exceptions, so any Throwable is
                            // rethrown through an unchecked generic cast rather than wrapped.
                            throw sneakyThrow(thrown);
                        }
                    }

                    // T is erased, so the cast is never checked at runtime, and the original
                    // Throwable, checked or not, propagates unchanged. The RuntimeException return
                    // type only lets callers write throw before the call.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Same toggle and credit rules as the first-half icon, keyed on the literal
                // "whole".
                wholeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                                getOptionItem(groupPosition, childPosition).setPortion("");
                                getOptionItem(groupPosition, childPosition).setAmount("normal");
                                getOptionItem(groupPosition, childPosition).setSelected("false");
                                if (creditEnabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double total = itemPrice + itemPrice;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = total;
                                            args[0] = current;
                                            int first = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                            int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                    (char) ((globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(android.text.AndroidCharacter.getMirror('0')
                                                    - 43, 30 - Gravity.getAbsoluteGravity(0, 0),
                                                    (char) KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                } else if (creditDisabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double total = itemPrice + itemPrice;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = total;
                                            args[0] = current;
                                            int first = android.text.AndroidCharacter.getMirror('0') - 43;
                                            int second = 30 - Color.argb(0, 0, 0, 0);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                    (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1))))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            int first = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                            int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30;
                                            float minVolume = AudioTrack.getMinVolume();
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first,
                                                    second, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                }
                            } else {
                                // "whole" is stored in lower case. The bind compares ignoring
                                // case, so the stored case does not matter there.
                                getOptionItem(groupPosition, childPosition).setPortion("whole");
                                if (creditEnabled) {
                                    if (!getOptionItem(groupPosition, childPosition).isIncluded()) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            int first = TextUtils.indexOf("", "", 0) + 5;
                                            int second = Color.green(0) + 30;
                                            float minVolume = AudioTrack.getMinVolume();
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first,
                                                    second, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                } else if (creditDisabled && !getOptionItem(groupPosition, childPosition).isIncluded()) {
                                    double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                    double current = creditValue;
                                    double updated;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = itemPrice;
                                        args[0] = current;
                                        updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(TextUtils.indexOf("",
                                                "", 0) + 5, 30 - Color.green(0),
                                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    creditValue = updated;
                                    Intent msg = new Intent("custom-message");
                                    msg.putExtra("value", creditValue);
                                    msg.putExtra("optionCreditValue", optionCredit);
                                    msg.putExtra("booleanValue", "allCreditBoolean");
                                    Broadcasts.from(context).send(msg);
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Same toggle and credit rules as the first-half icon, keyed on secondMode.
                secondHalfIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(secondMode)) {
                                getOptionItem(groupPosition, childPosition).setPortion("");
                                getOptionItem(groupPosition, childPosition).setAmount("normal");
                                getOptionItem(groupPosition, childPosition).setSelected("false");
                                if (creditEnabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double total = itemPrice + itemPrice;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = total;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(ExpandableListView.getPackedPositionChild(0L)
                                                    + 6, TextUtils.lastIndexOf("", '0') + 31,
                                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getDoubleTapTimeout()
                                                    >> 16) + 5,
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 30,
                                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                } else if (creditDisabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double total = itemPrice + itemPrice;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = total;
                                            args[0] = current;
                                            int first = 5 - TextUtils.indexOf("", "");
                                            int second = KeyEvent.getDeadChar(0, 0) + 30;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                    (char) (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getScrollBarSize()
                                                    >> 8) + 5, ExpandableListView.getPackedPositionChild(0L) + 31,
                                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                }
                            } else {
                                getOptionItem(groupPosition, childPosition).setPortion(secondMode);
                                if (creditEnabled) {
                                    if (!getOptionItem(groupPosition, childPosition).isIncluded()) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                            int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                    (char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                } else if (creditDisabled && !getOptionItem(groupPosition, childPosition).isIncluded()) {
                                    double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                    double current = creditValue;
                                    double updated;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = itemPrice;
                                        args[0] = current;
                                        updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(TextUtils.getTrimmedLength("")
                                                + 5, 29 - TextUtils.lastIndexOf("", '0'),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    creditValue = updated;
                                    Intent msg = new Intent("custom-message");
                                    msg.putExtra("value", creditValue);
                                    msg.putExtra("optionCreditValue", optionCredit);
                                    msg.putExtra("booleanValue", "allCreditBoolean");
                                    Broadcasts.from(context).send(msg);
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing regular updates the two buttons directly instead of calling
                // notifyDataSetChanged. The credit changes only for included items, the opposite
                // of the portion handlers. The current amount is not checked, but this button is
                // disabled while regular is selected, so a repeat tap never arrives.
                regularPortion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            getOptionItem(groupPosition, childPosition).setAmount("normal");
                            regularPortion.setTextColor(context.getResources().getColor(R.color.portion_selected_text));
                            regularPortion.setBackgroundResource(R.drawable.portion_selected_background);
                            doublePortion.setTextColor(context.getResources().getColor(R.color.portion_unselected_text));
                            doublePortion.setBackgroundResource(R.drawable.portion_unselected_background);
                            getOptionItem(groupPosition, childPosition).setAmountState("doubleUnChecked");
                            // Each change passes the single price once, so one switch between
                            // regular and double moves the credit by one serving.
                            if (creditEnabled) {
                                if (getOptionItem(groupPosition, childPosition).isIncluded()) {
                                    double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                    double current = creditValue;
                                    double updated;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = itemPrice;
                                        args[0] = current;
                                        int first = 5 - (android.os.Process.myTid() >> 22);
                                        int second = 30 - View.MeasureSpec.getMode(0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                                .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    creditValue = updated;
                                    Intent msg = new Intent("custom-message");
                                    msg.putExtra("value", creditValue);
                                    msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                    Broadcasts.from(context).send(msg);
                                }
                            } else if (creditDisabled && getOptionItem(groupPosition, childPosition).isIncluded()) {
                                double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                double current = creditValue;
                                double updated;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = itemPrice;
                                    args[0] = current;
                                    float length = PointF.length(0.0F, 0.0F);
                                    updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup((length
                                            > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                            30 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("write", double.class, double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                creditValue = updated;
                                Intent msg = new Intent("custom-message");
                                msg.putExtra("value", creditValue);
                                msg.putExtra("optionCreditValue", optionCredit);
                                msg.putExtra("booleanValue", "allCreditBoolean");
                                Broadcasts.from(context).send(msg);
                            }
                            // The button just chosen is disabled so a second tap cannot repeat the
                            // credit change, and the other button is enabled so the user can
                            // switch back.
                            regularPortion.setEnabled(false);
                            doublePortion.setEnabled(true);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Mirror of the regular handler. It stores "double" and "doubleChecked", and for
                // included items it runs the credit call once with the single price.
                doublePortion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            getOptionItem(groupPosition, childPosition).setAmount("double");
                            doublePortion.setTextColor(context.getResources().getColor(R.color.portion_selected_text));
                            doublePortion.setBackgroundResource(R.drawable.portion_selected_background);
                            regularPortion.setTextColor(context.getResources().getColor(R.color.portion_unselected_text));
                            regularPortion.setBackgroundResource(R.drawable.portion_unselected_background);
                            getOptionItem(groupPosition, childPosition).setAmountState("doubleChecked");
                            if (creditEnabled) {
                                if (getOptionItem(groupPosition, childPosition).isIncluded()) {
                                    double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                    double current = creditValue;
                                    double updated;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = itemPrice;
                                        args[0] = current;
                                        int first = TextUtils.indexOf("", "", 0) + 5;
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first,
                                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 30,
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    creditValue = updated;
                                    Intent msg = new Intent("custom-message");
                                    msg.putExtra("value", creditValue);
                                    msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                    Broadcasts.from(context).send(msg);
                                }
                            } else if (creditDisabled && getOptionItem(groupPosition, childPosition).isIncluded()) {
                                double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                double current = creditValue;
                                double updated;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = itemPrice;
                                    args[0] = current;
                                    updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(5
                                            - TextUtils.getTrimmedLength(""),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 30,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("IconCompatParcelizer", double.class, double.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                creditValue = updated;
                                Intent msg = new Intent("custom-message");
                                msg.putExtra("value", creditValue);
                                msg.putExtra("optionCreditValue", optionCredit);
                                msg.putExtra("booleanValue", "allCreditBoolean");
                                Broadcasts.from(context).send(msg);
                            }
                            regularPortion.setEnabled(true);
                            doublePortion.setEnabled(false);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Non-pizza rows show the generic container again and hide the topping views that
                // a recycled pizza row may have left visible.
                optionContainer.setVisibility(View.VISIBLE);
                optionNameHolder.setVisibility(View.VISIBLE);
                toppingSection.setVisibility(View.GONE);
                toppingOptionNameHolder.setVisibility(View.GONE);
                TextView optionName = (TextView) row.findViewById(R.id.option_name);
                TextView creditLabel = (TextView) row.findViewById(R.id.option_credit);
                TextView priceLabel = (TextView) row.findViewById(R.id.option_price);
                TextView qualifier = (TextView) row.findViewById(R.id.option_qualifier);
                CheckBox checkBox = (CheckBox) row.findViewById(R.id.option_check_box);
                RelativeLayout imageOptionName = (RelativeLayout) row.findViewById(R.id.image_option_section);
                ImageView previousImage = (ImageView) row.findViewById(R.id.image_previous);
                ImageView nextImage = (ImageView) row.findViewById(R.id.image_next);
                // This field is overwritten on each non-pizza bind, so it always refers to the
                // summary view of the row bound last. The arrow listeners below read the field at
                // click time.
                summaryView = (TextView) row.findViewById(R.id.image_option_name);
                // The full box size is applied on every bind. The single-select case below shrinks
                // it afterwards, and this reset keeps the shrink from piling up on recycled rows.
                LinearLayout.LayoutParams checkSize = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                checkSize.width = boxWidth;
                checkSize.height = boxHeight;
                checkBox.setLayoutParams(checkSize);
                ItemLayout.ItemLayoutParams itemLayoutParams = (ItemLayout.ItemLayoutParams) optionContainer.getLayoutParams();
                itemLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                optionContainer.setLayoutParams(itemLayoutParams);
                ItemLayout.ItemLayoutParams nameHolderParams = (ItemLayout.ItemLayoutParams) optionNameHolder.getLayoutParams();
                nameHolderParams.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                optionNameHolder.setLayoutParams(nameHolderParams);
                int edgeOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // As in the pizza branch, the static field "read" becomes the String argument of
                // the next call.
                java.lang.Object lookupValue = ((java.lang.Class) ClassTable.lookup(edgeOffset,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getField("read").get(null);
                // This array adds summaryView as a fifth view. The order is by position, as in the
                // pizza branch.
                View[] views = {optionName, creditLabel, qualifier, priceLabel, summaryView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = lookupValue;
                    args[0] = context;
                    ((java.lang.Class) ClassTable.lookup(Color.blue(0) + 5,
                            android.text.AndroidCharacter.getMirror('0') - 18,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                optionName.setText(child.getName());
                // Name and price are joined by one space, so "Olives" and 0.5 give "Olives 0.5".
                // Double concatenation always prints a decimal part, so a price of 1 appears as
                // "1.0".
                java.lang.String priceString = child.getName() + " " + child.getPrice();
                try {
                    // The arguments fill the (View, String, String, boolean) parameters in order.
                    // descriptionFlag is always false and is unboxed by invoke.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = descriptionFlag;
                    args[2] = "";
                    args[1] = priceString;
                    args[0] = optionName;
                    int first = TextUtils.indexOf("", "", 0, 0) + 5;
                    int second = TextUtils.indexOf("", '0') + 36;
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassTable.lookup(first, second,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ImageView decreaseButton = (ImageView) row.findViewById(R.id.quantity_decrease);
                final TextView quantityCount = (TextView) row.findViewById(R.id.quantity_count);
                ImageView increaseButton = (ImageView) row.findViewById(R.id.quantity_increase);
                LinearLayout.LayoutParams decreaseParams = (LinearLayout.LayoutParams) decreaseButton.getLayoutParams();
                // The counter uses innerMargin vertically and outerMargin horizontally. Only the
                // decrease button has an outer left margin, so the three controls sit together as
                // one group.
                decreaseParams.setMargins(outerMargin, innerMargin, outerMargin, innerMargin);
                decreaseParams.width = imageWidth;
                decreaseParams.height = imageHeight;
                decreaseButton.setLayoutParams(decreaseParams);
                LinearLayout.LayoutParams countParams = (LinearLayout.LayoutParams) quantityCount.getLayoutParams();
                countParams.setMargins(0, innerMargin, outerMargin, innerMargin);
                quantityCount.setLayoutParams(countParams);
                LinearLayout.LayoutParams increaseParams = (LinearLayout.LayoutParams) increaseButton.getLayoutParams();
                increaseParams.setMargins(0, innerMargin, 0, innerMargin);
                increaseParams.width = imageWidth;
                increaseParams.height = imageHeight;
                increaseButton.setLayoutParams(increaseParams);
                ItemLayout.ItemLayoutParams imageSectionParams = (ItemLayout.ItemLayoutParams) imageOptionName.getLayoutParams();
                imageSectionParams.height = imageHeight;
                imageSectionParams.setMargins(0, verticalMargin, 0, verticalMargin);
                imageOptionName.setLayoutParams(imageSectionParams);
                RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) previousImage.getLayoutParams();
                // Arrow images are half the quantity image size by integer division, so 48 by 49
                // gives 24 by 24.
                previousParams.width = imageWidth / 2;
                previousParams.height = imageHeight / 2;
                previousParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                previousImage.setLayoutParams(previousParams);
                RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextImage.getLayoutParams();
                nextParams.width = imageWidth / 2;
                nextParams.height = imageHeight / 2;
                nextParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                nextImage.setLayoutParams(nextParams);
                // Photos are reloaded only when the group has a gallery with a photo list.
                // Otherwise the shared list and the summary text keep what the previous bind left.
                if (group.getGallery() != null && group.getGallery().getPhotos() != null) {
                    this.photos.clear();
                    this.photos.addAll(group.getGallery().getPhotos());
                    List<Photo> photoList = this.photos;
                    if (photoList != null && !photoList.isEmpty()) {
                        int photoIndex;
                        // A stored index above -1 is reused. Otherwise the index is looked up once
                        // and stored, with -1 saved as 0, so later binds skip the search.
                        if (child.getPhotoIndex() > -1) {
                            photoIndex = child.getPhotoIndex();
                        } else {
                            photoIndex = findPhotoIndex(this.photos);
                            child.setPhotoIndex(photoIndex > -1 ? photoIndex : 0);
                        }
                        // A negative index falls back to the first photo's title.
                        summaryView.setText(this.photos.get(photoIndex <= -1 ? 0 : photoIndex).getTitle());
                    }
                }
                // The two arrows differ only in the direction passed to updateSummary, "Left" or
                // "Right". Both then rebind the list.
                previousImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getChildGroups(groupPosition, childPosition);
                        updateSummary(summaryView, "Left", child);
                        notifyDataSetChanged();
                    }
                });
                nextImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getChildGroups(groupPosition, childPosition);
                        updateSummary(summaryView, "Right", child);
                        notifyDataSetChanged();
                    }
                });
                // The credit label follows the same rule as in the pizza branch: shown for any
                // non-zero price, as "+$ ", the formatted value and two spaces.
                if (child.getPrice() != 0.0) {
                    creditLabel.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double itemPrice = child.getPrice();
                    java.lang.String formatted;
                    try {
                        java.lang.Object[] args = {itemPrice};
                        int first = 53 - android.text.AndroidCharacter.getMirror('0');
                        int second = 30 - Color.argb(0, 0, 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        formatted = (java.lang.String) ((java.lang.Class) ClassTable.lookup(first, second,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    creditLabel.setText(builder.append(formatted).append("  ").toString());
                } else {
                    creditLabel.setVisibility(View.GONE);
                }
                // The same price text rules as the pizza branch apply. Both prices together are
                // joined with the separator, and a format mismatch falls back to the raw format
                // text.
                if (showPrice && (!TextUtils.isEmpty(child.getLargePrice()) || !TextUtils.isEmpty(child.getSmallPrice()))) {
                    priceLabel.setVisibility(View.VISIBLE);
                    java.lang.String largeOptionPriceValue = child.getLargePrice();
                    java.lang.String smallOptionPriceValue = child.getSmallPrice();
                    java.lang.String rawValue = largeOptionPriceValue + child.getPriceSeparator() + smallOptionPriceValue;
                    java.lang.String priceText;
                    if (largeOptionPriceValue != null && largeOptionPriceValue.length() > 0 && smallOptionPriceValue != null && smallOptionPriceValue.length() > 0) {
                        try {
                            priceText = context.getResources().getString(R.string.price_format, rawValue);
                        } catch (IllegalFormatConversionException e) {
                            priceText = context.getResources().getString(R.string.price_format);
                        }
                    } else if (largeOptionPriceValue != null && largeOptionPriceValue.length() > 0) {
                        try {
                            priceText = context.getResources().getString(R.string.price_format, largeOptionPriceValue);
                        } catch (IllegalFormatConversionException e) {
                            priceText = context.getResources().getString(R.string.price_format);
                        }
                    } else if (smallOptionPriceValue != null && smallOptionPriceValue.length() > 0) {
                        try {
                            priceText = context.getResources().getString(R.string.price_format, smallOptionPriceValue);
                        } catch (IllegalFormatConversionException e) {
                            priceText = context.getResources().getString(R.string.price_format);
                        }
                    } else {
                        priceText = "";
                    }
                    priceLabel.setText(priceText);
                } else {
                    priceLabel.setVisibility(View.GONE);
                }
                // Quantity groups replace the check box and the image chooser with the counter.
                // The credit section is made unclickable, so a row listener left from a check box
                // bind cannot fire.
                if (group.isQuantityBased()) {
                    creditRatingController.setVisibility(View.VISIBLE);
                    imageOptionName.setVisibility(View.GONE);
                    creditSection.setClickable(false);
                    checkBox.setVisibility(View.GONE);
                    // Zero and negative stored quantities both display "0".
                    if (getOptionItem(groupPosition, childPosition).getQuantity() > 0) {
                        quantityCount.setText(java.lang.String.valueOf(getOptionItem(groupPosition, childPosition)
                                .getQuantity()));
                    } else {
                        quantityCount.setText("0");
                    }
                    // The group is copied into a final local so the increase listener can read its
                    // max count at click time.
                    final ProductOption quantityGroup = group;
                    decreaseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The floor is 0. A tap at 1 gives 0, while a tap at 0 would give
                                // -1 and is ignored. Each accepted step passes the single item
                                // price once, whatever quantity remains.
                                int newQuantity = child.getQuantity() - 1;
                                if (newQuantity >= 0) {
                                    quantityCount.setText(java.lang.String.valueOf(newQuantity));
                                    getOptionItem(groupPosition, childPosition).setQuantity(newQuantity);
                                    if (child.getQuantity() >= 0) {
                                        // On decrease, creditEnabled uses
                                        // "RemoteActionCompatParcelizer" and creditDisabled uses
                                        // "write", the same pair as the topping deselect paths.
                                        if (creditEnabled) {
                                            double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                            double current = creditValue;
                                            double updated;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = itemPrice;
                                                args[0] = current;
                                                float length = PointF.length(0.0F, 0.0F);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                float otherLength = PointF.length(0.0F, 0.0F);
                                                updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(5
                                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                        31 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1),
                                                        (char) (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1)))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            creditValue = updated;
                                            Intent msg = new Intent("custom-message");
                                            msg.putExtra("value", creditValue);
                                            msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                            Broadcasts.from(context).send(msg);
                                        } else if (creditDisabled) {
                                            double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                            double current = creditValue;
                                            double updated;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = itemPrice;
                                                args[0] = current;
                                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                float length = PointF.length(0.0F, 0.0F);
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup((elapsedRealtimeNanos
                                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                                        30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                        (char) (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1)))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            creditValue = updated;
                                            Intent msg = new Intent("custom-message");
                                            msg.putExtra("value", creditValue);
                                            msg.putExtra("optionCreditValue", optionCredit);
                                            msg.putExtra("booleanValue", "allCreditBoolean");
                                            Broadcasts.from(context).send(msg);
                                        }
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    increaseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The cap is compared with the current quantity, so with a max
                                // count of 3 the counter goes 0, 1, 2, 3 and stops. newQuantity >
                                // 0 also rejects a wrap past Integer.MAX_VALUE. A max count that
                                // is not a decimal integer makes parseInt throw
                                // NumberFormatException, which propagates through the sneaky
                                // rethrow.
                                int newQuantity = child.getQuantity() + 1;
                                if (quantityGroup.getMaxCount() != null) {
                                    if (newQuantity > 0 && child.getQuantity() < Integer.parseInt(quantityGroup.getMaxCount())) {
                                        quantityCount.setText(java.lang.String.valueOf(newQuantity));
                                        getOptionItem(groupPosition, childPosition).setQuantity(newQuantity);
                                        // On increase, creditEnabled uses "read" and
                                        // creditDisabled uses "IconCompatParcelizer", the same
                                        // pair as the topping select paths.
                                        if (creditEnabled) {
                                            double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                            double current = creditValue;
                                            double updated;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = itemPrice;
                                                args[0] = current;
                                                updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(5
                                                        - (KeyEvent.getMaxKeyCode() >> 16),
                                                        30 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            creditValue = updated;
                                            Intent msg = new Intent("custom-message");
                                            msg.putExtra("value", creditValue);
                                            msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                            Broadcasts.from(context).send(msg);
                                        } else if (creditDisabled) {
                                            double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                            double current = creditValue;
                                            double updated;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = itemPrice;
                                                args[0] = current;
                                                updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getScrollDefaultDelay()
                                                        >> 16) + 5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 30,
                                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            creditValue = updated;
                                            Intent msg = new Intent("custom-message");
                                            msg.putExtra("value", creditValue);
                                            msg.putExtra("optionCreditValue", optionCredit);
                                            msg.putExtra("booleanValue", "allCreditBoolean");
                                            Broadcasts.from(context).send(msg);
                                        }
                                    }
                                } else if (newQuantity > 0 && child.getQuantity() < context.getResources()
                                        .getInteger(R.integer.max_option_quantity)) {
                                    // Without a group max count, the limit comes from the
                                    // max_option_quantity integer resource, with the same
                                    // comparison against the current quantity.
                                    quantityCount.setText(java.lang.String.valueOf(newQuantity));
                                    getOptionItem(groupPosition, childPosition).setQuantity(newQuantity);
                                    if (creditEnabled) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            int first = ExpandableListView.getPackedPositionChild(0L) + 6;
                                            int second = TextUtils.indexOf("", '0', 0) + 31;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first, second,
                                                    (char) (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    } else if (creditDisabled) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        double updated;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = itemPrice;
                                            args[0] = current;
                                            int first = Color.blue(0) + 5;
                                            float volume = AudioTrack.getMinVolume();
                                            float length = PointF.length(0.0F, 0.0F);
                                            updated = (java.lang.Double) ((java.lang.Class) ClassTable.lookup(first,
                                                    30 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        creditValue = updated;
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("optionCreditValue", optionCredit);
                                        msg.putExtra("booleanValue", "allCreditBoolean");
                                        Broadcasts.from(context).send(msg);
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    // Check box layout. The counter is hidden here because a recycled quantity row
                    // may have left it visible.
                    creditRatingController.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    // Unavailable items show the qualifier and hide the check box. Hidden items
                    // collapse the whole row, overriding the visibility set near the top of the
                    // bind.
                    boolean available = child.getStatus().isAvailable();
                    qualifier.setVisibility(available ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                    optionContainer.setVisibility(child.isHidden() ? View.GONE : View.VISIBLE);
                    optionNameHolder.setVisibility(child.isHidden() ? View.GONE : View.VISIBLE);
                    // Single-select groups use the compact drawable and a box 15 pixels smaller
                    // each way, so 60 by 60 becomes 45 by 45. Multi-select keeps the full size set
                    // earlier in this bind.
                    if (!group.isMultiSelect()) {
                        LinearLayout.LayoutParams checkBoxLayoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                        checkBoxLayoutParams.width = boxWidth - 15;
                        checkBoxLayoutParams.height = boxHeight - 15;
                        checkBox.setLayoutParams(checkBoxLayoutParams);
                        checkBox.setBackground(context.getDrawable(R.drawable.check_box_compact));
                    } else {
                        checkBox.setBackground(context.getDrawable(R.drawable.check_box_default));
                    }
                    if (available) {
                        // A stored array is reused. Its length was fixed when it was created, so
                        // if the group gains children, indexing by childPosition throws
                        // ArrayIndexOutOfBoundsException.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] states = checkStates.get(groupPosition);
                            getOptionItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            // Preselection needs all three conditions: the
                            // preselect_default_options resource flag, the item's default mark,
                            // and the group not disabling default selection. It runs on every
                            // bind, so such an item shows as checked again after each rebind and
                            // its stored state is set back to true.
                            if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                    && getOptionItem(groupPosition, childPosition).isDefault()
                                    && !group.isDefaultSelectionDisabled()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                child.setSelected(java.lang.String.valueOf(true));
                            } else {
                                // Otherwise the stored state drives both the box and the item's
                                // selected string, "true" or "false".
                                checkBox.setChecked(states[childPosition]);
                                child.setSelected(java.lang.String.valueOf(states[childPosition]));
                                // The key is the group name and child name joined with no
                                // separator. Only existing entries are updated.
                                java.lang.String option1MappedForCheckedItem = group.getName() + child.getName();
                                if (childStates.containsKey(option1MappedForCheckedItem)) {
                                    childStates.put(option1MappedForCheckedItem, states[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    // The spoken description is built from the name, the price
                                    // label, the price, the suffix, then the checked or
                                    // not-checked word, each from string resources.
                                    java.lang.String description = child.getName() + " "
                                            + context.getResources().getString(R.string.a11y_option_price)
                                            + " " + child.getPrice()
                                            + context.getResources().getString(R.string.a11y_option_price_suffix) + " "
                                            + context.getResources().getString(R.string.a11y_checked);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = optionContent;
                                        ((java.lang.Class) ClassTable.lookup(TextUtils.getTrimmedLength("")
                                                + 5, 35 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) View.resolveSize(0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                java.lang.String.class, java.lang.String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    java.lang.String description = child.getName() + " "
                                            + context.getResources().getString(R.string.a11y_option_price)
                                            + " " + child.getPrice()
                                            + context.getResources().getString(R.string.a11y_option_price_suffix) + " "
                                            + context.getResources().getString(R.string.a11y_not_checked);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = optionContent;
                                        ((java.lang.Class) ClassTable.lookup(View.resolveSizeAndState(0,
                                                0, 0) + 5, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35,
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                java.lang.String.class, java.lang.String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // The first bind of any available child in this group creates the
                            // state array, all false, sized to the group's current child count.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                            if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                    && getOptionItem(groupPosition, childPosition).isDefault()
                                    && !group.isDefaultSelectionDisabled()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                child.setSelected(java.lang.String.valueOf(true));
                            } else {
                                checkBox.setChecked(states[childPosition]);
                                child.setSelected(java.lang.String.valueOf(states[childPosition]));
                            }
                        }
                        bindCheckBox(groupPosition, checkBox, imageOptionName);
                        java.lang.String maxCount = getOptionGroup(groupPosition).getMaxCount();
                        getOptionGroup(groupPosition).getName();
                        getOptionGroup(groupPosition).isSingleChoice();
                        // multipleAllowed is false for single-choice groups and for a max count of
                        // exactly 1. It is true for an empty max count, for the literal "null" in
                        // any case, and for any other count.
                        boolean multipleAllowed;
                        if (!getOptionGroup(groupPosition).isSingleChoice()) {
                            if (!TextUtils.isEmpty(maxCount) && !maxCount.equalsIgnoreCase("null")) {
                                int count;
                                try {
                                    // The max count string goes through the reflective "read"
                                    // method, and the result is unboxed to int. A null return
                                    // would throw NullPointerException.
                                    java.lang.Object[] args = {maxCount};
                                    int first = Color.red(0) + 5;
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    count = (Integer) ((java.lang.Class) ClassTable.lookup(first,
                                            31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) Color.alpha(0))).getMethod("read", java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (count == 1) {
                                    multipleAllowed = false;
                                } else {
                                    multipleAllowed = true;
                                }
                            } else {
                                multipleAllowed = true;
                            }
                        } else {
                            multipleAllowed = false;
                        }
                        // The description is built again from the box state as it stands after
                        // bindCheckBox, for the available path.
                        if (checkBox.isChecked()) {
                            java.lang.String description = child.getName() + " " + context.getResources()
                                    .getString(R.string.a11y_option_price)
                                    + " " + child.getPrice()
                                    + context.getResources().getString(R.string.a11y_option_price_suffix) + " "
                                    + context.getResources().getString(R.string.a11y_checked);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = " ";
                                args[1] = description;
                                args[0] = optionContent;
                                ((java.lang.Class) ClassTable.lookup(4
                                        - TextUtils.indexOf("", '0', 0), Color.alpha(0) + 35,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String description = child.getName() + " " + context.getResources()
                                    .getString(R.string.a11y_option_price)
                                    + " " + child.getPrice()
                                    + context.getResources().getString(R.string.a11y_option_price_suffix) + " "
                                    + context.getResources().getString(R.string.a11y_not_checked);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = " ";
                                args[1] = description;
                                args[0] = optionContent;
                                int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long uptime = android.os.SystemClock.uptimeMillis();
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((java.lang.Class) ClassTable.lookup(first,
                                        36 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE. The
                        // content listener is attached only while accessibility is enabled.
                        if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                            optionContent.setOnClickListener(new OptionAccessibilityClickListener(this, group, checkBox,
                                    optionContent, child, row, groupPosition, childPosition, multipleAllowed,
                                    imageOptionName));
                        }
                        // The check box and credit section listeners get the same group, row,
                        // positions, child and multipleAllowed, so a tap on either follows the
                        // same selection limits.
                        checkBox.setOnClickListener(new OptionCheckClickListener(this, group, row, checkBox,
                                groupPosition, childPosition, multipleAllowed, child, imageOptionName));
                        // A tap on the image chooser only disables the sub-section. It does not
                        // change any selection state.
                        imageOptionName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                subSection.setEnabled(false);
                            }
                        });
                        creditSection.setOnClickListener(new OptionRowClickListener(this, group, row, checkBox,
                                groupPosition, childPosition, multipleAllowed, child, imageOptionName));
                    } else {
                        // Binding an unavailable child replaces the group's whole state array with
                        // a new all-false one, which clears the selections stored for the group's
                        // other children.
                        boolean[] states = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, states);
                    }
                    // The row tag records the checked state the box ends with. For an unavailable
                    // child it holds whatever state the hidden box carries.
                    row.setTag(Boolean.valueOf(checkBox.isChecked()));
                }
            }
            return row;
        } catch (Throwable thrown) {
            // The reflective calls above can throw checked exceptions that getChildView cannot
            // declare, so every Throwable is routed through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }
}
