/*
 * Fills an expandable list in which each option group gets a header with a selection instruction,
 * and each option gets a radio button, checkbox or slider row chosen by the group's type string.
 * The constructor sizes every margin and control once from the parent dimensions and loads a
 * stored quantity multiplier; the multiplier times each group's rounded count gives the slider
 * maximum and the totals shown. Child listeners write straight into the shared ModifierGroup and
 * CatalogEntry objects (quantity strings "0"/"1" and the group's selected count), then call
 * notifyDataSetChanged so every row is rebuilt from that state. Slider releases are passed to the
 * hosting activity's updateQuantity, using the lastProgress and fromUser fields that all sliders
 * share.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter class to populate the expandable list view with data
 */

public class OptionGroupAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<ModifierGroup> groups;
    private int parentWidth, parentHeight;
    /**
     * Index of the last group, set once in the constructor; it is -1 for an empty list and does
     * not follow later changes to the list.
     */
    int lastIndex;
    /**
     * Slider position when the current touch began, written by onStartTrackingTouch and read by
     * onStopTrackingTouch; every row's slider shares this one field.
     */
    private int lastProgress;
    /**
     * Set from the most recent onProgressChanged call on any slider and cleared after a release is
     * handled, so only user drags are reported to the activity.
     */
    private boolean fromUser = false;
    /**
     * Multiplier read from preferences; it stays 0 when nothing is stored, which makes every
     * slider maximum and total 0.
     */
    private int quantity;
    PrefsStore prefs;
    private int controlWidth;
    private int controlHeight;
    private int itemMargin;
    private int badgeHeight;
    private int badgeWidth;
    private int labelSideMargin;
    private int labelTopMargin;
    private Measurement4 evt;

    /**
     * Pixel paddings derived in computeSizes; they hold 0 until the constructor calls it.
     */
    int sidePadding=0;
    int verticalPadding =0;
    int smallSpacing=0;
    /**
     * The order matters: computeSizes needs parentWidth and parentHeight assigned first, and
     * loadQuantity reads prefs, so prefs must exist before it runs.
     */
    public OptionGroupAdapter(Activity activity, List<ModifierGroup> groups, int parentWidth,
                              int parentHeight, Measurement4 evt) {
        this.activity = activity;
        this.groups = groups;
        this.parentHeight=parentHeight;
        this.parentWidth = parentWidth;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lastIndex=groups.size()-1;
        this.evt= evt;
        computeSizes();
        prefs=new PrefsStore(activity.getApplicationContext());
        loadQuantity();
    }



    @Override
    public CatalogEntry getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return this.groups.get(groupPosition).getOptions()
                .size();
    }

    @Override
    public ModifierGroup getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final ModifierGroup group = (ModifierGroup) getGroup(groupPosition);
        View row = LayoutInflater.from(parent.getContext()).inflate(R.
                layout.option_group_row, parent, false);

        // text view to display group title
        TextView groupName = (TextView) row.findViewById(R.id.group_name);

        // Relative layout to display group details
        RelativeLayout groupHeader =(RelativeLayout) row.findViewById(R.id.group_header);

        // text view to display possible selection
        TextView possibleSelection = (TextView) row.findViewById(R.id.possible_selection);

        // text view to display required selection
        TextView requiredSelection = (TextView) row.findViewById(R.id.required_selection);

        // Xml layout parameter for group item view
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) groupHeader.getLayoutParams();

        // Set side spacing dynamically
        headerParams.setMargins(sidePadding, verticalPadding, sidePadding, verticalPadding/2);

        groupHeader.setLayoutParams(headerParams);

        // Apply the style resolved at runtime to the group title and the required selection
        try {
            // Each style lookup resolves a class through ClassResolver from three computed
            // arguments, reads a static field from it, then invokes a static method taking
            // (Context, String, View[]) with the activity, that field value and the target view.
            float complexValue = TypedValue.complexToFloat(0);
            long groupPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object titleStyle = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 30,
                    (char) (groupPackedPosition < 0L ? -1 : groupPackedPosition == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            Object[] titleArgs = {activity, titleStyle, new View[]{groupName}};
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // the cause is rethrown to surface the real failure; a throwable with no cause is
            // rethrown unchanged.
            try {
                long childPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (childPackedPosition < 0L ? -1 : childPackedPosition == 0L ? 0 : 1) + 31,
                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, titleArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object requiredStyle = ((Class<?>) ClassResolver.resolve(5 - ExpandableListView.getPackedPositionGroup(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 30, (char) View.combineMeasuredStates(0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            Object[] requiredArgs = {activity, requiredStyle, new View[]{requiredSelection}};
            try {
                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                        29 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, requiredArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked reflection exceptions leave this method without a throws
            // clause, so a failed lookup aborts the row instead of being swallowed.
            throw sneakyThrow(t);
        }
        // set group title to the view
        groupName.setText(group.getTitle());

        // The count string is parsed as a float and rounded, e.g. "2.6" gives 3; with a stored
        // quantity of 2 the selection count below becomes 6. A non-numeric count throws
        // NumberFormatException.
        int groupCount=Math.round(Float.parseFloat(this.groups.get(groupPosition).getCount()));

        //calculating user selection count based on the stored quantity value
        int selectionCount=groupCount*quantity;

        String groupType= this.groups.get(groupPosition).getType();

        // Group types are matched case-insensitively; a type matching none of the three branches
        // leaves the selection text as the layout inflated it.
        if(groupType.equalsIgnoreCase("group quantity")){


            // With a maximum of 4 and selectionCount 6 this shows "Choose 6 from, up to 4 option".
            // The second branch is reached only when selectionCount is 1 or less, and it needs
            // exactly max 1 and count 1; every other case falls to the bare "Choose N".
            if(Integer.parseInt(this.groups.get(groupPosition).getMaxSelection())>0
                    && selectionCount>1) {
                // Has minimum selection and maximum selection
                possibleSelection.setText(fromHtml("Choose "+
                         "<font color='"+activity.getResources().getColor
                         (R.color.selection_highlight)+"'>"+selectionCount+"</font>"
                        +" from, up to "+"<font color='"+activity.getResources().getColor
                        (R.color.selection_highlight)+"'>"+this.groups.get(groupPosition).getMaxSelection()+"</font>"+
                        " option"));

            } else if(Integer.parseInt(this.groups.get(groupPosition).getMaxSelection())==1 && selectionCount==1){
                // Has minimum selection, but maximum of 1 selection
                possibleSelection.setText(fromHtml("Choose <font color='"+activity.getResources().getColor
                        (R.color.selection_highlight)+"'>"+selectionCount+"</font>" +
                        " option"));
            } else {
                // Has minimum selection but no maximum is defined
                possibleSelection.setText(fromHtml("Choose <font color='"+activity.getResources().getColor
                        (R.color.selection_highlight)+"'>"+selectionCount+"</font>"));
            }

        } else if(groupType.equalsIgnoreCase("checkbox")){

            // Minimum and maximum are compared as parsed integers, so "1" and "01" count as equal;
            // when they differ the text shows the range, e.g. "Choose from 0 to 3 option".
            if(Integer.parseInt(this.groups.get(groupPosition).getMinSelection())!=
                    Integer.parseInt(this.groups.get(groupPosition).getMaxSelection())){
                // Has minimum selection and maximum selection
                possibleSelection.setText(fromHtml("Choose from "+"<font color='"+activity.getResources().getColor
                        (R.color.selection_highlight)+"'>"
                        +this.groups.get(groupPosition).getMinSelection()+"</font>"+
                        " to "+"<font color='"+activity.getResources().getColor
                        (R.color.selection_highlight)+"'>"+this.groups.get(groupPosition).getMaxSelection()+"</font>"+
                        " option"));
            } else {
                // Has mandatory selection
                possibleSelection.setText(fromHtml("Choose <font color='"+activity.getResources().getColor
                        (R.color.selection_highlight)+"'>"+this.groups.get(groupPosition).getMinSelection()+"</font>" +
                        "  option"));
            }

        } else if(groupType.equalsIgnoreCase("dropdown")){
            // Has dropdown selection
            possibleSelection.setText(fromHtml("Choose <font color='"+activity.getResources().getColor
                    (R.color.selection_highlight)+"'>1</font>"+" option"));
        }

        return row;
    }

    /**
     * Html.fromHtml(String) is deprecated from API 24, where the two-argument form with
     * FROM_HTML_MODE_LEGACY is used instead; older devices take the one-argument form.
     */
    @SuppressWarnings("deprecation")
    private Spanned fromHtml(String source) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(source,Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * Ids are the raw positions returned by getGroupId and getChildId, so they stay stable only
     * while groups and options keep their order.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final CatalogEntry child = getChild(groupPosition, childPosition);
        final String groupType= this.groups.get(groupPosition).getType();
        // A new row and a new holder are made on each call and the holder is tagged on the row;
        // listeners set below capture this holder and the final positions.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.
                layout.option_child_row, parent, false);
        ChildViewHolder holder = new ChildViewHolder();
        holder.dropdownLayout=(RelativeLayout) row.findViewById(R.id.dropdown_layout);
        holder.dropdownLabel=(TextView) row.findViewById(R.id.dropdown_label);
        holder.radio= (RadioButton) row.findViewById(R.id.radio);

        holder.checkboxLayout=(RelativeLayout) row.findViewById(R.id.checkbox_layout);
        holder.checkLabel=(TextView) row.findViewById(R.id.check_label);
        holder.checkBox=(CheckBox) row.findViewById(R.id.check_box);

        holder.quantityLayout=(RelativeLayout) row.findViewById(R.id.quantity_layout);
        holder.spacerLayout=(RelativeLayout) row.findViewById(R.id.spacer_layout);
        holder.quantityLabel=(TextView) row.findViewById(R.id.quantity_label);
        holder.badge= (LinearLayout) row.findViewById(R.id.badge);
        holder.valueText= (TextView) row.findViewById(R.id.value_text);
        holder.slider=(ProgressSlider) row.findViewById(R.id.slider);
        holder.extraLayout=(RelativeLayout) row.findViewById(R.id.extra_layout);
        holder.zeroText=(TextView) row.findViewById(R.id.zero_text);
        holder.totalText=(TextView) row.findViewById(R.id.total_text);
        holder.divider=(View) row.findViewById(R.id.divider);

        // Apply the style resolved at runtime to the value text
        try {
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object valueStyle = ((Class<?>) ClassResolver.resolve(6
                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                    29 - TextUtils.lastIndexOf("", '0'), (char) TextUtils.getOffsetBefore("", 0)))
                    .getField("read").get(null);
            Object[] valueArgs = {activity, valueStyle, new View[]{holder.valueText}};
            try {
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve(5 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                        29 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, valueArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        row.setTag(holder);

        // Items sit itemMargin in from both sides, while the divider uses the wider header
        // padding, so row contents line up inside the divider edges.
        LinearLayout.LayoutParams dropdownParams =(LinearLayout.LayoutParams) holder.dropdownLayout.getLayoutParams();
        dropdownParams.setMargins(itemMargin,0,itemMargin,0);

        holder.dropdownLayout.setLayoutParams(dropdownParams);

        RelativeLayout.LayoutParams dropdownRadioParams = (RelativeLayout.LayoutParams) holder.radio.getLayoutParams();
        dropdownRadioParams.width=controlWidth;
        dropdownRadioParams.height=controlHeight;
        holder.radio.setLayoutParams(dropdownRadioParams);

        LinearLayout.LayoutParams checkboxParams =(LinearLayout.LayoutParams) holder.checkboxLayout.getLayoutParams();
        checkboxParams.setMargins(itemMargin,0,itemMargin,0);

        holder.checkboxLayout.setLayoutParams(checkboxParams);

        RelativeLayout.LayoutParams checkboxRadioParams = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
        checkboxRadioParams.width=controlWidth;
        checkboxRadioParams.height=controlHeight;
        holder.checkBox.setLayoutParams(checkboxRadioParams);

        RelativeLayout.LayoutParams progressParams =(RelativeLayout.LayoutParams) holder.slider.getLayoutParams();
        progressParams.setMargins(itemMargin,0,itemMargin,0);

        holder.slider.setLayoutParams(progressParams);

        RelativeLayout.LayoutParams extraLayoutParams = (RelativeLayout.LayoutParams) holder.extraLayout.getLayoutParams();
        extraLayoutParams.setMargins(itemMargin,0,itemMargin,0);

        holder.extraLayout.setLayoutParams(extraLayoutParams);

        RelativeLayout.LayoutParams spacerLayoutParams =(RelativeLayout.LayoutParams) holder.spacerLayout.getLayoutParams();
        spacerLayoutParams.setMargins(itemMargin,0,itemMargin,0);
        holder.spacerLayout.setLayoutParams(spacerLayoutParams);

        LinearLayout.LayoutParams dividerParams =(LinearLayout.LayoutParams) holder.divider.getLayoutParams();
        dividerParams.setMargins(sidePadding,verticalPadding,sidePadding,verticalPadding);
        holder.divider.setLayoutParams(dividerParams);

        RelativeLayout.LayoutParams badgeParams =(RelativeLayout.LayoutParams) holder.badge.getLayoutParams();
        badgeParams.width=badgeWidth;
        badgeParams.height=badgeHeight;
        holder.badge.setLayoutParams(badgeParams);

        LinearLayout.LayoutParams badgeLabelParams =(LinearLayout.LayoutParams) holder.valueText.getLayoutParams();
        badgeLabelParams.setMargins(labelSideMargin,labelTopMargin,labelSideMargin,0);
        holder.valueText.setLayoutParams(badgeLabelParams);

        // Values are derived as in getGroupView: the rounded count times the stored quantity gives
        // the total, e.g. count "3" with quantity 2 shows 0 on the left and 6 on the right.
        int groupCount=Math.round(Float.parseFloat(this.groups.get(groupPosition).getCount()));
        float defaultQuantity=Float.parseFloat(this.groups.get(groupPosition).
                getDefaultQuantity());

        //Find current selection count
        int currentQuantity=Math.round(Float.parseFloat
                (child.getQuantity()));

        //Set current selection count
        holder.valueText.setText(String.valueOf(currentQuantity));

        //Set minimum selection count
        holder.zeroText.setText("0");
        //Set maximum selection count by calculating group count and the stored quantity value
        holder.totalText.setText(String.valueOf(groupCount * quantity));


        if(groupType.equalsIgnoreCase("dropdown")){

            holder.dropdownLayout.setVisibility(View.VISIBLE);
            holder.quantityLayout.setVisibility(View.GONE);
            holder.checkboxLayout.setVisibility(View.GONE);

            holder.dropdownLabel.setText(child.getName());

            //Check mandatory selection error condition
            if(this.groups.get(groupPosition).getMaxSelection().equals("1")
                    && this.groups.get(groupPosition).getSelectedCount()==1) {

                if(this.groups.get(groupPosition).getOptions()
                        .get(childPosition).getQuantity().equals("1")){
                    holder.radio.setChecked(true);
                } else {
                    holder.radio.setChecked(false);
                }
            }

        }else if(groupType.equalsIgnoreCase("group quantity")){

            holder.dropdownLayout.setVisibility(View.GONE);
            holder.quantityLayout.setVisibility(View.VISIBLE);
            holder.checkboxLayout.setVisibility(View.GONE);

            holder.quantityLabel.setText(child.getName());
            // The tag stores the option index on the slider; the progress listener below uses the
            // captured childPosition rather than this tag.
            holder.slider.setTag(Integer.valueOf(childPosition));
            // The count is rounded like the labels, e.g. "2.6" -> 3, so the maximum matches the
            // total shown.
            holder.slider.setMax(groupCount*quantity);
            // Setting progress here happens before the listener is attached further down, so it
            // does not reach onProgressChanged for this row.
            holder.slider.setProgress(Math.round(Float.parseFloat(child.getQuantity())));
            Float.parseFloat(child.getQuantity());

        }else if(groupType.equalsIgnoreCase("checkbox")){

            holder.dropdownLayout.setVisibility(View.GONE);
            holder.quantityLayout.setVisibility(View.GONE);
            holder.checkboxLayout.setVisibility(View.VISIBLE);
            holder.checkLabel.setText(child.getName());
            //Check mandatory selection error condition
            if(this.groups.get(groupPosition).getMaxSelection().equals("1")
                    && this.groups.get(groupPosition).getSelectedCount()==1) {
                if(this.groups.get(groupPosition).getOptions()
                        .get(childPosition).getQuantity().equals("1")){
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if(this.groups.get(groupPosition).getOptions()
                    .get(childPosition).getQuantity().equals("1")){
                holder.checkBox.setChecked(true);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckboxSelected) {

                    // Reset user selection for mandatory group type
                   if(groups.get(groupPosition).getMaxSelection().equals("1")) {
                       for(int j=0; j<groups.get(groupPosition).getOptions().size(); j++){
                           if(groups.get(groupPosition).getOptions().get(j)
                                   .getQuantity().equals("1")){
                               groups.get(groupPosition).
                                       getOptions().get(j).setQuantity("0");
                           }
                       }
                       groups.get(groupPosition).setSelectedCount(1);

                       groups.get(groupPosition).
                               getOptions().get(childPosition).setQuantity("1");

                       holder.checkBox.setChecked(false);
                       // Rebuilding the list redraws each box from the model, which makes the box
                       // for this option show as ticked even though setChecked(false) ran just
                       // before.
                       notifyDataSetChanged();
                   } else {

                       // Multi-choice group: the selected count follows each toggle, e.g. a count
                       // of 2 becomes 3 on tick and 1 on untick, and the option's quantity mirrors
                       // the box as "1" or "0".
                       if(isCheckboxSelected) {
                           groups.get(groupPosition).setSelectedCount(groups.get(groupPosition).getSelectedCount()+1);
                           groups.get(groupPosition).
                                   getOptions().get(childPosition).setQuantity("1");
                           holder.checkBox.setChecked(true);
                       } else {

                           groups.get(groupPosition).setSelectedCount(groups.get(groupPosition).getSelectedCount()-1);
                           groups.get(groupPosition).
                                   getOptions().get(childPosition).setQuantity("0");
                           holder.checkBox.setChecked(false);
                       }

                       notifyDataSetChanged();

                   }
                }

            });

        } else {
            // Unknown group types fall back to the dropdown layout with no label text set.
            holder.dropdownLayout.setVisibility(View.VISIBLE);
            holder.quantityLayout.setVisibility(View.GONE);
            holder.checkboxLayout.setVisibility(View.GONE);
        }



        // The listener is attached to every row's slider, including rows where the slider is
        // hidden; the isShown check below keeps hidden sliders from reporting anything.
        holder.slider
                .setOnProgressChangeListener(new ProgressSlider.OnProgressChangeListener() {
                    @Override
                    public void onStopTrackingTouch(ProgressSlider seekBar) {


                        int updatedProgress=seekBar.getProgress();

                        // Acts only when a drag has finished on a visible slider and the last
                        // progress change came from the user.
                        if (seekBar.isShown() && fromUser) {

                            // An unchanged position counts as an increase and is reported as "add"
                            // with a delta of 0.
                            if(seekBar.getProgress()>=lastProgress){

                                // A maximum other than "0" means the group limits how many options
                                // may be picked: once anything is selected, only an option that
                                // already holds a quantity above 0 may grow; any other is snapped
                                // back to its start position.
                                if(!groups.get(groupPosition).getMaxSelection().equalsIgnoreCase("0")){

                                    if(groups.get(groupPosition).getSelectedCount()>0){

                                        if(Math.round(Float.parseFloat(groups.get(groupPosition).getOptions()
                                                .get(childPosition).getQuantity())) >0){

                                            // Only SelectionActivity and FeatureFlags hosts
                                            // receive updates; the delta is the distance dragged,
                                            // e.g. from 2 to 5 gives 3.
                                            if(activity instanceof SelectionActivity)
                                                ((SelectionActivity)activity).updateQuantity(groupPosition,
                                                        childPosition, updatedProgress, "add", quantity, updatedProgress-lastProgress);
                                            else if(activity instanceof FeatureFlags)
                                                ((FeatureFlags) activity).updateQuantity(groupPosition,
                                                        childPosition, updatedProgress, "add",quantity, updatedProgress-lastProgress);

                                        } else {

                                            holder.slider.setProgress(lastProgress);

                                        }

                                    } else {

                                        if(activity instanceof SelectionActivity)
                                            ((SelectionActivity)activity).updateQuantity(groupPosition,
                                                    childPosition, updatedProgress, "add",quantity, updatedProgress-lastProgress);
                                        else if(activity instanceof FeatureFlags)
                                            ((FeatureFlags) activity).updateQuantity(groupPosition,
                                                    childPosition, updatedProgress, "add", quantity,updatedProgress-lastProgress);

                                    }

                                } else {

                                    // A maximum of "0" switches to a cap on the group's selected
                                    // count: with count "3" and quantity 2 the cap is 6, and a
                                    // group already at 6 or more snaps the slider back.
                                    float defaultVal=Float.parseFloat(groups.get(groupPosition).getCount());

                                    int minSelection=groups.get(groupPosition).getSelectedCount();
                                    int maxSelectiion=Math.round(Float.parseFloat(groups.get(groupPosition).getCount())) * quantity;
                                    if(groups.get(groupPosition).getSelectedCount() >= maxSelectiion){
                                        holder.slider.setProgress(lastProgress);
                                    } else {
                                        if(activity instanceof SelectionActivity)
                                            ((SelectionActivity)activity).updateQuantity(groupPosition,
                                                    childPosition, updatedProgress, "add", quantity, updatedProgress-lastProgress);
                                        else if(activity instanceof FeatureFlags)
                                            ((FeatureFlags) activity).updateQuantity(groupPosition,
                                                    childPosition, updatedProgress, "add",quantity, updatedProgress-lastProgress);
                                    }

                                }

                            } else {
                                //Value reset
                                if(activity instanceof SelectionActivity)
                                    ((SelectionActivity)activity).updateQuantity(groupPosition, childPosition,
                                            updatedProgress, "minus", quantity,lastProgress-updatedProgress);
                                else if(activity instanceof FeatureFlags)
                                    ((FeatureFlags) activity).updateQuantity(groupPosition, childPosition,
                                            updatedProgress, "minus", quantity,lastProgress-updatedProgress);

                            }
                            // Clearing the flag stops later programmatic progress changes from
                            // being handled as a user drag.
                            fromUser = false;

                        }

                    }

                    @Override
                    public void onStartTrackingTouch(ProgressSlider seekBar) {
                        lastProgress = seekBar.getProgress();
                    }

                    @Override
                    public void onProgressChanged(ProgressSlider seekBar,
                                                  int progress, boolean fromUser) {

                        // The parameter has the same name as the field, so the outer instance is
                        // qualified to store the flag on the adapter.
                        OptionGroupAdapter.this.fromUser = fromUser;

                    }

                });

        holder.radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckboxSelected) {

                // Reset user selection for dropdown type
                if(Integer.parseInt(groups.get(groupPosition).getMaxSelection())==1) {
                    for(int j=0; j<groups.get(groupPosition).getOptions().size(); j++){
                        if(groups.get(groupPosition).getOptions().get(j)
                                .getQuantity().equals("1")){
                            groups.get(groupPosition).
                                    getOptions().get(j).setQuantity("0");
                        }
                    }
                    groups.get(groupPosition).setSelectedCount(1);

                    groups.get(groupPosition).
                            getOptions().get(childPosition).setQuantity("1");

                    holder.radio.setChecked(false);
                    // As with the checkbox, the rebuilt rows draw the radio from the model, so the
                    // unchecked call is replaced by the stored "1" on redraw when the selected
                    // count is 1.
                    notifyDataSetChanged();
                }
            }

        });

        return row;

    }

    /**
     * Holds every view of one child row; all three layouts are looked up on each row and the group
     * type decides which one is visible.
     */
    static class ChildViewHolder {

        RelativeLayout dropdownLayout, checkboxLayout, quantityLayout, spacerLayout, extraLayout;
        TextView dropdownLabel, checkLabel, quantityLabel, valueText, zeroText, totalText;
        RadioButton radio;
        CheckBox checkBox;
        View divider;
        ProgressSlider slider;
        LinearLayout badge;
    }


    /**
     * Sizes are fixed fractions of the parent, truncated to whole pixels: a 1080-pixel-wide parent
     * gives sidePadding 39, controlWidth 93 (used for height too, so controls are square),
     * itemMargin 53, badgeWidth 117 and badgeHeight 81, with badge height also taken from the
     * width.
     */
    private void computeSizes() {
        sidePadding= (int)(0.037*parentWidth);
        verticalPadding= (int)(0.0224*parentHeight);
        smallSpacing= (int)(0.0075*parentHeight);
        controlWidth= (int)(0.0864*parentWidth);
        controlHeight=controlWidth;
        itemMargin= (int)(0.0494*parentWidth);
        badgeWidth= (int)(0.109*parentWidth);
        badgeHeight= (int)(0.075*parentWidth);
        labelSideMargin= (int)(0.01*parentWidth);
        labelTopMargin= (int)(0.003*parentHeight);

    }

    /**
     * A missing or empty stored value leaves the current multiplier untouched; a non-numeric one
     * throws NumberFormatException. This method does not notify the list, so rows already drawn
     * keep their old totals until they are rebuilt.
     */
    public void loadQuantity(){
        if(prefs.getString("quantity")!=null &&
                !prefs.getString("quantity").equals("")) {
            quantity = Integer.parseInt(prefs.getString("quantity"));
        }
    }

    /**
     * Every child accepts clicks; selection changes themselves arrive through the control
     * listeners set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
