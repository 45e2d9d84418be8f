/*
 * Drives an expandable list of option groups in which checking a row can show or activate other
 * groups linked to that option. On-screen state lives in two places: the groups list and
 * checkStates, whose per-row flag arrays are keyed by group position. Saved selections sit in
 * selectionStates, and restoreSelections turns them back into position-keyed arrays.
 * updateSelection does the core work. In single-select mode it inserts or removes linked groups
 * and moves state keys with shiftUp and shiftDown; in multi-select mode it toggles active flags
 * and tracks selectedKeys. Linked groups are looked up in filteredGroups, so setFilteredGroups has
 * to be called before any selection is restored or changed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.widget.RelativeLayout;
import java.util.Iterator;

public class SelectionController extends BaseExpandableListAdapter {
    Context context;
    /**
     * This holds the caller's list itself, not a copy, so groups inserted or removed by
     * updateSelection and removeRows also change the list the caller passed in. Every key in
     * checkStates is an index into this list.
     */
    private List<ExpandableGroup> groups;
    /**
     * This is the pool that findGroups searches for linked groups. It stays null until
     * setFilteredGroups is called, and findGroups iterates it, so that call must come before
     * restoreSelections, updateSelection or removeRows.
     */
    private List<ExpandableGroup> filteredGroups;
    private boolean showHeader;
    private boolean showFooter;
    private boolean showDivider;
    private boolean enableAnimation;
    /**
     * Keys are the group id followed directly by the row id, with no separator; for example, group
     * "g1" and row "r2" give "g1r2". It is read by restoreSelections.
     */
    private HashMap<String, Boolean> selectionStates;
    private List<Photo> photos;
    /**
     * Each key is a current group position, and each array holds one flag per row of that group.
     * Keys must move whenever a group is inserted or removed before them, which is the job of
     * shiftUp and shiftDown.
     */
    private HashMap<Integer, boolean[]> checkStates; //for checkboxes
    private int count;
    private TextView titleView;
    List<String> pendingIds = new ArrayList<>();
    private HashMap<String, List<String>> checkedOptions = null;
    private String leftAlign = "left";
    private String rightAlign = "right";

    /**
     * This is read from a boolean resource in the constructor and picks which branch
     * updateSelection and restoreSelections take.
     */
    private boolean multiSelect = false;

    private int marginStart;
    private int marginEnd;
    private int margin;
    private int marginBottom;
    private int lineHeight;
    private int iconSize;
    private int strokeWidth;
    private int cornerRadius;
    private int borderWidth;
    int itemWidth;
    int itemHeight;
    String filter = "";
    private int baseSize;
    private int rowSize;
    private boolean loaded = false;
    /**
     * Entries take the form group id, colon, option value, such as "size:large". Only the
     * multi-select branch of updateSelection adds or removes them, and it checks contains before
     * adding, so each entry appears at most once.
     */
    private List<String> selectedKeys = new ArrayList<>();

    double scale;
    double ratio;
    boolean enabledFlag;
    boolean compact;
    private Handler handler;
    private SelectionListener listener;

    public SelectionController(Context context, ArrayList<ExpandableGroup> groups, boolean showHeader, boolean showFooter, boolean showDivider, int baseSize, int rowSize, double scale, double ratio, boolean enabledFlag, boolean compact) {
        // both use the same fraction of baseSize as margin
        this.itemHeight = this.itemWidth = (int) (baseSize * 0.0864);
        this.context = context;
        this.groups = groups;
        this.baseSize = baseSize;
        this.rowSize = rowSize;
        // With baseSize 1000 and rowSize 1000, the int casts truncate to margin 86, stroke 37,
        // corner radius 50, border 1, line height 14 and icon size 12. The margin is copied into
        // start, end and bottom, so all three are equal.
        this.margin = (int) (0.0864 * baseSize);
        this.marginStart = margin;
        this.marginEnd = marginStart;
        this.marginBottom = marginEnd;
        this.lineHeight = (int) (rowSize * 0.0149);
        this.iconSize = (int) (0.012 * rowSize);
        this.strokeWidth = (int) (0.037 * baseSize);
        this.cornerRadius = (int) (0.05 * baseSize);
        this.borderWidth = (int) (baseSize * 0.0014);
        this.checkStates = new HashMap<>();
        this.checkedOptions = new HashMap<>();
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showDivider = showDivider;
        // Both flags come from boolean resources of the given context, so that context must define
        // them.
        this.enableAnimation = context.getResources().getBoolean(R.bool.enable_animation);
        this.multiSelect = context.getResources().getBoolean(R.bool.is_multi_selection);
        this.selectionStates = new HashMap<>();
        photos = new ArrayList<>();
        this.selectedKeys = new ArrayList<>();
        this.scale = scale;
        this.ratio = ratio;
        this.enabledFlag = enabledFlag;
        this.compact = compact;
    }

    // reports the event through a tracker class resolved at runtime
    public void trackEvent(String category, String action) {
        try {
            // The cast needs context to be an Activity. Any other Context throws
            // ClassCastException, which the outer catch passes on.
            Activity activity = (Activity) context;
            // Null arguments are replaced with fixed defaults, so the reflected call always
            // receives non-null strings.
            String eventCategory = category == null ? "clicked" : category;
            try {
                String eventLabel = action == null ? "label" : action;
                // The array is filled by index in the order of the parameter types given to
                // getMethod below: Activity, int, String, String.
                Object[] args = new Object[4];
                args[3] = eventLabel;
                args[2] = eventCategory;
                args[1] = 3;
                args[0] = activity;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                int length = 35 - TextUtils.indexOf("", "", 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(start, length,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A reflective invoke wraps exceptions from the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception
                // rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // This catches every Throwable from the block above, including a rethrown cause, and
            // throws whatever sneakyThrow returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The multiSelect parameter shadows the field of the same name, so the caller decides the mode
     * here. The view's tag must hold a Boolean, because it is unboxed directly.
     */
    final void onChildClicked(View view, CheckBox cb, int groupPosition, int childPosition, boolean multiSelect) {
        // Every click is reported first, using the checkbox text as the action.
        trackEvent(context.getResources().getString(AnalyticsR.string.event_option_clicked), cb.getText().toString());
        // Rows with a non-empty options key go through the options screen. Rows without one only
        // update the selection state in the else branch.
        if (getChildAt(groupPosition, childPosition).getOptionsKey() != null && !getChildAt(groupPosition, childPosition).getOptionsKey().isEmpty()) {
            // show menu
            if (!(boolean) view.getTag()) {
                // restore the title
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    int saved = activity.getSavedCount();
                    String savedTitle = activity.getSavedTitle();
                    String savedMenu = activity.getSavedMenu();
                    activity.setCount("" + saved);
                    activity.restoreTitle(savedTitle);
                    activity.restoreMenu(savedMenu);
                }
                // In single-select mode, the child is cleared through clearChild before the screen
                // is built.
                if (!multiSelect) {
                    clearChild(groupPosition, childPosition);
                }
                Intent optionIntent = new Intent(context, BasketOptionsActivity.class);
                // Objects are passed through SharedRegistry.register, and only what register
                // returns travels in the intent.
                optionIntent.putExtra("OptionsGroup", SharedRegistry.getInstance().register(getChildAt(groupPosition, childPosition).getOptionsKey()));
                optionIntent.putExtra("OptionsGroupPosition", groupPosition);
                optionIntent.putExtra("OptionsGroupChildPosition", childPosition);
                optionIntent.putExtra("OptionsGroupFullList", SharedRegistry.getInstance().register(getLinkedGroups(groupPosition, childPosition)));
                optionIntent.putExtra("MenuName", getChildAt(groupPosition, childPosition).getId());
                optionIntent.putExtra("isMultiSelectionEnable", multiSelect);
                optionIntent.putExtra("SelectedGroupID", getGroupAt(groupPosition).getGroupId());
                optionIntent.putExtra("SelectedChildID", getChildAt(groupPosition, childPosition).getChildId());
                optionIntent.putExtra("is_edit_item", SessionFlags.editItem || SessionFlags.buyNowEnabled);
                optionIntent.putExtra("is_buy_now_enabled", true);
                // The screen starts only when context is a MenuActivity. It uses request code 1,
                // so the result returns to that activity.
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    optionIntent.putExtra("Store", activity.getStore());
                    activity.startActivityForResult(optionIntent, 1);
                }
                // The box is unchecked here whether or not the screen was started.
                cb.setChecked(false);
            } else {
                setChildSelected(groupPosition, childPosition, (Boolean) view.getTag(), multiSelect);
                if (context instanceof MenuActivity) {
                    ((MenuActivity) context).onChildChanged(groupPosition, childPosition);
                }
            }
        } else {
            // For a plain row, the tag is passed straight on as the new state.
            Boolean status = (Boolean) view.getTag();
            setChildSelected(groupPosition, childPosition, status, multiSelect);
        }
    }

    /**
     * Rebuilds checkStates from selectionStates. The first pass inserts the linked groups of saved
     * selections; the second pass then builds state arrays by position. The first pass walks a
     * copy because updateSelection inserts into groups, and hands on each group's live position.
     */
    public void restoreSelections() {
        checkStates.clear(); // clear the existing selections
        List<ExpandableGroup> list = new ArrayList<>(groups);
        for (int i = 0; i < list.size(); i++) {
            ExpandableGroup group = list.get(i);
            List<ChoiceRow> rows = group.getRows();
            for(int j=0; j< rows.size(); j++) {
                // A row counts only if its key is present and maps to true. A key that maps to
                // false is skipped in this pass.
                if (selectionStates.containsKey(group.getId() + ((ChoiceRow) rows.get(j)).getId()) && selectionStates.get(group.getId() + ((ChoiceRow) rows.get(j)).getId())) {
                    List<ExpandableGroup> linkedGroups = findGroups(((ChoiceRow) rows.get(j)).getId(), group.getId());
                    if (!linkedGroups.isEmpty()) {
                        updateSelection(groups.indexOf(group), ((ChoiceRow) rows.get(j)).getId(), true, group.getId());
                    }
                }
            }
        }
        for (int groupPosition = 0; groupPosition < groups.size(); groupPosition++) {
            ExpandableGroup group = groups.get(groupPosition);
            List<ChoiceRow> rows = group.getRows();
            if (rows != null && !rows.isEmpty()) {
                // Each group with rows gets a fresh array. Groups whose rows are null or empty get
                // no entry, which leaves a gap in checkStates.
                boolean[] states = new boolean[rows.size()];
                Arrays.fill(states, false);
                checkStates.put(groupPosition, states);
                List<String> selectedChoices = new ArrayList<>();
                for (int childPosition = 0; childPosition < rows.size(); childPosition++) {
                    // A saved state overrides the row's own checked value. Only rows with no saved
                    // entry fall back to getCheckedValue.
                    if (selectionStates.containsKey(group.getId() + ((ChoiceRow) rows.get(childPosition)).getId())) {
                        states[childPosition] = selectionStates.get(group.getId() + ((ChoiceRow) rows.get(childPosition)).getId());
                        if (states[childPosition]) {
                            selectedChoices.add(((ChoiceRow) rows.get(childPosition)).getId());
                            if (this.multiSelect) {
                                updateSelection(groupPosition, ((ChoiceRow) rows.get(childPosition)).getId(), Boolean.parseBoolean(((ChoiceRow) rows.get(childPosition)).getCheckedValue()), group.getId());
                            }
                        }
                    } else {
                        // Boolean.parseBoolean gives true only for "true" in any letter case, so
                        // null or any other text counts as unchecked.
                        states[childPosition] = Boolean.parseBoolean(((ChoiceRow) rows.get(childPosition)).getCheckedValue());
                        if (Boolean.parseBoolean(((ChoiceRow) rows.get(childPosition)).getCheckedValue())) {
                            // A row checked by default runs updateSelection in both modes, while a
                            // row checked from saved state does so only in multi-select mode.
                            updateSelection(groupPosition, ((ChoiceRow) rows.get(childPosition)).getId(), Boolean.parseBoolean(((ChoiceRow) rows.get(childPosition)).getCheckedValue()), group.getId());
                        }
                    }
                }
                // Only saved selections are listed here. For example, saved rows "a" and "c" give
                // "a,c", and none gives an empty string.
                String selectedIds = TextUtils.join(",", selectedChoices);
                group.setSelectedIds(selectedIds);
            }
        }
        // Observers are notified once, after both passes.
        this.notifyDataSetChanged();
    }

    public void setFilteredGroups(List<ExpandableGroup> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        // This counts the displayed groups list, not filteredGroups.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's rows list must be non-null here.
        return groups.get(groupPosition).getRows().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildAt(groupPosition, childPosition);
    }

    public ExpandableGroup getGroupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    public ChoiceRow getChildAt(int groupPosition, int childPosition) {
        // Rows are cast to ChoiceRow, so any other row type throws ClassCastException.
        return (ChoiceRow) groups.get(groupPosition).getRows().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns, in filteredGroups order, every group whose option lists hold an entry with group id
     * lookupId and value id; lookupId "size" with id "large" picks each group listing size:large.
     * The break leaves only the inner loop, but matches stays true, so each group is added once.
     * The result is empty when nothing matches. The local list hides the field of the same name.
     */
    private List<ExpandableGroup> findGroups(String id, String lookupId) {
        List<ExpandableGroup> groups = new ArrayList<>();
        for (ExpandableGroup group : this.filteredGroups) {
            boolean matches =  false;
            for(List<OptionSelection> items: group.getOptionLists()) {
                for(OptionSelection item : items) {
                    if(item.getGroupId().equals(lookupId) && item.getValue().equals(id)) {
                        matches =  true;
                        break;
                    }
                }
            }
            if(matches) {
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Moves state arrays up one key, for every key at or above groupPosition. Those keys are
     * cleared first, so no old array stays behind. For keys {0,1,2} and position 1: key 2 gets
     * key 1's array and key 3 gets key 2's. Key 1 stays empty until the caller fills it.
     */
    private void shiftUp(int groupPosition) {
        // Any Throwable from the loading below or from the shift reaches the final catch and is
        // thrown through sneakyThrow.
        try {
            long lastLoadTime = ConfigCache3.lastLoadTime;
            int index = 0;
            // verifies the cached values, reloading them at most every 1860 ms
            check: {
                IntPair pair;
                if (lastLoadTime != -1L && lastLoadTime + 1860L >= SystemClock.elapsedRealtime()) {
                    pair = ConfigCache3.cached;
                } else {
                    byte[] data = ENCODED_KEY;
                    byte classFirst = (byte) (data[8] + 1);
                    byte classSecond = (byte) -data[8];
                    Class<?> holder = Class.forName(decodeString(classFirst, classSecond, (byte) classSecond));
                    byte methodFirst = (byte) -ENCODED_KEY[8];
                    byte methodSecond = (byte) (methodFirst - 1);
                    Context appContext = (Context) holder.getMethod(decodeString(methodFirst, methodSecond, (byte) methodSecond))
                            .invoke(null, (Object[]) null);
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    // Without an application context the labelled block ends early, and the state
                    // shift below still runs.
                    if (appContext == null) {
                        break check;
                    }
                    pair = ConfigCache3.getOrLoad(appContext, groupPosition, 32, new CacheKey2(932067343));
                    // The pair and its load time are stored in static fields, so every instance
                    // shares this cache.
                    ConfigCache3.cached = pair;
                    ConfigCache3.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int first = pair.getFirst();
                int second = pair.getSecond();
                if (second != first) {
                    new ErrorReport(second, first, BitFlags.READ);
                    int[] values = new int[second];
                    int last = second - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[second * last % 2 - 1], 1).show();
                }
            }
            boolean shifting = false;
            // Working from a copy keeps each array reachable while the live map is cleared at and
            // above groupPosition. Moving keys in place could overwrite a key before it was read.
            Map<Integer, boolean[]> copy = new HashMap<>(this.checkStates);
            for (Map.Entry<Integer, boolean[]> entry : copy.entrySet()) {
                if (entry.getKey() >= groupPosition) {
                    this.checkStates.remove(entry.getKey());
                }
            }
            for (Map.Entry<Integer, boolean[]> entry : copy.entrySet()) {
                if (entry.getKey() >= groupPosition) {
                    // Keys below groupPosition keep their arrays untouched.
                    this.checkStates.put(entry.getKey() + 1, entry.getValue());
                    shifting = true;
                }
                index++;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Mirror of shiftUp, moving state arrays above groupPosition down one key. The caller removes
     * the key first. For keys {0,2,3} after removing 1: key 1 gets key 2's array and key 2 gets
     * key 3's. Key 3 is removed.
     */
    private void shiftDown(int groupPosition) {
        int index = 0;
        boolean shifting = false;
        // This uses the same copy-then-move approach as shiftUp. Keys at or below groupPosition
        // keep their arrays.
        Map<Integer, boolean[]> copy = new HashMap<>(this.checkStates);
        for (Map.Entry<Integer, boolean[]> entry : copy.entrySet()) {
            if (entry.getKey() > groupPosition) {
                this.checkStates.remove(entry.getKey());
            }
        }
        for (Map.Entry<Integer, boolean[]> entry : copy.entrySet()) {
            if (entry.getKey() > groupPosition) {
                // The key groupPosition itself is never read here. If the caller has not removed
                // it first, it is overwritten by the array that was at groupPosition+1.
                this.checkStates.put(entry.getKey() - 1, entry.getValue());
                shifting = true;
            }
            index++;
        }
    }

    /**
     * position starts just before the first linked group and rises by one for each option. For
     * each option, the first linked group is dropped at that position and any later ones at
     * position+1. For example, position 2 with one option linked to two groups removes keys 3 and
     * 4. Groups that are no longer displayed are skipped. The parameter hides the field of the
     * same name.
     */
    private void removeRows(int position, List<ChoiceRow> checkedOptions, ExpandableGroup parentGroup) {
        for (ChoiceRow option : checkedOptions) {
            boolean first = true;
            position++;
            List<ExpandableGroup> linkedGroups = findGroups(option.getId(), parentGroup.getId());
            if (!linkedGroups.isEmpty()) {
                for (int i=0; i < linkedGroups.size(); i++) {
                    ExpandableGroup group = linkedGroups.get(i);
                    int groupPosition;
                    if (first) {
                        groupPosition = position;
                    } else {
                        groupPosition = position +1;
                    }
                    if (groups.contains(group)) {
                        checkStates.remove(groupPosition);
                        groups.remove(group);
                    }
                    first = false;
                }
            }
        }
        // Observers are notified once, after all removals.
        notifyDataSetChanged();
    }

    private void updateSelection(int groupPosition, String option, boolean checked, String optionGroupId) {
        List<ExpandableGroup> linkedGroups = findGroups(option, optionGroupId);
        // The method returns early, without notifying observers, when no group in filteredGroups
        // links to this option.
        if (linkedGroups.isEmpty()) {return;}
        if (this.multiSelect) {
            String selectedKey = optionGroupId + ":" + option;
            // Checking adds the key once. Unchecking removes it, which does nothing if it is
            // absent.
            if (checked && !this.selectedKeys.contains(selectedKey)) {
                this.selectedKeys.add(selectedKey);
            } else if (!checked) {
                this.selectedKeys.remove(selectedKey);
            }
            // get the linked groups and active it
            for (int i=0; i < groups.size(); i++) {
                ExpandableGroup pGroup = groups.get(i);
                for (int j=0; j< linkedGroups.size(); j++) {
                    ExpandableGroup mGroup = linkedGroups.get(j);
                    // When the ids differ and the group is not in MenuActivity.excludedIds, it is
                    // deactivated and its state dropped if none of its options is still in
                    // selectedKeys. When excludedIds is null, nothing is changed.
                    if (!pGroup.getId().equals(mGroup.getId())) {
                        //check if the remove one is active in other place
                        if (MenuActivity.excludedIds != null) {
                            if (!MenuActivity.excludedIds.contains(pGroup.getId())) {
                                boolean hasOther = false;
                                for (List<OptionSelection> options: pGroup.getOptionLists()) {
                                    for (OptionSelection op: options) {
                                        if (this.selectedKeys.contains(op.getGroupId() + ":" + op.getValue())) {
                                            hasOther = true;
                                            break;
                                        }
                                    }
                                }
                                if (!hasOther) {
                                    Map<Integer, boolean[]> checkedMap = this.checkStates;
                                    this.groups.get(i).setActive(false);
                                    checkedMap.remove(i);
                                }
                            }
                        }
                        continue;
                    }
                    if (checked) {
                        this.groups.get(i).setActive(true);
                        // save the current status
                        boolean[] states = new boolean[mGroup.getRows().size()];
                        for (int k=0; k < mGroup.getRows().size(); k++) {
                            ((ChoiceRow) mGroup.getRows().get(k)).getCheckedValue();
                            states[k] = ((ChoiceRow) mGroup.getRows().get(k)).isChecked();
                        }
                        this.checkStates.put(i, states);
                    } else {
                        // Unchecking copies the linked group's isChecked flags back into the
                        // displayed group's rows as the text "true" or "false". It also clears
                        // those rows' keys from selectedKeys and drops the state entry. The
                        // displayed group needs at least as many rows as the linked one.
                        this.groups.get(i).setActive(false);
                        // restore status
                        for (int k =0; k < mGroup.getRows().size(); k++) {
                            ((ChoiceRow) groups.get(i).getRows().get(k)).setCheckedValue("" + ((ChoiceRow) mGroup.getRows().get(k)).isChecked());
                            //remove from another group
                            if (this.selectedKeys.contains(mGroup.getId() + ":" + ((ChoiceRow) mGroup.getRows().get(k)).getId())) {
                                this.selectedKeys.remove(mGroup.getId() + ":" + ((ChoiceRow) mGroup.getRows().get(k)).getId());
                            }
                        }
                        // save current status and hidden
                        Map<Integer, boolean[]> checkedMap = this.checkStates;
                        checkedMap.remove(i);
                    }
                    break;
                }
            }
        } else {
            // get the linked groups and active it, and show the group
            boolean first = true;
            // In single-select mode, linked groups go right after groupPosition: the first at
            // groupPosition+1 and each later one at groupPosition+2. For example, at position 2
            // with linked groups A and B, A lands at 3 and B at 4, so they keep their order.
            int position = groupPosition+1;
            for (int i=0; i < linkedGroups.size(); i++) {
                ExpandableGroup groupItem = linkedGroups.get(i);
                int groupPos;
                if (!first) {
                    groupPos = position+1;
                } else {
                    groupPos = position;
                }
                if (checked) {
                    // save the current status and shown
                    if (groups.size() >= groupPos) {
                        groups.add(groupPos, groupItem);
                    } else {
                        groups.add(groupItem);
                    }
                    boolean[] states;
                    if (groupItem.getRows() != null && !groupItem.getRows().isEmpty()) {
                        states = new boolean[groupItem.getRows().size()];
                    } else {
                        states = new boolean[0];
                    }
                    Arrays.fill(states, false);
                    // shiftUp runs after the insert, so the arrays at groupPos and above move up
                    // one key. The new all-false array then takes groupPos.
                    this.shiftUp(groupPos);
                    Map<Integer, boolean[]> checkedMap = this.checkStates;
                    checkedMap.put(groupPos, states);
                } else {
                    Map<Integer, boolean[]> checkedMap = this.checkStates;
                    // Unchecking looks up the group's current index rather than using the computed
                    // one. Its state is removed and the keys above shift down before the group
                    // leaves the list. If the group is not displayed, indexOf gives -1, no state
                    // moves, and remove does nothing.
                    groupPos = groups.indexOf(groupItem);
                    if (groupPos >= 0) {
                        checkedMap.remove(groupPos);
                        // restore status and hidden
                        shiftDown(groupPos);
                    }
                    groups.remove(groupItem);
                }
                first = false;
            }
        }
        // Observers are refreshed once, after all changes in either mode.
        notifyDataSetChanged();
    }

    private static final java.lang.String TAG = SelectionController.class.getSimpleName ();
    public static final int LIMIT = 216;
    public static final byte[] ENCODED_KEY = new byte[]{80, -68, 51, 90, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    /**
     * This is the type of the listener field. OnChangeListener below declares the same single
     * method.
     */
    public interface SelectionListener{
        void onSelectionChanged();
    }

    private int selectedIndex;
    
    private String leftDivider;
    private String rightDivider;
    private HashMap<String, List<String>> childOrder;
    
    
    private boolean checkable;
    boolean dirty;
    
    public interface OnChangeListener {
        void onSelectionChanged();
    }
    
    /** Resolve the left and right labels for a group from its child order. */
    private void applyDividers(ExpandableGroup group) {
        // The defaults are reset on every call, so labels from an earlier group never carry over.
        this.leftDivider = "left";
        this.rightDivider = "right";

        String groupName = group.getName();

        // childOrder must be non-null here. Only group names found in it change the defaults.
        if (!TextUtils.isEmpty(groupName) && this.childOrder.containsKey(groupName)) {
            List<String> order = this.childOrder.get(group.getName());

            if (order != null) {
                for (String orderItem : order) {

                    String loweCase = orderItem.toLowerCase();

                    // Each test compares against the current label, which after a match is the
                    // matched entry itself. With the order "Left Arm", "Right Arm": "left arm"
                    // contains "left", so leftDivider becomes "Left Arm"; "right arm" contains
                    // "right", so rightDivider becomes "Right Arm". An entry holding both words
                    // sets only the left label.
                    if (loweCase.contains(this.leftDivider)) {
                        this.leftDivider = orderItem;
                    }
                    else if (loweCase.contains(this.rightDivider)) {
                        this.rightDivider = orderItem;
                    }
                }
            }
        }
    }
    
    /** Determine which image should show by default based on selection. */
    private int indexOfSelected(List<Photo> imageList) {
        // Returns the position of the first photo whose isSelected is true and stores it in
        // selectedIndex; for example, flags false, true, true give 1. With none selected it
        // returns -1 and leaves selectedIndex unchanged.
        Iterator<Photo> iterator = imageList.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            if (iterator.next().isSelected()) {
                this.selectedIndex = index;
                return index;
            }

            index++;
        }

        return -1;
    }
    
    /** Show the child layout only for a checked group that has children. */
    final void updateVisibility(int groupPosition, final CheckBox checkbox, final RelativeLayout layout) {

       ExpandableGroup group = this.getGroupAt(groupPosition);

        // When checkable is false, the layout keeps whatever visibility it had.
        if (this.checkable) {
            // All three conditions must hold: a children holder exists, it has at least one child,
            // and the box is checked. Otherwise GONE takes the layout out of the view.
            if (group.getChildrenHolder() != null && group.getChildrenHolder().getChildren().size() > 0 && checkbox.isChecked()) {
                layout.setVisibility(View.VISIBLE);
            }
            else {
                layout.setVisibility(View.GONE);
            }
        }
    }
    
    /** Set one choice at a time. */
    private List<ExpandableGroup> markSelected (int groupPosition, int childPosition) {

        ExpandableGroup groupInfo = this.getGroupAt(groupPosition);

        // Nothing changes when the group has no children holder or the holder is empty.
        if (groupInfo.getChildrenHolder() != null) {

            List<?> children = groupInfo.getChildrenHolder().getChildren();

            if (children.size() > 0) {
                // This walks getChoices, not the holder's children. The choice at childPosition
                // gets "true" and every other choice gets "false", so an out-of-range
                // childPosition leaves all of them false.
                for (int k =0; k<this.groups.get(groupPosition).getChoices().size(); k++) {

                    if (k == childPosition) {
                        ((ChoiceRow) this.groups.get(groupPosition).getChoices().get(k)).setState("true");

                    }
                    else {
                        ((ChoiceRow) this.groups.get(groupPosition).getChoices().get(k)).setState("false");
                    }
                }
            }
        }

        // Returns the live groups list, not a copy.
        return this.groups;
    }

    /** Browse through child images of selected group. */
    private void navigate(TextView text, String direction, ChoiceRow choiceRow) {

        int endOfGallery;

        // The step runs once for each choice in any group whose state is "true". With two such
        // choices, one call moves two places; with none, it does nothing.
        for (int k =0; k<this.groups.size(); k++) {

            for (int l =0; l<this.groups.get(k).getChoices().size(); l++) {

                if (((ChoiceRow) this.groups.get(k).getChoices().get(l)).getState().equals("true")) {

                    // Only the exact text "Right" moves forward. Any other direction moves back.
                    if (direction.equals("Right")) {

                        // A null photos list gives -1, so no forward move can pass the check
                        // below.
                        endOfGallery = (this.photos == null) ? -1 : this.photos.size();

                        int right = choiceRow.getIndex() + 1;

                        // For example, index 3 with five photos moves to 4 and shows that photo's
                        // title. From 4, the next index 5 is not below 5, so the index stays.
                        if (right < endOfGallery) {
                            choiceRow.setIndex(right);
                            text.setText(this.photos.get(right).getTitle());
                        }
                    }
                    else {
                        int left = choiceRow.getIndex() - 1;

                        // From index 0 the target is -1, which fails the check, so the index never
                        // drops below 0.
                        if (left > -1) {
                            choiceRow.setIndex(left);
                            text.setText(this.photos.get(left).getTitle());
                        }
                    }
                }
            }
        }
    }
}
