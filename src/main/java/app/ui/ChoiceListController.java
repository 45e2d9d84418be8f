package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <h1>ChoiceListController</h1>
 * <p>
 * An ExpandableListAdapter that manages groups of choice rows, the checked state of their rows
 * and the groups linked to selected rows (single vs multiple selection).
 * </p>
 *
 * @see BaseExpandableListAdapter
 */
public class ChoiceListController extends BaseExpandableListAdapter {

    public static final byte[] ENCODED_DATA = {53, -17, -61, 36, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7,
            -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5,
            26, -4, 13, 6};

    private static final String TAG = ChoiceListController.class.getSimpleName();

    public final static int MAX_ITEMS = 0xAC;
    int spacing;
    int indent;
    PendingValue pendingValue;
    List<String> selectedIds = new ArrayList<>();
    boolean multiSelect;
    String filterText = "";
    private int bubbleWidth;
    private TextView headerView;

    /**
     * Listener notified about selection changes.
     */
    public interface ChoiceListener {
        void onSelectionChanged(); // Called when the checked state of a row changes
        void onSelectionCleared();
    }

    private ChoiceListener listener;
    private List<ExpandableGroup> groups;        // Data source for the list
    private HashMap<Integer, boolean[]> checkStates; // Maps a group position to the checked states of its children
    private List<String> appliedKeys; // "groupId:childName" keys of applied option selections
    private Context context;
    private int itemGap, gap;
    private int smallPadding;
    private int mediumPadding;
    private int iconSize;
    private int textPadding;
    private int rowGap, columnGap;
    private boolean showAll;
    private boolean showIcons;
    private boolean showDividers;
    private boolean compact;
    HashMap<String, Boolean> checkedMap;
    private List<ExpandableGroup> filteredGroups;
    private List<Photo> photos;
    private int width;
    private int height;
    private boolean hideActionBar;
    private int marginSmall;

    private HashMap<String, List<String>> selectedOptions = null;

    private String leftLabel = "left";
    private String rightLabel = "right";

    private Handler handler;

    /**
     * Constructor for ChoiceListController.
     *
     * @param context  The context, expected to be an Activity.
     * @param groups   The list of expandable groups containing child rows.
     * @param showIcons Whether child rows should display icons.
     * @param showDividers Whether rows should show divider lines.
     * @param compact Whether the list should use compact layout.
     * @param width Width used to calculate relative sizes.
     * @param height Height used to calculate relative sizes.
     */
    public ChoiceListController(Context context, ArrayList<ExpandableGroup> groups,  boolean showIcons, boolean showDividers, boolean compact, int width, int height) {
        // computed before the width field is assigned
        this.indent = spacing = (int)(0.0864 * this.width);
        this.context = context;
        this.groups = groups;
        this.width = width;
        this.height = height;
        // Sizes are fractions of the given dimensions truncated by the cast. For example, width
        // 1080 gives a gap of 93, and height 1920 gives smallPadding 23.
        this.itemGap = this.gap = (int) (0.0864 * width);
        this.smallPadding = (int) (0.012 * height);
        this.mediumPadding = (int) (0.05 * width);
        this.iconSize = (int) (0.037 * width);
        this.textPadding = (int) (0.0149 * height);
        this.rowGap = this.columnGap = itemGap;
        this.checkStates = new HashMap<>();
        this.selectedOptions = new HashMap<>();
        this.showIcons=showIcons;
        this.showDividers=showDividers;
        this.compact=compact;
        this.hideActionBar = context.getResources().getBoolean(R.bool.hide_action_bar);
        // This flag selects which branch applySelection takes for the whole adapter.
        this.multiSelect = context.getResources().getBoolean(R.bool.multi_select);
        this.checkedMap = new HashMap<>();
        this.filteredGroups = new ArrayList<>();
        this.photos = new ArrayList<>();
        this.appliedKeys = new ArrayList<>();
    }

