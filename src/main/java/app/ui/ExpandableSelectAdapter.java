/*
 * Binds a list of LoyaltyReward records to an expandable list. Each record is a group row with a
 * radio button or checkbox, a title, a price and a subtitle, plus one child row showing a
 * formatted expiry date when one is present. Selection is held in three places at once: each
 * record's checked and selected flags, a map keyed by id (single mode) or by key (multi mode,
 * chosen by a boolean resource), and a static map of selected keys. Click listeners built in
 * getGroupView go through clearChecks, applyCheck, applyCheckAndRefresh and handleRowClick, which
 * update these and then refresh the list. The overriding notifyDataSetChanged also notifies the
 * hosting BasketActivity2 and rebuilds the maps from the selected flags, while the getters compare
 * the records against that activity's rewards.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpandableSelectAdapter extends BaseExpandableListAdapter
{
    /**
     * Static, so one value is shared by every adapter instance, and each constructor overwrites it
     * from the resource flag.
     */
    public static boolean multiSelect;
    /**
     * Also static and set by each constructor; combined with multiSelect it picks one of three
     * click and binding behaviours.
     */
    public static boolean singleChoice;
    int primarySize = 0;
    int secondarySize = 0;
    int labelIndex = 0;
    int textSizeLarge = 0;
    int textSizeMedium = 0;
    int paddingStart = 0;
    int paddingBottom = 0;
    int marginTopSmall = 0;
    int negativeOffset = 0;
    int marginSmall = 0;
    int paddingSmall = 0;
    int paddingTiny = 0;
    int dividerHeight = 0;
    int iconSize = 0;
    int checkSize = 0;
    int checkMargin = 0;
    int iconPadding = 0;
    int gapSize = 0;
    int radioSize = 0;
    int radioMargin = 0;
    int indentSize = 0;
    int childIndent = 0;
    ImageLoader imageLoader;
    private Activity activity;
    private ArrayList<LoyaltyReward> records;
    private LayoutInflater inflater = null;
    /**
     * Checked state per record id, used when multiSelect is false; getGroupView and the getters
     * unbox its values, so every record id must have an entry, which initCheckStates provides.
     */
    private HashMap<Long, Boolean> checkedById;
    /**
     * Checked state per record key, used when multiSelect is true.
     */
    private HashMap<String, Boolean> checkedByKey;
    /**
     * Static map whose keys and values are the same string, holding the codes or keys chosen so
     * far; each new adapter replaces it with an empty map.
     */
    public static HashMap<String, String> selectedKeys;
    private int buttonWidth = 0;
    private int buttonHeight = 0;
    /**
     * Index of the last bound row whose record was selected; applyCheck clears that record when a
     * new one is picked in multi, non-single mode, so it is only as current as the latest bind.
     */
    int selectedPosition;
    /**
     * Overwritten on every getGroupView call, so these hold the views of the row bound most
     * recently, not of any particular record.
     */
    LinearLayout headerLayout, groupLayout, rowLayout, radioLayout;
    TextView subtitleText, titleText, priceText;

    /**
     * pWidth and pHeight drive every size from computeSizes; the check maps must be built before
     * any row is bound, since binding unboxes their entries.
     */
    public ExpandableSelectAdapter(Activity activity, ArrayList<LoyaltyReward> records, boolean singleChoice, int pWidth, int pHeight)
    {
        Resources res = activity.getResources();
        multiSelect = res.getBoolean(R.bool.metadata_multi_select);
        this.singleChoice = singleChoice;
        this.activity = activity;
        this.records = records;
        this.secondarySize = pHeight;
        this.primarySize = pWidth;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(this.activity.getApplicationContext());
        checkedById = new HashMap<Long, Boolean>();
        checkedByKey = new HashMap<String, Boolean>();
        selectedKeys = new HashMap<String, String>();
        initCheckStates();
        computeSizes();
    }

    /**
     * Copies each record's selected flag into the map for the current mode; in multi mode it also
     * sets each record's selection key to its own key. An empty list leaves the map empty.
     */
    private void initCheckStates()
    {
        if (multiSelect) {
            int i;
            for (i = 0; i < this.records.size(); i++) {
                LoyaltyReward p = this.records.get(i);

                this.checkedByKey.put(p.getKey(), Boolean.valueOf(p.isSelected()));
                p.setSelectionKey(p.getKey());
            }
        } else
            for (int i = 0; i < this.records.size(); i++) {
                LoyaltyReward p = this.records.get(i);

                this.checkedById.put(p.getId(), Boolean.valueOf(p.isSelected()));
            }
    }

    /**
     * Unchecks every record and its map entry, leaving the selected flags as they are.
     */
    private void clearChecks()
    {
        if (this.multiSelect) {
            for (LoyaltyReward p : this.records) {
                this.checkedByKey.put(p.getKey(), Boolean.valueOf(false));
                p.setChecked(false);
            }
        } else
            for (LoyaltyReward p : this.records) {
                this.checkedById.put(p.getId(), Boolean.valueOf(false));
                p.setChecked(false);
            }
    }

    /**
     * With multiSelect and singleChoice both true, the first block runs, and then so does the else
     * of the second test, so checkedById also receives pId. Calling super.notifyDataSetChanged
     * skips this class's override, so the maps are not rebuilt from the selected flags and the
     * activity is not notified.
     */
    private void applyCheck(long pId, boolean checked, int pos)
    {
        // resetFlags right after the write unchecks every record and reselects record 0, so only
        // the map entry keeps the new checked value.
        if (multiSelect && singleChoice) {
            this.records.get(pos).setChecked(checked);
            checkedByKey.put(this.records.get(pos).getKey(), Boolean.valueOf(checked));
            resetFlags(this.records);
        }
        // Moves the selection from selectedPosition to pos; if both are the same index, that
        // record ends up selected.
        if (multiSelect && !singleChoice) {
            this.records.get(selectedPosition).setChecked(false);
            this.records.get(selectedPosition).setSelected(false);
            this.records.get(pos).setSelected(true);
            checkedByKey.put(this.records.get(pos).getKey(), Boolean.valueOf(checked));
        } else
            checkedById.put(pId, checked);
        super.notifyDataSetChanged();
    }


    /**
     * In multi mode it writes the new state to the record and its key entry, then always unchecks
     * and deselects record 0 so that row is cleared whenever another row changes.
     */
    private void applyCheckAndRefresh(long pId, boolean checked, int pos)
    {
        records.get(pos).setChecked(checked);
        if (this.multiSelect) {
            if (checked) {
                this.records.get(pos).setChecked(true);
                this.records.get(pos).setSelected(true);
                checkedByKey.put(this.records.get(pos).getKey(), Boolean.valueOf(checked));
            } else {
                this.records.get(pos).setChecked(false);
                this.records.get(pos).setSelected(false);
                checkedByKey.put(this.records.get(pos).getKey(), Boolean.valueOf(checked));
            }
            this.records.get(0).setChecked(false);
            this.records.get(0).setSelected(false);
            checkedByKey.put(this.records.get(0).getKey(), Boolean.valueOf(false));
            // If nothing is left in selectedKeys after this removal, for example after the only
            // checked box is unchecked, resetFlags reselects record 0.
            this.selectedKeys.remove("None");
            if (selectedKeys.isEmpty()) {
                resetFlags(this.records);
            }
            } else
                checkedById.put(pId, checked);
        super.notifyDataSetChanged();
    }

    public int getGroupCount() {
        return this.records.size();
    }

    /**
     * Each group has at most one child. The literal text "null" counts as no date, so such a
     * record shows no expand indicator and no child row.
     */
    public int getChildrenCount(int groupPosition) {
        String child = getRecord(groupPosition).getExpiryDate();
        return (!TextUtils.isEmpty(child)) && (!child.equalsIgnoreCase("null")) ? 1 : 0;
    }

    public Object getGroup(int groupPosition) {
        return getRecord(groupPosition);
    }

    public LoyaltyReward getRecord(int groupPosition) {
        return this.records.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return getChildTitle(groupPosition, childPosition);
    }

    /**
     * Ids are positions, and hasStableIds returns false, so the list does not keep state by id
     * across data changes.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public String getChildTitle(int groupPosition, int childPosition) {
        return getRecord(groupPosition).getExpiryDate();
    }

    /**
     * Rebuilds layout params, texts, listeners and check states on every call, because convertView
     * may have been recycled from another record's row.
     */
    public View getGroupView(final int groupPosition, boolean isExpanded, View resultView, ViewGroup parent)
    {
        View convertView = resultView;
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_select_group_row, parent, false);
        groupLayout = convertView.findViewById(R.id.row_layout);
        headerLayout =  convertView.findViewById(R.id.select_section_layout);
        ImageView indicator = (ImageView)convertView.findViewById(R.id.expand_icon);
        titleText = (TextView)convertView.findViewById(R.id.price_text);
        subtitleText = (TextView)convertView.findViewById(R.id.band_name);
        priceText = (TextView)convertView.findViewById(R.id.album_price);
        rowLayout =  convertView.findViewById(R.id.radioGroup_layout);
        radioLayout =  convertView.findViewById(R.id.radio_layout);
        final RadioButton radioButton = (RadioButton)convertView.findViewById(R.id.radio);
        final CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.checkBox);
        View dividerTop = (View) convertView.findViewById(R.id.dividerTop);
        LinearLayout.LayoutParams headLayoutParams = (LinearLayout.LayoutParams)headerLayout.getLayoutParams();
        // Horizontal margins are a fixed -20 px; vertical margins are marginTopSmall halved by
        // integer division, e.g. 43 becomes 21 on each side.
        headLayoutParams.setMargins(-20, marginTopSmall / (1 > 0 ? 1 : 1) / 2, -20, marginTopSmall / 1 / 2);
        headerLayout.setLayoutParams(headLayoutParams);
        LinearLayout.LayoutParams rowLayoutParams = (LinearLayout.LayoutParams)rowLayout.getLayoutParams();
        // Negative top and bottom margins pull the row tighter by negativeOffset pixels, e.g. -9
        // px when primarySize is 1080.
        rowLayoutParams.setMargins(0, negativeOffset * (-1), paddingStart, negativeOffset * (-1));
        rowLayout.setLayoutParams(rowLayoutParams);
        LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams)priceText.getLayoutParams();
        priceParams.setMargins(marginTopSmall, marginSmall, 0, marginSmall);
        priceText.setLayoutParams(priceParams);
        LinearLayout.LayoutParams radioParams = (LinearLayout.LayoutParams)radioLayout.getLayoutParams();
        radioParams.setMargins(paddingStart*2, 0, paddingStart, paddingBottom);
        radioLayout.setLayoutParams(radioParams);
        LinearLayout.LayoutParams radioButtonParams = (LinearLayout.LayoutParams)radioButton.getLayoutParams();
        radioButtonParams.width = this.buttonWidth;
        radioButtonParams.height = this.buttonHeight;
        radioButton.setLayoutParams(radioButtonParams);
        LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams)checkBox.getLayoutParams();
        checkBoxParams.width = this.buttonWidth;
        checkBoxParams.height = this.buttonHeight;
        // Vertical margins are twice marginSmall, e.g. 6 px when marginSmall is 3.
        checkBoxParams.setMargins(0, 2 * marginSmall, 0, 2 * marginSmall);
        checkBox.setLayoutParams(checkBoxParams);

        // The indicator is activated only for an expanded group that has a child; groups without a
        // child are forced to the inactive look.
        if (getChildrenCount(groupPosition) != 0)
        {
            indicator.setActivated(isExpanded);
            if (!isExpanded)
            {
                LinearLayout.LayoutParams layoutDivider = (LinearLayout.LayoutParams)dividerTop.getLayoutParams();
                layoutDivider.setMargins(0, 3, 0, 0);
                dividerTop.setLayoutParams(layoutDivider);
                // The divider shows only while a group with a child is collapsed.
                dividerTop.setVisibility(View.VISIBLE);
            } else {
                dividerTop.setVisibility(View.GONE);
            }
        } else {
            indicator.setActivated(false);
            dividerTop.setVisibility(View.GONE);
        }

        final LoyaltyReward item = getRecord(groupPosition);
        // The price goes through its string form, so any value whose text is not a number throws
        // NumberFormatException here.
        Double price = Double.parseDouble(String.valueOf(item.getPrice()));
        DecimalFormat priceFormat = new DecimalFormat("##.##");
        // Value compared with the price, returned by a class resolved at runtime
        final String tgExactPrice;
        try {
            tgExactPrice = (String) ((Class<?>) ClassTable.load(Color.green(0) + 5, 30 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) TextUtils.indexOf("", "", 0, 0))).getMethod("ComponentActivity$3").invoke(null);
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
        // The returned string must parse as a double, or binding fails with NumberFormatException.
        final Double tgExactP = Double.parseDouble(tgExactPrice);
        if (multiSelect) {
            // In multi mode only the subtitle is set, from the detail and the title; the price
            // text is not touched in this branch.
            if (item.getDetail() != null)
            {
                String expirationDate =
                activity.getResources().getString(R.string.expiration_date_message);
                subtitleText.setText("(" + expirationDate + " " + item.getDetail() +
                        " " + item.getTitle() + ")");
            } else {
                subtitleText.setText("");
            }
            } else if (price > Double.valueOf(0.0D)) {
                if (priceFormat.format(price).compareTo(String.valueOf(BigDecimal.ZERO)) > 0) {
                    priceText.setText(priceFormat.format(price));
                } else
                    priceText.setText(" " + price);
            String pricingType = item.getTitle();
            if (pricingType != null) {
                // The match is case-insensitive, because the title is lower-cased before both
                // contains checks.
                if ((pricingType.toLowerCase().contains("dollars")) || (pricingType.toLowerCase().contains("bucks"))) {
                    // The subtitle shows the smaller of the two values: with a price of 10 and a
                    // compared value of 7.5, it shows 7.5.
                    if (tgExactP > price) {
                        String priceString = "(" + activity.getResources().getString(R.string.price_message, String.valueOf(price)) + ")";
                        subtitleText.setText(priceString);
                    } else {
                        String priceString = "(" + activity.getResources().getString(R.string.price_message, String.valueOf(tgExactP)) + ")";
                        subtitleText.setText(priceString);
                    }
                } else {
                    String facePrice = activity.getResources().getString(R.string.exchange_message);
                    subtitleText.setText("(" + facePrice + item.getTitle() + ")");
                }
            }
        } else {
            priceText.setText("");
            subtitleText.setText("");
        }
        this.titleText.setText(item.getTitle());
        if (records.get(groupPosition).isSelected())
            selectedPosition = groupPosition;

        groupLayout.setTag(groupPosition);
            if (this.multiSelect) {
                this.checkedByKey.put(item.getKey(), Boolean.valueOf(item.isSelected()));
            }

        // Checked is reset from selected on every bind, so the selected flag decides the state a
        // row shows after each refresh.
        item.setChecked(item.isSelected());

         // The record is captured per row, but groupPosition is the final parameter, so the
         // listener acts on whichever record is at that index when it is clicked.
         radioButton.setOnClickListener(new View.OnClickListener()
         {
                 private final LoyaltyReward record = item;

                 public void onClick(View v)
                 {
                     if (multiSelect && singleChoice)
                     {
                         handleRowClick(this.record, radioButton, checkBox, groupPosition);
                     } else if (multiSelect && !singleChoice) {
                         // Multi, non-single mode keeps one key only: the map is cleared and then
                         // holds just this record's key.
                         selectedKeys.clear();
                         ExpandableSelectAdapter.selectedKeys.put(this.record.getKey(), this.record.getKey());
                         clearChecks();
                         getRecord(groupPosition).setChecked(radioButton.isChecked());
                         applyCheck(this.record.getId(), radioButton.isChecked(), groupPosition);
                    } else {
                        clearChecks();
                        getRecord(groupPosition).setChecked(radioButton.isChecked());
                        applyCheck(this.record.getId(), radioButton.isChecked(), groupPosition);
                    }
                }
        });

        // On a check, the record is marked before the refresh; on an uncheck, the refresh runs
        // first and the record is set unchecked afterwards.
        checkBox.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    ExpandableSelectAdapter.this.selectedKeys.put(item.getCode(), item.getCode());
                    item.setCheckedValue("true");
                    getRecord(groupPosition).setChecked(checkBox.isChecked());
                    ExpandableSelectAdapter.this.applyCheckAndRefresh(item.getId(), checkBox.isChecked(), groupPosition);
                }else
                {
                    ExpandableSelectAdapter.this.selectedKeys.remove(item.getCode());
                    item.setCheckedValue("false");
                    ExpandableSelectAdapter.this.applyCheckAndRefresh(item.getId(), checkBox.isChecked(), groupPosition);
                    getRecord(groupPosition).setChecked(false);
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener()
        {
            private final int position = groupPosition;

            public void onClick(View v)
            {
                // Outside multi-single mode, a tap anywhere on the row acts as a radio selection
                // and passes true to applyCheck, whatever the radio button currently shows.
                if (multiSelect && singleChoice) {

                    handleRowClick(item, radioButton, checkBox, this.position);

                } else {

                    clearChecks();
                    getRecord(this.position).setChecked(radioButton.isChecked());
                    applyCheck(item.getId(), true, this.position);
                }
            }
        });
        if (this.multiSelect && singleChoice) {
                // Unboxing cannot fail here, because the key was put into checkedByKey earlier in
                // this same call when multiSelect is true.
                radioButton.setChecked(checkedByKey.get(item.getKey()).booleanValue());
                checkBox.setChecked(checkedByKey.get(item.getKey()).booleanValue());
                if (checkedByKey.get(item.getKey()).booleanValue())
                    selectedKeys.put(item.getCode(), item.getCode());
            } else if (this.multiSelect && !singleChoice) {
                radioButton.setChecked(checkedByKey.get(item.getKey()).booleanValue());
            } else {
                // Relies on initCheckStates having stored every record id; a missing id would
                // throw NullPointerException while unboxing.
                radioButton.setChecked(checkedById.get(item.getId()).booleanValue());
            }
        // In multi-single mode, row 0 offers a radio button and every other row offers a checkbox;
        // in all other modes each row shows a radio button.
        if (multiSelect && this.singleChoice) {
            if (groupPosition == 0) {
                radioButton.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }else {
                radioButton.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            }
            } else {
                radioButton.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }

        // Static field and methods of classes resolved at runtime
        Object fieldValue;
        try {
            // A static field named read is fetched from a class looked up through ClassTable and,
            // in the next step, passed with the activity and this row's three text views to a
            // static method of another looked-up class; failures from the invoked method are
            // rethrown as their cause.
            fieldValue = ((Class<?>) ClassTable.load(4 - TextUtils.indexOf("", '0', 0), 29 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("read").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((Class<?>) ClassTable.load(5 - Color.blue(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 30,
                    (char) TextUtils.getCapsMode("", 0, 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, this.activity, fieldValue, new View[] { this.titleText, this.priceText, this.subtitleText });
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
        // Builds the row's spoken description from the title, the current subtitle text and either
        // a click message or a selected message, depending on whether either control is checked,
        // then hands it with rowLayout to a static method of a looked-up class.
        if ((!checkBox.isChecked()) && (!radioButton.isChecked())) {
            String description = item.getTitle() + this.subtitleText.getText().toString() + " " + this.activity.getResources().getString(R.string.click_message);
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassTable.load((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        35 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, rowLayout, description, " ", false);
            } catch (Throwable e) {
                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
        }else {
            String description = item.getTitle() + this.subtitleText.getText().toString() + " " + this.activity.getResources().getString(R.string.selected_message);
            try {
                ((Class<?>) ClassTable.load(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 4, Color.argb(0, 0, 0, 0) + 35,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, rowLayout, description, " ", false);
            } catch (Throwable e) {
                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
        }

        return convertView;
    }

    /**
     * Used only in multi-single mode. Row 0 acts as a radio that clears all checks and the key
     * map; any other row toggles its checkbox in code and adds or removes its code in
     * selectedKeys.
     */
    private void handleRowClick(LoyaltyReward record, RadioButton radioButton, CheckBox checkBox, int position) {

        if (position == 0)
        {
            clearChecks();
            getRecord(position).setChecked(radioButton.isChecked());
            applyCheck(record.getId(), radioButton.isChecked(), position);
            // The key map is cleared after applyCheck, so it is empty once the row-0 selection is
            // done.
            selectedKeys.clear();
        }
        else
        {
            if (!checkBox.isChecked())
            {
                selectedKeys.put(record.getCode(), record.getCode());
                record.setCheckedValue("true");
                checkBox.setChecked(true);
                getRecord(position).setChecked(checkBox.isChecked());
                applyCheckAndRefresh(record.getId(), checkBox.isChecked(), position);
            }
            else
            {
                // Removing the code first lets applyCheckAndRefresh see an empty map when this was
                // the last checked row and reselect record 0.
                selectedKeys.remove(record.getCode());
                record.setCheckedValue("false");
                checkBox.setChecked(false);
                applyCheckAndRefresh(record.getId(), checkBox.isChecked(), position);
                getRecord(position).setChecked(false);
            }
        }
    }

    /**
     * Unchecks every record and leaves only index 0 selected; a null list is ignored, and an empty
     * list changes nothing.
     */
    private void resetFlags(ArrayList<LoyaltyReward> songs)
    {
        if (songs != null) {
            for (int i = 0; i < songs.size(); i++) {
                if (i == 0) {
                    songs.get(i).setChecked(false);
                    songs.get(i).setSelected(false);
                    songs.get(i).setSelected(true);
                } else {
                    songs.get(i).setChecked(false);
                    songs.get(i).setSelected(false);
                    songs.get(i).setSelected(false);
                }
            }
        }
    }

    /**
     * Shows the single child row of a group: the expiry date indented by childIndent, with a
     * divider under the last child.
     */
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expire_list_item, parent, false);
        int pSize = getChildrenCount(groupPosition);
        String title = getChildTitle(groupPosition, childPosition);
        TextView text = convertView.findViewById(R.id.item_text);
        View divider = convertView.findViewById(R.id.listDivider);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)text.getLayoutParams();
        params.setMargins(childIndent, 0, 0, 0);
        text.setLayoutParams(params);
        // The divider is shown only under the last child; with one child, childPosition 0 equals
        // pSize - 1, so it is always visible.
        divider.setVisibility(pSize - 1 == childPosition ? View.VISIBLE : View.GONE);
        convertView.setPadding(0, 0, 0, 0);
        // The date is tried first as yyyyMMdd, then as yyyy-MM-dd. If both parses fail, the title
        // is shown as it is.
        SimpleDateFormat inputFormat  = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        // Strict parsing rejects out-of-range fields instead of rolling them over into the next
        // month or year.
        inputFormat.setLenient(false);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        String formattedDate = "";
        Date date = null;
        try
        {
            date = inputFormat.parse(title);
            if (date != null) {
                formattedDate = outputFormat.format(date);
                // labelIndex is added to 1 for the prefix, so with labelIndex left at 0 the text
                // starts with "1-".
                String description = (this.labelIndex + 1) + "-Expires on " + formattedDate;
                text.setText(description);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // The replacement SimpleDateFormat is not set to strict, so it uses the default
            // lenient parsing.
            inputFormat  = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            date = null;
            try
            {
                date = inputFormat.parse(title);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            if (date != null) {
                formattedDate = outputFormat.format(date);
                String description = (this.labelIndex + 1) + "-Expires on " + formattedDate;
                text.setText(description);
            } else {
                text.setText(title);
            }
        }

        Object fieldValue;
        try {
            // Same two-step reflective call as in getGroupView, applied here only to the child's
            // text view.
            fieldValue = ((Class<?>) ClassTable.load((android.os.Process.myTid() >> 22) + 5,
                    31 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                    (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1))).getField("read").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((Class<?>) ClassTable.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, (ViewConfiguration.getScrollBarSize() >> 8) + 30,
                    (char) View.resolveSize(0, 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, this.activity, fieldValue, new View[] { text });
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }

        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    /**
     * For each reward of the activity, finds the record with the same id and adds that id as a
     * string, unless the record is unchecked in both its flag and checkedById, the reward is
     * selected, or the id is -1. Only the first matching record is considered, so ids are not
     * added twice for one reward.
     */
    public List<String> getCheckedKeys()
    {
        List<String> selectedIds = new ArrayList<String>();

        for (LoyaltyReward basketRecord : ((BasketActivity2)this.activity).getRewards())
        {
            for (LoyaltyReward record : this.records)
            {
                if (record.getId() == basketRecord.getId())
                {
                    record.isChecked();
                    basketRecord.isSelected();
                    if (((!record.isChecked()) && (!this.checkedById.get(record.getId()).booleanValue())) ||
                            (basketRecord.isSelected()) || (record.getId() == -1L)) break;
                    selectedIds.add("" + record.getId());

                    break;
                }
            }
        }

        return selectedIds;
    }

    /**
     * Outside multi mode, it returns the key of the first checked record, or null when none is
     * checked. In multi mode, it adds a non-null key to the static map and returns the map's live
     * key set, which later changes to the map will show; a null key returns null.
     */
    public Collection<String> selectKey(String key) {
        if (!multiSelect) {
            for (LoyaltyReward record : this.records) {
                if (record.isChecked()) {
                    return Collections.singleton(record.getKey());
                }
            }
        } else if (key != null) {
            selectedKeys.put(key, key);
            return selectedKeys.keySet();
        }
        return null;
    }

    /**
     * Fills the list only outside multi mode; in multi mode it returns an empty list. A record is
     * kept when the reward is selected, its id is not -1, and it is not both checked and marked
     * true in checkedById.
     */
    public List<LoyaltyReward> getCheckedRecords(){
        List<LoyaltyReward> selectedRecords = new ArrayList<LoyaltyReward>();

        for (LoyaltyReward basketRecord : ((BasketActivity2)this.activity).getRewards())
        {
            if (!multiSelect) {
                for (LoyaltyReward record : this.records)
                {
                    if (record.getId() == basketRecord.getId())
                    {
                        if (((record.isChecked()) && (this.checkedById.get(record.getId()).booleanValue())) ||
                                (!basketRecord.isSelected()) || (record.getId() == -1L)) break;
                        selectedRecords.add(record);

                        break;
                    }
                }
            }
        }
        return selectedRecords;
    }

    /**
     * Notifies the activity first, then refreshes the views, then rebuilds the check maps from the
     * current selected flags, so map entries set by clicks are replaced by the records' selected
     * state.
     */
    public void notifyDataSetChanged()
    {
        ((BasketActivity2)this.activity).updateVisibility();
        super.notifyDataSetChanged();
        initCheckStates();
    }

    /**
     * Every size is a fraction of primarySize or secondarySize, truncated to int. For primarySize
     * 1080: buttonWidth and buttonHeight are 82 (from 82.512), paddingStart and paddingBottom are
     * 39, and childIndent is 26. For secondarySize 1920: marginTopSmall is 43 and marginSmall is
     * 3.
     */
    private void computeSizes() {
        this.textSizeLarge = (int)(0.2963 * this.primarySize);
        this.textSizeMedium = (int)(0.1374 * this.secondarySize);
        this.paddingStart = ((this.paddingBottom = (int)(0.037 * this.primarySize)));
        this.marginTopSmall = (int)(0.0224 * this.secondarySize);
        this.negativeOffset = (int)(0.009 * this.primarySize);
        this.marginSmall = (int)(0.002 * this.secondarySize);
        this.paddingSmall = ((this.paddingTiny = (int)(0.0617 * this.primarySize)));
        this.iconSize = ((int)(0.012 * this.secondarySize));
        this.checkSize = ((this.checkMargin = (int)(0.05 * this.primarySize)));
        this.iconPadding = this.iconSize;
        this.radioSize = ((this.radioMargin = (int)(0.0864 * this.primarySize)));
        this.indentSize = (int)(0.1 * this.primarySize);
        this.dividerHeight = (int)(0.016 * this.secondarySize);
        this.gapSize = this.checkSize;
        this.childIndent = (int)(0.0247 * this.primarySize);
        this.buttonWidth = (this.buttonHeight = (int)(0.0764 * this.primarySize));
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // leaves as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
