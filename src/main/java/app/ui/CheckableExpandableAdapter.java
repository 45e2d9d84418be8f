/*
 * Binds an expandable list of product options: each group row shows the option's title, a summary
 * of its chosen items and an arrow, and each child row is a pizza topping with portion and amount
 * controls, a quantity stepper, or a check box with a photo strip. Check state lives in one map
 * from group position to a boolean array, created by getChildView and changed by selectChild,
 * setChildChecked, uncheckOthers and clearGroup. Topping and quantity taps recompute a running
 * credit through runtime-loaded methods and announce it in a local "custom-message" broadcast.
 * Most changes end in notifyDataSetChanged, so rows rebind from the shared state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import android.text.AndroidCharacter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// Expandable list adapter for checkable product options.
// This part builds the group row views and sets their text, margins and visibility.
/*
 * Expandable list adapter whose child rows are selectable product options,
 * either plain check boxes, quantity counters or pizza topping portions.
 */
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * The activity given to the constructor. Resources, the accessibility system service and the
     * LocalBroadcastManager instance are all reached through this one field.
     */
    Context context;
    double ratio;
    /**
     * Chosen value of the group named "Size", filled by getGroupView from that group's summary or
     * label. joinSelectedNames shows an item that has a value only when the value matches this. A
     * collapsed group with a values list stays visible only when one entry matches it, ignoring
     * case, e.g. "large" matches a value "Large".
     */
    String selectedValue;
    /**
     * Scratch list that joinSelectedNames appends to before joining. getGroupView clears it at the
     * end of its detailed branch, so each summary starts empty. Names added through addName
     * between binds end up in the next group's summary.
     */
    List<String> names = new ArrayList<>();
    /**
     * The picker's own list, held by reference. Group positions index straight into it, and items
     * added to it later appear on the next rebind.
     */
    private List<ProductOption> groups;
    /**
     * Choice keys in the form "option:value", kept without duplicates by applyItemChecked.
     * getGroupView shows a selectable option that has conditions only when one condition's group
     * and value, joined the same way, is in this list.
     */
    private List<String> keys;
    /**
     * bindCheckBox changes the photo section's visibility only while this is true; when it is
     * false, that section keeps whatever visibility the row already had.
     */
    boolean enabled;
    /**
     * False until the first group row reaches the detailed branch of getGroupView; setIsYourList
     * sets it, and nothing in this class sets it back.
     */
    private boolean initialized;
    private String optionKey;
    private List<ProductOption> resultOptions;

    /**
     * The picker (SectionPickerActivity) hands over its option list, which it fills afterwards,
     * three display flags and the stored screen size. Both check-state maps are one map, so the
     * states getChildView records are the ones the counts read. Sizes follow the sibling option
     * adapters: for 1080 x 1920, margins 39 and 28, a 93 px box and 82 px stepper images.
     */
    public CheckableExpandableAdapter(Activity activity, ArrayList<ProductOption> groups, boolean showPrice,
            boolean showBadge, boolean showTotals, int width, int height) {
        // Any Activity is a Context, so this one field serves resources, system services and
        // broadcasts.
        this.context = activity;
        // Kept by reference, not copied; getGroupCount and getChildrenCount read its sizes on
        // every call, so they follow whatever the picker puts in it.
        this.groups = groups;
        this.showPrice = showPrice;
        this.showBadge = showBadge;
        this.showTotals = showTotals;
        // Empty until applyItemChecked records choices, so on the first bind no option with
        // conditions finds a matching key.
        keys = new ArrayList<>();
        // selectedKeys collects "kind:id" strings from selectChild; photos is the shared gallery
        // list that each option row refills.
        selectedKeys = new ArrayList<>();
        photos = new ArrayList<>();
        childStates = new HashMap<>();
        childrenByGroup = new HashMap<>();
        // Keyed by group position. This works because getGroupId returns the position and
        // hasStableIds returns true; reordering the groups while states are held would leave each
        // array attached to the position, not to the group.
        checkStates = checkedStates = new HashMap<>();
        horizontalMargin = (int) (0.037 * width);
        verticalMargin = (int) (0.0149 * height);
        // On a 1920 px tall screen, 0.0075 gives 14.4, cast down to 14 px. It becomes the top
        // margin of each child row's name holder.
        topMargin = (int) (0.0075 * height);
        boxWidth = boxHeight = (int) (0.0864 * width);
        imageWidth = imageHeight = (int) (0.0764 * width);
        // On a 1080 px wide screen, 0.0247 gives 26.7, cast down to 26 px. It is used on both
        // sides of the stepper's decrease button and after the count.
        outerMargin = (int) (0.0247 * width);
        // Same factor as topMargin, so 14 px on a 1920 px screen. It spaces the stepper controls
        // above and below.
        innerMargin = (int) (0.0075 * height);
    }

    // The key of the product whose options the picker shows.
    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    /**
     * Rebinds the visible rows from the current lists and maps without changing any state itself.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    // The copies of the options that carry value conditions, with their condition texts, as the
    // picker filters them. The groups shown stay the picker's list, which it validates by index.
    public void setResultOptions(List<ProductOption> options) {
        this.resultOptions = options;
        notifyDataSetChanged();
    }

    /**
     * Builds the header of one option group. It inflates or reuses the row, sets margins, styles
     * the title and hands texts to runtime-loaded helpers. Then, when the show_option_details flag
     * is on, it fills the summary label, picks the arrow and prompt text from the expanded state,
     * and decides whether the container stays visible. That decision depends on the "Size" choice
     * held in selectedValue and on the keys recorded by applyItemChecked. Any Throwable, checked
     * or not, leaves through rethrowUnchecked.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            // A position outside the list throws IndexOutOfBoundsException from the list lookup,
            // and the outer catch passes it on unchanged.
            ProductOption option = getOption(groupPosition);
            String headerTitle = option.getName();
            List<List<OptionValue>> productOptionProduct = option.getOptionConditions();
            // The list hands back an earlier row for reuse, so every visibility and text below has
            // to be set on each bind. Inflating with attachToRoot false leaves attaching the row
            // to the list.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.option_group_row, parent, false);
            }
            View tempView = convertView.findViewById(R.id.option_divider);
            TextView labelListView = convertView.findViewById(R.id.option_selection);
            TextView title = convertView.findViewById(R.id.option_title);
            ImageView image = convertView.findViewById(R.id.option_arrow);
            RelativeLayout mainCon = convertView.findViewById(R.id.option_container);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainCon.getLayoutParams();
            // The same margins on every bind: 39 px left and right and 28 px top and bottom on a
            // 1080 x 1920 screen.
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            mainCon.setLayoutParams(params);
            // The label helper class is resolved at runtime and its static methods are called by name.
            float length = PointF.length(0.0F, 0.0F);
            // Reads a static field by name from the class the table returns, with null as the
            // receiver because the field is static. A missing class or field throws, and the outer
            // catch rethrows that unchanged.
            Object labelStyle = ((Class) ReflectionTable.lookup(5 - Drawable.resolveOpacity(0, 0),
                    Color.rgb(0, 0, 0) + 16777246, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Only the title is handed to the styling call; the summary label and the arrow keep
            // their layout styling.
            View[] styledViews = {title};
            try {
                ((Class) ReflectionTable.lookup(TextUtils.indexOf("", '0', 0) + 6,
                        TextUtils.indexOf("", '0', 0, 0) + 31,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, labelStyle, styledViews});
            } catch (Throwable e) {
                // Method.invoke wraps anything thrown by the called method in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. Failures of the lookup itself carry no cause and are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Set after the helper call, so this resource colour is the one the title ends with,
            // whatever the helper did to it.
            title.setTextColor(context.getResources().getColor(R.color.option_title_text));
            title.setText(headerTitle);
            String titleHint = context.getResources().getString(R.string.option_title_hint);
            // Hands the title view, the option name, the hint text and true to the helper's
            // RemoteActionCompatParcelizer method. Inside the detailed branch below, the same
            // method runs again with a prompt text, with flag false for a collapsed group and true
            // for an expanded one.
            try {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectionTable.lookup(5 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        35 - (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{title, headerTitle, titleHint, true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            params = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // With densityLevel at 0, both products below are 0, so the title and the arrow get
            // zero side margins whatever the screen size.
            int densityLevel = 0;
            int hmargin = (int) (horizontalMargin * densityLevel);
            int vmargin = (int) (verticalMargin * densityLevel);
            params.setMargins(hmargin, vmargin, hmargin, vmargin);
            title.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) labelListView.getLayoutParams();
            // Half the vertical margin above and below the summary label: 28 / 2 = 14 px on a 1920
            // px screen.
            vmargin = verticalMargin / 2;
            params.setMargins(0, vmargin, 0, vmargin);
            labelListView.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) image.getLayoutParams();

            hmargin = (int) (horizontalMargin * densityLevel);
            vmargin = (int) (verticalMargin * densityLevel);
            // The arrow gets a fixed 8 px top margin and a fixed 60 x 60 px size, not scaled from
            // the screen like the other sizes.
            params.setMargins(hmargin, 8, hmargin, vmargin);
            params.width = 60;
            params.height = 60;
            image.setLayoutParams(params);
            // All summary and visibility logic sits behind this resource flag. With it off, the
            // label, divider, arrow and container keep whatever state the reused row had.
            if (context.getResources().getBoolean(R.bool.show_option_details)) {
                if (groups.isEmpty()) {
                    return convertView;
                } else {
                    // Depends on names being empty here; the clear at the end of this branch keeps
                    // the previous group's names out of this summary.
                    String item = joinSelectedNames(groups, groupPosition);
                    // An empty summary hides the label and divider; a collapsed group shows them
                    // again just below and uses the option's label as the text.
                    if (item.length() == 0) {
                        labelListView.setVisibility(View.GONE);
                        tempView.setVisibility(View.GONE);
                    }
                    // Runs once, on the first detailed bind.
                    if (!initialized) {
                        setIsYourList();
                    }

                    //forms two item label if not dropdown is closed and image is updated to down arrow if group is collapsed.
                    if (!isExpanded) {
                        labelListView.setVisibility(View.VISIBLE);
                        tempView.setVisibility(View.VISIBLE);
                        image.setImageResource(R.drawable.arrow_down);
                        // No chosen items: the option's own label stands in, so a collapsed group
                        // with nothing picked shows its label instead of an empty line.
                        if (TextUtils.isEmpty(item)) {
                            item = option.getLabel();
                        }
                        labelListView.setText(item);
                        // Still empty after the fallback means the option's label is empty too.
                        // The helper then gets a prompt built from the prefix string, the option
                        // name and the required or optional string, joined by single spaces.
                        if (TextUtils.isEmpty(labelListView.getText().toString())) {
                            // isRequired decides only the wording of the prompt; both branches
                            // pass an empty third text and flag false.
                            if (option.isRequired()) {
                                String message = context.getResources().getString(R.string.option_prompt_prefix) + " " + option.getName() + " " +
                                        context.getResources().getString(R.string.option_prompt_required);
                                try {
                                    ((Class) ReflectionTable.lookup(TextUtils.lastIndexOf("", '0', 0) + 6,
                                            ExpandableListView.getPackedPositionChild(0L) + 36,
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, new Object[]{title, message, "", false});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String message = context.getResources().getString(R.string.option_prompt_prefix) + " " + option.getName() + " " +
                                        context.getResources().getString(R.string.option_prompt_optional);
                                try {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    ((Class) ReflectionTable.lookup(6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                            34 - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, new Object[]{title, message, "", false});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else if (labelListView.getText().toString() != null && labelListView.getText().toString().length() > 0) {
                            // With a summary, the message is the option name, " ,", the selected
                            // string and the summary. For example, name "Size" and summary "Large"
                            // give "Size ," followed by the selected string, a space and "Large".
                            String message = option.getName() + " ," + context.getResources().getString(R.string.option_selected) + " "
                                    + item;
                            try {
                                int offset = 5 - View.resolveSizeAndState(0, 0, 0);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ReflectionTable.lookup(offset,
                                        35 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, new Object[]{title, message, "", false});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }
                    //if group expanded
                    else {
                        // An expanded group gets the required-prompt wording whether or not the
                        // option is required, and passes flag true.
                        String message = context.getResources().getString(R.string.option_prompt_prefix) + " " + option.getName() + " " +
                                context.getResources().getString(R.string.option_prompt_required);
                        try {
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ReflectionTable.lookup(offset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{title, message, "", true});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Hides the summary and its divider while the children are showing.
                        labelListView.setVisibility(View.GONE);
                        tempView.setVisibility(View.GONE);
                        // The expanded group keeps its choices for the child rows.
                        image.setImageResource(R.drawable.arrow_up);
                    }
                    // Only the group named exactly "Size" (case-sensitive equals) feeds
                    // selectedValue. An empty selectedValue takes this group's summary; a
                    // non-empty one is replaced only when the summary is empty, and then by the
                    // label.
                    if (option.getName().equals("Size")) {
                        if (TextUtils.isEmpty(selectedValue)) {

                            selectedValue = item;
                        } else if (TextUtils.isEmpty(item)) {
                            selectedValue = option.getLabel();
                        }
                    }
                    // containsDependencies ends false only for a collapsed group whose values list
                    // has no entry equal to selectedValue, ignoring case. Expanded groups and an
                    // empty selectedValue leave it true.
                    boolean containsDependencies = true;
                    if (!isExpanded && !TextUtils.isEmpty(selectedValue)) {
                        if (option.getValues() != null && option.getValues().size() > 0) {
                            // Each mismatch sets false and hides the container; a match sets true,
                            // shows it and stops. So the result comes from the first match, or
                            // from the last mismatch if none matches. Example: values ["Small",
                            // "Large"] with selectedValue "large": index 0 hides, index 1 shows
                            // and breaks.
                            for (int i = 0; i < option.getValues().size(); i++) {
                                // Entries are cast to String, so a values list holding anything
                                // else throws ClassCastException, which the outer catch rethrows.
                                if (selectedValue.equalsIgnoreCase((String) option.getValues().get(i))) {
                                    containsDependencies = true;
                                    mainCon.setVisibility(View.VISIBLE);
                                    break;
                                } else {
                                    containsDependencies = false;
                                    mainCon.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            mainCon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        containsDependencies = true;
                        mainCon.setVisibility(View.GONE);
                    }
                    // The container is hidden here regardless of the checks above; only the
                    // selectable branch below can show it again.
                    mainCon.setVisibility(View.GONE);

                    // An option is shown only when it is selectable and its size check passed; its
                    // conditions then decide the rest.
                    if (option.isSelectable() && containsDependencies) {
                        boolean isSelected = false;
                        if (option.getOptionConditions() != null && (!option.getOptionConditions().isEmpty())) {
                            // The break leaves only the inner list, and isSelected stays true, so
                            // one matching key anywhere is enough. Example: a condition entry with
                            // group "Size" and value "Large" matches the key "Size:Large".
                            for (List<OptionValue> selectableList : option.getOptionConditions()) {
                                for (OptionValue selectables : selectableList) {
                                    if (keys.contains(selectables.getGroup() + ":" + selectables.getValue())) {
                                        isSelected = true;
                                        mainCon.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                            // No condition matched, so the stored option is marked collapsed; it
                            // is the same object bound above.
                            if (!isSelected) {
                                groups.get(groupPosition).setExpanded(false);
                            }
                        } else {
                            if (containsDependencies)
                                mainCon.setVisibility(View.VISIBLE);
                            else {
                                mainCon.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mainCon.setVisibility(View.GONE);
                    }
                    // Empties the scratch list so the next group's summary starts fresh.
                    names.clear();
                }
            }
            return convertView;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the Throwable itself, so checked exceptions from reflection
            // reach the caller unwrapped even though getGroupView declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Appends the chosen item titles of one group to names and joins the whole list with ", ". The
     * group's type, ignoring case, picks the test: "pizzaCustomisation" takes items with a
     * non-empty key, "quantityEnabled" takes titled items with a count above 0, and any other type
     * takes items whose state is "true" and whose value is empty or equals selectedValue. An empty
     * option list returns "" without touching names.
     */
    private String joinSelectedNames(List<ProductOption> optionName, int groupPosition) {
        if (optionName.size() > 0) {
            // The first two branches read the list passed in and the last reads the groups field;
            // getGroupView passes groups, so all three see the same items.
            if (optionName.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < optionName.get(groupPosition).getItems().size(); i++) {
                    if (!optionName.get(groupPosition).getItems().get(i).getKey().equalsIgnoreCase("")) {
                        names.add(optionName.get(groupPosition).getItems().get(i).getTitle());
                    }
                }
                return TextUtils.join(", ", names);
            } else if (optionName.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled")) {
                for (int i = 0; i < optionName.get(groupPosition).getItems().size(); i++) {
                    // Example: titles A, B and C with counts 2, 0 and 1 join to "A, C". A null or
                    // empty title is skipped even when it has a count.
                    if (optionName.get(groupPosition).getItems().get(i).getTitle() != null && !optionName.get(groupPosition).getItems().get(i).getTitle().equalsIgnoreCase("") && optionName.get(groupPosition).getItems().get(i).getCount() > 0) {
                        names.add(optionName.get(groupPosition).getItems().get(i).getTitle());
                    }
                }
                return TextUtils.join(", ", names);
            } else {
                for (int i = 0; i < groups.get(groupPosition).getItems().size(); i++) {
                    // The state is compared ignoring case, so "TRUE" also counts as chosen.
                    if (groups.get(groupPosition).getItems().get(i).getState().equalsIgnoreCase("true")) {
                        String val = groups.get(groupPosition).getItems().get(i).getValue();
                        // Items without a value appear for every size. An item valued "Large"
                        // appears only while selectedValue is "Large", in any case.
                        if (TextUtils.isEmpty(val) || val.equalsIgnoreCase(selectedValue))
                            names.add(groups.get(groupPosition).getItems().get(i).getTitle());
                    }
                }
                return TextUtils.join(", ", names);
            }
        }
        return "";
    }

    /**
     * Index of the selected photo that findPhotoIndex found last.
     */
    private int selectedIndex;
    private ChangeListener changeListener;
    /**
     * Held in a field, not a local, so the arrow listeners read whichever row's title view was
     * bound last at the moment of the click.
     */
    private TextView summaryView;
    private Handler handler;
    int minCount;
    private HashMap<java.lang.String, List<java.lang.String>> checkedItems;
    /**
     * Portion names that applyOptionState resets to "left" and "right", or to stored names, on
     * each topping bind. The portion listeners read them at click time.
     */
    private java.lang.String firstMode;
    private java.lang.String secondMode;
    private boolean multiSelect;
    /**
     * Child rows with a non-empty mode stay visible only when the mode equals this, ignoring case.
     * While this is null, every child with a mode is hidden, since equalsIgnoreCase(null) is
     * false.
     */
    java.lang.String defaultMode;
    private boolean hideOnEmpty;
    private int spacing;
    private int childPadding;
    /**
     * The pixel sizes from here on are computed once in the constructor and reapplied to rows on
     * every bind.
     */
    private int imageWidth;
    private int imageHeight;
    private int innerMargin;
    private int outerMargin;
    private int horizontalMargin;
    private int verticalMargin;
    private int boxWidth;
    private int topMargin;
    private int boxHeight;
    private HashMap<Integer, boolean[]> checkStates;
    /**
     * Gates the large/small price label in both child layouts.
     */
    private boolean showPrice;
    private boolean showBadge;
    private boolean showTotals;
    /**
     * Keyed by group name followed by child name, e.g. "Crust" and "Thin" give "CrustThin".
     * getChildView only updates keys that already exist, and the static getCheckedStates hands out
     * this live map.
     */
    private HashMap<java.lang.String, Boolean> childStates;
    /**
     * Shared list that each bind and each arrow tap clear and refill from their group's gallery,
     * so it holds the photos of the group bound or tapped most recently.
     */
    private List<Photo> photos;
    /**
     * Sent as the "optionCreditValue" extra in every creditDisabled or creditMode broadcast; no
     * method in this class changes it.
     */
    double optionCredit;
    /**
     * Running credit that the topping and quantity listeners replace with the helper's result
     * before broadcasting it as the "value" extra.
     */
    double creditValue;
    /**
     * Pick the credit path. creditEnabled uses one set of helper methods and broadcasts
     * "allOptionCreditBoolean"; creditDisabled uses another and adds optionCredit and
     * "allCreditBoolean". The checks are if/else-if, so creditEnabled wins when both are true, and
     * with both false the taps change no credit.
     */
    boolean creditEnabled;
    boolean creditDisabled;

    public interface ChangeListener {
        void onChanged();
    }

    /**
     * Builds one child row in one of three forms. Rows whose mode does not match defaultMode are
     * hidden and returned at once. A "pizzaCustomisation" group gets a topping row whose half,
     * whole and amount buttons change the item and the credit. Other groups get an option row that
     * is either a quantity stepper or a check box backed by the group's boolean array, with
     * optional preselection of default items and a photo strip. The row's tag keeps the bound
     * checked state for write.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        try {
            ProductOption group = getOptionGroup(groupPosition);
            final MenuItem child = getOptionItem(groupPosition, childPosition);
            // Passed as the last argument of each description call in this method; it stays false.
            Boolean descriptionFlag = false;
            View row;
            if (convertView == null) {
                row = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.option_child_item, parent, false);
            } else {
                row = convertView;
            }
            ItemView optionContainer = (ItemView) row.findViewById(R.id.option_container);
            final ItemView optionContent = (ItemView) row.findViewById(R.id.option_content);
            final ItemView subSection = (ItemView) row.findViewById(R.id.option_sub_section);
            RelativeLayout toppingSection = (RelativeLayout) row.findViewById(R.id.topping_section);
            LinearLayout creditSection = (LinearLayout) row.findViewById(R.id.credit_section);
            View optionNameHolder = row.findViewById(R.id.option_name_holder);
            View toppingOptionNameHolder = row.findViewById(R.id.topping_name_holder);
            LinearLayout creditRatingController = (LinearLayout) row.findViewById(R.id.quantity_controller);
            // Example: with defaultMode "Classic", a child whose mode is "classic" shows, and one
            // whose mode is "Thin" is hidden and returned before any view is filled. A child
            // without a mode always continues.
            boolean modeEmpty = TextUtils.isEmpty(child.getMode());
            if (!modeEmpty) {
                if (TextUtils.isEmpty(child.getMode())
                        || !child.getMode().equalsIgnoreCase(defaultMode)) {
                    optionContainer.setVisibility(View.GONE);
                    optionNameHolder.setVisibility(View.GONE);
                    return row;
                }
                optionContainer.setVisibility(View.VISIBLE);
                optionNameHolder.setVisibility(View.VISIBLE);
            } else {
                optionContainer.setVisibility(View.VISIBLE);
                optionNameHolder.setVisibility(View.VISIBLE);
            }
            // Compared ignoring case, the same type test that joinSelectedNames uses for its
            // topping branch.
            boolean isPizza = group.getType().equalsIgnoreCase("pizzaCustomisation");
            java.lang.String composedText = "";
            if (isPizza) {
                // The topping section replaces the plain option container. Both parts live in the
                // same inflated row, so a reused row has to have the other part hidden here.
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
                ItemView.LayoutParams itemLayoutParams = (ItemView.LayoutParams) toppingSection.getLayoutParams();
                // Reapplied on every bind from the constructor's values, e.g. 39 px sides and 28
                // px top and bottom on 1080 x 1920.
                itemLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                toppingSection.setLayoutParams(itemLayoutParams);
                LinearLayout.LayoutParams regularParams = (LinearLayout.LayoutParams) regularPortion.getLayoutParams();
                regularParams.setMargins(0, 0, horizontalMargin, 0);
                regularPortion.setLayoutParams(regularParams);
                // The portion buttons get horizontal padding of twice the margin and vertical
                // padding of half the vertical margin: 78 px and 14 px on 1080 x 1920.
                regularPortion.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                doublePortion.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                LinearLayout.LayoutParams wholeParams = (LinearLayout.LayoutParams) wholeIcon.getLayoutParams();
                wholeParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                wholeIcon.setLayoutParams(wholeParams);
                RelativeLayout.LayoutParams pieceParams = (RelativeLayout.LayoutParams) toppingPieceHolder.getLayoutParams();
                pieceParams.setMargins(0, verticalMargin, 0, 0);
                toppingPieceHolder.setLayoutParams(pieceParams);
                ItemView.LayoutParams nameHolderParams = (ItemView.LayoutParams) toppingOptionNameHolder.getLayoutParams();
                nameHolderParams.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                toppingOptionNameHolder.setLayoutParams(nameHolderParams);
                // Helper classes are resolved at runtime and their members reached by name.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Reads the static field "read" of the runtime-loaded class and passes it, with
                // the context and four views, to the styling method, in the same pattern the group
                // row uses.
                java.lang.Object lookupValue = ((java.lang.Class) ClassTable.lookup(Color.green(0) + 5,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("read").get(null);
                View[] views = {optionName, creditLabel, qualifier, price};
                try {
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
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                optionName.setText(child.getName());
                // A zero price hides the extra-cost label. Otherwise the label reads "+$ ", then
                // the helper's IconCompatParcelizer result for the price, then two spaces.
                if (child.getPrice() != 0.0) {
                    creditLabel.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double itemPrice = child.getPrice();
                    java.lang.String formatted;
                    try {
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
                // Needs showPrice and at least one of the large and small prices. With both, the
                // format gets large + separator + small, e.g. "2.00", " / " and "1.00" give "2.00
                // / 1.00"; with only one, that price alone.
                if (showPrice && (!TextUtils.isEmpty(child.getLargePrice()) || !TextUtils.isEmpty(child.getSmallPrice()))) {
                    price.setVisibility(View.VISIBLE);
                    java.lang.String largeOptionPriceValue = child.getLargePrice();
                    java.lang.String smallOptionPriceValue = child.getSmallPrice();
                    java.lang.String rawValue = largeOptionPriceValue + child.getPriceSeparator() + smallOptionPriceValue;
                    if (largeOptionPriceValue != null && largeOptionPriceValue.length() > 0 && smallOptionPriceValue != null && smallOptionPriceValue.length() > 0) {
                        try {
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
                // The qualifier shows only for unavailable toppings.
                qualifier.setVisibility(child.getStatus().isAvailable() ? View.GONE : View.VISIBLE);
                // Has to run before the portion checks below, which compare against firstMode and
                // secondMode.
                applyOptionState(group);
                // Example: with firstMode "left", an item whose portion is "Left" lights the first
                // half icon and is marked portion-selected. The portion holder appears only when
                // the group enables portions; otherwise it keeps the reused row's visibility.
                if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstMode)) {
                    firstHalfIcon.setBackgroundResource(R.drawable.ic_first_half_selected);
                    wholeIcon.setBackgroundResource(R.drawable.ic_whole_unselected);
                    secondHalfIcon.setBackgroundResource(R.drawable.ic_second_half_unselected);
                    getOptionItem(groupPosition, childPosition).setPortionSelected(true);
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
                    // No portion matched, e.g. an empty portion: all icons go unselected, the
                    // holder is hidden and the amount state resets to "doubleUnChecked", so a
                    // later deselect credits a single price.
                    firstHalfIcon.setBackgroundResource(R.drawable.ic_first_half_unselected);
                    wholeIcon.setBackgroundResource(R.drawable.ic_whole_unselected);
                    secondHalfIcon.setBackgroundResource(R.drawable.ic_second_half_unselected);
                    getOptionItem(groupPosition, childPosition).setPortionSelected(false);
                    getOptionItem(groupPosition, childPosition).setAmountState("doubleUnChecked");
                    toppingPieceHolder.setVisibility(View.GONE);
                }
                // The active amount button is disabled and the other enabled, so tapping the
                // active one does nothing. amountState mirrors the amount as "doubleChecked" or
                // "doubleUnChecked", which the portion listeners read to choose between one price
                // and two.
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
                // Tapping the first half: when it is already the portion, the tap clears portion
                // and amount and credits the price back, doubled for a double amount; otherwise it
                // picks the first half. The listener ends with a rebind, so all three icons redraw
                // from the item.
                firstHalfIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The item is looked up again at click time, so the test sees changes
                            // made since this row was bound.
                            if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstMode)) {
                                getOptionItem(groupPosition, childPosition).setPortion("");
                                getOptionItem(groupPosition, childPosition).setAmount("normal");
                                getOptionItem(groupPosition, childPosition).setSelected("false");
                                if (creditEnabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        // A double amount counts the price twice, e.g. a price of
                                        // 1.25 passes 2.5 to the helper as the second argument.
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
                                        // Only receivers registered with LocalBroadcastManager in
                                        // this process see the "custom-message" action. "value"
                                        // carries the new credit and "booleanValue" names the path
                                        // taken.
                                        Intent msg = new Intent("custom-message");
                                        msg.putExtra("value", creditValue);
                                        msg.putExtra("booleanValue", "allOptionCreditBoolean");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                    } else {
                                        // A regular amount credits the price once, e.g. 1.25 is
                                        // passed as 1.25.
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                    }
                                } else if (creditDisabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        // The same doubling on the creditDisabled path, e.g. 0.5
                                        // passes 1.0.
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                    }
                                }
                            } else {
                                // Switching from another portion also reaches this branch, but the
                                // credit call runs only on the first selection. Included items
                                // never change the credit when a portion is picked.
                                boolean portionSet = getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")
                                        || getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(secondMode);
                                getOptionItem(groupPosition, childPosition).setPortion(firstMode);
                                // Trace with creditEnabled false and creditDisabled true:
                                // switching from whole sets portionSet, enters this branch, fails
                                // the inner test and skips the else-if, so no credit call runs. A
                                // first pick fails this test and reaches the else-if instead.
                                if (creditEnabled || portionSet) {
                                    if (!portionSet && !getOptionItem(groupPosition, childPosition).isIncluded()) {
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                }
                            }
                            // Rebinds so the icon backgrounds and the portion holder follow the
                            // new portion.
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Always throws: erasure turns the cast into no check, so a checked Throwable
                    // leaves onClick unchanged even though onClick declares none. The
                    // RuntimeException return type only lets the caller write throw.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Same pattern as the first half, keyed on "whole": tapping the whole portion
                // again clears it and credits back, and any other tap selects it.
                wholeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The string "whole" is fixed, unlike the half names that come from
                            // applyOptionState.
                            if (getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                                getOptionItem(groupPosition, childPosition).setPortion("");
                                getOptionItem(groupPosition, childPosition).setAmount("normal");
                                getOptionItem(groupPosition, childPosition).setSelected("false");
                                if (creditEnabled) {
                                    if (getOptionItem(groupPosition, childPosition).getAmountState() != null
                                            && getOptionItem(groupPosition, childPosition).getAmountState().equalsIgnoreCase("doubleChecked")) {
                                        double itemPrice = getOptionItem(groupPosition, childPosition).getPrice();
                                        double current = creditValue;
                                        // Example: a price of 0.75 with a double amount passes 1.5
                                        // as the second argument.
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                    }
                                }
                            } else {
                                // Switching from either half counts as already set, so the credit
                                // calls below run only when the item had no portion before.
                                boolean portionSet = getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstMode)
                                        || getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(secondMode);
                                // Set before the credit check, so the portion changes even when no
                                // credit path applies.
                                getOptionItem(groupPosition, childPosition).setPortion("whole");
                                if (creditEnabled || portionSet) {
                                    if (!portionSet && !getOptionItem(groupPosition, childPosition).isIncluded()) {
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                // Same pattern for secondMode: tapping the selected second half clears it and
                // credits back, and any other tap selects it.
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                    }
                                }
                            } else {
                                // Switching from the first half or the whole counts as already
                                // set, so only a first pick reaches the credit calls.
                                boolean portionSet = getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(firstMode)
                                        || getOptionItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole");
                                // secondMode is read at click time, so it holds the name set by
                                // the latest topping bind's applyOptionState.
                                getOptionItem(groupPosition, childPosition).setPortion(secondMode);
                                if (creditEnabled || portionSet) {
                                    if (!portionSet && !getOptionItem(groupPosition, childPosition).isIncluded()) {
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                // Selects the regular amount. The styling changes here at once without a rebind.
                // Credit moves only for included items, and the enabled states are swapped
                // afterwards, so regular cannot be tapped again until double is chosen.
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
                            if (creditEnabled) {
                                // Included items are the only ones whose credit moves on an amount
                                // change; the portion listeners skip them instead.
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
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                            }
                            // No notifyDataSetChanged here: the row was restyled directly, and the
                            // item already holds the new amount for the next bind.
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
                // Mirror of the regular button for the double amount: amount "double", state
                // "doubleChecked", restyled in place, credit moved only for included items.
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
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                            }
                            // Double becomes inactive and regular clickable, matching how the bind
                            // sets them for a double amount.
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
                // The plain option layout: option container and name holder on, topping parts off.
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
                // Overwrites the shared field with this row's title view on every bind.
                summaryView = (TextView) row.findViewById(R.id.image_option_name);
                LinearLayout.LayoutParams checkSize = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                // Reset to the full box size on each bind, 93 px on a 1080 px screen, so the
                // single-choice shrink below never adds up on a reused row.
                checkSize.width = boxWidth;
                checkSize.height = boxHeight;
                checkBox.setLayoutParams(checkSize);
                ItemView.LayoutParams itemLayoutParams = (ItemView.LayoutParams) optionContainer.getLayoutParams();
                itemLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                optionContainer.setLayoutParams(itemLayoutParams);
                ItemView.LayoutParams nameHolderParams = (ItemView.LayoutParams) optionNameHolder.getLayoutParams();
                nameHolderParams.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
                optionNameHolder.setLayoutParams(nameHolderParams);
                int edgeOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                java.lang.Object lookupValue = ((java.lang.Class) ClassTable.lookup(edgeOffset,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getField("read").get(null);
                // Five views are styled here, the photo title included, against four for toppings.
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
                // Joins name and price with one space, e.g. "Cheese" and 1.5 give "Cheese 1.5",
                // for the helper to apply to the name view with flag false.
                java.lang.String priceString = child.getName() + " " + child.getPrice();
                try {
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
                decreaseParams.setMargins(outerMargin, innerMargin, outerMargin, innerMargin);
                // The stepper images use the 82 px size on a 1080 px screen; the arrows of the
                // photo strip get half of it, 41 px.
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
                ItemView.LayoutParams imageSectionParams = (ItemView.LayoutParams) imageOptionName.getLayoutParams();
                imageSectionParams.height = imageHeight;
                imageSectionParams.setMargins(0, verticalMargin, 0, verticalMargin);
                imageOptionName.setLayoutParams(imageSectionParams);
                RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) previousImage.getLayoutParams();
                previousParams.width = imageWidth / 2;
                previousParams.height = imageHeight / 2;
                previousParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                previousImage.setLayoutParams(previousParams);
                RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextImage.getLayoutParams();
                nextParams.width = imageWidth / 2;
                nextParams.height = imageHeight / 2;
                nextParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                nextImage.setLayoutParams(nextParams);
                // A group without photos leaves the shared list and the photo title as the
                // previous bind left them.
                if (group.getPhotos() != null) {
                    this.photos.clear();
                    this.photos.addAll(group.getPhotos());
                    List<Photo> photoList = this.photos;
                    if (photoList != null && !photoList.isEmpty()) {
                        int photoIndex;
                        // The child keeps its own photo index once set. Without one, the first
                        // selected photo is used and stored, or 0 when none is selected. Example:
                        // photos [A, B] with B selected gives index 1 and B's title; with none
                        // selected 0 is stored and A's title shown.
                        if (child.getPhotoIndex() > -1) {
                            photoIndex = child.getPhotoIndex();
                        } else {
                            photoIndex = findPhotoIndex(this.photos);
                            child.setPhotoIndex(photoIndex > -1 ? photoIndex : 0);
                        }
                        summaryView.setText(this.photos.get(photoIndex <= -1 ? 0 : photoIndex).getTitle());
                    }
                }
                // An arrow tap first writes all checked states into the items with this child
                // forced to "true", then reloads the group's photos, moves the index and rebinds.
                // The order matters: updateSummary moves only after finding a child whose value is
                // "true", which applySelection provides when this group has a state array.
                previousImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        applySelection(groupPosition, childPosition);
                        loadGroupPhotos(groupPosition);
                        updateSummary(summaryView, "Left", child);
                        notifyDataSetChanged();
                    }
                });
                nextImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        applySelection(groupPosition, childPosition);
                        loadGroupPhotos(groupPosition);
                        updateSummary(summaryView, "Right", child);
                        notifyDataSetChanged();
                    }
                });
                // Same extra-cost label as the topping row: a zero price hides it.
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
                // Quantity groups show the stepper and hide the box, the photo strip and the
                // credit section's clicks.
                if (group.isQuantityBased()) {
                    creditRatingController.setVisibility(View.VISIBLE);
                    imageOptionName.setVisibility(View.GONE);
                    creditSection.setClickable(false);
                    checkBox.setVisibility(View.GONE);
                    // Zero or a negative quantity shows "0".
                    if (getOptionItem(groupPosition, childPosition).getQuantity() > 0) {
                        quantityCount.setText(java.lang.String.valueOf(getOptionItem(groupPosition, childPosition)
                                .getQuantity()));
                    } else {
                        quantityCount.setText("0");
                    }
                    final ProductOption quantityGroup = group;
                    // Decrease: quantity 2 becomes 1, the count shows "1" and the credit moves by
                    // one price. At 0 the new value would be -1, so nothing changes.
                    decreaseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Reads the bound child but writes through getOptionItem; both are
                                // the same object while the group's item list is unchanged.
                                int newQuantity = child.getQuantity() - 1;
                                if (newQuantity >= 0) {
                                    quantityCount.setText(java.lang.String.valueOf(newQuantity));
                                    getOptionItem(groupPosition, childPosition).setQuantity(newQuantity);
                                    if (child.getQuantity() >= 0) {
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
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                    // Increase is capped by the group's maxCount when it is set, else by the
                    // max_option_quantity integer resource. Example: maxCount "3" with quantity 2
                    // goes to 3; at 3 the tap does nothing.
                    increaseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                int newQuantity = child.getQuantity() + 1;
                                if (quantityGroup.getMaxCount() != null) {
                                    // maxCount goes through Integer.parseInt, so a non-numeric
                                    // value throws NumberFormatException, which sneakyThrow passes
                                    // on.
                                    if (newQuantity > 0 && child.getQuantity() < Integer.parseInt(quantityGroup.getMaxCount())) {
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
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
                                        }
                                    }
                                } else if (newQuantity > 0 && child.getQuantity() < context.getResources()
                                        .getInteger(R.integer.max_option_quantity)) {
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(msg);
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
                    // Check box rows: the stepper is hidden, and the box shows only for available
                    // items.
                    creditRatingController.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    boolean available = child.getStatus().isAvailable();
                    qualifier.setVisibility(available ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                    // A hidden child hides its container and name holder, but the state handling
                    // below still runs.
                    optionContainer.setVisibility(child.isHidden() ? View.GONE : View.VISIBLE);
                    optionNameHolder.setVisibility(child.isHidden() ? View.GONE : View.VISIBLE);
                    // Single-select groups get a box 15 px smaller each way, 78 px from 93, with
                    // the compact drawable.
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
                        // Each group's array is created on the first bind of any of its children
                        // and then reused for the others.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] states = checkStates.get(groupPosition);
                            getOptionItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            // Preselection needs the preselect_default_options resource flag,
                            // the item's default mark, and the group not disabling default
                            // selection. It is applied once per item, so later rebinds keep the
                            // state the user chose.
                            if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                    && getOptionItem(groupPosition, childPosition).isDefault()
                                    && !group.isDefaultSelectionDisabled()
                                    && preselectedDefaults.add(groupPosition + ":" + childPosition)) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                child.setSelected(java.lang.String.valueOf(true));
                            } else {
                                // The item's selected string mirrors the array, "true" or "false",
                                // so the two agree after every bind.
                                checkBox.setChecked(states[childPosition]);
                                child.setSelected(java.lang.String.valueOf(states[childPosition]));
                                // Only keys already in childStates are updated; none are added
                                // here.
                                java.lang.String option1MappedForCheckedItem = group.getName() + child.getName();
                                if (childStates.containsKey(option1MappedForCheckedItem)) {
                                    childStates.put(option1MappedForCheckedItem, states[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    // Example description: "Cheese ", the price string, " 1.5",
                                    // the suffix, a space and the checked string, handed to the
                                    // helper with the content view.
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
                            // Sized from the child count at the first bind; later reads assume
                            // this length.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                            if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                    && getOptionItem(groupPosition, childPosition).isDefault()
                                    && !group.isDefaultSelectionDisabled()
                                    && preselectedDefaults.add(groupPosition + ":" + childPosition)) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                child.setSelected(java.lang.String.valueOf(true));
                            } else {
                                checkBox.setChecked(states[childPosition]);
                                child.setSelected(java.lang.String.valueOf(states[childPosition]));
                            }
                        }
                        // Runs after the checked state is set, so the photo section follows the
                        // box on this bind.
                        bindCheckBox(groupPosition, checkBox, imageOptionName);
                        // multipleAllowed is false for single-choice groups and for a maxCount
                        // that the helper's "read" method turns into 1. An empty maxCount, or the
                        // literal text "null", allows many.
                        java.lang.String maxCount = getOptionGroup(groupPosition).getMaxCount();
                        getOptionGroup(groupPosition).getName();
                        getOptionGroup(groupPosition).isSingleChoice();
                        boolean multipleAllowed;
                        if (!getOptionGroup(groupPosition).isSingleChoice()) {
                            if (!TextUtils.isEmpty(maxCount) && !maxCount.equalsIgnoreCase("null")) {
                                int count;
                                try {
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
                        // Describes the row again after bindCheckBox. The new-array and
                        // preselection paths above set no description, so every available row gets
                        // one here.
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
                        // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE; the
                        // content view gets its click listener only while that service is enabled.
                        if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                            optionContent.setOnClickListener(new OptionAccessibilityClickListener(this, group, checkBox,
                                    optionContent, child, row, groupPosition, childPosition, multipleAllowed,
                                    imageOptionName));
                        }
                        checkBox.setOnClickListener(new OptionCheckClickListener(this, group, row, checkBox,
                                groupPosition, childPosition, multipleAllowed, child, imageOptionName));
                        // A tap on the photo section disables this row's sub section view.
                        imageOptionName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                subSection.setEnabled(false);
                            }
                        });
                        creditSection.setOnClickListener(new OptionRowClickListener(this, group, row, checkBox,
                                groupPosition, childPosition, multipleAllowed, child, imageOptionName));
                    } else {
                        // Binding an unavailable child creates the group's state array, all false,
                        // only when the group has none yet.
                        if (!checkStates.containsKey(groupPosition)) {
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                        }
                    }
                    // The tag keeps the checked state this bind left; write reads it on the next
                    // click to decide which way to turn the child.
                    row.setTag(Boolean.valueOf(checkBox.isChecked()));
                }
            }
            return row;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }



    /**
     * Combined with a group's isSingleSelection, switches the counts and syncStates from the
     * boolean arrays to the items' value strings. In selectChild it picks the single-choice path.
     */
    private boolean singleChoice;
    /**
     * Gates the removal of keys from selectedKeys and all key updates on the toggle path of
     * selectChild; shouldSaveState reads it.
     */
    private boolean trackSelection;
    /**
     * Keys "kind:id" of chosen children, added without duplicates by selectChild.
     */
    private List<java.lang.String> selectedKeys;
    /**
     * Holds "group:child" positions whose default preselection has already been applied.
     */
    private final java.util.HashSet<java.lang.String> preselectedDefaults = new java.util.HashSet<>();
    /**
     * Id of the last Size child selected, kept only while the track_size_selection flag is on.
     */
    java.lang.String lastSelectedId;
    /**
     * Running credit for selectChild, separate from the creditValue that the row listeners use.
     */
    double credit;

    /**
     * The same roles as creditEnabled and creditDisabled, for selectChild: optionMode broadcasts
     * "allOptionCreditBoolean", and creditMode adds optionCredit and "allCreditBoolean".
     * optionMode wins when both are set; with neither set, only the item strings change.
     */
    boolean optionMode;
    boolean creditMode;

    /**
     * Applies a child tap to the group's state. With setChecked false it walks the group's array,
     * turning the tapped child on by the group's rules and every other child off. With setChecked
     * true it toggles only the tapped child. Non-Size groups then move the credit through
     * runtime-loaded methods and broadcast it. The Size choice is recorded when tracked, and the
     * list rebinds.
     */
    public void selectChild(int groupPosition, int childPosition, boolean isChecked, boolean setChecked) {
        try {
            if (!setChecked) {
                MenuItem item = getItem(groupPosition, childPosition);

                // Null for a group without an array; the exclusive pass is then skipped, though
                // the Size tracking and the rebind below still run.
                boolean[] children = checkStates.get(groupPosition);

                // first non-zero amount among the group's items
                double rootPriceValue = 0.00;
                for (int x = 0; x < groups.get(groupPosition).getItems().size(); x++) {
                    if (((MenuItem) groups.get(groupPosition).getItems().get(x)).getAmount() != null && !((MenuItem) groups.get(groupPosition).getItems().get(x)).getAmount().equalsIgnoreCase("0.00")) {
                        rootPriceValue = java.lang.Double.parseDouble(((MenuItem) groups.get(groupPosition).getItems().get(x)).getAmount());
                        break;
                    }
                }

                // The same pass over the checkState strings: the first non-null value other than
                // "0.00" is parsed as a double, so that value must be numeric, or
                // NumberFormatException leaves through rethrowUnchecked.
                double rootMinusPriceValue = 0.00;
                for (int x = 0; x < groups.get(groupPosition).getItems().size(); x++) {
                    if (((MenuItem) groups.get(groupPosition).getItems().get(x)).getCheckState() != null && !((MenuItem) groups.get(groupPosition).getItems().get(x)).getCheckState().equalsIgnoreCase("0.00")) {
                        rootMinusPriceValue = java.lang.Double.parseDouble(((MenuItem) groups.get(groupPosition).getItems().get(x)).getCheckState());
                        break;
                    }
                }

                if (children != null) {
                    MenuItem previousItem = null;
                    for (int i = 0; i < children.length; i++) {
                        if (i == childPosition) {
                            // Single choice: the tapped child is turned on, unless it has
                            // sub-options, in which case it is set off.
                            if (singleChoice) {
                                if (getItem(groupPosition, childPosition).getChildren() != null && !getItem(groupPosition, childPosition).getChildren().isEmpty()) {
                                    children[i] =false;
                                } else {
                                    children[i] = true;
                                }
                            } else {

                                // True when the option is countable, or when its count text parses
                                // above 0, e.g. "2". An empty count text gives false unless the
                                // option is countable, and a non-numeric one throws.
                                boolean isCountable = getOption(groupPosition).isCountable();
                                java.lang.String countText = getOption(groupPosition).getCountText();
                                boolean visibleCountOrOne = isCountable || !TextUtils.isEmpty(countText) && (Integer.parseInt(countText) > 0);

                                // Without a count, a selectable child ("true" ignoring case) is
                                // turned off and marked "unchecked"; every other case turns it on
                                // and marks it "checked".
                                if(!visibleCountOrOne && getItem(groupPosition, i).getSelectable().equalsIgnoreCase("true")){
                                    children[i] = false;
                                    getItem(groupPosition, i).setCheckState("unchecked");
                                }else {
                                    children[i] = true;
                                    getItem(groupPosition, i).setCheckState("checked");
                                }

                                if(!visibleCountOrOne){
                                    // The Size group never moves the credit.
                                    if(!(groups.get(groupPosition).getKind().equalsIgnoreCase("Size"))){
                                        // An item whose option state is "checked" gets two helper
                                        // calls, one with rootMinusPriceValue and one with its own
                                        // credit, each followed by a broadcast. Otherwise it gets
                                        // a single call with its credit.
                                        if(getItem(groupPosition, i).getOptionState().equalsIgnoreCase("checked")){
                                            if(optionMode){
                                                try {
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(Color.alpha(0) + 5, 30 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, rootMinusPriceValue);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }else if(creditMode){
                                                try {
                                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), 30 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))).getMethod("write", double.class, double.class).invoke(null, credit, rootMinusPriceValue);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }

                                            if(optionMode){
                                                double itemCredit = item.getCredit();
                                                try {
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(5 - View.resolveSize(0, 0), 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", double.class, double.class).invoke(null, credit, itemCredit);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }else if(creditMode){
                                                double itemCredit = item.getCredit();
                                                try {
                                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(Color.blue(0) + 5, (ViewConfiguration.getScrollBarSize() >> 8) + 30, (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, credit, itemCredit);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }

                                            // The amount then holds the item's credit as text,
                                            // e.g. 2.0 gives "2.0".
                                            getItem(groupPosition, i).setAmount(java.lang.String.valueOf(item.getCredit()));
                                        }else{
                                            if(optionMode){
                                                double itemCredit = item.getCredit();
                                                try {
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(5 - Color.alpha(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 30, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, itemCredit);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }else if(creditMode){
                                                double itemCredit = item.getCredit();
                                                try {
                                                    float friction = ViewConfiguration.getScrollFriction();
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(4 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0) + 30, (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1))).getMethod("write", double.class, double.class).invoke(null, credit, itemCredit);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }

                                            // In this branch the amount is zeroed as "0.00"
                                            // instead.
                                            getItem(groupPosition, i).setAmount("0.00");
                                        }

                                    }

                                }else{
                                    // Counted options: one call with rootPriceValue, then one with
                                    // the item's credit, each broadcast; the option state then
                                    // becomes the credit as text, e.g. 1.5 gives "1.5".
                                    if(!(groups.get(groupPosition).getKind().equalsIgnoreCase("Size"))){
                                        if(optionMode){
                                            try {
                                                long realtime = android.os.SystemClock.elapsedRealtime();
                                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, rootPriceValue);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause == null) {
                                                    throw e;
                                                } else {
                                                    throw cause;
                                                }
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }else if(creditMode){
                                            try {
                                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(4 - TextUtils.indexOf("", '0', 0), 30 - View.resolveSizeAndState(0, 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')))).getMethod("write", double.class, double.class).invoke(null, credit, rootPriceValue);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause == null) {
                                                    throw e;
                                                } else {
                                                    throw cause;
                                                }
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }

                                        if(optionMode){
                                            double itemCredit = item.getCredit();
                                            try {
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(5 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", "", 0, 0) + 30, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("read", double.class, double.class).invoke(null, credit, itemCredit);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause == null) {
                                                    throw e;
                                                } else {
                                                    throw cause;
                                                }
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }else if(creditMode){
                                            double itemCredit = item.getCredit();
                                            try {
                                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor((ViewConfiguration.getScrollBarSize() >> 8) + 5, 30 - View.resolveSize(0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, credit, itemCredit);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause == null) {
                                                    throw e;
                                                } else {
                                                    throw cause;
                                                }
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }

                                    }

                                    getItem(groupPosition, childPosition).setOptionState(java.lang.String.valueOf(item.getCredit()));
                                }

                                // The tapped child's key is added in both single and multiple
                                // choice, without duplicates.
                                if (!selectedKeys.contains(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId())) {
                                    selectedKeys.add(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId());
                                }
                            }
                        } else {
                            // Remembers the child that was on before, for single choice; if
                            // several were on, the last one wins.
                            if (children[i] && singleChoice) {
                                previousItem = getItem(groupPosition, i);
                            }
                            children[i] = false;

                            // Every other child gets its option state and amount zeroed as "0.00".
                            getItem(groupPosition, i).setOptionState("0.00");
                            getItem(groupPosition, i).setAmount("0.00");

                            // Keys are removed only while trackSelection is on, though the tapped
                            // child's key is added regardless.
                            if (trackSelection && selectedKeys.contains(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId())) {
                                selectedKeys.remove(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId());
                            }
                        }
                    }
                    // The previously chosen child's sub-options are passed to a runtime-loaded
                    // method once another child takes its place.
                    if (previousItem != null && singleChoice) {
                        List<ProductOption> subOptions = previousItem.getChildren();
                        try {
                            float friction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ReflectiveLoader.classFor((ViewConfiguration.getLongPressTimeout() >> 16) + 5, KeyEvent.normalizeMetaState(0) + 30, (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, subOptions);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }

                    checkStates.put(groupPosition, children);
                }

            } else {
                MenuItem item = getItem(groupPosition, childPosition);

                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    // Toggle path: the child's flag flips in place, e.g. false becomes true.
                    children[childPosition] = !children[childPosition];
                }
                checkStates.put(groupPosition, children);
                // With trackSelection on, the key follows the new flag: added when on, removed
                // when off.
                if (trackSelection) {
                    if (children[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(childPosition)).getId())) {
                            selectedKeys.add(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(childPosition)).getId());
                        }
                    } else {
                        if (trackSelection && selectedKeys.contains(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(childPosition)).getId())) {
                            selectedKeys.remove(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(childPosition)).getId());
                        }
                    }
                }

                if(!(groups.get(groupPosition).getKind().equalsIgnoreCase("Size"))){
                    // The toggle reads optionState but writes checkState: "checked" leads to the
                    // first pair of helper calls and checkState "unchecked", and anything else to
                    // the second pair and "checked".
                    if(getItem(groupPosition, childPosition).getOptionState()!=null && getItem(groupPosition, childPosition).getOptionState().equalsIgnoreCase("checked")){
                        if(optionMode){
                            double itemCredit = item.getCredit();
                            try {
                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(5 - (ViewConfiguration.getScrollBarSize() >> 8), 30 - KeyEvent.keyCodeFromString(""), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, itemCredit);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                } else {
                                    throw cause;
                                }
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }else if(creditMode){
                            double itemCredit = item.getCredit();
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 30, (char) Color.alpha(0))).getMethod("write", double.class, double.class).invoke(null, credit, itemCredit);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                } else {
                                    throw cause;
                                }
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("optionCreditValue", optionCredit);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }

                        getItem(groupPosition, childPosition).setCheckState("unchecked");
                    }else{
                        if(optionMode){
                            double itemCredit = item.getCredit();
                            try {
                                int first = 5 - TextUtils.indexOf("", "", 0, 0);
                                long uptime = android.os.SystemClock.uptimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(first, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 29, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("read", double.class, double.class).invoke(null, credit, itemCredit);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                } else {
                                    throw cause;
                                }
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }else if(creditMode){
                            double itemCredit = item.getCredit();
                            try {
                                int first = 5 - KeyEvent.normalizeMetaState(0);
                                long realtime = android.os.SystemClock.elapsedRealtime();
                                credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(first, 31 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), (char) TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, credit, itemCredit);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                } else {
                                    throw cause;
                                }
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("optionCreditValue", optionCredit);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }

                        getItem(groupPosition, childPosition).setCheckState("checked");
                    }

                }
            }

            // Records, as text, the id of the child at this position of a Size group, whichever
            // way the tap went.
            if (context.getResources().getBoolean(R.bool.track_size_selection)) {
                if (groups.get(groupPosition).getKind().equalsIgnoreCase("Size")) {
                    lastSelectedId = String.valueOf(((MenuItem) groups.get(groupPosition).getItems().get(childPosition)).getId());
                }
            }

            // Rebinds so the rows read the new arrays and item strings.
            notifyDataSetChanged();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // ===== Fields =====

    private HashMap<java.lang.String, List<java.lang.String>> childrenByGroup;
    /**
     * The same HashMap object as checkStates; different methods use the two names.
     */
    private HashMap<Integer, boolean[]> checkedStates;


    /**
     * Told after each write call; null means no callback.
     */
    private OnChangeListener listener;
    double scale ;

    double offset;

    /**
     * Adds a name that the next joinSelectedNames call joins into its summary, before getGroupView
     * clears the list.
     */
    public void addName(java.lang.String name) {
        this.names.add(name);
    }

    /**
     * Returns the live map, so changes made by the caller show on the next bind.
     */
    public HashMap<Integer, boolean[]> getCheckedStates() {
        return checkedStates;
    }

    // The decoder table that decodeString reads is not in the tree: it stays empty.
    private static final byte[] STRING_DATA = {};

    @Override
    public int getGroupCount() {
        // Read live from the picker's list.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The boolean arrays are sized from this when they are first created.
        return getOption(groupPosition).getItems().size();
    }

    @Override
    public ProductOption getGroup(int groupPosition) {
        return getOption(groupPosition);
    }

    @Override
    public MenuItem getChild(int groupPosition, int childPosition) {
        return getOptionItem(groupPosition, childPosition);
    }

    /**
     * Every group lookup ends here; a position outside the list throws IndexOutOfBoundsException.
     */
    public ProductOption getOption(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * getOptionGroup and groupAt are the same lookup under other names.
     */
    ProductOption getOptionGroup(int groupPosition) {
        return getOption(groupPosition);
    }

    ProductOption groupAt(int groupPosition) {
        return getOption(groupPosition);
    }

    /**
     * Two-level lookup; both positions must be in range.
     */
    MenuItem getOptionItem(int groupPosition, int childPosition) {
        return getOption(groupPosition).getItems().get(childPosition);
    }

    /**
     * getItem and childAt are the same lookup as getOptionItem.
     */
    MenuItem getItem(int groupPosition, int childPosition) {
        return getOptionItem(groupPosition, childPosition);
    }

    MenuItem childAt(int groupPosition, int childPosition) {
        return getOptionItem(groupPosition, childPosition);
    }

    // The first group row bound marks the adapter as set up.
    private void setIsYourList() {
        initialized = true;
    }

    /**
     * Sets the portion names from the list stored for the group's key: "left" and "right" by
     * default, replaced by a stored name that contains them.
     */
    private void applyOptionState(ProductOption group) {
        firstMode = "left";
        secondMode = "right";
        java.lang.String key = group.getKey();
        // An empty or unknown key keeps the defaults.
        if (!TextUtils.isEmpty(key) && childrenByGroup.containsKey(key)) {
            List<java.lang.String> modes = childrenByGroup.get(key);
            if (modes != null) {
                // Each replacement changes what later entries are matched against, in mixed case.
                // Example: ["Left Half", "Right Half"] gives firstMode "Left Half" and secondMode
                // "Right Half"; ["Left", "Left Half"] gives "Left", since "left half" does not
                // contain "Left".
                for (java.lang.String mode : modes) {
                    if (mode.toLowerCase().contains(firstMode)) {
                        firstMode = mode;
                    } else if (mode.toLowerCase().contains(secondMode)) {
                        secondMode = mode;
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the first selected photo and also stores it in selectedIndex, or -1.
     */
    private int findPhotoIndex(List<Photo> photos) {
        int counter = 0;
        // Example: selections false, true, true give 1; all false give -1 and leave selectedIndex
        // unchanged.
        for (Photo photo : photos) {
            if (photo.isSelected()) {
                selectedIndex = counter;
                return counter;
            }
            counter++;
        }
        return -1;
    }

    // Refills the shared photo list from the given group's photos, when it has any.
    private void loadGroupPhotos(int groupPosition) {
        // A group without photos leaves the earlier list in place.
        if (getOptionGroup(groupPosition).getPhotos() != null) {
            photos.clear();
            photos.addAll(getOptionGroup(groupPosition).getPhotos());
        }
    }

    /**
     * Moves the item's photo index one step "Left" or "Right" (once, when any child is selected) and
     * shows that photo's title.
     */
    private void updateSummary(TextView titleView, java.lang.String direction, MenuItem item) {
        // Only the first child with value "true" in any group triggers one move; without one the
        // index stays. Example: with 3 photos and index 2, "Right" tries 3, which is not below 3,
        // so nothing moves; "Left" at index 0 tries -1 and stays.
        for (ProductOption group : groups) {
            for (MenuItem child : group.getItems()) {
                if ("true".equals(child.getValue())) {
                    if (direction.equals("Right")) {
                        // With no list the count is -1, so "Right" never moves.
                        int photoCount = photos != null ? photos.size() : -1;
                        int next = item.getPhotoIndex() + 1;
                        if (next < photoCount) {
                            item.setPhotoIndex(next);
                            titleView.setText(photos.get(next).getTitle());
                        }
                    } else {
                        int previous = item.getPhotoIndex() - 1;
                        if (previous > -1) {
                            item.setPhotoIndex(previous);
                            titleView.setText(photos.get(previous).getTitle());
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Shows the container only when the group has choices and its box is checked; with the
     * boxes disabled the visibility is left as it was.
     */
    private void bindCheckBox(int groupPosition, CheckBox checkBox, RelativeLayout container) {
        ProductOption group = getOption(groupPosition);
        if (enabled) {
            // Example: with enabled true, a group with two choices and a checked box shows the
            // section; an unchecked box or no choices hides it.
            if (group.getChoices() != null && group.getChoices().size() > 0 && checkBox.isChecked()) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Package-level access to the same visibility rule as bindCheckBox.
     */
    void refreshGroup(int groupPosition, CheckBox checkBox, RelativeLayout container) {
        bindCheckBox(groupPosition, checkBox, container);
    }

    /**
     * A click on a child row or its box: the row's tag holds the checked state the last bind
     * left, and setChildChecked turns it over.
     */
    void write(View row, CheckBox checkBox, int groupPosition, int childPosition, boolean multipleAllowed) {
        // A tag other than Boolean.TRUE, null included, counts as unchecked. Example: tag true
        // calls setChildChecked with true, which clears the child's flag; tag false sets it.
        setChildChecked(groupPosition, childPosition, Boolean.TRUE.equals(row.getTag()));
        if (listener != null) {
            listener.onChanged();
        }
    }

    // A single-choice group: the other rows go back to "false" before the clicked row records
    // its own state.
    static void applyGroupOption(CheckableExpandableAdapter adapter, int groupPosition, List<MenuItem> items,
            ProductOption group) {
        if (items != null) {
            for (MenuItem item : items) {
                // Every item gets "false" through write; a null list does nothing.
                item.write("false");
            }
        }
    }

    // Records the choice as "option:value", which getGroupView matches against the option
    // conditions of the groups that depend on it.
    static void applyItemChecked(CheckableExpandableAdapter adapter, int groupPosition, java.lang.String name,
            boolean checked, java.lang.String optionName) {
        // Example: optionName "Size" and name "Large" give "Size:Large"; unchecking removes it,
        // and the rebind lets dependent groups react.
        java.lang.String key = optionName + ":" + name;
        if (checked) {
            if (!adapter.keys.contains(key)) {
                adapter.keys.add(key);
            }
        } else {
            adapter.keys.remove(key);
        }
        adapter.notifyDataSetChanged();
    }

    static boolean shouldSaveState(CheckableExpandableAdapter adapter) {
        // Reads trackSelection for code in the same package.
        return adapter.trackSelection;
    }

    static HashMap<java.lang.String, Boolean> getCheckedStates(CheckableExpandableAdapter adapter) {
        // The live map, not a copy.
        return adapter.childStates;
    }

    public interface OnChangeListener {
        void onChanged();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * null stops the callbacks from write.
     */
    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the check state into each item's value string and returns the same list. Groups with
     * an array get "true" or "false" per item. Groups without one get "false" everywhere, or, when
     * preselect_defaults is on, "true" on default items with the rest untouched. Single-selection
     * groups are skipped while singleChoice is on, as getCheckedCount and hasChecked read their
     * values directly.
     */
    public List<ProductOption> syncStates() {
        for (int i = 0; i < groups.size(); i++) {
            ProductOption g = groups.get(i);
            if (g == null) continue;
            if (g.isSingleSelection() && singleChoice) {
                continue;
            }
            boolean[] states = checkedStates.get(i);
            if (states != null) {
                for (int j = 0; j < g.getItems().size(); j++) {
                    MenuItem child = g.getItems().get(j);
                    // states[j] + "" gives "true" or "false"; the array must be at least as long
                    // as the item list.
                    child.setValue(states[j] + "");
                }
            } else {
                List<MenuItem> options;

                if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                    options = g.getItems();
                    if (options != null) {
                        for (MenuItem option : options) {
                            if (option != null)
                                option.setValue("false");
                        }
                    }
                } else {
                    options = g.getItems();
                    if (options != null) {
                        for (MenuItem option : options) {
                            if (option != null) {
                                if (option.isDefault()) {
                                    option.setValue("true");
                                }

                            }

                        }
                    }
                }

            }
        }
        return groups;
    }

    public void replaceChildren(HashMap<java.lang.String, List<java.lang.String>> newMap) {
        // A null map is ignored; clear and putAll keep the same map object.
        if (newMap != null) {
            childrenByGroup.clear();
            childrenByGroup.putAll(newMap);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, as getGroupId and getChildId return.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child accepts clicks from the list.
        return true;
    }

    public int getCheckedCount(int groupPosition) {
        int count = 0;
        ProductOption group = groups.get(groupPosition);
        if (group != null) {
            // Single-selection groups with singleChoice on are counted from values containing
            // "true", e.g. "true", "false", "true" give 2. Other groups are counted from the
            // array, and a group without one counts 0.
            if (singleChoice && group.isSingleSelection()) {
                for (MenuItem child : group.getItems()) {
                    if (child != null) {
                        java.lang.String value = child.getValue();
                        if (value != null && value.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean[] states = checkedStates.get(groupPosition);
                if (states != null) {
                    for (int i = 0; i < states.length; i++) {
                        if (states[i]) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    public boolean hasChecked(int groupPosition) {
        ProductOption group = groups.get(groupPosition);

        if (group == null) return false;

        // The same split as getCheckedCount, returning at the first hit; a group without an array
        // gives false.
        if (singleChoice && group.isSingleSelection()) {
            for (MenuItem child : group.getItems()) {
                if (child != null) {
                    java.lang.String value = child.getValue();
                    if (value != null && value.contains("true")) {
                        return true;
                    }
                }

            }

        } else {
            boolean[] states = checkedStates.get(groupPosition);

            if (states != null) {
                for (int i = 0; i < states.length; i++) {
                    if (states[i]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void clearGroup(int groupPosition) {
        // Clears in place without a rebind; setChildChecked rebinds after calling it.
        boolean[] states = checkedStates.get(groupPosition);
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                states[i] = false;
            }
        }
    }

    /**
     * Turns off the first other child that is on and stops there. Example: flags true, false, true
     * with current child 2 clear index 0 only. The cleared child's linked options go to a
     * runtime-loaded method, then the list rebinds.
     */
    private void uncheckOthers(int groupPosition, int currentChildPosition) {
        try {
            boolean[] flags = checkedStates.get(groupPosition);
            MenuItem cB = null;
            if (flags != null) {
                for (int i = 0; i < flags.length; i++) {
                    if (i != currentChildPosition && flags[i]) {
                        cB = childAt(groupPosition, i);
                        flags[i] = false;
                        break;
                    }
                }
                checkedStates.put(groupPosition, flags);
            }

            if (cB != null) {
                List<ProductOption> linked = cB.getLinkedOptions();
                // Hands the linked options to a runtime-loaded class, called by name.
                try {
                    java.lang.Object[] originalArgs = {linked};
                    int first = 5 - Color.red(0);
                    int second = 78 - AndroidCharacter.getMirror('0');
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class<?>) DynamicClassLoader.loadClass(first, second,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, originalArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
            notifyDataSetChanged();
        } catch (Throwable m) {
            throw rethrowUnchecked(m);
        }
    }

    /**
     * checked is the state before the tap: true clears the child's flag; false sets it, first
     * clearing the whole group when the group allows no further choice. Example: an exclusive
     * group with flags true, false and a tap on child 1, which was off, ends as false, true.
     */
    public void setChildChecked(int groupPosition, int childPosition, boolean checked) {
        try {
            // Any Exception in this block, a failed restriction lookup included, is caught and
            // dropped, so the flags stay as they were and the rebind is skipped; Errors pass to
            // the outer handler.
            try {
                java.lang.String restrictionTeams = groupAt(groupPosition).getRestriction();
                boolean subteamValid;
                // subteamValid is false for exclusive groups. Otherwise a restriction text other
                // than empty or the literal "null" goes through the helper's "read" method, and a
                // result of 1 makes it false.
                if (!groupAt(groupPosition).isExclusive()) {
                    if (!TextUtils.isEmpty(restrictionTeams) && !restrictionTeams.equalsIgnoreCase("null")) {
                        int restrictionType;
                        // Evaluates the restriction through a runtime-loaded class, called by name.
                        try {
                            java.lang.Object[] originalArgs = {restrictionTeams};
                            restrictionType = (Integer) ((java.lang.Class<?>) DynamicClassLoader.loadClass(
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                    View.resolveSize(0, 0) + 30,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("read", java.lang.String.class).invoke(null, originalArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        subteamValid = restrictionType != 1;
                    } else {
                        subteamValid = true;
                    }
                } else {
                    subteamValid = false;
                }
                if (checked) {
                    boolean[] flags = checkedStates.get(groupPosition);
                    // A group without an array puts null back and changes nothing.
                    if (flags != null) {
                        flags[childPosition] = false;
                    }
                    checkedStates.put(groupPosition, flags);
                } else {
                    if (!subteamValid) {
                        clearGroup(groupPosition);
                    }
                    boolean[] flags = checkedStates.get(groupPosition);
                    if (flags != null) {
                        flags[childPosition] = true;
                    }
                    checkedStates.put(groupPosition, flags);
                }
                notifyDataSetChanged();

            } catch (Exception e) {
            }
        } catch (Throwable m) {
            throw rethrowUnchecked(m);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group's id is its position; with hasStableIds true the list treats it as stable.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; the combined ids BaseExpandableListAdapter builds
        // include the group id, which keeps them apart.
        return childPosition;
    }

    // Writes the checked states into the items, forcing the given child to "true".
    private List<ProductOption> applySelection(int groupPosition, int childPosition) {
        // Groups without an array keep their values; the returned list is the same groups object.
        for (int i = 0; i < groups.size(); i++) {
            ProductOption group = groups.get(i);
            boolean[] states = checkedStates.get(i);
            for (int j = 0; j < group.getItems().size(); j++) {
                MenuItem child = group.getItems().get(j);
                if (states != null) {
                    child.getName();
                    if (groupPosition == i && j == childPosition) {
                        child.setValue("true");
                    } else {
                        child.setValue("" + states[j]);
                    }
                }
            }
        }
        return groups;
    }

    // Decodes a string from the packed byte table.
    private static java.lang.String decodeString(short lengthKey, short offsetKey, int seedKey) {
        byte[] data = STRING_DATA;
        int index = 28 - offsetKey * 25;
        int length = 26 - lengthKey * 8;
        int value = 99 - seedKey * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + -value - 7;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new java.lang.String(out, 0);
            }
            byte b = data[index];
            pos = next;
            value = value + -b - 7;
        }
    }

    /**
     * Always throws the given Throwable itself: with T inferred as RuntimeException at the call
     * sites, the cast is erased and no checked exception needs declaring. Callers write throw
     * rethrowUnchecked(t) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
