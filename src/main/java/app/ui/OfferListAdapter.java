/*
 * Binds a list of LoyaltyReward objects to an expandable list: each reward is a group row with a
 * radio button, title, price and detail text. A reward's subtitle, when it is present and not the
 * text "null", becomes its single child row and is shown as an expiry date when it parses. Checked
 * state lives both on each reward's selected flag and in one of two maps, keyed by the reward's
 * key string or by its id, chosen by a boolean resource read at construction. Clicking a row or
 * its radio button clears every selection and then selects that one. The hosting
 * RewardsBasketActivity supplies the rewards that getCheckedIds and getCheckedItems cross-check.
 * Every margin and the radio button size are fixed fractions of a base width and height passed to
 * the constructor.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Group ids are plain positions and hasStableIds is false, so the list rebinds rows by position
 * after each change.
 */
public class OfferListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private ArrayList<LoyaltyReward> items;
    /**
     * These view and layout fields are reassigned on every getGroupView call, so they refer to the
     * row bound most recently, not to any particular group.
     */
    TextView titleView;
    TextView priceView;
    TextView detailView;
    /**
     * Index of the last group rendered while selected; it starts at 0 and is cleared by
     * updateChecked in key mode when another group is picked.
     */
    int selectedPosition;
    LinearLayout groupLayout,topLayout,amountLayout,checkLayout;
    private LayoutInflater inflater=null;
    /**
     * Holds checked state by reward id; it is filled only when keyedByString is false at the time
     * initCheckedMaps runs.
     */
    private HashMap<Long, Boolean> checkedById;
    /**
     * Holds checked state by reward key string; it is filled only when keyedByString is true.
     */
    private HashMap<String, Boolean> checkedByKey;
    ImageLoader imageLoader;
    /**
     * Static but assigned by every constructor, so all instances share the flag of the adapter
     * built most recently.
     */
    public static boolean keyedByString = false;
    int baseWidth = 0;
    int baseHeight = 0;

    int expiryIndex = 0;
    int playbackSize = 0 ;
    int ratingSize = 0;
    int smallMargin = 0;
    int bottomMargin = 0;
    int groupMargin = 0;
    int negativeMargin = 0;
    int smallMarginHeight = 0;
    int checkboxPadding = 0;
    int checkboxSize = 0;
    int extraSize = 0 ;
    int iconSize = 0;
    int dividerWidth = 0 ;
    int dividerHeight = 0 ;
    int iconMargin = 0 ;
    int mediumSpacing = 0 ;
    int groupTextSize = 0;
    int largeSpacing = 0 ;
    int groupTextPadding = 0 ;
    int childTextMarginLeft = 0;
    private int checkboxWidth = 0;
    private int checkboxHeight= 0;

    public OfferListAdapter(Activity a, ArrayList<LoyaltyReward> items, int baseWidth, int baseHeight) {
        // Must be read before initCheckedMaps, because the flag decides which map gets filled.
        this.keyedByString = a.getResources().getBoolean(R.bool.keyed_by_string);
        activity = a;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;

        inflater = (LayoutInflater) activity.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader(activity.getApplicationContext());
        checkedById = new HashMap<>();
        checkedByKey = new HashMap<>();

        // The maps must be filled before any row binds, since getGroupView unboxes map values and
        // a missing entry would throw NullPointerException.
        initCheckedMaps();
        // Sizes must be computed before the first getGroupView; until then every margin and the
        // radio button size are 0.
        computeSizes();

    }

    /**
     * Initialize checked hash maps
     */
    private void initCheckedMaps() {
        // A later item with the same key or id overwrites an earlier one's entry, so for
        // duplicates the last item's flag wins.
        if (keyedByString) {
            for (int i = 0; i < items.size(); i++) {
                LoyaltyReward item = items.get(i);
                checkedByKey.put(item.getKey(), item.isSelected());
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                LoyaltyReward item = items.get(i);
                checkedById.put(item.getId(), item.isSelected());
            }
        }
    }

    /**
     * Uncheck all
     */
    private void uncheckAll() {
        // Clears both the map entries and the items' own flags, so the next binding or rebuild of
        // the maps sees no selection.
        if (keyedByString) {
            for (LoyaltyReward item : items) {
                checkedByKey.put(item.getKey(), false);
                item.setSelected(false);
            }
        } else {
            for (LoyaltyReward item : items) {
                checkedById.put(item.getId(), false);
                item.setSelected(false);
            }
        }
    }

    /**
     * Update checked state
     *
     * @param id       id of the item
     * @param value    new checked state
     * @param position group position of the item
     */
    private void updateChecked(long id, boolean value, int position) {
        // The id argument is used only in id mode; key mode finds the reward through position
        // instead.
        items.get(position).setSelected(value);
        if (keyedByString) {
            // If position equals selectedPosition, this clears the flag just set at the start,
            // which is why the flag is set again below.
            items.get(selectedPosition).setSelected(false);
            items.get(selectedPosition).setHighlighted(false);
            items.get(position).setHighlighted(true);
            items.get(position).setSelected(value);
            checkedByKey.put(items.get(position).getKey(), value);
        } else {
            checkedById.put(id, value);
        }



        // Calls the base class directly, so the overridden notifyDataSetChanged, which updates the
        // activity and rebuilds the maps, does not run here.
        super.notifyDataSetChanged();
    }


    /**
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public int getGroupCount() {
        return items.size();
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String subTitle = items.get(groupPosition).getSubtitle();
        // Returns 0 or 1; for example a subtitle of "NULL" or "" gives 0 because the comparison
        // ignores case.
        return (!TextUtils.isEmpty(subTitle) && !subTitle.equalsIgnoreCase("null")) ? 1 : 0;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public Object getGroup(int groupPosition) {
        return getItem(groupPosition);
    }

    public LoyaltyReward getItem(int groupPosition) {
        return (LoyaltyReward) items.get(groupPosition);
    }

    /**
     * Returns the subtitle of the group, shown as its child text
     */
    public String getChildText(int groupPosition, int childPosition) {
        // childPosition is ignored because a group has at most one child.
        return items.get(groupPosition).getSubtitle();
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChild(int, int)
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildId(int, int)
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The outer try turns any checked throwable from the reflective calls below into one the
        // method may throw without declaring it.
        try {
        View v = convertView;

        // A recycled row keeps its old listeners and text, so every field below is reset on each
        // bind.
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_group_item, parent, false);

        }

        groupLayout = (LinearLayout) v.findViewById(R.id.group_layout);
        topLayout = (LinearLayout) v.findViewById(R.id.top_layout);
        ImageView image = (ImageView) v
                .findViewById(R.id.indicator_image);
        titleView = (TextView) v.findViewById(R.id.title_text);
        detailView = (TextView) v.findViewById(R.id.detail_text);
        priceView = (TextView) v.findViewById(R.id.price_text);
        amountLayout = (LinearLayout) v.findViewById(R.id.amount_layout);
        checkLayout =  (LinearLayout) v.findViewById(R.id.check_layout);
        final RadioButton checkBox = (RadioButton) v
                .findViewById(R.id.check_button);
        final View vSep = v.findViewById(R.id.group_separator);

        // Set margins
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) topLayout
                .getLayoutParams();

        // With a base height of 1920, groupMargin is (int)(0.0224 * 1920) = 43, giving a top and
        // bottom margin of 21; the -20 side margin is a fixed pixel value that does not scale.
        int topmargin =  (groupMargin/1)/2;
        int leftMargin = -20;
        titleParams.setMargins( leftMargin, topmargin , leftMargin, topmargin );
        topLayout.setLayoutParams(titleParams);

        LinearLayout.LayoutParams priceparam = (LinearLayout.LayoutParams) amountLayout
                .getLayoutParams();
        // Negating negativeMargin pulls the amount layout up and down; a base width of 1080 gives
        // (int)(0.009 * 1080) = 9, so a margin of -9.
        topmargin =  (negativeMargin)*-1;
        int rightmargin = smallMargin;
        leftMargin = 0;
        priceparam.setMargins( leftMargin, topmargin , rightmargin, topmargin );
        amountLayout.setLayoutParams(priceparam);

        LinearLayout.LayoutParams priceparam2 = (LinearLayout.LayoutParams) priceView
                .getLayoutParams();
        topmargin =  smallMarginHeight;
        rightmargin = 0;
        leftMargin = groupMargin;
        priceparam2.setMargins( leftMargin, topmargin , rightmargin, topmargin );
        priceView.setLayoutParams(priceparam2);

        LinearLayout.LayoutParams pricespacing = (LinearLayout.LayoutParams) checkLayout
                .getLayoutParams();
        topmargin =  0;
        rightmargin = smallMargin;
        // With a base width of 1080, smallMargin is (int)(0.037 * 1080) = 39, so the check layout
        // gets a left margin of 78.
        leftMargin = smallMargin*2;
        int bottommargin = bottomMargin;
        pricespacing.setMargins( leftMargin, topmargin , rightmargin, bottommargin );
        checkLayout.setLayoutParams(pricespacing);

        // Set checkbox size
        LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox
                .getLayoutParams();

        // The radio button is square; a base width of 1080 gives (int)(0.0764 * 1080) = 82 for
        // both sides.
        checkBoxParams.width = checkboxWidth;
        checkBoxParams.height = checkboxHeight;
        checkBox.setLayoutParams(checkBoxParams);

        // Set indicator based on group expanded state

        if (getChildrenCount(groupPosition) != 0) {
            image.setActivated(isExpanded);

            if (!isExpanded) {
				// Set separator margin from title for a collapsed group
                LinearLayout.LayoutParams sepParams = (LinearLayout.LayoutParams) vSep
                        .getLayoutParams();
                // The 3 is a raw pixel value and does not scale with the base size.
                sepParams.setMargins(0, 3, 0, 0);
                vSep.setLayoutParams(sepParams);
                vSep.setVisibility(View.VISIBLE);
            } else {
                vSep.setVisibility(View.GONE);
            }
        } else {
            image.setActivated(false);
            vSep.setVisibility(View.VISIBLE);
        }

        final LoyaltyReward item = getItem(groupPosition);

        // The price goes through its string form; text that is not a number throws
        // NumberFormatException, which escapes through the outer catch.
        Double itemPrice = Double.parseDouble(String.valueOf(item.getPrice()));
        // Formats with at most two fraction digits and drops trailing zeros, so 10.0 prints as
        // "10" and 2.5 as "2.5".
        DecimalFormat  df = new DecimalFormat("##.##");

        String amountText;

        // Obtains the amount text from a static no-argument method found by reflection on the
        // class that ClassLookup.findClass returns for the computed arguments.
        try {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int i = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
            int j = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
            char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);

            amountText = (String) ((Class<?>) ClassLookup.findClass(i, j, c)).getMethod("ComponentActivity$3").invoke(null);

        } catch (Throwable ex) {
            // A wrapped failure, such as the one reflection reports when the invoked method
            // throws, is rethrown as its cause so the underlying exception surfaces.
            Throwable t = ex.getCause();
            if (t != null) {
                throw t;
            }
            throw ex;
        }

        // Parsed on every bind but used only in the id-keyed branch, so a null or non-numeric
        // result makes key-mode rows fail too.
        Double firstItemAmount = Double.parseDouble(amountText);

        // Cleared first because a recycled row could otherwise show another reward's detail.
        detailView.setText("");
        if (keyedByString) {
            if (item.getDetail() != null) {
                String prefixString =  activity.getResources().getString(R.string.detail_prefix);
                detailView.setText("(" + prefixString + " " + item.getDetail() + " " +item.getLabel()+")");
            }

        } else {

            priceView.setText("");
            // A zero or negative price leaves both price and detail text empty.
            if (itemPrice > 0) {
                String price;
                // Compares the formatted text with "0" as strings: 0.5 formats to "0.5", which
                // sorts after "0", while 0.001 formats to "0", compares equal, and falls through
                // to the raw value " 0.001".
                if(df.format(itemPrice).compareTo(String.valueOf(BigDecimal.ZERO)) > 0) {
                    priceView.setText(df.format(itemPrice));
                } else {
                    priceView.setText(" "+itemPrice);
                }

                String label = item.getLabel();

                if (label != null) {

                    // For labels containing "dollars" or "bucks" in any case, shows the smaller of
                    // the price and the reflected amount; price 25.0 with amount 10.0 takes the
                    // else branch and formats "10.0", and equal values also take the else branch.
                    if(label.toLowerCase().contains("dollars") || label.toLowerCase().contains("bucks")){
                        if(firstItemAmount > itemPrice){

                            price = "("+ activity.getResources().getString(R.string.amount_text, String.valueOf(itemPrice)) +")";
                            detailView.setText(price);
                        }else{

                            price = "("+ activity.getResources().getString(R.string.amount_text, String.valueOf(firstItemAmount)) +")";
                            detailView.setText(price);
                        }
                    }else{
                        // No space is added between the prefix resource and the label.
                        String prefixString =  activity.getResources().getString(R.string.label_prefix);
                        detailView.setText("(" + prefixString +  item.getLabel()+")");
                    }
                }




            }
        }
        titleView.setText(item.getLabel());

        // selectedPosition only changes as rows bind, so it reflects the last selected group
        // drawn, not necessarily the most recent click.
        if (items.get(groupPosition).isSelected()) {
            selectedPosition = groupPosition;
        }

        // Add tags
        groupLayout.setTag(groupPosition);

        if (keyedByString) {
            // In key mode the map is refreshed from the item's flag on every bind, while id mode
            // reads the map as last built by initCheckedMaps.
            checkedByKey.put(item.getKey(), item.isSelected());
        } // Item will be get from the map

        item.setSelected(item.isSelected());

        // Set checked state of the item
        if (keyedByString) {
            // The map value is unboxed, so the reward's key or id must have an entry or this
            // throws NullPointerException; key mode has just written one.
            checkBox.setChecked(checkedByKey.get(item.getKey()));
        } else {
            checkBox.setChecked(checkedById.get(item.getId()));
        }
        // A RadioButton cannot be unchecked by clicking it, so isChecked() is true by the time
        // this listener runs.
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing everything first keeps at most one reward selected across the whole
                // list.
                uncheckAll();
                getItem(groupPosition).setSelected(checkBox.isChecked());
                updateChecked(item.getId(), checkBox.isChecked(),groupPosition);
            }
        });

        // A tap anywhere on the row selects its reward the same way as the radio button, always
        // passing true.
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                uncheckAll();
                getItem(groupPosition).setSelected(true);
                updateChecked(item.getId(), true , groupPosition);
            }
        });

        // Reads the static field "read" of a class that ClassLookup.findClass returns for computed
        // arguments; the value is passed on with the activity to the reflective call below.
        int loadClass = Color.alpha(0) + 5;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object fieldValue = ((Class<?>) ClassLookup.findClass(loadClass,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29,
                (char) TextUtils.indexOf("", ""))).getField("read").get(null);
        // The row's title, price and detail views, passed together to the reflective call below.
        View[] styledViews = {titleView, priceView, detailView};

        try {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int loadClass2 = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int j = (ViewConfiguration.getFadingEdgeLength() >> 16) + 30;
            char ch = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            ((Class<?>) ClassLookup.findClass(loadClass2, j, ch))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, new Object[]{activity, fieldValue, styledViews});
            // The row is returned from inside the try, so it reaches the list only if the
            // reflective call completes without throwing.
            return v;
        } catch (Throwable ex) {
            Throwable t = ex.getCause();
            if (t != null) {
                throw t;
            }
            throw ex;
        }
        } catch (Throwable ex) {
            // rethrowUnchecked never returns; writing throw keeps the compiler aware that this
            // path ends here.
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {
        try {
        View v = convertView;

        if (v == null) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_child_item, parent, false);
        }

        // With one child, the separator below is visible exactly at childPosition 0.
        int childrenCount = getChildrenCount(groupPosition);
        String subTitle = getChildText(groupPosition, childPosition);

        TextView title = v
                .findViewById(R.id.child_text);
        View vSep = v.findViewById(R.id.child_separator);



        // Set margin instead padding
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title
                .getLayoutParams();
        // With a base width of 1080, the left margin is (int)(0.0247 * 1080) = 26.
        params.setMargins(childTextMarginLeft, 0, 0, 0);

        title.setLayoutParams(params);

        // Set separator visibility
        vSep.setVisibility((childrenCount - 1) == childPosition ? View.VISIBLE
                : View.GONE);

        // Remove padding
        v.setPadding(0, 0, 0, 0);

        // Tries the compact form first, then the dashed form. Either one is re-emitted as
        // MM/dd/yyyy. A parse failure is only logged. If neither form parses, the subtitle is
        // shown as it is.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH );
        // Only this first format is strict; the fallback created later is lenient by default, so
        // it accepts out-of-range fields and rolls them over.
        inputFormat.setLenient(false);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH );
        Date date1 = null;
        try {
            // A child row exists only for a non-empty subtitle, so subtitle is not null here.
            date1 = inputFormat.parse(subTitle);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String expiryDate = "";
        String updateExpiryDate = "";
        // On success this result is computed again below; the fallback branch leaves
        // updateExpiryDate empty until then.
        if(null != date1){
            updateExpiryDate=outputFormat.format(date1);
        }else{
            // Fall back to the dashed date format
            inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH );
            date1 = null;

            try {
                date1 = inputFormat.parse(subTitle);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if(null != date1){
            updateExpiryDate =outputFormat.format(date1);
            // expiryIndex is 0 and is never changed in this adapter, and the integer addition runs
            // before string concatenation, so the prefix is always "1-".
            expiryDate = expiryIndex + 1 +"-" + "Expires on " +updateExpiryDate;
            title.setText(expiryDate);
        } else {
            title.setText(subTitle);
        }

        // Same pattern as the group row: a static field value from a reflectively found class is
        // passed with the activity and the child title view to a static method found by
        // reflection.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object fieldValue = ((Class<?>) ClassLookup.findClass(i, KeyEvent.getDeadChar(0, 0) + 30, c)).getField("read").get(null);
        View[] styledViews = {title};
        try {
            ((Class<?>) ClassLookup.findClass(4 - ImageFormat.getBitsPerPixel(0), Color.argb(0, 0, 0, 0) + 30, (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, new Object[]{activity, fieldValue, styledViews});
            // As in the group row, the view is returned only if the reflective call succeeds;
            // otherwise the cause or the exception itself is rethrown.
            return v;
        } catch (Throwable ex) {
            Throwable t = ex.getCause();
            if (t != null) {
                throw t;
            }
            throw ex;
        }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }

    }




    /**
     * Requires the activity to be a RewardsBasketActivity, otherwise the cast throws
     * ClassCastException.
     */
    public List<String> getCheckedIds() {
        List<String> checkedIds = new ArrayList<String>();
        // Compare each selected item with the items of this adapter.
        for (LoyaltyReward selectedItems : ((RewardsBasketActivity) this.activity)
                .getRewards()) {
            // Only the first adapter item with a matching id is considered, because both branches
            // below break; duplicate ids in the activity's list give duplicate entries in the
            // result.
            for (LoyaltyReward item : items) {
                // comparing offer id

                if (item.getId() == selectedItems.getId()) {

                    item.isDefault();
                    selectedItems.isSelected();

                    // skip items that are neither default nor checked, already
                    // selected items and items with id -1

                    if (((!item.isDefault() && !checkedById.get(item.getId())))
                            || selectedItems.isSelected()
                            || item.getId() == -1) {
                        break;
                    } else {
                        // Reached when the item is default or checked, the activity's matching
                        // reward is not selected, and the id is not -1; a non-default item needs
                        // an entry in checkedById, which only id mode fills, or unboxing throws
                        // NullPointerException.
                        checkedIds.add("" + item.getId());
                        break;
                    }
                }
            }

        }

        return checkedIds;

    }

    public String getFirstCheckedKey() {
        // Returns a single space when no item is default; otherwise the key of the first default
        // item, which may itself be null.
        String checkedKey = " ";
        for (LoyaltyReward item : items) {
            if (item.isDefault()) {
                checkedKey = item.getKey();
                break;
            }
        }
        return checkedKey;
    }

    /**
     * Returns the determined checked items
     *
     * @return the checked items
     */
    public List<LoyaltyReward> getCheckedItems() {

        List<LoyaltyReward> checkedItems = new ArrayList<>();

        // Compare each selected item with the items of this adapter.

        for (LoyaltyReward selectedItems : ((RewardsBasketActivity) this.activity)
                .getRewards()) {

            // In key mode nothing is added, so the result is always empty.
            if (!keyedByString) {
                for (LoyaltyReward item : items) {
                    // comparing offer id

                    if (item.getId() == selectedItems.getId()) {

                        // The map is read only when the item is default, because && stops early;
                        // an item is kept when the activity's reward is selected, its id is not
                        // -1, and it is not both default and checked.
                        if ((item.isDefault() && checkedById.get(item.getId()) ||
                                !selectedItems.isSelected() || item.getId() == -1)) {
                            break;
                        } else {
                            checkedItems.add(item);
                            break;
                        }
                    }
                }
            }
        }
        return checkedItems;

    }

    /**
     * @see android.widget.BaseExpandableListAdapter#notifyDataSetChanged()
     */
    @Override
    public void notifyDataSetChanged() {

        ((RewardsBasketActivity) this.activity).updateVisibility();
        super.notifyDataSetChanged();

        // Rebuilds from the items' flags without clearing, so entries for items no longer in the
        // list remain in the maps.
        initCheckedMaps();
    }

    /**
     * Each size is a fixed fraction of the base width or height, truncated toward zero; a base of
     * 1080 by 1920 gives, for example, smallMargin 39, smallMarginHeight (int)(0.002 * 1920) = 3
     * and checkboxWidth 82, and a zero base makes every size 0.
     */
    private void computeSizes(){
        double widthPercent = 0.2963;
        playbackSize = (int) (widthPercent * baseWidth);
        double heightpercent = 0.1374;
        ratingSize = (int) (heightpercent * baseHeight);
        double emptyspaceMargin = 0.037;
        smallMargin = (int) (emptyspaceMargin * baseWidth);
        bottomMargin = smallMargin;
        heightpercent = 0.0224;
        groupMargin = (int) (heightpercent * baseHeight);
        double widthPercent2 = 0.009;
        negativeMargin = (int) (widthPercent2 * baseWidth);
        heightpercent = 0.002;
        smallMarginHeight = (int) (heightpercent * baseHeight);
        double widtpandingPercent = 0.0617;
        checkboxPadding = (int) (widtpandingPercent * baseWidth);
        checkboxSize = checkboxPadding;
        heightpercent = 0.012;
        iconSize = (int) (heightpercent * baseHeight);
        widthPercent = 0.05;
        dividerWidth = (int) (widthPercent * baseWidth);
        dividerHeight = dividerWidth;
        iconMargin = iconSize;
        double groupTextSizePercent = 0.0864;
        groupTextSize = (int) (groupTextSizePercent * baseWidth);
        groupTextPadding = groupTextSize;
        widthPercent = 0.1;
        largeSpacing = (int) (widthPercent * baseWidth);
        double extraPercent = 0.016;
        extraSize = (int) (extraPercent * baseHeight);
        mediumSpacing = dividerWidth;

        double childTextMarginPercent = 0.0247;
        childTextMarginLeft = (int) (childTextMarginPercent * baseWidth);

        checkboxWidth = (int) (0.0764 * baseWidth);
        checkboxHeight = checkboxWidth;

    }

    /**
     * The cast to T is unchecked and erased at runtime, so any throwable, checked or not, is
     * rethrown unchanged without a throws clause at the caller; the return type only lets callers
     * write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }


}
