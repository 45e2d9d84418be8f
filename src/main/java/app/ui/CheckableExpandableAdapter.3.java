package app.ui;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter whose groups are ProductOption entries and whose children are MenuItem
 * rows. Check marks are kept per group in checkStates, and selected rows are recorded in
 * selectedKeys as "kind:id" strings.
 */
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    Context context;

    private List<ProductOption> groups;

    private boolean singleChoice;
    /**
     * The key is the group position, and the array is indexed by child position. The array length
     * sets how many children the rebuild loop visits.
     */
    private HashMap<Integer, boolean[]> checkStates;
    private boolean trackSelection;
    /**
     * Holds "kind:id" strings, with no duplicates added by this class.
     */
    private List<java.lang.String> selectedKeys;
    java.lang.String lastSelectedId;
    double credit;
    double optionCredit;

    boolean optionMode;
    boolean creditMode;

    /**
     * Updates check state, per-item fields and the running credit after a child is tapped. With
     * setChecked false, the whole group's check array is rebuilt around childPosition. With
     * setChecked true, only that one child is toggled. Every path ends with notifyDataSetChanged,
     * including the paths that change nothing.
     */
    public void selectChild(int groupPosition, int childPosition, boolean isChecked, boolean setChecked) {
        try {
            if (!setChecked) {
                MenuItem item = getItem(groupPosition, childPosition);

                boolean[] children = checkStates.get(groupPosition);

                // first non-zero amount among the group's items
                double rootPriceValue = 0.00;
                for (int x = 0; x < groups.get(groupPosition).getItems().size(); x++) {
                    // The amount is compared as text, so only the exact string "0.00" (in any
                    // case) is skipped. Example: amounts "0.00", "2.50", "3.00" give 2.50. A null
                    // amount is skipped, and a non-numeric amount makes parseDouble throw.
                    if (((MenuItem) groups.get(groupPosition).getItems().get(x)).getAmount() != null && !((MenuItem) groups.get(groupPosition).getItems().get(x)).getAmount().equalsIgnoreCase("0.00")) {
                        rootPriceValue = java.lang.Double.parseDouble(((MenuItem) groups.get(groupPosition).getItems().get(x)).getAmount());
                        break;
                    }
                }

                double rootMinusPriceValue = 0.00;
                for (int x = 0; x < groups.get(groupPosition).getItems().size(); x++) {
                    if (((MenuItem) groups.get(groupPosition).getItems().get(x)).getCheckState() != null && !((MenuItem) groups.get(groupPosition).getItems().get(x)).getCheckState().equalsIgnoreCase("0.00")) {
                        // The check-state text goes through Double.parseDouble. Any value here
                        // other than null or "0.00" must be numeric, or a NumberFormatException
                        // escapes through the outer catch.
                        rootMinusPriceValue = java.lang.Double.parseDouble(((MenuItem) groups.get(groupPosition).getItems().get(x)).getCheckState());
                        break;
                    }
                }

                // A group with no entry in checkStates is left untouched, but the list is still
                // refreshed further down.
                if (children != null) {
                    MenuItem previousItem = null;
                    for (int i = 0; i < children.length; i++) {
                        if (i == childPosition) {
                            if (singleChoice) {
                                // In single-choice groups, a child that has sub-options is left
                                // unchecked when tapped. Only a leaf child gets the check mark.
                                if (getItem(groupPosition, childPosition).getChildren() != null && !getItem(groupPosition, childPosition).getChildren().isEmpty()) {
                                    children[i] =false;
                                } else {
                                    children[i] = true;
                                }
                            } else {

                                boolean isCountable = getOption(groupPosition).isCountable();
                                java.lang.String countText = getOption(groupPosition).getCountText();
                                // && binds tighter than ||, so this reads as isCountable ||
                                // (countText not empty && countText > 0). parseInt runs only when
                                // the option is not countable and the text is not empty, and it
                                // throws NumberFormatException on non-numeric text. Examples: not
                                // countable with "3" gives true, with "0" or "" gives false.
                                boolean visibleCountOrOne = isCountable || !TextUtils.isEmpty(countText) && (Integer.parseInt(countText) > 0);

                                // getSelectable is dereferenced without a null check. When the
                                // group shows no count, a selectable child is cleared. Every other
                                // case marks the child checked.
                                if(!visibleCountOrOne && getItem(groupPosition, i).getSelectable().equalsIgnoreCase("true")){
                                    children[i] = false;
                                    getItem(groupPosition, i).setCheckState("unchecked");
                                }else {
                                    children[i] = true;
                                    getItem(groupPosition, i).setCheckState("checked");
                                }

                                if(!visibleCountOrOne){
                                    // Groups whose kind is "Size" (in any case) never change the
                                    // credit. Only their check marks and keys are updated.
                                    if(!(groups.get(groupPosition).getKind().equalsIgnoreCase("Size"))){
                                        if(getItem(groupPosition, i).getOptionState().equalsIgnoreCase("checked")){
                                            // optionMode is tested before creditMode, so when both
                                            // are set only the option path runs. When neither is
                                            // set, credit stays as it was and nothing is
                                            // broadcast.
                                            if(optionMode){
                                                try {
                                                    // The class comes from ReflectiveLoader.classFor,
                                                    // and its static method taking two doubles is called
                                                    // with the running credit and rootMinusPriceValue.
                                                    // The returned value replaces credit before the
                                                    // broadcast below reads it.
                                                    credit = (java.lang.Double) ((java.lang.Class) ReflectiveLoader.classFor(Color.alpha(0) + 5, 30 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, rootMinusPriceValue);
                                                } catch (Throwable e) {
                                                    // Method.invoke wraps whatever the target throws in
                                                    // an InvocationTargetException. Rethrowing the cause
                                                    // lets callers see the original exception. When
                                                    // there is no cause, as with a missing method or a
                                                    // lookup failure, the exception itself is rethrown.
                                                    Throwable cause = e.getCause();
                                                    if (cause == null) {
                                                        throw e;
                                                    } else {
                                                        throw cause;
                                                    }
                                                }
                                                // Both modes broadcast on the same "custom-message"
                                                // action. The booleanValue extra tells the two kinds
                                                // of update apart, and value carries the credit just
                                                // computed.
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcasts.getInstance(context).send(intent);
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
                                                // Only credit-mode messages carry optionCredit, and
                                                // this method never changes that field.
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcasts.getInstance(context).send(intent);
                                            }

                                            // This second adjustment uses the tapped item's own
                                            // credit and runs after the adjustment that used the
                                            // group-wide value above.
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
                                                LocalBroadcasts.getInstance(context).send(intent);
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
                                                LocalBroadcasts.getInstance(context).send(intent);
                                            }

                                            // Inside this branch i equals childPosition, so this
                                            // writes to the same item that supplied the credit
                                            // above.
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
                                                LocalBroadcasts.getInstance(context).send(intent);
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
                                                LocalBroadcasts.getInstance(context).send(intent);
                                            }

                                            // The amount is zeroed when the option state was
                                            // anything other than "checked".
                                            getItem(groupPosition, i).setAmount("0.00");
                                        }

                                    }

                                }else{
                                    // When a count is shown, the first non-zero amount in the
                                    // group (rootPriceValue) is applied before the item's own
                                    // credit.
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
                                            LocalBroadcasts.getInstance(context).send(intent);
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
                                            LocalBroadcasts.getInstance(context).send(intent);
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
                                            LocalBroadcasts.getInstance(context).send(intent);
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
                                            LocalBroadcasts.getInstance(context).send(intent);
                                        }

                                    }

                                    // The option state receives the item's credit as text.
                                    // Afterwards it no longer equals "checked", so the "checked"
                                    // tests send this item to their other branch.
                                    getItem(groupPosition, childPosition).setOptionState(java.lang.String.valueOf(item.getCredit()));
                                }

                                // The key format is kind + ":" + id, for example "Size:7". The
                                // contains check stops duplicates. In this branch a key is added
                                // even when trackSelection is false.
                                if (!selectedKeys.contains(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId())) {
                                    selectedKeys.add(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId());
                                }
                            }
                        } else {
                            // Only in single-choice mode, the last other child that was checked
                            // before this tap is remembered so its sub-options can be passed on
                            // after the loop.
                            if (children[i] && singleChoice) {
                                previousItem = getItem(groupPosition, i);
                            }
                            children[i] = false;

                            // Every child other than the tapped one ends the rebuild with option
                            // state and amount reset to "0.00".
                            getItem(groupPosition, i).setOptionState("0.00");
                            getItem(groupPosition, i).setAmount("0.00");

                            // Keys are removed here only when trackSelection is set, while the add
                            // above does not check that flag.
                            if (trackSelection && selectedKeys.contains(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId())) {
                                selectedKeys.remove(groups.get(groupPosition).getKind() + ":" + ((MenuItem) groups.get(groupPosition).getItems().get(i)).getId());
                            }
                        }
                    }
                    // The sub-options of the previously checked child go to a static method taking
                    // a List, fetched the same way as the credit methods. Nothing is returned from
                    // this call.
                    if (previousItem != null && singleChoice) {
                        List<ProductOption> subOptions = previousItem.getChildren();
                        try {
                            float friction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ReflectiveLoader.classFor((ViewConfiguration.getLongPressTimeout() >> 16) + 5, KeyEvent.normalizeMetaState(0) + 30, (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, subOptions);
                        } catch (Throwable e) {
                            // This uses the same unwrapping as the other reflective calls, just in
                            // a different order: the cause if present, otherwise the exception
                            // itself.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }

                    // The array was changed in place. This put only keeps the mapping in place and
                    // copies nothing.
                    checkStates.put(groupPosition, children);
                }


            } else {
                // Toggle path: only childPosition changes, and the other children keep their
                // marks.
                MenuItem item = getItem(groupPosition, childPosition);

                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    // With no array for the group, nothing is flipped, and the put below stores
                    // null for that group.
                    children[childPosition] = !children[childPosition];
                }
                checkStates.put(groupPosition, children);
                // In this branch selectedKeys follows the flipped mark only when trackSelection is
                // on. The key format matches the rebuild branch.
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
                    // getOptionState is checked for null here, unlike in the rebuild branch.
                    // "checked" takes the first pair of credit calls and sets the check state to
                    // "unchecked". Any other value takes the second pair and sets it to "checked".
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
                            LocalBroadcasts.getInstance(context).send(intent);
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
                            LocalBroadcasts.getInstance(context).send(intent);
                        }

                        // This stores the opposite of the option-state test, so the check-state
                        // text flips on each tap.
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
                            LocalBroadcasts.getInstance(context).send(intent);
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
                            LocalBroadcasts.getInstance(context).send(intent);
                        }

                        getItem(groupPosition, childPosition).setCheckState("checked");
                    }

                }
            }

            // The R.bool.track_size_selection flag turns on remembering the id of the child at
            // childPosition in a "Size" group. This runs for both the toggle and the rebuild path.
            if (context.getResources().getBoolean(R.bool.track_size_selection)) {
                if (groups.get(groupPosition).getKind().equalsIgnoreCase("Size")) {
                    lastSelectedId = ((MenuItem) groups.get(groupPosition).getItems().get(childPosition)).getId();
                }
            }

            // Each bound row reads its check mark and amounts again only after this call, so every
            // path has to reach it.
            notifyDataSetChanged();
        } catch (Throwable undeclared) {
            // Any Throwable from the body, including causes rethrown from the reflective calls, is
            // passed to rethrow. That is why the method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

}
