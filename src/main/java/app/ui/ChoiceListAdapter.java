/*
 * Adapts a list of ProductOption groups, each holding MenuItem children, to an ExpandableListView.
 * getGroupView draws a group header, joins the selected child names through joinNames, and shows
 * or hides the group's inner list from the remembered size, the enabled flag and matches between
 * selectedKeys and the group's option conditions. getChildView binds one of three row layouts and
 * reads, or first creates, a boolean array per group in checkedStates. Clicks go through
 * bindChildCheckbox, setChecked, setChildChecked and the slider listener, which change those
 * arrays, selectedKeys or item values and call notifyDataSetChanged so rows rebind; commitStates
 * and syncStates copy the arrays back into the items.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import android.os.SystemClock;
import android.widget.SeekBar;
import android.os.Handler;
import android.widget.Toast;

// Expandable-list adapter that builds group rows and fills in their summary text and margins.
// Builds the child rows of the expandable options list: it binds the option, photo and price views,
// wires their click handling, and reads or writes the checked and quantity state.
public class ChoiceListAdapter extends BaseExpandableListAdapter {

    /**
     * Source of every resource lookup here (colours, strings, booleans, integers) and of the
     * accessibility service; nested listeners reach it through contextOf and getContext.
     */
    private Context context;
    /**
     * The groups shown by the list. A group position is a direct index into this list, so
     * getOption and the many groups.get calls throw IndexOutOfBoundsException for a position
     * outside it.
     */
    private List<ProductOption> groups;
    /**
     * Scratch list that joinNames appends names to. The end of the summary branch of getGroupView
     * clears it, so one group's names do not leak into the next group's summary; a joinNames call
     * without that clear would keep adding to the names already collected.
     */
    List<String> selectedValues = new ArrayList<>();
    int pendingCount;
    int rowCount;
    boolean expanded;
    /**
     * The summary text of the group named "Size", as first recorded by getGroupView. joinNames
     * keeps only items whose size is empty or equals it, and collapsed groups compare it with
     * their size conditions. A click on a row of the Size option empties it so the next header
     * bind records the new value.
     */
    String sizeSelection;
    /**
     * Pixel margins reused across group and child rows: full values around cards and inner lists,
     * halves for the summary text and the size labels' vertical padding, and doubles for their
     * horizontal padding.
     */
    private int verticalMargin;
    private int horizontalMargin;
    /**
     * Selection keys made of an id or name, a colon and a value. setChildChecked, updateSelection
     * and addSelectedKey add them, and getGroupView looks them up to decide whether a dependent
     * group's inner list is shown.
     */
    private List<String> selectedKeys;
    /**
     * Binds a group header. The option's conditions are saved first because the expanded path
     * nulls them for the rest of the bind and the end of the summary branch puts them back.
     * Margins, icon size and accessibility text are set on every call, since a recycled header
     * still carries the previous group's values. Any throwable, including checked ones from the
     * reflective helper calls, leaves through sneakyThrow because this override cannot declare
     * them.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ProductOption group = getOption(groupPosition);
            group.getName();
            // Kept so the expanded branch can null the conditions and the final step can restore
            // them; while they are null the dependency scan further down has nothing to check and
            // is skipped.
            List<List<OptionValue>> savedConditions = group.getOptionConditions();
            // A recycled header is reused as it is; a new one is inflated with attachToRoot false
            // because the list view attaches the returned view itself.
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                convertView = mInflater.inflate(R.layout.list_group, parent, false);
            }

            View plus = convertView.findViewById(R.id.plus);
            TextView itemName = (TextView)convertView.findViewById(R.id.item_name);
            TextView setHeadeing =(TextView)convertView.findViewById(R.id.heading);
            ImageView setPlus =(ImageView)convertView.findViewById(R.id.plus_icon);
            RelativeLayout rl_innerList =(RelativeLayout)convertView.findViewById(R.id.inner_list);
            RelativeLayout.LayoutParams setRlinnerList = (RelativeLayout.LayoutParams) rl_innerList.getLayoutParams();
            // Margins are reapplied on each bind; for example horizontalMargin 12 and
            // verticalMargin 8 put 12, 8, 12, 8 around the inner list.
            setRlinnerList.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            rl_innerList.setLayoutParams(setRlinnerList);
            // Styles the heading through a helper class resolved at run time
            Object headingStyle = ((Class<?>) ClassResolver.resolve(53 - AndroidCharacter.getMirror('0'),
                    (Process.myPid() >> 22) + 30, (char) TextUtils.indexOf("", "", 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The heading is the only view handed to the styling call, together with the context
            // and a style value read from a static field.
            View[] headingViews = {setHeadeing};
            try {
                Object[] args = {context, headingStyle, headingViews};
                ((Class<?>) ClassResolver.resolve(5 - (Process.getThreadPriority(0) + 20 >> 6),
                        (KeyEvent.getMaxKeyCode() >> 16) + 30, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException; rethrowing its cause surfaces the exception the
                // helper really threw, and the method's outer catch passes it on through
                // sneakyThrow. A failure that has no cause, such as a missing method or class, is
                // rethrown unchanged. The same unwrap pattern follows each reflective call in this
                // class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            setHeadeing.setTextColor(context.getResources().getColor(R.color.heading_text));
            setHeadeing.setText(group.getName());
            try {
                // The arguments are the view, its text, a role label and a flag. Here the heading
                // gets the bare group name with the role "heading" and the flag true; the summary
                // branches below call the same method again with a longer text, an empty role and
                // the flag false, except the expanded branch, which keeps true.
                Object[] args = {setHeadeing, group.getName(), "heading", true};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 4, 35 - ExpandableListView.getPackedPositionType(0L),
                        (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) setHeadeing.getLayoutParams();
            // Each expression cancels to zero, so the heading has no margins at all: with
            // horizontalMargin 12, 5*12 - 5*12 = 0, and even an overflowing product still cancels
            // to 0 in int arithmetic.
            param.setMargins( 5*horizontalMargin-(5*horizontalMargin), 5*verticalMargin-(5*verticalMargin), 5*horizontalMargin-(5*horizontalMargin), 5*verticalMargin-(5*verticalMargin));
            setHeadeing.setLayoutParams(param);

            RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            // Integer division halves the vertical margin; verticalMargin 15 gives 7 above and 7
            // below the summary text.
            param1.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            itemName.setLayoutParams(param1);
            RelativeLayout.LayoutParams param2= (RelativeLayout.LayoutParams) setPlus.getLayoutParams();
            // The plus icon gets a fixed 8 px top margin and zeros elsewhere, and is sized 60 by
            // 60 raw pixels, not density-scaled units, so its physical size varies with screen
            // density.
            param2.setMargins( 10*horizontalMargin-(10*horizontalMargin), 8, 10*horizontalMargin-(10*horizontalMargin), 5*verticalMargin-(5*verticalMargin));
            param2.width=60;
            param2.height=60;
            setPlus.setLayoutParams(param2);
            // With the show_group_summary resource false the header keeps only its heading: no
            // summary, no size memory, no inner-list decision, and the saved conditions are
            // neither nulled nor restored.
            if (context.getResources().getBoolean(R.bool.show_group_summary))
            {
                //setting menu items name
                if (groups.isEmpty())
                    return convertView;
                // Comma-joined names of the group's selected items, for example "Ham, Olives", or
                // an empty string when nothing is selected.
                String nos = joinNames(groups,groupPosition);

                // An empty summary hides the summary text and the plus container; the collapsed
                // branch below makes both visible again, so they stay hidden only on the expanded
                // path, which hides them anyway.
                if (nos.length() == 0){
                    itemName.setVisibility(View.GONE);
                    plus.setVisibility(View.GONE);
                }
                // The first header bound sets expanded; later binds skip the call.
                if(!expanded)
                {
                    expandGroups();
                }
                // A collapsed group shows the plus image, its summary and a spoken summary; the
                // else branch handles an expanded group with the minus image and no summary.
                if (!isExpanded)
                {
                    itemName.setVisibility(View.VISIBLE);
                    plus.setVisibility(View.VISIBLE);
                    setPlus.setImageResource(R.drawable.plus);/* Set plus image on view*/
                    // Falls back to the option's default text when nothing is selected; both the
                    // visible summary and the emptiness test below use this result.
                    if(TextUtils.isEmpty(nos))
                    {
                        nos = group.getDefaultText();
                    }

                    itemName.setText(nos);

                    // Both the selection and the default text are empty: the heading's
                    // accessibility text becomes the prefix string, the group name and one of two
                    // suffix strings, chosen by usesStandardSuffix, joined by single spaces.
                    if (TextUtils.isEmpty(itemName.getText().toString()))
                    {
                        if (group.usesStandardSuffix() == true)
                        {
                            // For a group "Crust" the text is the heading_prefix string, a space,
                            // "Crust", a space and the heading_standard_suffix string.
                            String groupName = context.getResources().getString(R.string.heading_prefix) + " " + group.getName() +" " + context.getResources().getString(R.string.heading_standard_suffix);
                            try {
                                // The role is empty and the flag false, unlike the plain heading
                                // call above.
                                Object[] args = {setHeadeing, groupName, "", false};
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                        35 - TextUtils.indexOf("", ""), (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        }

                        else
                        {
                            String groupName = context.getResources().getString(R.string.heading_prefix) + " " + group.getName() +" " + context.getResources().getString(R.string.heading_alternate_suffix);
                            try {
                                Object[] args = {setHeadeing, groupName, "", false};
                                int first = View.resolveSizeAndState(0, 0, 0) + 5;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class<?>) ClassResolver.resolve(first,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }

                    else if (itemName.getText().toString() != null && itemName.getText().toString().length() > 0)
                    {

                        // A non-empty summary is spoken as the group name, " ,", the
                        // heading_selected string, a space and the summary; for group "Crust" and
                        // summary "Thin" the text starts "Crust ," and ends " Thin".
                        String groupName = group.getName() + " ," +context.getResources().getString(R.string.heading_selected)+" " +nos;
                        try {
                            Object[] args = {setHeadeing, groupName, "", false};
                            ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 5,
                                    35 - Color.alpha(0), (char) Color.red(0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                }
                else
                {

                    // Expanded group: the heading is spoken with the standard suffix and flag
                    // true, the summary and plus are hidden, the icon becomes minus, and the
                    // option conditions are nulled so the dependency scan below falls through to
                    // the flag test; the saved conditions are restored before the method returns.
                    String groupName =context.getResources().getString(R.string.heading_prefix) + " " + group.getName() +" " + context.getResources().getString(R.string.heading_standard_suffix);
                    try {
                        Object[] args = {setHeadeing, groupName, "", true};
                        ((Class<?>) ClassResolver.resolve((Process.myTid() >> 22) + 5,
                                35 - (ViewConfiguration.getTouchSlop() >> 8), (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    itemName.setVisibility(View.GONE);
                    plus.setVisibility(View.GONE);
                    group.setOptionConditions(null);
                    setPlus.setImageResource(R.drawable.minus);/*Set minus image on view*/
                }
                //Remember the selected size
                if (group.getName().equals("Size"))
                {
                    // The group name is compared case-sensitively here. The first bind of the Size
                    // group records its summary; a later non-empty summary does not replace it,
                    // and an empty one replaces it with the default text. For example "Large" is
                    // kept when a later bind finds "Medium", until a Size row click empties
                    // sizeSelection.
                    if(TextUtils.isEmpty(sizeSelection))
                    {
                        sizeSelection = nos;
                    }
                    else
                    {
                        if(TextUtils.isEmpty(nos))
                        {
                            sizeSelection = group.getDefaultText();
                        }
                    }

                }

                //compare the selected size with the sizes of this group
                boolean flag=true;
                // flag stays true unless a collapsed group has a remembered size and a non-empty
                // size-condition list with no case-insensitive match; expanded groups skip this
                // test entirely and keep flag true.
                if (!isExpanded) {
                    if (!TextUtils.isEmpty(sizeSelection)) {
                        if (group.getSizeConditions() != null && group.getSizeConditions().size() > 0)
                        {

                            // The loop stops at the first match; conditions ["Small", "Large"]
                            // with sizeSelection "large" match at index 1. The visibility written
                            // inside the loop is replaced by the hide step after it, so only flag
                            // carries the result forward.
                            for (int j = 0; j < group.getSizeConditions().size(); j++) {

                                if(sizeSelection.equalsIgnoreCase(group.getSizeConditions().get(j)))
                                {
                                    rl_innerList.setVisibility(View.VISIBLE);
                                    flag=true;
                                    break;
                                }
                                else{
                                    rl_innerList.setVisibility(View.GONE);
                                    flag=false;
                                }

                            }
                        } else {
                            rl_innerList.setVisibility(View.VISIBLE);
                            flag=true;
                        }
                    }

                }
                // The inner list starts hidden; only the branches below can show it again.
                rl_innerList.setVisibility(View.GONE);

                //Condition for enable, disable inner list group
                //Condition for if any item selected in inner group list.
                if (group.isEnabled() == true && flag==true)/*Check group should visible*/
                {
                    // An enabled group that passed the size test shows its inner list when it has
                    // no conditions, or when at least one condition value's key is in
                    // selectedKeys.
                    if (group.getOptionConditions() != null && !group.getOptionConditions().isEmpty())/*Check result not empty*/
                    {
                        List<List<OptionValue>> innerList = group.getOptionConditions();
                        boolean flag1 = false;
                        for (List<OptionValue> childList : innerList)
                        {
                            for (OptionValue optionValue3 : childList)
                            {
                                // Keys are built as group + ":" + value; group "12" and value
                                // "Thin" give "12:Thin", the same form setChildChecked stores. The
                                // break leaves only the inner loop; later condition lists are
                                // still scanned, which can only show the view again.
                                if (selectedKeys.contains(optionValue3.getGroup() + ":" + optionValue3.getValue()))/*check options id and its value*/
                                {

                                    rl_innerList.setVisibility(View.VISIBLE);
                                    flag1 = true;/*set true if selection found in product item list.*/
                                    break;
                                }
                            }
                        }
                        // No condition matched any stored key, so the group is marked unselected.
                        if (!flag1)
                        {
                            groups.get(groupPosition).setSelected(false);
                        }

                    } else if (flag)
                    {
                        rl_innerList.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        rl_innerList.setVisibility(View.GONE);
                    }

                }
                else
                {
                    // A disabled group, or one whose size conditions did not match, keeps its
                    // inner list hidden.
                    rl_innerList.setVisibility(View.GONE);

                }

                // Restores the conditions nulled on the expanded path and empties the scratch list
                // so the next joinNames call starts fresh.
                group.setOptionConditions(savedConditions);
                selectedValues.clear();
            }

            return convertView;
        } catch (Throwable thrown) {
            // getGroupView overrides a method without a throws clause, so checked throwables from
            // the reflective calls are rethrown unchecked rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the names of a group's selected items into selectedValues and joins them with ", ".
     * The test depends on the option type: "pizzaCustomisation" takes items with a non-empty
     * selected value, "quantityEnabled" uses the checked flag or, while it is null, the default
     * selection, and other types need a selected string of "true". The last two keep only items
     * whose size is empty or equals sizeSelection. The caller must clear selectedValues
     * afterwards.
     */
    private String joinNames(List<ProductOption> groups, int groupPosition)
    {
        String nos="";
        // With an empty group list the result is the empty string.
        if (groups.size()>0)
        {
            // Type names are compared ignoring case. Topping rows get no size filter, so a topping
            // of any size counts.
            if(groups.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation"))
            {
                for (int i = 0; i < groups.get(groupPosition).getItems().size(); i++)
                {
                    if(!groups.get(groupPosition).getItems().get(i).getSelectedValue().equalsIgnoreCase(""))
                    {
                        selectedValues.add(groups.get(groupPosition).getItems().get(i).getName());
                    }
                }
                nos = TextUtils.join(", ", selectedValues);
            }
            else {
                // reads the adapter's own option list rather than the argument
                for (int i = 0; i < this.groups.get(groupPosition).getItems().size(); i++)
                {
                    // The type test sits inside the loop but gives the same answer for every item
                    // of the group.
                    if(this.groups.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled"))
                    {
                        // && binds tighter than ||: an item counts when its checked value is null
                        // and it is selected by default, or when its checked value is true. A
                        // checked value of false overrides the default selection.
                        if(this.groups.get(groupPosition).getItems().get(i).getChecked() == null && this.groups.get(groupPosition).getItems().get(i).isDefaultSelected() || this.groups.get(groupPosition).getItems().get(i).getChecked() != null && this.groups.get(groupPosition).getItems().get(i).getChecked())
                        {
                            String productSize = this.groups.get(groupPosition).getItems().get(i).getSize();
                            // With sizeSelection "Medium", an item sized "Large" is left out,
                            // while an item with no size is kept.
                            if (TextUtils.isEmpty(productSize) ||productSize.equalsIgnoreCase(sizeSelection)) {
                                selectedValues.add(this.groups.get(groupPosition).getItems().get(i).getName());
                            }

                        }
                    }
                    else{
                        // Only the text "true", in any letter case, counts; other values such as
                        // "yes" do not.
                        if(this.groups.get(groupPosition).getItems().get(i).getSelected().equalsIgnoreCase("true"))
                        {
                            String productSize = this.groups.get(groupPosition).getItems().get(i).getSize();
                            if (TextUtils.isEmpty(productSize) ||productSize.equalsIgnoreCase(sizeSelection)) {
                                selectedValues.add(this.groups.get(groupPosition).getItems().get(i).getName());
                            }
                        }
                    }

                }

                // Items Thin (selected, no size) and Pan (selected, size Large) with sizeSelection
                // "Medium" give "Thin".
                nos = TextUtils.join(", ", selectedValues);
            }

        }
        return nos;
    }

    /**
     * Set to 0 in the static initializer.
     */
    public static final int CHILD_VIEW_TYPE;
    private int spacing;
    private int itemCount;
    private TextView photoTitleView;
    /**
     * The size-options view of the child row bound last. Each getChildView call replaces it, so
     * the announcements and the accessibility click listener set during one bind target that row's
     * view.
     */
    ItemView itemView;
    int groupCount;
    int minQuantity;
    private String firstOption;
    private String thirdOption;
    boolean selectable;
    private boolean editable;
    private int imagePos;
    private int imageWidth;
    private int imageHeight;
    private int topMargin;
    private int startMargin;
    private int itemWidth;
    private int itemHeight;
    /**
     * Per group position, one boolean per child, sized by getChildrenCount when getChildView first
     * binds a child of that group. getChildView reads it to restore checkboxes; setChecked,
     * updateSelection, clearGroup, clearOtherChecks, syncStates and commitStates read or change
     * it.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean showDetails;
    private boolean showAltText;
    private boolean showHeader;
    private boolean multiSelect;
    /**
     * Checked state keyed by option id followed directly by the item name, with no separator.
     * getChildView updates a key only when it already exists, while the row click adds keys for
     * items without a parent name.
     */
    HashMap<String, Boolean> checkedByKey;
    /**
     * Shared photo list refilled from an option by getChildView and loadPhotos; moveSelection
     * reads titles from the option that filled it last.
     */
    private List<Photo> photos = new ArrayList<>();

    public interface SelectionListener {
        void onSelectionChanged();

        void onClearRequested();
    }

    /**
     * Binds a child row. A phone build shows either the topping layout, with half or whole
     * placement and normal or double size, for "pizzaCustomisation" options, or a card with a
     * checkbox or quantity stepper; other builds show a card with a checkbox and, for editable
     * options, a slider. Checked states come from checkedStates, and the card layouts set the
     * row's tag to the final checkbox state so a later click can tell bindChildCheckbox what to
     * flip. Checked throwables from reflection leave through sneakyThrow.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        try {
            ProductOption option = getOption(groupPosition);
            MenuItem item = getOptionItem(groupPosition, childPosition);
            // Passed as the flag argument of every announcement call in this bind.
            Boolean immediate = false;
            View rowView;
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.choice_list_item, parent, false);
            } else {
                rowView = convertView;
            }
            ItemView itemCard = (ItemView) rowView.findViewById(R.id.item);
            ItemView rowItemView = (ItemView) rowView.findViewById(R.id.row_item_view);
            LinearLayout rowLayout = (LinearLayout) rowView.findViewById(R.id.row_layout);
            // A recycled row may have been hidden and collapsed to height 0 by the parent-size
            // check near the end of a previous bind, so it is made visible with wrap-content
            // height before rebinding.
            rowItemView.setVisibility(View.VISIBLE);
            ItemView.LayoutParams layoutParams = (ItemView.LayoutParams) rowItemView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rowItemView.setLayoutParams(layoutParams);
            // Stored in the field, not a local, so the announcement calls in this bind address
            // this row's view.
            this.itemView = (ItemView) rowView.findViewById(R.id.having_size_options);
            RelativeLayout topRelativeLayout = (RelativeLayout) rowView.findViewById(R.id.topRelativeLayout);
            View shadowView = rowView.findViewById(R.id.shadow_view);
            View shadowLine = rowView.findViewById(R.id.line);
            LinearLayout topLinearLayout = (LinearLayout) rowView.findViewById(R.id.topLinearLayout);
            // The is_for_phone resource picks the phone layouts; the final else branch covers the
            // card with the slider.
            if (context.getResources().getBoolean(R.bool.is_for_phone)) {
                // Topping rows hide the plain card and its shadow and show the placement and size
                // controls with a divider line.
                if (option.getType().equalsIgnoreCase("pizzaCustomisation")) {
                    itemCard.setVisibility(View.GONE);
                    topRelativeLayout.setVisibility(View.VISIBLE);
                    shadowView.setVisibility(View.GONE);
                    shadowLine.setVisibility(View.VISIBLE);
                    TextView toppingsTextView = (TextView) rowView.findViewById(R.id.toppings_name);
                    TextView toppingsPrice = (TextView) rowView.findViewById(R.id.toppings_price);
                    TextView descriptionTextView = (TextView) rowView.findViewById(R.id.description_txt);
                    TextView unavailableTextView = (TextView) rowView.findViewById(R.id.toppings_unavailable);
                    TextView normalSizeView = (TextView) rowView.findViewById(R.id.normal_size);
                    TextView doubleSizeView = (TextView) rowView.findViewById(R.id.double_size);
                    ImageView leftHalfImage = (ImageView) rowView.findViewById(R.id.left_half_image);
                    ImageView wholeImage = (ImageView) rowView.findViewById(R.id.whole_image);
                    ImageView rightHalfImage = (ImageView) rowView.findViewById(R.id.right_half_image);
                    LinearLayout leftOptions = (LinearLayout) rowView.findViewById(R.id.toppings_layout);
                    ItemView.LayoutParams layoutParams1 = (ItemView.LayoutParams) topRelativeLayout.getLayoutParams();
                    layoutParams1.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    topRelativeLayout.setLayoutParams(layoutParams1);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) normalSizeView.getLayoutParams();
                    layoutParams2.setMargins(0, 0, horizontalMargin, 0);
                    normalSizeView.setLayoutParams(layoutParams2);
                    // Horizontal padding doubles the margin and vertical padding halves it:
                    // margins 10 and 15 give 20, 7, 20, 7 on both size labels.
                    normalSizeView.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2,
                            verticalMargin / 2);
                    doubleSizeView.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2,
                            verticalMargin / 2);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) wholeImage.getLayoutParams();
                    layoutParams3.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    wholeImage.setLayoutParams(layoutParams3);
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) leftOptions.getLayoutParams();
                    layoutParams4.setMargins(0, verticalMargin, 0, 0);
                    leftOptions.setLayoutParams(layoutParams4);
                    ItemView.LayoutParams layoutParams5 = (ItemView.LayoutParams) shadowLine.getLayoutParams();
                    layoutParams5.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    shadowLine.setLayoutParams(layoutParams5);
                    Context fontContext = context;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object styleKey = ((Class<?>) ClassLookup.find((zoomControlsTimeout
                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4, 30 - Color.red(0),
                            (char) ExpandableListView.getPackedPositionGroup(0L))).getField("read").get(null);
                    // The four text views are styled in one reflective call that takes the
                    // context, a style value read from a static field and the view array.
                    View[] views = {toppingsTextView, toppingsPrice, unavailableTextView, descriptionTextView};
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = styleKey;
                        args[0] = fontContext;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassLookup.find((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    toppingsTextView.setText(item.getName());
                    // Exact comparison with 0.0: a free topping hides the price, any other price
                    // shows "+$", the formatted number and two trailing spaces.
                    if (item.getPrice() != 0.0) {
                        toppingsPrice.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            // The number is formatted by a static method that takes a double and
                            // returns the String shown, on a helper class resolved at run time.
                            formattedPrice = (String) ((Class<?>) ClassLookup.find((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 5, 30 - TextUtils.indexOf("", ""),
                                    (char) KeyEvent.normalizeMetaState(0)))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        toppingsPrice.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        toppingsPrice.setVisibility(View.GONE);
                    }
                    // Shown only when showDetails is on and at least one of the two labels has
                    // text.
                    if (showDetails
                            && (!TextUtils.isEmpty(item.getLabelA()) || !TextUtils.isEmpty(item.getLabelB()))) {
                        descriptionTextView.setVisibility(View.VISIBLE);
                        String detailsA = item.getLabelA();
                        String detailsB = item.getLabelB();
                        // Concatenated before the null checks, so a null label would appear as
                        // "null" here, but this text is used only when both labels are non-empty.
                        String displayDetails = detailsA + item.getSeparator() + detailsB;
                        String details;
                        if (detailsA != null && detailsA.length() > 0 && detailsB != null && detailsB.length() > 0) {
                            try {
                                // The formatter string takes one argument; if its conversion does
                                // not accept a String, the unformatted resource text is used
                                // instead.
                                details = context.getResources().getString(R.string.formatter, displayDetails);
                            } catch (IllegalFormatConversionException e) {
                                details = context.getResources().getString(R.string.formatter);
                            }
                        } else if (detailsA != null && detailsA.length() > 0) {
                            try {
                                details = context.getResources().getString(R.string.formatter, detailsA);
                            } catch (IllegalFormatConversionException e) {
                                details = context.getResources().getString(R.string.formatter);
                            }
                        } else if (detailsB != null && detailsB.length() > 0) {
                            try {
                                details = context.getResources().getString(R.string.formatter, detailsB);
                            } catch (IllegalFormatConversionException e) {
                                details = context.getResources().getString(R.string.formatter);
                            }
                        } else {
                            details = "";
                        }
                        descriptionTextView.setText(details);
                    } else {
                        descriptionTextView.setVisibility(View.GONE);
                    }
                    // Unavailable items show their label; available ones hide it.
                    unavailableTextView.setVisibility(item.getAvailability().isAvailable() ? View.GONE : View.VISIBLE);
                    // Resets leftOption and rightOption from this option's key before the
                    // placement comparisons below.
                    collectOptions(option);
                    // getSelectedType() must not be null. leftOption, "whole" and rightOption (set
                    // by collectOptions just above) are compared ignoring case, and at most one of
                    // the three images is shown as selected.
                    if (getOptionItem(groupPosition, childPosition).getSelectedType()
                            .equalsIgnoreCase(leftOption)) {
                        leftHalfImage.setBackgroundResource(R.drawable.left_half_selected);
                        wholeImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightHalfImage.setBackgroundResource(R.drawable.right_half_unselected);
                        // The options strip under a placed topping is made visible only for
                        // optional options; with no placement it is hidden whatever the option
                        // type.
                        if (option.isOptional()) {
                            leftOptions.setVisibility(View.VISIBLE);
                        }
                    } else if (getOptionItem(groupPosition, childPosition)
                            .getSelectedType().equalsIgnoreCase("whole")) {
                        leftHalfImage.setBackgroundResource(R.drawable.left_half_unselected);
                        wholeImage.setBackgroundResource(R.drawable.whole_selected);
                        rightHalfImage.setBackgroundResource(R.drawable.right_half_unselected);
                        if (option.isOptional()) {
                            leftOptions.setVisibility(View.VISIBLE);
                        }
                    } else if (getOptionItem(groupPosition, childPosition)
                            .getSelectedType().equalsIgnoreCase(rightOption)) {
                        leftHalfImage.setBackgroundResource(R.drawable.left_half_unselected);
                        wholeImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightHalfImage.setBackgroundResource(R.drawable.right_half_selected);
                        if (option.isOptional()) {
                            leftOptions.setVisibility(View.VISIBLE);
                        }
                    } else {
                        leftHalfImage.setBackgroundResource(R.drawable.left_half_unselected);
                        wholeImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightHalfImage.setBackgroundResource(R.drawable.right_half_unselected);
                        leftOptions.setVisibility(View.GONE);
                    }
                    // Only "double", in any case, highlights the double label; "normal" and any
                    // other size highlight the normal label.
                    if (getOptionItem(groupPosition, childPosition).getSize().equalsIgnoreCase("double")) {
                        doubleSizeView.setTextColor(context.getResources().getColor(R.color.white));
                        doubleSizeView.setBackgroundResource(R.drawable.theme_bg_gradient);
                        normalSizeView.setTextColor(context.getResources().getColor(R.color.theme_text_color));
                        normalSizeView.setBackgroundResource(R.drawable.divider_bg);
                    } else {
                        normalSizeView.setTextColor(context.getResources().getColor(R.color.white));
                        normalSizeView.setBackgroundResource(R.drawable.theme_bg_gradient);
                        doubleSizeView.setTextColor(context.getResources().getColor(R.color.theme_text_color));
                        doubleSizeView.setBackgroundResource(R.drawable.divider_bg);
                    }
                    // Tapping the placement that is already set clears it and resets the size to
                    // "normal"; tapping another placement replaces it. notifyDataSetChanged
                    // rebinds so the images follow the item. The item is fetched by position at
                    // click time, so it is the item at that position when the tap happens.
                    leftHalfImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getOptionItem(groupPosition, childPosition).getSelectedType()
                                    .equalsIgnoreCase(leftOption)) {
                                getOptionItem(groupPosition, childPosition).setSelectedType("");
                                getOptionItem(groupPosition, childPosition).setSize("normal");
                            } else {
                                getOptionItem(groupPosition, childPosition).setSelectedType(leftOption);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // Same toggle for the whole placement: "whole" becomes "" on a second tap.
                    wholeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getOptionItem(groupPosition, childPosition).getSelectedType()
                                    .equalsIgnoreCase("whole")) {
                                getOptionItem(groupPosition, childPosition).setSelectedType("");
                                getOptionItem(groupPosition, childPosition).setSize("normal");
                            } else {
                                getOptionItem(groupPosition, childPosition).setSelectedType("whole");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    rightHalfImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getOptionItem(groupPosition, childPosition).getSelectedType()
                                    .equalsIgnoreCase(rightOption)) {
                                getOptionItem(groupPosition, childPosition).setSelectedType("");
                                getOptionItem(groupPosition, childPosition).setSize("normal");
                            } else {
                                getOptionItem(groupPosition, childPosition).setSelectedType(rightOption);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // Size taps restyle the two labels directly and change the item's size,
                    // without asking the list to rebind.
                    normalSizeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getOptionItem(groupPosition, childPosition).setSize("normal");
                            normalSizeView.setTextColor(ChoiceListAdapter.contextOf(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.white));
                            normalSizeView.setBackgroundResource(R.drawable.theme_bg_gradient);
                            doubleSizeView.setTextColor(ChoiceListAdapter.contextOf(ChoiceListAdapter.this)
                                    .getResources().getColor(R.color.theme_text_color));
                            doubleSizeView.setBackgroundResource(R.drawable.divider_bg);
                        }
                    });
                    doubleSizeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getOptionItem(groupPosition, childPosition).setSize("double");
                            doubleSizeView.setTextColor(ChoiceListAdapter.contextOf(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.white));
                            doubleSizeView.setBackgroundResource(R.drawable.theme_bg_gradient);
                            normalSizeView.setTextColor(ChoiceListAdapter.contextOf(ChoiceListAdapter.this).getResources()
                                    .getColor(R.color.theme_text_color));
                            normalSizeView.setBackgroundResource(R.drawable.divider_bg);
                        }
                    });
                } else {
                    // Card rows: the topping controls and divider are hidden and the card and its
                    // shadow shown.
                    itemCard.setVisibility(View.VISIBLE);
                    topRelativeLayout.setVisibility(View.GONE);
                    shadowLine.setVisibility(View.GONE);
                    shadowView.setVisibility(View.VISIBLE);
                    TextView chTitleView = (TextView) rowView.findViewById(R.id.tvTitle);
                    TextView descriptionPriceView = (TextView) rowView.findViewById(R.id.description_price_view);
                    TextView detailsTextView = (TextView) rowView.findViewById(R.id.tvDetails);
                    TextView unavailableTextView = (TextView) rowView.findViewById(R.id.unavailable_text);
                    CheckBox chbSelect = (CheckBox) rowView.findViewById(R.id.chbSelect);
                    // A row recycled from a non-phone card still has that card's announcer.
                    chbSelect.setOnCheckedChangeListener(null);
                    // The checkbox has not been rebound yet, so this announcement reads the state
                    // the row's previous bind left. The text is the name, a space, the
                    // prefixdollor string, a space, the price as Java prints a double (2.0 for a
                    // price of 2), prefixcomma, a space and the selected or not-selected string.
                    if (chbSelect.isChecked()) {
                        ItemView announceView = this.itemView;
                        String announcement = item.getName() + " "
                                + context.getResources().getString(R.string.prefixdollor)
                                + " " + item.getPrice()
                                + context.getResources().getString(R.string.prefixcomma) + " "
                                + context.getResources().getString(R.string.selectedAnnounce);
                        try {
                            Object[] args = new Object[4];
                            args[3] = immediate;
                            args[2] = " ";
                            args[1] = announcement;
                            args[0] = announceView;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ClassLookup.find(6
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    TextUtils.indexOf("", '0', 0, 0) + 36,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        ItemView announceView = this.itemView;
                        String announcement = item.getName() + " "
                                + context.getResources().getString(R.string.prefixdollor)
                                + " " + item.getPrice()
                                + context.getResources().getString(R.string.prefixcomma) + " "
                                + context.getResources().getString(R.string.noSelected);
                        try {
                            Object[] args = new Object[4];
                            args[3] = immediate;
                            args[2] = " ";
                            args[1] = announcement;
                            args[0] = announceView;
                            int first = Color.green(0) + 5;
                            int second = 35 - ExpandableListView.getPackedPositionType(0L);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class<?>) ClassLookup.find(first, second,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    RelativeLayout rlRow = (RelativeLayout) rowView.findViewById(R.id.pic);
                    ImageView arrowLeft = (ImageView) rowView.findViewById(R.id.arrow_left);
                    ImageView arrowRight = (ImageView) rowView.findViewById(R.id.arrow_right);
                    // This field is replaced on every bind. The arrow listeners below capture the
                    // title view of their own row.
                    photoTitleView = (TextView) rowView.findViewById(R.id.photo_title);
                    // The checkbox size comes from itemWidth and itemHeight and is set on each
                    // bind so recycled rows match.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chbSelect.getLayoutParams();
                    params.width = itemWidth;
                    params.height = itemHeight;
                    chbSelect.setLayoutParams(params);
                    ItemView.LayoutParams layoutParams1 = (ItemView.LayoutParams) itemCard.getLayoutParams();
                    layoutParams1.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    itemCard.setLayoutParams(layoutParams1);
                    ItemView.LayoutParams layoutParams2 = (ItemView.LayoutParams) shadowView.getLayoutParams();
                    layoutParams2.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    shadowView.setLayoutParams(layoutParams2);
                    Context fontContext = context;
                    Object styleKey = ((Class<?>) ClassLookup.find(TextUtils.lastIndexOf("",
                            '0', 0) + 6, KeyEvent.getDeadChar(0, 0) + 30, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getField("read").get(null);
                    // The photo title is styled together with the card's text views.
                    View[] views = {chTitleView, descriptionPriceView, unavailableTextView, detailsTextView,
                            photoTitleView};
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = styleKey;
                        args[0] = fontContext;
                        ((Class<?>) ClassLookup.find((android.os.Process.myPid()
                                >> 22) + 5, 30 - TextUtils.getCapsMode("", 0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chTitleView.setText(item.getName());
                    ImageView minusImage = (ImageView) rowView.findViewById(R.id.quantity_minus);
                    TextView quantityTextView = (TextView) rowView.findViewById(R.id.quantity_text);
                    ImageView plusImage = (ImageView) rowView.findViewById(R.id.quantity_plus);
                    // Stepper images are imageWidth by imageHeight with startMargin and topMargin
                    // around them; the quantity text gets top, bottom and end margins only.
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) minusImage.getLayoutParams();
                    layoutParams3.setMargins(startMargin, topMargin, startMargin, topMargin);
                    layoutParams3.width = imageWidth;
                    layoutParams3.height = imageHeight;
                    minusImage.setLayoutParams(layoutParams3);
                    LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) quantityTextView.getLayoutParams();
                    layoutParams4.setMargins(0, topMargin, startMargin, topMargin);
                    quantityTextView.setLayoutParams(layoutParams4);
                    LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) plusImage.getLayoutParams();
                    layoutParams5.setMargins(0, topMargin, 0, topMargin);
                    layoutParams5.width = imageWidth;
                    layoutParams5.height = imageHeight;
                    plusImage.setLayoutParams(layoutParams5);
                    ItemView.LayoutParams layoutParams6 = (ItemView.LayoutParams) rlRow.getLayoutParams();
                    layoutParams6.height = imageHeight;
                    layoutParams6.setMargins(0, verticalMargin, 0, verticalMargin);
                    rlRow.setLayoutParams(layoutParams6);
                    RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) arrowLeft.getLayoutParams();
                    // Arrows are half the image size by integer division; imageWidth 81 gives 40.
                    layoutParams7.width = imageWidth / 2;
                    layoutParams7.height = imageHeight / 2;
                    layoutParams7.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    arrowLeft.setLayoutParams(layoutParams7);
                    RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) arrowRight.getLayoutParams();
                    layoutParams8.width = imageWidth / 2;
                    layoutParams8.height = imageHeight / 2;
                    layoutParams8.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    arrowRight.setLayoutParams(layoutParams8);
                    // Photos are copied into the shared list. The shown index is the item's stored
                    // index when it is 0 or more; otherwise the first photo flagged selected, or 0
                    // when none is, and that choice is stored on the item so later binds keep it.
                    // Stored index -1 and photos [A, B (selected), C] store 1 and show B's title.
                    if (option.getPhotos() != null) {
                        photos.clear();
                        photos.addAll(option.getPhotos());
                        List<Photo> choices = photos;
                        if (choices != null && !choices.isEmpty()) {
                            int selectedIndex;
                            if (item.getIndex() > -1) {
                                selectedIndex = item.getIndex();
                            } else {
                                selectedIndex = indexOfSelected(photos);
                                int storedIndex;
                                if (selectedIndex > -1) {
                                    storedIndex = selectedIndex;
                                } else {
                                    storedIndex = 0;
                                }
                                item.setIndex(storedIndex);
                            }
                            photoTitleView.setText(photos.get(selectedIndex <= -1 ? 0 : selectedIndex).getTitle());
                        }
                    }
                    MenuItem photoItem = item;
                    final TextView rowPhotoTitle = photoTitleView;
                    final ProductOption photoOption = option;
                    // Both arrows reload the options and photos for this position and then apply
                    // "Left" or "Right" to the item captured at bind time, using this row's photo
                    // title. notifyDataSetChanged then rebinds so the new title shows.
                    arrowLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // selectChild marks this child as the selected one so moveSelection
                            // finds a "true" value, and loadPhotos refills the shared list from
                            // this option before the index moves.
                            ChoiceListAdapter.this.selectChild(groupPosition, childPosition);
                            ChoiceListAdapter adapter = ChoiceListAdapter.this;
                            adapter.loadPhotos(photoOption);
                            adapter.moveSelection(rowPhotoTitle, "Left", photoItem);
                            ChoiceListAdapter.this.notifyDataSetChanged();
                        }
                    });
                    arrowRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChoiceListAdapter.this.selectChild(groupPosition, childPosition);
                            ChoiceListAdapter adapter = ChoiceListAdapter.this;
                            adapter.loadPhotos(photoOption);
                            adapter.moveSelection(rowPhotoTitle, "Right", photoItem);
                            ChoiceListAdapter.this.notifyDataSetChanged();
                        }
                    });
                    // The card price uses the same "+$" format and zero test as the topping row.
                    if (item.getPrice() != 0.0) {
                        descriptionPriceView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            formattedPrice = (String) ((Class<?>) ClassLookup.find((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 5, 30 - TextUtils.getTrimmedLength(""),
                                    (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        descriptionPriceView.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        descriptionPriceView.setVisibility(View.GONE);
                    }
                    if (showDetails
                            && (!TextUtils.isEmpty(item.getLabelA()) || !TextUtils.isEmpty(item.getLabelB()))) {
                        detailsTextView.setVisibility(View.VISIBLE);
                        String detailsA = item.getLabelA();
                        String detailsB = item.getLabelB();
                        String displayDetails = detailsA + item.getSeparator() + detailsB;
                        String details;
                        if (detailsA != null && detailsA.length() > 0 && detailsB != null && detailsB.length() > 0) {
                            try {
                                details = context.getResources().getString(R.string.formatter, displayDetails);
                            } catch (IllegalFormatConversionException e) {
                                details = context.getResources().getString(R.string.formatter);
                            }
                        } else if (detailsA != null && detailsA.length() > 0) {
                            try {
                                details = context.getResources().getString(R.string.formatter, detailsA);
                            } catch (IllegalFormatConversionException e) {
                                details = context.getResources().getString(R.string.formatter);
                            }
                        } else if (detailsB != null && detailsB.length() > 0) {
                            try {
                                details = context.getResources().getString(R.string.formatter, detailsB);
                            } catch (IllegalFormatConversionException e) {
                                details = context.getResources().getString(R.string.formatter);
                            }
                        } else {
                            details = "";
                        }
                        detailsTextView.setText(details);
                    } else {
                        detailsTextView.setVisibility(View.GONE);
                    }
                    // Single-choice options show a quantity stepper and hide the checkbox and
                    // photo strip; the row layout itself stops being clickable.
                    if (option.isSingleChoice()) {
                        topLinearLayout.setVisibility(View.VISIBLE);
                        rlRow.setVisibility(View.GONE);
                        rowLayout.setClickable(false);
                        chbSelect.setVisibility(View.GONE);
                        // Zero or negative quantities display "0".
                        if (getOptionItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantityTextView.setText(String.valueOf(getOptionItem(groupPosition,
                                    childPosition).getQuantity()));
                        } else {
                            quantityTextView.setText("0");
                        }
                        MenuItem quantityItem = item;
                        // Minus reads the quantity of the item captured at bind time and stops at
                        // 0: 1 becomes 0 and the item inactive, while a tap at 0 computes -1 and
                        // changes nothing.
                        minusImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int quantity = quantityItem.getQuantity() - 1;
                                if (quantity >= 0) {
                                    quantityTextView.setText(String.valueOf(quantity));
                                    getOptionItem(groupPosition, childPosition).setQuantity(quantity);
                                    if (quantity <= 0) {
                                        getOptionItem(groupPosition, childPosition).setActive(Boolean.valueOf(false));
                                    } else {
                                        getOptionItem(groupPosition, childPosition).setActive(Boolean.valueOf(true));
                                    }
                                }
                            }
                        });
                        ProductOption quantityOption = option;
                        plusImage.setOnClickListener(new View.OnClickListener() {
                            final ChoiceListAdapter adapterCopy = ChoiceListAdapter.this;

                            @Override
                            public void onClick(View view) {
                                // The cap is the option's maxValue, which must parse as an int or
                                // Integer.parseInt throws NumberFormatException. Without one, or
                                // with the text "null", the cap is the choice_limit resource. The
                                // current quantity is compared with "<", so the cap can be reached.
                                // With a cap of 3, a quantity of 2 goes to 3, and at 3 the tap
                                // changes nothing.
                                int quantity = quantityItem.getQuantity() + 1;
                                if (!TextUtils.isEmpty(quantityOption.getMaxValue()) && !quantityOption.getMaxValue().equalsIgnoreCase("null")) {
                                    if (quantity > 0
                                            && quantityItem.getQuantity() < Integer.parseInt(quantityOption.getMaxValue())) {
                                        quantityTextView.setText(String.valueOf(quantity));
                                        adapterCopy.getOptionItem(groupPosition, childPosition).setQuantity(quantity);
                                    }
                                } else if (quantity > 0 && quantityItem.getQuantity()
                                        < ChoiceListAdapter.contextOf(adapterCopy)
                                        .getResources().getInteger(R.integer.choice_limit)) {
                                    quantityTextView.setText(String.valueOf(quantity));
                                    adapterCopy.getOptionItem(groupPosition, childPosition).setQuantity(quantity);
                                }
                                // Active follows quantity + 1, which is above 0 for any
                                // non-negative quantity, so a tap at the cap still marks the item
                                // active.
                                if (quantity <= 0) {
                                    adapterCopy.getOptionItem(groupPosition, childPosition)
                                            .setActive(Boolean.valueOf(false));
                                } else {
                                    adapterCopy.getOptionItem(groupPosition, childPosition)
                                            .setActive(Boolean.valueOf(true));
                                }
                            }
                        });
                        // A required item without options starts at quantity 1 on its first bind:
                        // 0 becomes 1, the item turns active and "1" is shown. Later binds find a
                        // quantity above 0 and just display it.
                        if (getOptionItem(groupPosition, childPosition).getOptions() == null
                                && getOptionItem(groupPosition, childPosition).getQuantity() == 0
                                && item.isRequired()) {
                            int quantity = item.getQuantity();
                            getOptionItem(groupPosition, childPosition).setQuantity(quantity + 1);
                            getOptionItem(groupPosition, childPosition).setActive(Boolean.valueOf(true));
                            quantityTextView.setText(String.valueOf(item.getQuantity()));
                        } else {
                            quantityTextView.setText(String.valueOf(item.getQuantity()));
                        }
                    } else {
                        topLinearLayout.setVisibility(View.GONE);
                        chbSelect.setVisibility(View.VISIBLE);
                        // Available items show the checkbox; unavailable ones show the label
                        // instead and skip the checked-state handling, apart from making sure the
                        // group array exists.
                        boolean available = item.getAvailability().isAvailable();
                        unavailableTextView.setVisibility(available ? View.GONE : View.VISIBLE);
                        chbSelect.setVisibility(available ? View.VISIBLE : View.GONE);
                        if (available) {
                            // An array already exists for this group, so the child's stored value
                            // is restored unless the forced-check rule below applies.
                            if (checkedStates.containsKey(groupPosition)) {
                                boolean[] checkedChild = checkedStates.get(groupPosition);
                                getOptionItem(groupPosition, childPosition).isRequired();
                                chbSelect.getTag();
                                if (chbSelect.getTag() != null) {
                                    chbSelect.getTag();
                                }
                                // Radio builds force a required child of a writable option to
                                // checked, storing true in the array, the checkbox tag and the
                                // item's value.
                                if (context.getResources().getBoolean(R.bool.is_for_radio)
                                        && getOptionItem(groupPosition, childPosition).isRequired()
                                        && !option.isReadOnly()) {
                                    checkedChild[childPosition] = true;
                                    chbSelect.setChecked(true);
                                    chbSelect.setTag(Boolean.valueOf(true));
                                    item.setValue(String.valueOf(true));
                                    if (chbSelect.isChecked()) {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.selectedAnnounce);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            ((Class<?>) ClassLookup.find(4
                                                    - TextUtils.lastIndexOf("", '0'), Color.green(0) + 35,
                                                    (char) TextUtils.indexOf("", "")))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.noSelected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class<?>) ClassLookup.find(first,
                                                    35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (char) KeyEvent.normalizeMetaState(0)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // The array decides the checkbox, and the item's value mirrors
                                    // it as "true" or "false".
                                    chbSelect.setChecked(checkedChild[childPosition]);
                                    item.setValue(String.valueOf(checkedChild[childPosition]));
                                    // The key is the option id followed directly by the item name;
                                    // checkedByKey is updated only for keys it already holds.
                                    String key = option.getId() + item.getName();
                                    if (checkedByKey.containsKey(key)) {
                                        checkedByKey.put(key, checkedChild[childPosition]);
                                    }
                                    if (chbSelect.isChecked()) {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.selectedAnnounce);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            ((Class<?>) ClassLookup.find(ExpandableListView.getPackedPositionChild(0L)
                                                    + 6, 34 - MotionEvent.axisFromString(""),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.noSelected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            ((Class<?>) ClassLookup.find(first,
                                                    (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 34,
                                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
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
                                // First child bound in this group: the array is sized to the
                                // group's child count with every entry false, then the
                                // forced-check rule or that false default applies.
                                boolean[] checkedChild = new boolean[getChildrenCount(groupPosition)];
                                checkedStates.put(groupPosition, checkedChild);
                                if (context.getResources().getBoolean(R.bool.is_for_radio)
                                        && getOptionItem(groupPosition, childPosition).isRequired()
                                        && !option.isReadOnly()) {
                                    checkedChild[childPosition] = true;
                                    chbSelect.setChecked(true);
                                    chbSelect.setTag(Boolean.valueOf(true));
                                    item.setValue(String.valueOf(true));
                                    if (chbSelect.isChecked()) {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.selectedAnnounce);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            ((Class<?>) ClassLookup.find(View.resolveSizeAndState(0,
                                                    0, 0) + 5, 35 - View.getDefaultSize(0, 0),
                                                    (char) TextUtils.getTrimmedLength("")))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.noSelected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            ((Class<?>) ClassLookup.find(5
                                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                                    34 - TextUtils.indexOf("", '0'),
                                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // A fresh array holds false here, so the row starts unchecked
                                    // and its value becomes "false".
                                    chbSelect.setChecked(checkedChild[childPosition]);
                                    item.setValue(String.valueOf(checkedChild[childPosition]));
                                    if (chbSelect.isChecked()) {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.selectedAnnounce);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            float minVolume = AudioTrack.getMinVolume();
                                            ((Class<?>) ClassLookup.find((complexToFraction
                                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                                    35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        ItemView announceView = this.itemView;
                                        String announcement = item.getName() + " "
                                                + context.getResources().getString(R.string.prefixdollor)
                                                + " " + item.getPrice()
                                                + context.getResources().getString(R.string.prefixcomma) + " "
                                                + context.getResources().getString(R.string.noSelected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = immediate;
                                            args[2] = " ";
                                            args[1] = announcement;
                                            args[0] = announceView;
                                            int first = TextUtils.getTrimmedLength("") + 5;
                                            int second = 34 - TextUtils.indexOf("", '0');
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            ((Class<?>) ClassLookup.find(first,
                                                    second,
                                                    (char) (-1 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1))))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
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
                            }
                            // The photo strip is shown when boxesEnabled is on, the option has
                            // choices and the box is checked.
                            updateVisibility(groupPosition, chbSelect, rlRow);
                            // enabledFlag is false for a disabled option and for a maximum that
                            // converts to 1, and true otherwise: "1" gives false, "3" true, and an
                            // empty or "null" maximum true. A false value makes the row click
                            // reset the values of all the option's items before recording the new
                            // choice.
                            String maxValue = getOption(groupPosition).getMaxValue();
                            getOption(groupPosition).getId();
                            getOption(groupPosition).isDisabled();
                            boolean enabledFlag;
                            if (!getOption(groupPosition).isDisabled()) {
                                if (!TextUtils.isEmpty(maxValue) && !maxValue.equalsIgnoreCase("null")) {
                                    int intValue;
                                    try {
                                        // maxValue is converted to an int by a static
                                        // String-to-Integer method on a helper class resolved at
                                        // run time.
                                        Object[] args = {maxValue};
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        intValue = (Integer) ((Class<?>) ClassLookup.find(6
                                                - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("read", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (intValue == 1) {
                                        enabledFlag = false;
                                    } else {
                                        enabledFlag = true;
                                    }
                                } else {
                                    enabledFlag = true;
                                }
                            } else {
                                enabledFlag = false;
                            }
                            // The size-options view gets a toggle listener only while an
                            // accessibility service is enabled.
                            if (((AccessibilityManager) context.getSystemService("accessibility"))
                                    .isEnabled()) {
                                this.itemView.setOnClickListener(new ItemToggleClickListener(this, option, rowView,
                                        chbSelect, groupPosition, childPosition, enabledFlag, item, rlRow));
                            }
                            final ProductOption rowOption = option;
                            final View rowViewCopy = rowView;
                            final CheckBox rowCheckBox = chbSelect;
                            final boolean rowEnabled = enabledFlag;
                            final MenuItem rowItem = item;
                            final RelativeLayout rowPic = rlRow;
                            // Checkbox clicks go to a separate listener carrying the same option,
                            // row, position, enabled flag, item and photo strip.
                            chbSelect.setOnClickListener(new ItemCheckClickListener(this, rowOption, rowViewCopy,
                                    rowCheckBox, groupPosition, childPosition, rowEnabled, rowItem, rowPic));
                            final ItemView clickedItemView = rowItemView;
                            rlRow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the photo strip disables the row's item view.
                                    clickedItemView.setEnabled(false);
                                }
                            });
                            // Row taps mark the option checked and flip the stored state through
                            // bindChildCheckbox, which reads the row tag set at the end of this
                            // bind.
                            rowLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Clicking any row of the option named "Size" clears
                                    // sizeSelection before the checkbox is bound.
                                    if (rowOption.getName().equals("Size")) {
                                        ChoiceListAdapter.this.sizeSelection = "";
                                    }
                                    rowOption.setChecked(true);
                                    ChoiceListAdapter.this.bindChildCheckbox(rowViewCopy, rowCheckBox,
                                            groupPosition, childPosition, rowEnabled);
                                    // Update the selection state once the checkbox has settled
                                    rowCheckBox.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // For a single-pick option every item's value is reset
                                            // to "false" first, so with selectable on the tapped
                                            // item's value written next is the only one this click
                                            // can set to "true".
                                            if (!rowEnabled) {
                                                ChoiceListAdapter.this.updateChildren(groupPosition,
                                                        rowOption.getItems(), rowOption);
                                            }
                                            // Adds or removes the key made of the option id, a
                                            // colon and the item name, which dependent groups look
                                            // up in getGroupView.
                                            ChoiceListAdapter.this.setChildChecked(groupPosition,
                                                    rowItem.getName(), rowCheckBox.isChecked(), rowOption.getId());
                                            // With selectable on, the item value and checkedByKey
                                            // follow the checkbox; items with a parent name are
                                            // left out of the map.
                                            if (ChoiceListAdapter.this.selectable) {
                                                rowItem.setValue(String.valueOf(rowCheckBox.isChecked()));
                                                if (TextUtils.isEmpty(rowItem.getParentName())) {
                                                    ChoiceListAdapter.this.checkedByKey.put(rowOption.getId()
                                                            + rowItem.getName(), rowCheckBox.isChecked());
                                                    (new boolean[ChoiceListAdapter.this.getChildrenCount(groupPosition)])[childPosition] = true;
                                                }
                                            }
                                            if (ChoiceListAdapter.this.selectable) {
                                                ChoiceListAdapter.refreshChildRow(ChoiceListAdapter.this,
                                                        groupPosition, rowCheckBox, rowPic);
                                            }
                                        }
                                    });
                                }
                            });
                            if (!TextUtils.isEmpty(item.getParentName())) {
                                // Show the row only under the size that is selected in the first group
                                ProductOption sizeOption = getOption(0);
                                if (sizeOption != null) {
                                    // Each size item whose value contains "true" decides in turn,
                                    // so when several do, the last one in the list wins. A hidden
                                    // row also gets height 0, which the reset at the top of the
                                    // method undoes on the next bind.
                                    for (MenuItem sizeItem : sizeOption.getItems()) {
                                        if (sizeItem.getValue() != null && sizeItem.getValue().contains("true")) {
                                            if (sizeItem.getName().equals(item.getParentName())) {
                                                rowItemView.setVisibility(View.VISIBLE);
                                            } else {
                                                rowItemView.setVisibility(View.GONE);
                                                layoutParams.height = 0;
                                                rowItemView.setLayoutParams(layoutParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // An unavailable item creates the group's all-false array only when
                            // none exists, so the checks of the other children are kept.
                            if (!checkedStates.containsKey(groupPosition)) {
                                boolean[] checkedChild = new boolean[getChildrenCount(groupPosition)];
                                checkedStates.put(groupPosition, checkedChild);
                            }
                        }
                        // The row tag keeps the final checked state for bindChildCheckbox to read
                        // on the next click.
                        rowView.setTag(Boolean.valueOf(chbSelect.isChecked()));
                    }
                }
            } else {
                // Non-phone card: a checkbox, plus a slider for editable options; no topping or
                // stepper controls.
                itemCard.setVisibility(View.VISIBLE);
                topLinearLayout.setVisibility(View.GONE);
                topRelativeLayout.setVisibility(View.GONE);
                TextView chTitleView = (TextView) rowView.findViewById(R.id.tvTitle);
                TextView descriptionPriceView = (TextView) rowView.findViewById(R.id.description_price_view);
                TextView detailsTextView = (TextView) rowView.findViewById(R.id.tvDetails);
                TextView unavailableTextView = (TextView) rowView.findViewById(R.id.unavailable_text);
                CheckBox chbSelect = (CheckBox) rowView.findViewById(R.id.chbSelect);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chbSelect.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                chbSelect.setLayoutParams(params);
                ItemView.LayoutParams layoutParams1 = (ItemView.LayoutParams) itemCard.getLayoutParams();
                layoutParams1.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                itemCard.setLayoutParams(layoutParams1);
                ItemView.LayoutParams layoutParams2 = (ItemView.LayoutParams) shadowView.getLayoutParams();
                layoutParams2.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                shadowView.setLayoutParams(layoutParams2);
                StyledTextView sliderMinText = (StyledTextView) rowView.findViewById(R.id.slider_min_text);
                StyledTextView sliderMaxText = (StyledTextView) rowView.findViewById(R.id.slider_max_text);
                StyledTextView sliderValueText = (StyledTextView) rowView.findViewById(R.id.slider_value_text);
                Context fontContext = context;
                float minVolume = AudioTrack.getMinVolume();
                Object styleKey = ((Class<?>) ClassLookup.find(5
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 30 - (android.os.Process.myTid() >> 22),
                        (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("read").get(null);
                View[] views = {chTitleView, descriptionPriceView, unavailableTextView, detailsTextView};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = styleKey;
                    args[0] = fontContext;
                    int first = Color.green(0) + 5;
                    int second = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassLookup.find(first, second,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slider labels are styled separately, with a style value from a different
                // static field.
                Context sliderFontContext = context;
                Object sliderStyleKey = ((Class<?>) ClassLookup.find(-16777211
                        - Color.rgb(0, 0, 0), 30 - KeyEvent.normalizeMetaState(0),
                        (char) (-1 - MotionEvent.axisFromString("")))).getField("write").get(null);
                View[] sliderViews = {sliderMinText, sliderMaxText, sliderValueText};
                try {
                    Object[] args = new Object[3];
                    args[2] = sliderViews;
                    args[1] = sliderStyleKey;
                    args[0] = sliderFontContext;
                    int first = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassLookup.find(first,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29,
                            (char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Card text colours are set on each bind so a recycled row loses earlier colours.
                chTitleView.setTextColor(context.getResources().getColor(R.color.theme_text_color));
                ProgressSlider slider = (ProgressSlider) rowView.findViewById(R.id.slider);
                detailsTextView.setTextColor(context.getResources().getColor(R.color.subtitle_color));
                descriptionPriceView.setTextColor(context.getResources().getColor(R.color.subtitle_color));
                ItemView sliderContainer = (ItemView) rowView.findViewById(R.id.slider_container);
                // The card shows the extra price as "(+ $", the formatted number and ")  "; a zero
                // extra price hides it. The announcements still speak getPrice, not the extra
                // price.
                if (item.getExtraPrice() != 0.0) {
                    descriptionPriceView.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("(+ $");
                    double price = item.getExtraPrice();
                    String formattedPrice;
                    try {
                        Object[] args = {price};
                        float minVolume1 = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        formattedPrice = (String) ((Class<?>) ClassLookup.find(5
                                - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    descriptionPriceView.setText(builder.append(formattedPrice).append(")  ").toString());
                } else {
                    descriptionPriceView.setVisibility(View.GONE);
                }
                if (showDetails
                        && (!TextUtils.isEmpty(item.getLabelA()) || !TextUtils.isEmpty(item.getLabelB()))) {
                    detailsTextView.setVisibility(View.VISIBLE);
                    String detailsA = item.getLabelA();
                    String detailsB = item.getLabelB();
                    String displayDetails = detailsA + item.getSeparator() + detailsB;
                    String details;
                    if (detailsA != null && detailsA.length() > 0 && detailsB != null && detailsB.length() > 0) {
                        try {
                            details = context.getResources().getString(R.string.formatter, displayDetails);
                        } catch (IllegalFormatConversionException e) {
                            details = context.getResources().getString(R.string.formatter);
                        }
                    } else if (detailsA != null && detailsA.length() > 0) {
                        try {
                            details = context.getResources().getString(R.string.formatter, detailsA);
                        } catch (IllegalFormatConversionException e) {
                            details = context.getResources().getString(R.string.formatter);
                        }
                    } else if (detailsB != null && detailsB.length() > 0) {
                        try {
                            details = context.getResources().getString(R.string.formatter, detailsB);
                        } catch (IllegalFormatConversionException e) {
                            details = context.getResources().getString(R.string.formatter);
                        }
                    } else {
                        details = "";
                    }
                    detailsTextView.setText(details);
                } else {
                    detailsTextView.setVisibility(View.GONE);
                }
                boolean available = item.getAvailability().isAvailable();
                // This layout keeps the unavailable label hidden; an unavailable item gets a
                // suffix on its title instead.
                unavailableTextView.setVisibility(View.GONE);
                CheckBox chbSelect1 = chbSelect;
                chbSelect1.setOnCheckedChangeListener(null);
                chbSelect1.setVisibility(available ? View.VISIBLE : View.GONE);
                sliderContainer.setVisibility(available ? View.VISIBLE : View.GONE);
                sliderValueText.setVisibility(available ? View.VISIBLE : View.GONE);
                if (available) {
                    chTitleView.setText(item.getName());
                    // Editable options get a slider; its container and value label stay hidden
                    // until the checkbox is found checked.
                    if (option.isEditable()) {
                        chbSelect1.setVisibility(View.VISIBLE);
                        sliderContainer.setVisibility(View.GONE);
                        sliderValueText.setVisibility(View.GONE);
                        sliderMinText.setText("0");
                        // bindSeekBar restores or initialises the slider before the checked state
                        // is known, so the default-value step below sees its progress.
                        bindSeekBar(slider, option, item, sliderMaxText, sliderValueText);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] checkedChild = checkedStates.get(groupPosition);
                            getOptionItem(groupPosition, childPosition).isRequired();
                            chbSelect1.getTag();
                            if (chbSelect1.getTag() != null) {
                                chbSelect1.getTag();
                            }
                            // Radio builds force required items of writable options to checked;
                            // unlike the phone card, the item value is not written here.
                            if (context.getResources().getBoolean(R.bool.is_for_radio)
                                    && getOptionItem(groupPosition, childPosition).isRequired()
                                    && !option.isReadOnly()) {
                                checkedChild[childPosition] = true;
                                chbSelect1.setChecked(true);
                                chbSelect1.setTag(Boolean.valueOf(true));
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(4
                                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                                34 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(Color.rgb(0,
                                                0, 0) + 16777221, View.combineMeasuredStates(0, 0) + 35,
                                                (char) ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                if (option.isEditable()) {
                                    // Editable options take the checkbox from the item value,
                                    // "true" in any case, and the array entry is not consulted.
                                    if (item.getValue().equalsIgnoreCase("true")) {
                                        chbSelect1.setChecked(true);
                                    } else {
                                        chbSelect1.setChecked(false);
                                    }
                                } else {
                                    chbSelect1.setChecked(checkedChild[childPosition]);
                                }
                                if (chbSelect1.isChecked()) {
                                    sliderContainer.setVisibility(View.VISIBLE);
                                    sliderValueText.setVisibility(View.VISIBLE);
                                    // A checked slider still at 0 takes the option's default:
                                    // progress, label and quantity are set to it and it is added
                                    // to the option's running total, so default "2" and total 3
                                    // give 5. On a rebind the slider already has progress, so the
                                    // default is not added twice. A non-numeric default throws
                                    // NumberFormatException.
                                    if (option.getDefaultValue() != null && slider.getProgress() == 0) {
                                        slider.setProgress(Integer.parseInt(option.getDefaultValue()));
                                        item.setProgress(Integer.parseInt(option.getDefaultValue()));
                                        sliderValueText.setText(option.getDefaultValue());
                                        option.setCurrentValue(option.getCurrentValue()
                                                + Integer.parseInt(option.getDefaultValue()));
                                        item.setQuantity(Integer.parseInt(option.getDefaultValue()));
                                    }
                                } else {
                                    // Unchecked: slider and item return to 0 and the item's old
                                    // quantity is taken off the total, so quantity 2 and total 5
                                    // give 3; a second bind subtracts 0.
                                    slider.setProgress(0);
                                    item.setProgress(0);
                                    item.setValue("false");
                                    int amount = item.getQuantity();
                                    item.setQuantity(0);
                                    option.setCurrentValue(option.getCurrentValue() - amount);
                                }
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(4
                                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                                TextUtils.indexOf("", "", 0, 0) + 35, (char) KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        int first = KeyEvent.getDeadChar(0, 0) + 5;
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class<?>) ClassLookup.find(first,
                                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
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
                            // First bind in this group: a false-filled array is created before the
                            // forced-check rule.
                            boolean[] checkedChild = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, checkedChild);
                            if (context.getResources().getBoolean(R.bool.is_for_radio)
                                    && getOptionItem(groupPosition, childPosition).isRequired()
                                    && !option.isReadOnly()) {
                                checkedChild[childPosition] = true;
                                chbSelect1.setChecked(true);
                                chbSelect1.setTag(Boolean.valueOf(true));
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        int first = 5 - Color.blue(0);
                                        int second = 35 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((Class<?>) ClassLookup.find(first, second,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(5
                                                - Color.green(0), 35 - TextUtils.getOffsetBefore("", 0),
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                if (option.isEditable()) {
                                    if (item.getValue().equalsIgnoreCase("true")) {
                                        chbSelect1.setChecked(true);
                                    } else {
                                        chbSelect1.setChecked(false);
                                    }
                                } else {
                                    chbSelect1.setChecked(checkedChild[childPosition]);
                                }
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(5
                                                - TextUtils.getOffsetAfter("", 0), 35 - Color.red(0),
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = item.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + item.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        int first = 5 - ExpandableListView.getPackedPositionType(0L);
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((Class<?>) ClassLookup.find(first,
                                                36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) (-1 - android.os.Process.getGidForName(""))))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Same reset as the existing-array path: the old quantity is
                                    // removed from the option total and the item's value becomes
                                    // "false".
                                    slider.setProgress(0);
                                    item.setProgress(0);
                                    item.setValue("false");
                                    int amount = item.getQuantity();
                                    item.setQuantity(0);
                                    option.setCurrentValue(option.getCurrentValue() - amount);
                                }
                            }
                        }
                        // Same enabledFlag rule as the phone card: a maximum converting to 1 or a
                        // disabled option gives false.
                        String maxValue = getOption(groupPosition).getMaxValue();
                        boolean enabledFlag;
                        if (!getOption(groupPosition).isDisabled()) {
                            if (!TextUtils.isEmpty(maxValue) && !maxValue.equalsIgnoreCase("null")) {
                                int intValue;
                                try {
                                    Object[] args = {maxValue};
                                    int first = 5 - (android.os.Process.myTid() >> 22);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    intValue = (Integer) ((Class<?>) ClassLookup.find(first,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29,
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("read", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (intValue == 1) {
                                    enabledFlag = false;
                                } else {
                                    enabledFlag = true;
                                }
                            } else {
                                enabledFlag = true;
                            }
                        } else {
                            enabledFlag = false;
                        }
                        final ProductOption editableOption = option;
                        final View editableRow = rowView;
                        final CheckBox editableBox = chbSelect1;
                        final boolean editableEnabled = enabledFlag;
                        // The checkbox goes to a separate listener; a tap elsewhere on the row
                        // flips the stored state through bindChildCheckbox.
                        chbSelect1.setOnClickListener(new ItemSimpleClickListener(this, editableOption, editableRow,
                                editableBox, groupPosition, childPosition, editableEnabled));
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                editableOption.setChecked(true);
                                ChoiceListAdapter.this.bindChildCheckbox(editableRow, editableBox,
                                        groupPosition, childPosition, editableEnabled);
                            }
                        });
                    } else {
                        // Non-editable options: plain checkbox with the slider hidden; the row and
                        // box announce their state with a "checkbox" role.
                        ProductOption choiceOption = option;
                        View choiceRow = rowView;
                        MenuItem choiceItem = item;
                        chbSelect1.setVisibility(View.VISIBLE);
                        sliderContainer.setVisibility(View.GONE);
                        sliderValueText.setVisibility(View.GONE);
                        if (checkedStates.containsKey(groupPosition)) {
                            boolean[] checkedChild = checkedStates.get(groupPosition);
                            getOptionItem(groupPosition, childPosition).isRequired();
                            chbSelect1.getTag();
                            if (chbSelect1.getTag() != null) {
                                chbSelect1.getTag();
                            }
                            if (context.getResources().getBoolean(R.bool.is_for_radio)
                                    && getOptionItem(groupPosition, childPosition).isRequired()
                                    && !choiceOption.isReadOnly()) {
                                checkedChild[childPosition] = true;
                                chbSelect1.setChecked(true);
                                chbSelect1.setTag(Boolean.valueOf(true));
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(5
                                                - ExpandableListView.getPackedPositionGroup(0L),
                                                34 - ImageFormat.getBitsPerPixel(0), (char) View.MeasureSpec.getMode(0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(5
                                                - Color.alpha(0), TextUtils.indexOf("", "") + 35, (char) Color.alpha(0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // The array decides the checkbox; the item value is not changed in
                                // this branch.
                                chbSelect1.setChecked(checkedChild[childPosition]);
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(TextUtils.lastIndexOf("",
                                                '0') + 6, (ViewConfiguration.getEdgeSlop() >> 16) + 35,
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 5, 35 - View.getDefaultSize(0, 0), (char) Color.blue(0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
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
                            boolean[] checkedChild = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, checkedChild);
                            if (context.getResources().getBoolean(R.bool.is_for_radio)
                                    && getOptionItem(groupPosition, childPosition).isRequired()
                                    && !choiceOption.isReadOnly()) {
                                checkedChild[childPosition] = true;
                                chbSelect1.setChecked(true);
                                chbSelect1.setTag(Boolean.valueOf(true));
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        int first = 4 - TextUtils.indexOf("", '0', 0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class<?>) ClassLookup.find(first,
                                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(5
                                                - TextUtils.getTrimmedLength(""),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                chbSelect1.setChecked(checkedChild[childPosition]);
                                if (chbSelect1.isChecked()) {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.selectedAnnounce);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(TextUtils.indexOf("",
                                                '0', 0) + 6, ExpandableListView.getPackedPositionGroup(0L) + 35,
                                                (char) View.getDefaultSize(0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    ItemView announceView = this.itemView;
                                    String announcement = choiceItem.getName() + " "
                                            + context.getResources().getString(R.string.prefixdollor)
                                            + " " + choiceItem.getPrice()
                                            + context.getResources().getString(R.string.prefixcomma) + " "
                                            + context.getResources().getString(R.string.noSelected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = immediate;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = announceView;
                                        ((Class<?>) ClassLookup.find(5
                                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                KeyEvent.getDeadChar(0, 0) + 35,
                                                (char) View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class,
                                                String.class, String.class, boolean.class)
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
                        }
                        String maxValue = getOption(groupPosition).getMaxValue();
                        getOption(groupPosition).getId();
                        getOption(groupPosition).isDisabled();
                        boolean enabledFlag;
                        if (!getOption(groupPosition).isDisabled()) {
                            if (!TextUtils.isEmpty(maxValue) && !maxValue.equalsIgnoreCase("null")) {
                                int intValue;
                                try {
                                    Object[] args = {maxValue};
                                    intValue = (Integer) ((Class<?>) ClassLookup.find(5
                                            - View.getDefaultSize(0, 0), 30 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) View.MeasureSpec.getMode(0)))
                                            .getMethod("read", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (intValue == 1) {
                                    enabledFlag = false;
                                } else {
                                    enabledFlag = true;
                                }
                            } else {
                                enabledFlag = true;
                            }
                        } else {
                            enabledFlag = false;
                        }
                        boolean choiceEnabled = enabledFlag;
                        // The checkbox and the row share this handler, which flips the stored
                        // state through the row tag.
                        chbSelect1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                choiceOption.setChecked(true);
                                ChoiceListAdapter.this.bindChildCheckbox(choiceRow, chbSelect1,
                                        groupPosition, childPosition, choiceEnabled);
                            }
                        });
                        String itemName = choiceItem.getName();
                        try {
                            Object[] args = new Object[4];
                            args[3] = immediate;
                            // The row is labelled with the item name and the role "checkbox".
                            args[2] = "checkbox";
                            args[1] = itemName;
                            // Reassigned to the same row, so the views captured below all refer to
                            // it.
                            rowView = choiceRow;
                            args[0] = rowView;
                            int first = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class<?>) ClassLookup.find(first,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                    (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        final View clickedRow = rowView;
                        rowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                choiceOption.setChecked(true);
                                ChoiceListAdapter.this.bindChildCheckbox(clickedRow, chbSelect1,
                                        groupPosition, childPosition, choiceEnabled);
                            }
                        });
                        // The state is announced again as "checkbox selected" or "checkbox
                        // unselected" once the bind has settled the box.
                        if (chbSelect1.isChecked()) {
                            String announcedName = choiceItem.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = immediate;
                                args[2] = "checkbox selected";
                                args[1] = announcedName;
                                args[0] = rowView;
                                int first = MotionEvent.axisFromString("") + 6;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class<?>) ClassLookup.find(first,
                                        36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String announcedName = choiceItem.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = immediate;
                                args[2] = "checkbox unselected";
                                args[1] = announcedName;
                                args[0] = rowView;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class<?>) ClassLookup.find((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                        35 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        final View announceRow = rowView;
                        // Set after every bind-time setChecked call, so only later changes reach
                        // it; the next bind clears it before touching the box.
                        chbSelect1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                try {
                                    Boolean announceNow = false;
                                    if (isChecked) {
                                        View target = announceRow;
                                        String name = choiceItem.getName();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announceNow;
                                            args[2] = "checkbox selected";
                                            args[1] = name;
                                            args[0] = target;
                                            ((Class<?>) ClassLookup.find((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 5,
                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35,
                                                    (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        View target = announceRow;
                                        String name = choiceItem.getName();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announceNow;
                                            args[2] = "checkbox unselected";
                                            args[1] = name;
                                            args[0] = target;
                                            ((Class<?>) ClassLookup.find(5
                                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                    (android.os.Process.myPid() >> 22) + 35,
                                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                                    .getMethod("RemoteActionCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            // Rethrows a checked throwable without declaring it
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    // Unavailable: the title carries the not_available suffix, and the group array
                    // is created if missing so later reads of the group find one.
                    chTitleView.setText(item.getName() + context.getResources()
                            .getString(R.string.not_available));
                    HashMap<Integer, boolean[]> states = checkedStates;
                    if (states != null && !states.containsKey(groupPosition)) {
                        boolean[] checkedChild = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, checkedChild);
                    }
                }
                // The row tag records the checkbox state for the next bindChildCheckbox.
                rowView.setTag(Boolean.valueOf(chbSelect1.isChecked()));
            }
            return rowView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The class's simple name, set in the static initializer and copied into locals by the slider
     * listener.
     */
    private static final String TAG;
    public static final int ITEM_TYPE;
    /**
     * Option labels per option key; collectOptions searches them for the left and right placement
     * labels.
     */
    private HashMap<String, List<String>> optionsByKey;
    int selectedPosition;
    int selectedGroup;
    /**
     * Index of the first selected photo found by the last indexOfSelected call that found one.
     */
    private int selectedIndex;
    private HashMap<Integer, boolean[]> expandedState;
    private boolean fixedSelection;
    private int lastIndex;
    /**
     * Gates updateVisibility: while false the photo strip keeps its current visibility.
     */
    boolean boxesEnabled;
    /**
     * Placement labels set by collectOptions; the topping images compare the item's selected type
     * with them.
     */
    private String rightOption, leftOption;
    private int minValue;
    private int touchStartProgress; // keep track of the start dragging position
    /**
     * Whether the last progress change came from the user; the tracking branch of the release
     * handler ignores the release when it is false.
     */
    private boolean userDragging;
    FilterManager filterManager;
    /**
     * Chooses between the release handler that keeps the option's running position within its
     * maximum and the simpler one that only records progress.
     */
    private boolean trackingEnabled;

    /**
     * Marks the child at childPosition with the selected value "true" and its siblings with
     * "false", but only when the option has choices; otherwise nothing changes. Child 1 of 3 gives
     * "false", "true", "false". The loop walks getMenuItems, and the same groups list is returned.
     */
    private List<ProductOption> selectChild(int groupPosition, int childPosition) {

        ProductOption productOption = getOption(groupPosition);
        if (productOption.getChoices() != null && productOption.getChoices().size() > 0) {

            for (int i = 0; i < groups.get(groupPosition).getMenuItems().size(); i++) {

                if (i == childPosition) {
                    groups.get(groupPosition).getMenuItems().get(i).setSelectedValue("true");
                } else {
                    groups.get(groupPosition).getMenuItems().get(i).setSelectedValue("false");
                }

            }

        }

        return groups;
    }

    /**
     * Moves the photo index of the menu item one step in the given direction and shows the photo's title.
     */
    private void moveSelection(TextView mTextView, String orientation, MenuItem menuItem) {

        // Walks every group and acts for each menu item whose selected value is exactly "true", as
        // selectChild leaves it; the index that moves is the one on the menuItem argument.
        for (int k = 0; k < groups.size(); k++) {

            for (int m = 0; m < groups.get(k).getMenuItems().size(); m++) {

                if (groups.get(k).getMenuItems().get(m).getSelectedValue().equals("true")) {

                    //move toward right
                    if (orientation.equals("Right")) {

                        // Stays -1 when there is no photo list, so no step right is possible.
                        int photocount = -1;

                        //check for photo availability
                        if (photos != null) {

                            photocount = photos.size();

                        }

                        int next = menuItem.getIndex() + 1;
                        // Moves right only while a next photo exists: with 3 photos index 2 stays
                        // and index 1 becomes 2.
                        if (next < photocount) {
                            menuItem.setIndex(next);
                            mTextView.setText(photos.get(next).getTitle());

                        }

                    } else {

                        int previous = menuItem.getIndex() - 1;
                        // Moves left only down to 0; at index 0 the tap changes nothing.
                        if (previous > -1) {

                            menuItem.setIndex(previous);
                            mTextView.setText(photos.get(previous).getTitle());
                        }

                    }

                }

            }
        }
    }

    // Refills the shared photo list with the photos of the given option.
    private void loadPhotos(ProductOption option) {
        photos.clear();
        if (option.getPhotos() != null) {
            photos.addAll(option.getPhotos());
        }
    }

    /**
     * Shows the container only when the option has choices and its box is checked.
     */
    private void updateVisibility(int groupPosition, CheckBox mCheckView,
                                  RelativeLayout parentTabContainer) {

        ProductOption prodOption = getOption(groupPosition);

        if (boxesEnabled) {

            if (prodOption.getChoices() != null && prodOption.getChoices().size() > 0
                    && mCheckView.isChecked()) {
                parentTabContainer.setVisibility(View.VISIBLE);
            } else {
                parentTabContainer.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Returns the position of the first photo flagged selected and stores it in selectedIndex;
     * returns -1 for an empty list or when no photo is flagged, leaving the field as it was.
     */
    private int indexOfSelected(List<Photo> photos) {

        int counter = 0;

        for (Photo s : photos) {

            if (s.isSelected()) {
                selectedIndex = counter;
                return counter;
            }

            counter++;
        }

        return -1;

    }

    /**
     * Sets up an item's slider: maximum, step and starting progress from the option and item, and
     * the two labels, then installs a listener whose release handler records progress, keeps the
     * option's running position within its maximum when tracking is on, and enforces exclusivity
     * when intCase holds. valuetx receives the maximum and quantity the progress.
     */
    private void bindSeekBar(ProgressSlider seekBar, final ProductOption option, final MenuItem menuItem, final StyledTextView valuetx, final StyledTextView quantity) {

        int seekStep = 1;

        String currentMax = option.getMax();
        String currentMin = option.getMin();
        String currentStep = option.getStep();
        boolean isMultiple = option.isMultiple();
        String flagOne = option.getFlagOne();
        String flagTwo = option.getFlagTwo();
        int max = 0;
        int flagOneValue = 0;
        int flagTwoValue = 0;
        boolean intCase;

        // A missing or non-numeric maximum gives 0, a slider with no range.
        if (currentMax != null) {
            try {
                max = Integer.parseInt(option.getMax());
            } catch (Exception e) {
                max = 0;
            }
        }
        if (currentMin != null) {
            try {
                Integer.parseInt(option.getMin());
            } catch (Exception e) {

            }

        }
        // A missing or non-numeric step falls back to 1.
        if (currentStep != null) {

            try {
                seekStep = Integer.parseInt(option.getStep());
            } catch (Exception e) {
                seekStep = 1;
            }

        } else {
            seekStep = 1;
        }

        // Both flags default to 0 when missing or not integers.
        if (flagOne != null) {
            try {
                flagOneValue = Integer.parseInt(flagOne);
            } catch (NumberFormatException e) {
                flagOneValue = 0;
            }
        } else {
            flagOneValue = 0;
        }
        if (flagTwo != null) {
            try {
                flagTwoValue = Integer.parseInt(flagTwo);
            } catch (NumberFormatException e) {
                flagTwoValue = 0;
            }
        } else {
            flagTwoValue = 0;
        }

        // && binds tighter than ||: intCase is true for a multiple option with flagOne 0 or 1, or
        // for any option with both flags 1. With it set, moving one item's slider while another
        // item of the option has progress resets the move to 0.
        if (isMultiple && (flagOneValue == 1 || flagOneValue == 0) || (flagOneValue == 1 && flagTwoValue == 1)) {
            intCase = true;
        } else {
            intCase = false;
        }

        //initial seek bar and textview
        valuetx.setText(String.valueOf(max));
        seekBar.setMax(max);

        //check for menuItem values with seekstep
        if (menuItem.getProgress() > 0) {
            seekStep = menuItem.getProgress() / seekStep;
        }
        seekBar.incrementProgressBy(seekStep);

        // Locked options, items that are not fixed, and builds without allowMultiple restore the
        // item's saved progress; otherwise the slider starts at the step value and the item is
        // marked checked.
        if (option.isLocked() || !menuItem.isFixed() || !context.getResources().getBoolean(R.bool.allowMultiple)) {
            seekBar.setProgress(menuItem.getProgress());

        } else {
            seekBar.setProgress(seekStep);
            menuItem.setProgress(seekStep);
            menuItem.setCheckedValue("true");
        }

        quantity.setText(String.valueOf(menuItem.getProgress()));
        final ChoiceListAdapter adapter = this;
        final boolean finalIntCase = intCase;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only records whether the change came from a touch; the value itself is read when
            // tracking stops.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String tag = TAG;

                //dragging the seek bar
                userDragging = fromUser;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                String tag = TAG;
                seekBar.getProgress();
                // Saved so a release past the maximum can return the slider here.
                touchStartProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                try {
                    String tag = TAG;
                    seekBar.getProgress();
                    int progress = seekBar.getProgress();

                    if (trackingEnabled) {

                        //disregard changes when not dragging
                        if (!seekBar.isShown() || !userDragging) {

                            // Releases while the slider is hidden or not dragged by the user end
                            // here with nothing recorded.
                            return;
                        }

                        // Old step size and position are kept to roll back a release past the
                        // maximum. Both branches below take the item's old step size out of the
                        // running position and add the new one read after setPosition: if
                        // getStepSize gives 3 before and 7 after on a position of 10, the result
                        // is 14. Without an old step size the new one is simply added.
                        int previousStepsize = menuItem.getStepSize();
                        int lastGoodPosition = option.getCurrentPosition();

                        //Check the previous step size then we can recalculate the step size
                        if (menuItem.getStepSize() > 0) {

                            //scrolled to the right e.g. 3 -> 7
                            if (progress > menuItem.getStepSize()) {

                                //Calculate the current Position
                                option.setCurrentPosition(option.getCurrentPosition() - menuItem.getStepSize());

                                //Set the step size
                                menuItem.setPosition(seekBar.getProgress());

                                //Increase the currentPosition
                                option.setCurrentPosition(option.getCurrentPosition() + menuItem.getStepSize());

                            }
                            //scrolled one or more positions to the left. e.g. 3 -> 2
                            else {

                                //The previous step size is for correctly recalculating the current position.
                                int previousStepSize = menuItem.getStepSize();

                                //Set the step size
                                menuItem.setPosition(seekBar.getProgress());

                                //Calculate the current position (Which is a bit behind)
                                option.setCurrentPosition(option.getCurrentPosition() - previousStepSize);

                                //Increase the current position till the progress has been processed
                                option.setCurrentPosition(option.getCurrentPosition() + menuItem.getStepSize());

                            }

                        } else {

                            //Set the step size
                            menuItem.setPosition(seekBar.getProgress());

                            //Otherwise we do not have a stepsize
                            option.setCurrentPosition(option.getCurrentPosition() + menuItem.getStepSize());

                        }

                        String positionTag = TAG;
                        seekBar.getProgress();
                        option.getCurrentPosition();

                        if (option.getMax() != null) {

                            // Accepts the release while the running position is at most the
                            // maximum; getMax must parse as an int here, with no fallback.
                            if (option.getCurrentPosition() <= Integer.parseInt(option.getMax())) {

                                quantity.setText(String.valueOf(progress));

                                boolean badMove = false;

                                // Exclusive slider: any other item of the option with progress
                                // turns this release into 0, and the message below is shown.
                                if (finalIntCase) {

                                    List<MenuItem> candidates = option.getMenuItems();

                                    if (candidates != null) {

                                        for (MenuItem candidate : candidates) {

                                            if (candidate == menuItem) {
                                                continue;
                                            }

                                            if (candidate.getProgress() > 0) {
                                                badMove = true;
                                                progress = 0;
                                                seekBar.setProgress(0);
                                                break;
                                            }

                                        }

                                    }

                                }

                                // Progress above 0 marks the item checked; 0 unchecks it, and for
                                // multi-select options also takes one step off the running
                                // position and clears the item's position.
                                menuItem.setProgress(progress);

                                if (progress > 0) {
                                    menuItem.setCheckedValue("true");

                                } else {
                                    menuItem.setCheckedValue("false");

                                    if (option.isMultiSelect()) {
                                        menuItem.setProgress(0);
                                        option.setCurrentPosition(option.getCurrentPosition() - Integer.parseInt(option.getStep()));
                                        menuItem.setPosition(0);
                                    }
                                }

                                option.setChanged(true);

                                // The owner is told about the change even when the move was reset
                                // to 0.
                                if (getListener(adapter) != null) {
                                    getListener(adapter).onSelectionChanged();
                                }

                                if (badMove) {
                                    // The literal 1 is concatenated, so for key "toppings" the
                                    // text is "Please select between 1 and 1 options for
                                    // toppings"; it is shown by a static (Context, String) method
                                    // on a helper class resolved at run time.
                                    String message = "Please select between 1 and " + 1 + " options for " + option.getKey();
                                    Context context = getContext(adapter);
                                    // invokes a static (Context, String) method on a class resolved at runtime
                                    try {
                                        Object[] os = new Object[2];
                                        os[1] = message;
                                        os[0] = context;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((Class<?>) ReflectiveLoader.findClass((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 5,
                                                31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1)))
                                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                                .invoke(null, os);
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                }

                            } else {

                                //restore last good position
                                option.setCurrentPosition(lastGoodPosition);

                                //restore last good step size
                                menuItem.setPosition(previousStepsize);

                                // Past the maximum: position and step size have gone back to their
                                // saved values, and the slider and label return to the progress
                                // the drag started from.
                                seekBar.setProgress(getSavedProgress(adapter));

                                //change the current value of quantity
                                quantity.setText(String.valueOf(getSavedProgress(adapter)));
                            }
                        }

                        // A multi-select item dragged to 0 is unchecked and the list rebinds.
                        if (option.isMultiSelect() && progress == 0) {

                            menuItem.setCheckedValue("false");
                            adapter.notifyDataSetChanged();

                        }

                    } else {

                        // Tracking off: the same exclusivity check and checked flag, with no
                        // running position kept.
                        boolean badMove = false;

                        if (finalIntCase) {

                            List<MenuItem> candidates = option.getMenuItems();

                            if (candidates != null) {

                                for (MenuItem candidate : candidates) {

                                    if (candidate == menuItem) {
                                        continue;
                                    }

                                    if (candidate.getProgress() > 0) {
                                        badMove = true;
                                        progress = 0;
                                        seekBar.setProgress(0);
                                        break;
                                    }

                                }

                            }

                        }

                        menuItem.setProgress(progress);

                        if (progress > 0) {
                            menuItem.setCheckedValue("true");
                        } else {
                            menuItem.setCheckedValue("false");
                        }

                        option.setChanged(true);

                        if (getListener(adapter) != null) {
                            getListener(adapter).onSelectionChanged();
                        }

                        if (badMove) {
                            String message = "Please select between 1 and " + 1 + " options for " + option.getKey();
                            Context context = getContext(adapter);
                            // invokes a static (Context, String) method on a class resolved at runtime
                            try {
                                Object[] os = new Object[2];
                                os[1] = message;
                                os[0] = context;
                                ((Class<?>) ReflectiveLoader.findClass(MotionEvent.axisFromString("") + 6,
                                        KeyEvent.normalizeMetaState(0) + 30, (char) View.MeasureSpec.getMode(0)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, os);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }

                    }
                } catch (Throwable undeclared) {
                    // onStopTrackingTouch declares no checked exceptions, so reflective failures
                    // are rethrown unchecked.
                    throw sneakyThrow(undeclared);
                }

            }

            // rethrows a checked throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    /**
     * Initializes the left and right option labels from the options stored for the option's key.
     *
     * @param prodOption the option whose key is looked up
     */
    private void collectOptions(ProductOption prodOption) {
        leftOption = "left"; //initial
        rightOption = "right"; //initial

        String currentKey = prodOption.getKey();
        // An empty key, or one absent from optionsByKey, keeps the defaults "left" and "right".
        if (!TextUtils.isEmpty(currentKey) && optionsByKey.containsKey(currentKey)) {

            List<String> options = optionsByKey.get(prodOption.getKey());

            if (options != null) {
                // A label containing "left" after lowercasing becomes leftOption, otherwise one
                // containing "right" becomes rightOption; later tests compare with the replaced
                // value. ["Left Half", "Right Half"] give "Left Half" and "Right Half".
                for (String s : options) {
                    if (s.toLowerCase().contains(leftOption))
                        leftOption = s;
                    else if (s.toLowerCase().contains(rightOption))
                        rightOption = s;

                }

            }
        }

    }

	/**
	 * Told after selection changes by bindChildCheckbox and the slider handler; may be null.
	 */
	private Listener listener;
	private Handler handler;
	OptionsHost host;
	int groupIndex;
	int childIndex;
	/**
	 * Filled by setItemMap, which replaces its entries.
	 */
	private HashMap<String, List<String>> itemMap = new HashMap<>();
	/**
	 * When true, updateSelection also keeps selectedKeys in step with the checks it changes.
	 */
	boolean trackSelections;
	/**
	 * Name of the last child chosen in the group named "Size", recorded by updateSelection when
	 * the setChecked resource is on.
	 */
	String selectedSize;
	/**
	 * Switches the selection logic between item selected strings and the boolean arrays, and turns
	 * on sub-option handling in updateSelection.
	 */
	private boolean exclusive;

	/**
	 * Changes the checks of one group after a child is chosen. Outside room mode the chosen child
	 * is set or toggled and its siblings are cleared, making the group single-select; in room mode
	 * the child toggles on its own, capped by the option's maximum when exclusive. Selection keys,
	 * the remembered size and a rebind follow.
	 */
	public void updateSelection(int groupPosition, int childPosition, boolean forceCheck, boolean isRoomSelectionMode) {
		try {
			long lastCheck = StateCache.lastCheckTime;
			// Compares the two counts of the cached entity, refreshing it when it is older than 1973 ms.
			check:
			{
				RoomEntity roomItem;
				if (lastCheck != -1L && lastCheck + 1973L >= SystemClock.elapsedRealtime()) {
					roomItem = StateCache.cachedEntity;
				} else {
					byte seed = STRING_TABLE[8];
					byte negated = (byte) -seed;
					Class<?> holder = Class.forName(buildName(seed, negated, (byte) (negated + 1)));
					byte[] table = STRING_TABLE;
					Context appContext = (Context) holder.getMethod(buildName((byte) (table[8] - 1), table[17],
							table[8])).invoke(null, (Object[]) null);
					if (appContext != null) {
						appContext = appContext.getApplicationContext();
					}
					if (appContext == null) {
						break check;
					}
					roomItem = StateCache.load(appContext, groupPosition, 4);
					StateCache.cachedEntity = roomItem;
					StateCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int numRemain = roomItem.getRemainCount();
				int numBooked = roomItem.getBookedCount();
				if (numBooked != numRemain) {
					List<String> details = new ArrayList<>();
					details.add(roomItem.getPrimaryDetail());
					details.add(roomItem.getSecondaryDetail());
					new ErrorReport(numBooked, numRemain, ReportKind.DEFAULT, details);
					// (n - 1) * n is always even, so this divides by zero
					Toast.makeText(null, numBooked / ((numBooked - 1) * numBooked % 2), Toast.LENGTH_SHORT).show();
				}
			}
			// Outside room mode the group behaves as single-select: the chosen child is set, the
			// others cleared.
			if (!isRoomSelectionMode) {
				boolean[] groupState = checkedStates.get(groupPosition);
				if (groupState != null) {
					MenuItem cachedItem = null;
					for (int i = 0; i < groupState.length; i++) {
						if (i == childPosition) {

							// Exclusive: a child with sub-options is cleared; otherwise
							// single-choice or mandatory options force it on and other options
							// toggle it.
							if (exclusive) {
								if (getItem(groupPosition, childPosition).getSubOptions() == null || getItem(groupPosition, childPosition).getSubOptions().isEmpty()) {
									if (getOption(groupPosition).isSingleChoice() ||
											getOption(groupPosition).isMandatory()) {
										groupState[i] = true;
									} else {
										groupState[i] = !groupState[i];
									}
								} else {
									groupState[i] = false;
								}
							} else {
								if (getOption(groupPosition).isSingleChoice() ||
										getOption(groupPosition).isMandatory()) {
									groupState[i] = true;
								} else {
									groupState[i] = !groupState[i];
								}

								// The key "<group name>:<item name>" is added if absent, whatever
								// the child's new state.
								String selectedParent = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(i).getName();
								if (!selectedKeys.contains(selectedParent)) {
									selectedKeys.add(selectedParent);
								}
							}

						} else {
							// A sibling that was checked in an exclusive group is remembered so
							// its sub-options can be passed on below; with several, the last one
							// wins.
							if (groupState[i] && exclusive) {
								cachedItem = getItem(groupPosition, i);
							}
							groupState[i] = false;
							// With trackSelections on, cleared siblings lose their keys.
							if (trackSelections && selectedKeys.contains(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(i).getName())) {
								selectedKeys.remove(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(i).getName());
							}
						}
					}

					if (cachedItem != null && exclusive) {
						// The cleared sibling's sub-options go to a static method taking a List,
						// on a helper class resolved at run time.
						List<ProductOption> subOptions = cachedItem.getSubOptions();
						try {
							Object[] args = {subOptions};
							int first = TextUtils.indexOf("", "", 0) + 5;
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							((Class<?>) ClassResolver.resolve(first,
									29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
									(char) Color.blue(0))).getMethod("RemoteActionCompatParcelizer", List.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// The same array is put back; its entries were changed in place.
					checkedStates.put(groupPosition, groupState);
				}
			} else {
				// Room mode: the chosen child toggles independently of its siblings.
				boolean[] childState = checkedStates.get(groupPosition);
				if (childState != null) {
					if (exclusive) {
						// Exclusive option with a limit: an unselected child is selected only
						// while the selected count is below the maximum, so maximum "2" with 1
						// selected allows it and with 2 selected shows the registerIn message
						// instead. A selected child is unselected. The maximum must parse as an
						// int.
						if (getOption(groupPosition).hasLimit()) {
							if (getItem(groupPosition, childPosition).getSelected().equalsIgnoreCase("false")) {
								if (Integer.parseInt(getOption(groupPosition).getMaxSelection()) > getOption(groupPosition).getSelectedCount()) {
									childState[childPosition] = true;
									getItem(groupPosition, childPosition).setSelected("true");
								} else {
									Context messageContext = context;
									String message = context.getResources().getString(R.string.registerIn) + " "
											+ getOption(groupPosition).getMaxSelection() + " for "
											+ getOption(groupPosition).getName();
									try {
										Object[] args = new Object[2];
										args[1] = message;
										args[0] = messageContext;
										// The limit message is shown by a static (Context, String)
										// method on a helper class resolved at run time.
										int first = ImageFormat.getBitsPerPixel(0) + 6;
										int second = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
										float complexValue = TypedValue.complexToFloat(0);
										((Class<?>) ClassResolver.resolve(first, second,
												(char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
												.getMethod("MediaMetadataCompat", Context.class, String.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								childState[childPosition] = false;
								getItem(groupPosition, childPosition).setSelected("false");
							}
						} else {
							// No limit: toggle, and mirror the result into the item's selected
							// string as "true" or "false".
							childState[childPosition] = !childState[childPosition];
							getItem(groupPosition, childPosition).setSelected(childState[childPosition] + "");
						}

					} else {
						// Not exclusive: only the array changes.
						childState[childPosition] = !childState[childPosition];
					}

				}
				checkedStates.put(groupPosition, childState);
				// Keys follow the new state of the chosen child.
				if (trackSelections) {
					if (childState[childPosition]) {
						if (!selectedKeys.contains(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName())) {
							selectedKeys.add(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName());
						}
					} else if (trackSelections && selectedKeys.contains(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName())) {
						selectedKeys.remove(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName());
					}
				}
			}

			// With the setChecked resource on, choosing in the Size group, matched in any case,
			// records the child's name.
			if (context.getResources().getBoolean(R.bool.setChecked)) {
				if (groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
					selectedSize = groups.get(groupPosition).getItems().get(childPosition).getName();
				}
			}
			notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Clears the first checked child other than exceptChildIndex and stops, so [true, false, true]
	 * with exception 2 becomes [false, false, true]. The cleared item's sub-options go to the
	 * helper method, and the list rebinds. A group without an array only rebinds.
	 */
	private void clearOtherChecks(int groupPosition, int exceptChildIndex) {
		try {
			boolean[] childState = checkedStates.get(groupPosition);
			MenuItem cachedItem = null;
			if (childState != null) {
				for (int i = 0; i < childState.length; i++) {
					if (i != exceptChildIndex && childState[i]) {
						cachedItem = getItem(groupPosition, i);
						childState[i] = false;
						break;
					}
				}
				checkedStates.put(groupPosition, childState);
			}
			if (cachedItem != null) {
				List<ProductOption> subOptions = cachedItem.getSubOptions();
				try {
					Object[] args = {subOptions};
					long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
					float maxVolume = AudioTrack.getMaxVolume();
					((Class<?>) ClassResolver.resolve(5
							- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
							31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							(char) TextUtils.getCapsMode("", 0, 0)))
							.getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * check is the state the row had before the tap, read from its tag. A checked child is
	 * unchecked; an unchecked one is checked, after clearing the whole group when the option is
	 * single-choice or its maximum size converts to 1. Maximum "1" with [true, false], tapping
	 * child 1 with check false, gives [false, true]. Any Exception, including reflective failures,
	 * is swallowed and the rebind skipped; Errors reach the outer catch and are rethrown.
	 */
	public void setChecked(int groupPosition, int childPosition, boolean check) {
		try {
			try {
				boolean[] groupState;
				String maxSize = getOption(groupPosition).getMaxSize();

				boolean clearOthers;
				if (!getOption(groupPosition).isSingleChoice()) {
					if (!TextUtils.isEmpty(maxSize) && !maxSize.equalsIgnoreCase("null")) {
						int sizeValue;
						try {
							// maxSize is converted to an int by the same kind of static
							// String-to-Integer helper used for the child rows' maximum.
							Object[] args = {maxSize};
							int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
							float minVolume = AudioTrack.getMinVolume();
							sizeValue = (Integer) ((Class<?>) ClassResolver.resolve(first,
									30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									(char) View.MeasureSpec.getSize(0))).getMethod("read", String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						clearOthers = sizeValue == 1;
					} else {
						clearOthers = false;
					}
				} else {
					clearOthers = true;
				}

				if (check) {
					// A missing array stays missing, and put then stores null for the group.
					groupState = checkedStates.get(groupPosition);
					if (groupState != null) groupState[childPosition] = false;
					checkedStates.put(groupPosition, groupState);
				} else {
					if (clearOthers) {
						clearGroup(groupPosition);
					}
					groupState = checkedStates.get(groupPosition);
					if (groupState != null) {
						groupState[childPosition] = true;
					}
					checkedStates.put(groupPosition, groupState);
				}

				notifyDataSetChanged();
			} catch (Exception e) {

			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets each entry of the group's array to false in place, without a rebind; a group without an
	 * array is left alone.
	 */
	public void clearGroup(int groupPosition) {
		boolean[] childState = checkedStates.get(groupPosition);
		if (childState != null) {
			for (int i = 0; i < childState.length; i++) {
				childState[i] = false;
			}
		}
	}

	/**
	 * Exclusive options with a limit count items whose selected string contains "true"; other
	 * options count true entries in the group's array, and a group without one counts 0.
	 */
	public int getCheckedCount(final int groupPosition) {
		int count = 0;
		ProductOption cachedItem = groups.get(groupPosition);

		if (cachedItem != null) {
			if (exclusive && cachedItem.hasLimit()) {
				List<MenuItem> items = cachedItem.getItems();
				for (MenuItem item : items) {
					if (item != null) {
						String value = item.getSelected();
						if (value != null && value.contains("true")) {
							count++;
						}
					}
				}
			} else {
				boolean[] groupState = checkedStates.get(groupPosition);
				if (groupState != null) {
					for (int index = 0; index < groupState.length; index++) {
						if (groupState[index]) count++;
					}
				}
			}
		}

		return count;
	}

	/**
	 * Same source choice as getCheckedCount, returning at the first selected item found.
	 */
	public boolean hasChecked(final int groupPosition) {
		ProductOption item = groups.get(groupPosition);
		if (item != null) {
			if (exclusive && item.hasLimit()) {
				List<MenuItem> items = item.getItems();
				for (MenuItem menuItem : items) {
					if (menuItem != null) {
						String value = menuItem.getSelected();
						if (value != null && value.contains("true")) {
							return true;
						}
					}
				}
			} else {
				boolean[] groupState = checkedStates.get(groupPosition);
				if (groupState != null) {
					for (int index = 0; index < groupState.length; index++) {
						if (groupState[index]) return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * A null map is ignored; otherwise earlier entries are removed before the new ones are copied
	 * in.
	 */
	public void setItemMap(HashMap<String, List<String>> map) {
		if (map != null) {
			itemMap.clear();
			itemMap.putAll(map);
		}
	}

	/**
	 * Writes each group's array into its items' selected strings, forcing the given child to
	 * "true"; groups with no array keep their strings. Array [false, true] with child 0 of that
	 * group gives "true", "true". Returns the same list.
	 */
	private List<ProductOption> syncStates(int groupPosition, int childPosition) {
		for (int i = 0; i < groups.size(); i++) {
			ProductOption item = groups.get(i);
			boolean[] groupState = checkedStates.get(i);
			for (int j = 0; j < item.getItems().size(); j++) {
				MenuItem menuItem = item.getItems().get(j);
				if (groupState != null) {
					menuItem.getName();
					if (groupPosition == i && j == childPosition) {
						menuItem.setSelected(true + "");
					} else {
						menuItem.setSelected((groupState[j] ? true : false) + "");
					}
				}
			}
		}
		return groups;
	}

	/**
	 * Copies the arrays into the items' selected strings for each group except exclusive ones with
	 * a limit, whose strings updateSelection writes directly. A group never bound has no array:
	 * with isBreakfastMandatory off its items become "false"; with it on its default-selected
	 * items become "true" and the others keep their strings. Returns the same list.
	 */
	public List<ProductOption> commitStates() {
		for (int i = 0; i < groups.size(); i++) {
			ProductOption item = groups.get(i);
			if (item != null && (!item.hasLimit() || !exclusive)) {
				boolean[] groupState = checkedStates.get(i);
				if (groupState != null) {
					for (int j = 0; j < item.getItems().size(); j++) {
						item.getItems().get(j).setSelected((groupState[j] ? "true" : "false"));
					}
				} else {
					if (!context.getResources().getBoolean(R.bool.isBreakfastMandatory)) {
						List<MenuItem> childItems = item.getItems();
						if (childItems != null) {
							for (MenuItem childItem : childItems) {
								if (childItem != null) childItem.setSelected("false");
							}
						}
					} else {
						List<MenuItem> childItems = item.getItems();
						if (childItems != null) {
							for (MenuItem childItem : childItems) {
								if (childItem != null && childItem.isDefaultSelected()) {
									childItem.setSelected("true");
								}
							}
						}
					}
				}
			}
		}
		return groups;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Returns the adapter's own map, so a caller's changes alter what the next bind shows.
	 */
	public HashMap<Integer, boolean[]> getCheckedStates() {
		return checkedStates;
	}

	/**
	 * No duplicate check here, unlike setChildChecked; a key added twice needs two removals, since
	 * List.remove drops one occurrence.
	 */
	public void addSelectedKey(String key) {
		selectedKeys.add(key);
	}

	// Builds a string from the shared table, starting at the given offset.
	private static String buildName(byte lengthSeed, short offset, byte start) {
		int value = start * 2 + 97;
		int index = offset + 4;
		byte[] table = STRING_TABLE;
		int length = lengthSeed * 8 + 18;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			position = 0;
			value = index + value - 7;
		} else {
			position = 0;
		}
		while (true) {
			index++;
			result[position] = (byte) value;
			if (position == last) {
				return new String(result, 0);
			}
			byte delta = table[index];
			position++;
			value = value + delta - 7;
		}
	}

	/**
	 * Ids are positions, so with hasStableIds true the list treats whatever data sits at a
	 * position as the same row.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * Children report selectable so the list delivers child clicks.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * The cast to T is erased, so the throwable is rethrown unchanged while the compiler treats
	 * the call as unchecked; the RuntimeException return type lets callers write throw
	 * sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// TAG names the class; nothing reads the two view-type numbers, so they keep the default 0.
	// The decoder table that updateSelection and buildName read is not in the tree: it stays
	// empty, so updateSelection stops where it first reads it.
	private static final byte[] STRING_TABLE = {};

	static {
		TAG = ChoiceListAdapter.class.getSimpleName();
		CHILD_VIEW_TYPE = 0;
		ITEM_TYPE = 0;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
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
	 * Throws IndexOutOfBoundsException for a position outside the list.
	 */
	ProductOption getOption(int groupPosition) {
		return groups.get(groupPosition);
	}

	MenuItem getOptionItem(int groupPosition, int childPosition) {
		return getOption(groupPosition).getItems().get(childPosition);
	}

	MenuItem getItem(int groupPosition, int childPosition) {
		return getOptionItem(groupPosition, childPosition);
	}

	// The first group row bound marks the groups as expanded.
	private void expandGroups() {
		expanded = true;
	}

	/**
	 * A click on a child row or its checkbox: the row's tag holds the checked state the last bind
	 * left, and setChecked turns it over (clearing the other rows of a single-choice option).
	 */
	final void bindChildCheckbox(View rowView, CheckBox checkBox, int groupPosition, int childPosition,
			boolean enabled) {
		// The tag holds Boolean true only when the last bind left the box checked; a missing tag
		// counts as unchecked.
		setChecked(groupPosition, childPosition, Boolean.TRUE.equals(rowView.getTag()));
		// The listener, when set, hears of the change after the state change and rebind request.
		if (listener != null) {
			listener.onSelectionChanged();
		}
	}

	// A single-choice option: the other rows' values go back to "false" before the clicked row
	// records its own.
	void updateChildren(int groupPosition, List<MenuItem> items, ProductOption option) {
		if (items != null) {
			for (MenuItem menuItem : items) {
				menuItem.setValue("false");
			}
		}
	}

	// Records the choice as an "optionId:value" key, which getGroupView matches against the
	// option conditions of the groups that depend on it.
	void setChildChecked(int groupPosition, String name, boolean checked, long optionId) {
		String key = optionId + ":" + name;
		if (checked) {
			if (!selectedKeys.contains(key)) {
				selectedKeys.add(key);
			}
		} else {
			selectedKeys.remove(key);
		}
		notifyDataSetChanged();
	}

	static Context contextOf(ChoiceListAdapter adapter) {
		return adapter.context;
	}

	static Context getContext(ChoiceListAdapter adapter) {
		return adapter.context;
	}

	/**
	 * Returns the title view of the card bound last.
	 */
	static TextView photoTitleViewOf(ChoiceListAdapter adapter) {
		return adapter.photoTitleView;
	}

	static Listener getListener(ChoiceListAdapter adapter) {
		return adapter.listener;
	}

	// The slider's progress when the drag started.
	static int getSavedProgress(ChoiceListAdapter adapter) {
		return adapter.touchStartProgress;
	}

	/**
	 * Lets the posted row-click Runnable reapply the photo-strip rule.
	 */
	static void refreshChildRow(ChoiceListAdapter adapter, int groupPosition, CheckBox checkBox,
			RelativeLayout container) {
		adapter.updateVisibility(groupPosition, checkBox, container);
	}

	/**
	 * onSelectionChanged is called after checkbox toggles and slider releases.
	 */
	public interface Listener {
		void onSelectionChanged();

		void onSelectionCleared();
	}
}
