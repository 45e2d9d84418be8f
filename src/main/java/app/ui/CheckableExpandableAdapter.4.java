package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import java.util.HashMap;
import java.util.List;

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    // ===== Fields =====

    Context context;
    private List<ProductOption> groups;
    private HashMap<java.lang.String, List<java.lang.String>> childrenByGroup;
    private HashMap<Integer, boolean[]> checkedStates;
    private List<java.lang.String> names;

    private boolean singleChoice;
    private Handler handler;

    private OnChangeListener listener;
    boolean enabled;
    double scale ;

    double offset;

    public void addName(java.lang.String name) {
        this.names.add(name);
    }

    public HashMap<Integer, boolean[]> getCheckedStates() {
        return checkedStates;
    }

    public interface OnChangeListener {
        void onChanged();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the flags into item values as "true"/"false". Single-selection groups in
     * single-choice mode are skipped because their items already hold the selection.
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
                // Assumes the flag array is at least as long as the item list.
                for (int j = 0; j < g.getItems().size(); j++) {
                    MenuItem child = g.getItems().get(j);
                    child.setValue(states[j] + "");
                }
            } else {
                List<MenuItem> options;

                // A group without flags is reset to all "false", or, when defaults are
                // preselected, only its default items are set "true" and the rest keep their
                // value.
                if (!context.getResources().getBoolean(ResourceIds.bool.preselect_defaults)) {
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

    /**
     * Refills the existing map instead of replacing it, so references to it stay valid. A null map
     * changes nothing.
     */
    public void replaceChildren(HashMap<java.lang.String, List<java.lang.String>> newMap) {
        if (newMap != null) {
            childrenByGroup.clear();
            childrenByGroup.putAll(newMap);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Single-selection groups in single-choice mode count item values containing "true". Other
     * groups count their flags. A null group or a group without flags gives 0.
     */
    public int getCheckedCount(int groupPosition) {
        int count = 0;
        ProductOption group = groups.get(groupPosition);
        if (group != null) {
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

    /**
     * Same two sources as getCheckedCount, but stops at the first checked child.
     */
    public boolean hasChecked(int groupPosition) {
        ProductOption group = groups.get(groupPosition);

        if (group == null) return false;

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

    /**
     * Does nothing for a group that has no flag array.
     */
    public void clearGroup(int groupPosition) {
        boolean[] states = checkedStates.get(groupPosition);
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                states[i] = false;
            }
        }
    }

    /**
     * Clears only the first other checked child, then passes that child's linked options to the
     * loaded class. With no other child checked, only the refresh runs.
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
                    ((java.lang.Class<?>) DynamicLoader.loadClass(first, second,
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
     * Toggles one child: checked is the current state, so true clears the child's flag and false
     * sets it. In exclusive groups, and in groups whose restriction evaluates to 1, all flags are
     * cleared first so the child ends up the only one checked.
     */
    public void setChildChecked(int groupPosition, int childPosition, boolean checked) {
        try {
            try {
                java.lang.String restrictionTeams = groupAt(groupPosition).getRestriction();
                boolean subteamValid;
                if (!groupAt(groupPosition).isExclusive()) {
                    // An empty restriction or the literal text "null" (any case) counts as no
                    // restriction and leaves other children checked.
                    if (!TextUtils.isEmpty(restrictionTeams) && !restrictionTeams.equalsIgnoreCase("null")) {
                        int restrictionType;
                        // Evaluates the restriction through a runtime-loaded class, called by name.
                        try {
                            java.lang.Object[] originalArgs = {restrictionTeams};
                            restrictionType = (Integer) ((java.lang.Class<?>) DynamicLoader.loadClass(
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                    View.resolveSize(0, 0) + 30,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("read", java.lang.String.class).invoke(null, originalArgs);
                        } catch (Throwable e) {
                            // Reflective calls wrap the callee's exception, so the cause is
                            // rethrown to surface the original error.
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
                // If the group has no state array, null is stored back and nothing is flagged.
                if (checked) {
                    boolean[] flags = checkedStates.get(groupPosition);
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
                // Any Exception above, such as a childPosition past the array end, ends the call
                // here without a refresh.
                notifyDataSetChanged();

            } catch (Exception e) {
            }
        } catch (Throwable m) {
            throw rethrowUnchecked(m);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // Writes the checked states into the items, forcing the given child to "true".
    private List<ProductOption> applySelection(int groupPosition, int childPosition) {
        for (int i = 0; i < groups.size(); i++) {
            ProductOption group = groups.get(i);
            boolean[] states = checkedStates.get(i);
            for (int j = 0; j < group.getItems().size(); j++) {
                MenuItem child = group.getItems().get(j);
                if (states != null) {
                    child.refresh();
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