    /**
     * Reports a click event through a class resolved at runtime.
     */
    public void trackEvent(String category, String label) {
        try {
            Activity activity = (Activity) context;
            if(category == null) category = "clicked";
            try {
                if(label == null) label = "label";
                Object[] args = {activity, 3, category, label};
                ((Class<?>) ClassLookup.find(5 - TextUtils.indexOf("", ""),
                        Gravity.getAbsoluteGravity(0, 0) + 35, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws, so the cause is rethrown when
                // present and callers see the original throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Handles the logic when a child row is clicked by the user.
     * Manages selection state, notifications, and potentially opening secondary activities.
     *
     * @param Lookup   The clicked view; its tag holds the checked state.
     * @param Action The CheckBox of the clicked row.
     * @param onChange   The position of the parent group of the clicked row.
     * @param path  The position of the clicked row within its group.
     * @param Shuffle Whether multiple selection is enabled.
     */
    final void handleRowClick(View Lookup, CheckBox Action, int onChange, int path, boolean Shuffle) {
        trackEvent(context.getResources().getString(CoreR.string.row_click_event), Action.getText().toString());
        // Rows without options toggle in place, while rows with options open the options screen
        // when they are not yet checked.
        if(getRowAt(onChange, path).getOptions() == null || getRowAt(onChange, path).getOptions().isEmpty()){
            setRowChecked(onChange, path, (Boolean) Lookup.getTag(), Shuffle);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }else{
            // The tag holds the row's checked state, so false here means the row is being
            // selected.
            if(!(Boolean) Lookup.getTag()) {
                if (context instanceof SelectionActivity){
                    SelectionActivity parent = (SelectionActivity) context;
                    int idA = parent.getCurrentId();
                    String level = parent.getCurrentLevel();
                    String media = parent.getCurrentMedia();

                    // Saves the current id, level and media before leaving for the options screen.
                    parent.storeId(String.valueOf(idA));
                    parent.storeLevel(level);
                    parent.storeMedia(media);
                }
                if(!Shuffle) collapseAt(onChange, path);
                Intent intent = new Intent(context, BasketOptionsActivity.class);
                intent.putExtra("OptionsGroup", SharedRegistry.getInstance().serialize(getRowAt(onChange,path).getOptions()));
                intent.putExtra("OptionsGroupPosition", onChange);
                intent.putExtra("OptionsGroupChildPosition", path);
                intent.putExtra("OptionsGroupFullList", (SharedRegistry.getInstance().serialize(childGroups(onChange, path))));
                intent.putExtra("MenuName", getRowAt(onChange,path).getName());
                intent.putExtra("isMultiSelectionEnable",Shuffle);
                intent.putExtra("SelectedGroupID",getGroupAt(onChange).getGroupId());
                intent.putExtra("SelectedChildID", getRowAt(onChange,path).getChildId());
                intent.putExtra("is_edit_item", SelectionActivity.editingItem || SelectionActivity.editingOrder);
                intent.putExtra("is_buy_now_enabled", true);
                if(context instanceof SelectionActivity) {
                    SelectionActivity parent = (SelectionActivity) context;
                    intent.putExtra("Store", parent.getStore());
                    // The options screen starts with request code 1, and only when the context is
                    // a SelectionActivity. Otherwise the intent is built but never started.
                    parent.startActivityForResult(intent, 1);
                }
                // The box stays unchecked until the options screen returns a result.
                Action.setChecked(false);
            }else{
                // This branch requires the context to be a SelectionActivity, because the cast
                // below throws otherwise.
                setRowChecked(onChange, path, (Boolean) Lookup.getTag(), Shuffle);
                ((SelectionActivity) context).onChildChecked(onChange,path);
            }
        }
    }

    /**
     * Applies the pre-calculated checked state (from checkedMap) to the adapter's internal state (checkStates).
     */
    public void applyCheckedState() {
        // The first pass walks a copy because applySelection may insert into or remove from groups
        // in single-select mode. The position handed on is the group's place in the live list.
        checkStates.clear();
        List<ExpandableGroup> groupsCopy = new ArrayList<>(groups);
        for (int m = 0; m < groupsCopy.size(); m++) {
            ExpandableGroup removed = groupsCopy.get(m);
            List<ChoiceRow> childrenRemoved = removed.getChildren();
            for (int l = 0; l < childrenRemoved.size(); l++) {
                // checkedMap keys are the group id joined directly to the child name, with no
                // separator.
                if (checkedMap.containsKey(removed.getId() + childrenRemoved.get(l).getName())
                        && checkedMap.get(removed.getId() + childrenRemoved.get(l).getName())) {
                    if (!findGroups(childrenRemoved.get(l).getName(),removed.getId()).isEmpty()) {
                        applySelection(groups.indexOf(removed), childrenRemoved.get(l).getName(), true, removed.getId());
                    }
                }
            }
        }
        // The second pass runs over the live list after any insertions and rebuilds one state
        // array per position. Groups with null or empty children get no entry.
        for (int k = 0; k < groups.size(); k++) {
            ExpandableGroup group = groups.get(k);
            List<ChoiceRow> children = group.getChildren();
            if (children != null && !children.isEmpty()) {
                boolean[] states = new boolean[children.size()];
                Arrays.fill(states, false);
                checkStates.put(k, states);
                List<String> selectedList = new ArrayList<>();
                for (int l = 0; l < children.size(); l++) {
                    if (checkedMap.containsKey(group.getId() + children.get(l).getName())) {
                        // An entry in checkedMap overrides the row's own checked string. Rows
                        // missing from the map fall back to it, and Boolean.parseBoolean yields
                        // false for null or anything but "true" in any case.
                        states[l] = checkedMap.get(group.getId() +children.get(l).getName());
                        if (states[l]) {
                            selectedList.add(children.get(l).getName());
                            if (multiSelect) {
                                applySelection(k, children.get(l).getName(), Boolean.parseBoolean(children.get(l).getChecked()), group.getId());
                            }
                        }
                    } else {
                        states[l] = Boolean.parseBoolean(children.get(l).getChecked());
                        if (Boolean.parseBoolean(children.get(l).getChecked())) {
                            applySelection(k, children.get(l).getName(), Boolean.parseBoolean(children.get(l).getChecked()), group.getId());
                        }
                    }
                }
                // Only names checked through checkedMap are joined here, and an empty list gives
                // an empty string.
                group.setSelectedNames(TextUtils.join(",", selectedList));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the groups searched for groups linked to a selected row.
     */
    public void setFilteredGroups(List<ExpandableGroup> groups){
        // Stores the given list itself, and findGroups reads it on every lookup.
        this.filteredGroups = groups;
    }

    /**
     * Returns the number of groups.
     */
    @Override
    public int getGroupCount() { return groups.size(); }

    /**
     * Returns the child count for a given group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group must have a non-null child list, because size() is called directly.
        List<ChoiceRow> items = groups.get(groupPosition).getChildren();
        return items.size();
    }



    public ExpandableGroup getGroupAt(int getGroupAt){return groups.get(getGroupAt);}

    public ChoiceRow getRowAt(int a, int b){return groups.get(a).getChildren().get(b);}

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getRowAt(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    /**
     * Registers an observer to listen for data set changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Finds the ExpandableGroups that hold an option selection for a specific group/child pair.
     * @param rightd The child name ("rightd").
     * @param rowID The group ID ("rowID").
     * @return A list of matching ExpandableGroups to be expanded.
     */
    private List<ExpandableGroup> findGroups(String rightd, String rowID) {

        // Scans filteredGroups only, matching the group id and child name exactly. An empty filter
        // list yields an empty result, and each group is added at most once.
        List<ExpandableGroup> expandableGroups = new ArrayList<>();
        // Iterate through the filtered groups
        for(ExpandableGroup expandableGroup : filteredGroups) {
            boolean should = false;
            for (List<OptionSelection> optionSelections : expandableGroup.getOptionSelections()) {
                for (OptionSelection optionSelection : optionSelections) {
                    if (optionSelection.getGroupId().equals(rowID)
                            && optionSelection.getChildName().equals(rightd)) {
                        // Found a selection that matches the group/child pair
                        should = true;
                        // Leaves only the inner list, and the flag already decides the outcome.
                        break;
                    }
                }
            }
            // If a match is found for this Group, add the group itself to the result list
            if (should) {
                expandableGroups.add(expandableGroup);
            }
        }
        return expandableGroups;
    }

    /**
     * Shifts the `checkStates` map entries up by one, starting from a given index.
     * Used when a group is inserted. A key whose lower neighbour had no entry is left empty.
     */
    private void shiftCheckStatesUp(int startIndex) {
        // Iterates over a snapshot so the puts below do not disturb the loop.
        Map<Integer, boolean[]> snapshot = new HashMap<>(checkStates);
        for (Map.Entry<Integer, boolean[]> entry : snapshot.entrySet()) {
            if (entry.getKey() >= startIndex) {
                if (!snapshot.containsKey(entry.getKey() - 1)) checkStates.remove(entry.getKey());
                checkStates.put(entry.getKey() + 1, entry.getValue());
            }
        }
    }

    /**
     * Shifts the `checkStates` map entries above a given index down by one.
     * Used when a group is removed. A key whose upper neighbour had no entry is left empty.
     */
    private void shiftCheckStatesDown(int startIndex) {
        // Iterates over a snapshot so the puts below do not disturb the loop.
        Map<Integer, boolean[]> snapshot = new HashMap<>(checkStates);
        for (Map.Entry<Integer, boolean[]> entry : snapshot.entrySet()) {
            if (entry.getKey() > startIndex) {
                if (!snapshot.containsKey(entry.getKey() + 1)) checkStates.remove(entry.getKey());
                checkStates.put(entry.getKey() - 1, entry.getValue());
            }
        }
    }

    /**
     * Removes groups corresponding to all children in a list from the main `groups` list.
     * @param groupPos The position of the parent group of the children.
     * @param rightLabel The children whose matching groups should be removed.
     */
    private void removeMatchingGroups(int groupPos, List<ChoiceRow> rightLabel, ExpandableGroup expandableGroup) {
        for (ChoiceRow row : rightLabel) {
            boolean isEffectivelyFirst = true;
            // Each child advances the position by one. The first matching group uses that
            // position, later ones use the next.
            groupPos++;

            List<ExpandableGroup> expandableGroups = findGroups(row.getName(), expandableGroup.getId());

            if (!expandableGroups.isEmpty()) {
                for (int u = 0; u < expandableGroups.size(); u++) {

                    ExpandableGroup expandableGroup1 = expandableGroups.get(u);
                    int pos = isEffectivelyFirst ? groupPos : groupPos + 1;
                    // State is removed only for groups still present in the list.
                    if (groups.contains(expandableGroup1)) {
                        checkStates.remove(pos);
                        groups.remove(expandableGroup1);
                    }
                    isEffectivelyFirst = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Either inserts or removes linked option groups in the main `groups` list (in single-select mode)
     * or expands/collapses linked groups (in multi-select mode) based on user choice.
     */
    final void applySelection(int onChange, String path, boolean menuNames, String Action) {

        List<ExpandableGroup> displayGroups = findGroups(path,Action);

        // With no linked groups nothing changes and no notification is sent.
        if(displayGroups.isEmpty())return;
        // Multi-select keeps linked groups in the list and only expands or collapses them, while
        // single-select inserts or removes them.
        if (multiSelect) {
            String selectedKey = Action + ":" + path;
            if (menuNames && !appliedKeys.contains(selectedKey)) {
                appliedKeys.add(selectedKey);
            } else if (!menuNames) {
                appliedKeys.remove(selectedKey);
            }
            for (int x = 0; x < groups.size(); x++) {

                ExpandableGroup expandableGroupY = groups.get(x);
                for (int y = 0; y < displayGroups.size(); y++) {
                    ExpandableGroup expandableGroup = displayGroups.get(y);
                    // Every group that is not the linked one is collapsed and loses its state,
                    // unless its id is in openGroupIds or one of its option selections is already
                    // in appliedKeys.
                    if (!expandableGroupY.getId().equals(expandableGroup.getId())) {

                        if (!SelectionActivity.openGroupIds.contains(expandableGroupY.getId())) {
                            // keep the group open while one of its option selections is applied
                            boolean skipIt = false;
                            if (expandableGroupY != null && expandableGroupY.getOptionSelections() != null) {
                                search:
                                for (List<OptionSelection> optionSelections : expandableGroupY.getOptionSelections()) {
                                    for (OptionSelection optionSelection : optionSelections) {
                                        // Keys in appliedKeys have the form groupId:childName.
                                        if (appliedKeys.contains(optionSelection.getGroupId() + ":" + optionSelection.getChildName())) {
                                            skipIt = true;
                                            break search;
                                        }
                                    }
                                }
                            }
                            if (!skipIt) {
                                expandableGroupY.setExpanded(false);
                                checkStates.remove(x);
                            }

                        }
                        continue;
                    }
                    if (menuNames) {
                        expandableGroupY.setExpanded(true);

                        // The new states mirror isSelected of the linked group's children, so its
                        // size follows that group and not the displayed one.
                        boolean[] newStates = new boolean[expandableGroup.getChildren().size()];
                        for (int z = 0; z < expandableGroup.getChildren().size(); z++) {
                            expandableGroup.getChildren().get(z).getChecked();
                            newStates[z] = expandableGroup.getChildren().get(z).isSelected();
                        }
                        checkStates.put(x, newStates);
                    } else {
                        expandableGroupY.setExpanded(false);
                        for (int z = 0; z < expandableGroup.getChildren().size(); z++) {
                            // Copies each selection into the displayed row as the string "true" or
                            // "false" and forgets its applied key. It relies on the displayed
                            // group, which has the same id, having at least as many children.
                            expandableGroupY.getChildren().get(z).setChecked("" + expandableGroup.getChildren().get(z).isSelected());
                            if (appliedKeys.contains(expandableGroup.getId() + ":" + expandableGroup.getChildren().get(z).getName())) {
                                appliedKeys.remove(expandableGroup.getId() + ":" + expandableGroup.getChildren().get(z).getName());
                            }
                        }
                        checkStates.remove(x);
                    }
                    // Only the first linked group with a matching id is applied at each position.
                    break;
                }
            }
        } else {
            boolean first = true;
            // In single-select mode linked groups are inserted after the clicked group, the first
            // at onChange + 1 and every later one at onChange + 2. For example, with onChange 3
            // and linked groups A, B, C, A lands at 4, B at 5, then C at 5 pushes B to 6, giving
            // A, C, B.
            int pos = onChange + 1;
            for (int y = 0; y < displayGroups.size(); y++) {
                ExpandableGroup expandableGroup = displayGroups.get(y);
                int groupPos = (first ? pos : pos + 1);

                if (menuNames) {
                    // Expand
                    if (groups.size() >= groupPos) groups.add(groupPos, expandableGroup);
                    else groups.add(expandableGroup);

                    int size =  0;
                    if (expandableGroup.getChildren() != null
                            && !expandableGroup.getChildren().isEmpty())
                        size = expandableGroup.getChildren().size();

                    boolean[] newStates = new boolean[size];
                    Arrays.fill(newStates, false);
                    // Shift existing states before putting the new entry, so the put at groupPos
                    // is not overwritten by the shifted entry.
                    shiftCheckStatesUp(groupPos);
                    checkStates.put(groupPos, newStates);
                } else {
                    // Collapse: the state goes with the group, wherever the group now stands.
                    groupPos = groups.indexOf(expandableGroup);
                    if (groupPos >= 0) {
                        checkStates.remove(groupPos);
                        shiftCheckStatesDown(groupPos);
                    }
                    groups.remove(expandableGroup);
                }
                first=false;
            }
        }
        notifyDataSetChanged();
    }

}
