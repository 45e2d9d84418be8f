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

// Expandable-list adapter that builds group rows and fills in their summary text and margins.
public class ChoiceListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ProductOption> groups;
    /**
     * Scratch list that joinNames appends to and getGroupView clears after building the summary.
     * It must be empty when joinNames starts, or names from an earlier row leak into this one.
     */
    List<String> selectedValues = new ArrayList<>();
    int pendingCount;
    int rowCount;
    boolean expanded;
    /**
     * Kept across calls, so later rows are filtered by the size taken from the group named "Size".
     */
    String sizeSelection;
    private int verticalMargin;
    private int horizontalMargin;
    /**
     * Entries have the form optionId + ":" + valueId, for example option 12 with value 3 gives
     * "12:3".
     */
    private List<String> selectedKeys;
    /**
     * Binds one group row. The row may be recycled, so every margin, size, text and visibility is
     * set again on each call rather than relying on the inflated defaults.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ProductOption group = getOption(groupPosition);
            group.getName();
            group.getSelections();
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because the list view adds the returned row itself.
                convertView = mInflater.inflate(ResourceIds.layout.list_group, parent, false);
            }

            View plus = convertView.findViewById(ResourceIds.id.plus);
            TextView itemName = (TextView)convertView.findViewById(ResourceIds.id.item_name);
            TextView setHeadeing =(TextView)convertView.findViewById(ResourceIds.id.heading);
            ImageView setPlus =(ImageView)convertView.findViewById(ResourceIds.id.plus_icon);
            RelativeLayout rl_innerList =(RelativeLayout)convertView.findViewById(ResourceIds.id.inner_list);
            RelativeLayout.LayoutParams setRlinnerList = (RelativeLayout.LayoutParams) rl_innerList.getLayoutParams();
            setRlinnerList.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            rl_innerList.setLayoutParams(setRlinnerList);
            // Styles the heading through a helper class resolved at run time
            Object headingStyle = ((Class<?>) ClassResolver.resolve(53 - AndroidCharacter.getMirror('0'),
                    (Process.myPid() >> 22) + 30, (char) TextUtils.indexOf("", "", 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] headingViews = {setHeadeing};
            try {
                // Element types must match the looked-up parameters (Context, String, View[]).
                // headingStyle must therefore be a String, or invoke fails before the helper runs.
                Object[] args = {context, headingStyle, headingViews};
                ((Class<?>) ClassResolver.resolve(5 - (Process.getThreadPriority(0) + 20 >> 6),
                        (KeyEvent.getMaxKeyCode() >> 16) + 30, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the exception thrown inside the invoked helper so it propagates as
                // itself. Lookup failures have no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            setHeadeing.setTextColor(context.getResources().getColor(ResourceIds.color.heading_text));
            setHeadeing.setText(group.getName());
            try {
                // Element order must match the parameter list View, String, String, boolean.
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
            // Each expression cancels to 0 for any margin value, overflow included, so the heading
            // always ends up with zero margins.
            param.setMargins( 5*horizontalMargin-(5*horizontalMargin), 5*verticalMargin-(5*verticalMargin), 5*horizontalMargin-(5*horizontalMargin), 5*verticalMargin-(5*verticalMargin));
            setHeadeing.setLayoutParams(param);

            RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            // Integer division, so a vertical margin of 15 gives 7 above and 7 below.
            param1.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            itemName.setLayoutParams(param1);
            RelativeLayout.LayoutParams param2= (RelativeLayout.LayoutParams) setPlus.getLayoutParams();
            // Only the top margin is non-zero (8 px). The size is fixed at 60 x 60 px whatever the
            // margins.
            param2.setMargins( 10*horizontalMargin-(10*horizontalMargin), 8, 10*horizontalMargin-(10*horizontalMargin), 5*verticalMargin-(5*verticalMargin));
            param2.width=60;
            param2.height=60;
            setPlus.setLayoutParams(param2);
            // With the flag off, only the heading and margins are set, and the summary and
            // inner-list logic is skipped.
            if (context.getResources().getBoolean(ResourceIds.bool.show_group_summary))
            {
                //setting menu items name
                if (groups.isEmpty())
                    return convertView;
                // Fills selectedValues as a side effect; it is cleared again at the end of this
                // branch.
                String nos = joinNames(groups,groupPosition);

                // These views are made visible again below when the group is collapsed, so hiding
                // here only lasts for an expanded group.
                if (nos.length() == 0){
                    itemName.setVisibility(View.GONE);
                    plus.setVisibility(View.GONE);
                }
                if(!expanded)
                {
                    expandGroups();
                }
                if (!isExpanded)
                {
                    itemName.setVisibility(View.VISIBLE);
                    plus.setVisibility(View.VISIBLE);
                    setPlus.setImageResource(ResourceIds.drawable.plus);/* Set plus image on view*/
                    // An empty summary falls back to the group's default text. If that is empty
                    // too, the heading branch below runs.
                    if(TextUtils.isEmpty(nos))
                    {
                        nos = group.getDefaultText();
                    }

                    itemName.setText(nos);

                    if (TextUtils.isEmpty(itemName.getText().toString()))
                    {
                        if (group.usesStandardSuffix() == true)
                        {
                            String groupName = context.getResources().getString(ResourceIds.string.heading_prefix) + " " + group.getName() +" " + context.getResources().getString(ResourceIds.string.heading_standard_suffix);
                            try {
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
                            String groupName = context.getResources().getString(ResourceIds.string.heading_prefix) + " " + group.getName() +" " + context.getResources().getString(ResourceIds.string.heading_alternate_suffix);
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

                        // For example "Toppings ," + selected label + " Cheese, Olives".
                        String groupName = group.getName() + " ," +context.getResources().getString(ResourceIds.string.heading_selected)+" " +nos;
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

                    String groupName =context.getResources().getString(ResourceIds.string.heading_prefix) + " " + group.getName() +" " + context.getResources().getString(ResourceIds.string.heading_standard_suffix);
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
                    // Clearing the selections makes the inner-list check below take the
                    // no-selection path for an expanded group.
                    group.setSelections(null);
                    setPlus.setImageResource(ResourceIds.drawable.minus);/*Set minus image on view*/
                }
                //Remember the selected size
                if (group.getName().equals("Size"))
                {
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
                if (!isExpanded) {
                    if (!TextUtils.isEmpty(sizeSelection)) {
                        if (group.getSizes() != null && group.getSizes().size() > 0)
                        {

                            // Stops at the first case-insensitive match. If none matches, flag
                            // ends false.
                            for (int j = 0; j < group.getSizes().size(); j++) {

                                if(sizeSelection.equalsIgnoreCase(group.getSizes().get(j)))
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
                // Overrides any visibility set by the size loop; only flag carries the size match
                // forward.
                rl_innerList.setVisibility(View.GONE);

                //Condition for enable, disable inner list group
                //Condition for if any item selected in inner group list.
                if (group.isEnabled() == true && flag==true)/*Check group should visible*/
                {
                    // The inner list is shown only if one stored selection appears in
                    // selectedKeys.
                    if (group.getSelections() != null && !group.getSelections().isEmpty())/*Check result not empty*/
                    {
                        List<List<OptionValue>> innerList = group.getSelections();
                        boolean flag1 = false;
                        for (List<OptionValue> childList : innerList)
                        {
                            for (OptionValue optionValue3 : childList)
                            {
                                if (selectedKeys.contains(optionValue3.getOptionId() + ":" + optionValue3.getValueId()))/*check options id and its value*/
                                {

                                    rl_innerList.setVisibility(View.VISIBLE);
                                    flag1 = true;/*set true if selection found in product item list.*/
                                    break;
                                }
                            }
                        }
                        // With no matching key the group is marked unselected in the adapter's
                        // list, and the inner list stays hidden.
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
                    rl_innerList.setVisibility(View.GONE);

                }

                selectedValues.clear();
            }

            return convertView;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the names of the selected items of one group joined with ", ", or "" when none are
     * selected or the list is empty. groupPosition must be a valid index.
     */
    private String joinNames(List<ProductOption> groups, int groupPosition)
    {
        String nos="";
        if (groups.size()>0)
        {
            if(groups.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation"))
            {
                for (int i = 0; i < groups.get(groupPosition).getItems().size(); i++)
                {
                    // Any non-empty selected value counts as selected, compared case-insensitively
                    // against "".
                    if(!groups.get(groupPosition).getItems().get(i).getSelectedValue().equalsIgnoreCase(""))
                    {
                        selectedValues.add(groups.get(groupPosition).getItems().get(i).getName());
                    }
                }
                // For example ["Cheese", "Olives"] gives "Cheese, Olives".
                nos = TextUtils.join(", ", selectedValues);
            }
            else {
                // reads the adapter's own option list rather than the argument
                for (int i = 0; i < this.groups.get(groupPosition).getItems().size(); i++)
                {
                    if(this.groups.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled"))
                    {
                        // An explicit checked value wins. Only when it is null does the item's
                        // default-checked state decide.
                        if(this.groups.get(groupPosition).getItems().get(i).getChecked() == null && this.groups.get(groupPosition).getItems().get(i).isCheckedByDefault() || this.groups.get(groupPosition).getItems().get(i).getChecked() != null && this.groups.get(groupPosition).getItems().get(i).getChecked())
                        {
                            String productSize = this.groups.get(groupPosition).getItems().get(i).getSize();
                            // Items without a size always count. Sized items count only when their
                            // size matches the remembered selection, ignoring case.
                            if (TextUtils.isEmpty(productSize) ||productSize.equalsIgnoreCase(sizeSelection)) {
                                selectedValues.add(this.groups.get(groupPosition).getItems().get(i).getName());
                            }

                        }
                    }
                    else{
                        // The flag is compared as text, so "TRUE" also counts.
                        if(this.groups.get(groupPosition).getItems().get(i).getSelectedFlag().equalsIgnoreCase("true"))
                        {
                            String productSize = this.groups.get(groupPosition).getItems().get(i).getSize();
                            if (TextUtils.isEmpty(productSize) ||productSize.equalsIgnoreCase(sizeSelection)) {
                                selectedValues.add(this.groups.get(groupPosition).getItems().get(i).getName());
                            }
                        }
                    }

                }

                nos = TextUtils.join(", ", selectedValues);
            }

        }
        return nos;
    }

}
