package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SelectionController extends BaseExpandableListAdapter {
    
    private List<Photo> photos;
    private int selectedIndex;
    
    private String leftDivider;
    private String rightDivider;
    private HashMap<String, List<String>> childOrder;
    private List<ExpandableGroup> groups;
    
    double scale;
    
    private boolean checkable;
    boolean dirty;
    
    
    
    public interface OnChangeListener {
        void onSelectionChanged();
    }
    
    /** Resolve the left and right labels for a group from its child order. */
    private void applyDividers(ExpandableGroup group) {
        // Reset on every call, so a group with no entry in childOrder gets the plain defaults.
        this.leftDivider = "left";
        this.rightDivider = "right";

        String groupName = group.getName();

        if (!TextUtils.isEmpty(groupName) && this.childOrder.containsKey(groupName)) {
            List<String> order = this.childOrder.get(group.getName());

            if (order != null) {
                for (String orderItem : order) {

                    String loweCase = orderItem.toLowerCase();

                    // An item containing both words counts only as left, because of the else-if.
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
        Iterator<Photo> iterator = imageList.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            if (iterator.next().isSelected()) {
                this.selectedIndex = index;
                return index;
            }

            index++;
        }

        // When nothing is selected, selectedIndex keeps its previous value.
        return -1;
    }
    
    /** Show the child layout only for a checked group that has children. */
    final void updateVisibility(int groupPosition, final CheckBox checkbox, final RelativeLayout layout) {

       ExpandableGroup group = this.groupAt(groupPosition);

        // When not checkable, the layout's visibility is left unchanged.
        if (this.checkable) {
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

        ExpandableGroup groupInfo = this.groupAt(groupPosition);

        if (groupInfo.getChildrenHolder() != null) {

            List<?> children = groupInfo.getChildrenHolder().getChildren();

            if (children.size() > 0) {
                // This loops over getChoices(), not the children checked above. If childPosition
                // is outside that range, every choice ends up "false".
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

        return this.groups;
    }

    /** Browse through child images of selected group. */
    private void navigate(TextView text, String direction, ChoiceRow choiceRow) {

        int endOfGallery;

        // The step below runs once for every choice in state "true" across all groups, and each
        // run moves the same choiceRow.
        for (int k =0; k<this.groups.size(); k++) {

            for (int l =0; l<this.groups.get(k).getChoices().size(); l++) {

                if (((ChoiceRow) this.groups.get(k).getChoices().get(l)).getState().equals("true")) {

                    // The match is case-sensitive, so any other value, including "right", moves
                    // left.
                    if (direction.equals("Right")) {

                        // With no photos the bound is -1, so a right move never happens. For
                        // example, index 2 of 3 photos gives 3, which is not below 3, so the index
                        // stays.
                        endOfGallery = (this.photos == null) ? -1 : this.photos.size();

                        int right = choiceRow.getIndex() + 1;

                        if (right < endOfGallery) {
                            choiceRow.setIndex(right);
                            text.setText(this.photos.get(right).getTitle());
                        }
                    }
                    else {
                        int left = choiceRow.getIndex() - 1;

                        // Index 0 is the left end, so it never goes below 0.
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
