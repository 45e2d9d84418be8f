package app.ui;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.HashMap;
import java.util.List;

public class ChoiceListAdapter extends BaseExpandableListAdapter {

    private static final String TAG;
    public static final int ITEM_TYPE;
    private List<ProductOption> groups;
    private int groupCount;
    private Context context;
    private List<Photo> photos;
    private HashMap<String, List<String>> optionsByKey;
    int selectedPosition;
    int selectedGroup;
    private int selectedIndex;
    private HashMap<Integer, boolean[]> expandedState;
    private boolean multiSelect;
    private boolean fixedSelection;
    private int lastIndex;
    boolean boxesEnabled;
    private int childIndex;
    private String rightOption, leftOption;
    private int minValue;
    private int touchStartProgress; // keep track of the start dragging position
    private boolean userDragging;
    FilterManager filterManager;
    private boolean trackingEnabled;

    /**
     * Marks only childPosition "true" and every other item "false", and only when the option has
     * choices. An out-of-range childPosition leaves none selected. The same list is returned, not
     * a copy.
     */
    private List<ProductOption> selectChild(int groupPosition, int childPosition) {

        ProductOption productOption = getOption(groupPosition);
        if (productOption.getChoices() != null && productOption.getChoices().getItems().size() > 0) {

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

        // Steps once for every item marked "true" across all groups, so two selected items move
        // the index two places. When photos is null, photocount stays -1 and a right move never
        // happens.
        for (int k = 0; k < groups.size(); k++) {

            for (int m = 0; m < groups.get(k).getMenuItems().size(); m++) {

                if (groups.get(k).getMenuItems().get(m).getSelectedValue().equals("true")) {


                    //move toward right
                    if (orientation.equals("Right")) {

                        int photocount = -1;

                        //check for photo availability
                        if (photos != null) {

                            photocount = photos.size();

                        }

                        int next = menuItem.getIndex() + 1;
                        if (next < photocount) {
                            menuItem.setIndex(next);
                            mTextView.setText(photos.get(next).getTitle());

                        }

                    } else {

                        int previous = menuItem.getIndex() - 1;
                        if (previous > -1) {

                            menuItem.setIndex(previous);
                            mTextView.setText(photos.get(previous).getTitle());
                        }

                    }

                }

            }
        }
    }

    /**
     * Shows the container only when the option has choices and its box is checked.
     */
    private void updateVisibility(int groupPosition, CheckBox mCheckView,
                                  RelativeLayout parentTabContainer) {

        ProductOption prodOption = getOption(groupPosition);


        // When boxes are disabled, the visibility is left as it was.
        if (boxesEnabled) {

            if (prodOption.getChoices() != null && prodOption.getChoices().getItems().size() > 0
                    && mCheckView.isChecked()) {
                parentTabContainer.setVisibility(View.VISIBLE);
            } else {
                parentTabContainer.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Returns the index of the first selected photo and also stores it in selectedIndex. With no
     * selection it returns -1 and leaves the field unchanged.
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


    private void bindSeekBar(StyledSeekBar seekBar, final ProductOption option, final MenuItem menuItem, final StyledTextView valuetx, final StyledTextView quantity) {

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

        // Missing or non-numeric flags count as 0.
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


        // && binds tighter than ||, so this is (isMultiple and flagOne is 0 or 1) or (both flags
        // are 1). For example, isMultiple false with flags 1 and 1 gives true, while isMultiple
        // true with flagOne 2 gives false whatever flagTwo is.
        if (isMultiple && (flagOneValue == 1 || flagOneValue == 0) || (flagOneValue == 1 && flagTwoValue == 1)) {
            intCase = true;
        } else {
            intCase = false;
        }

        //initial seek bar and textview
        valuetx.setText(String.valueOf(max));
        // max stays 0 when it is missing or not numeric, which leaves the bar with no range.
        seekBar.setMax(max);


        //check for menuItem values with seekstep
        if (menuItem.getValue() > 0) {
            // seekStep is reused as value divided by step, using integer division. A value of 6
            // with a step of 2 gives 3, and a value of 1 with a step of 2 gives 0. A parsed step
            // of 0 with a positive value throws ArithmeticException.
            seekStep = menuItem.getValue() / seekStep;
        }
        seekBar.incrementProgressBy(seekStep);


        // The stored value is shown unless the option is unlocked, the item is fixed and
        // allowMultiple is set. In that case the bar starts at seekStep, and the item takes that
        // value and is marked checked.
        if (option.isLocked() || !menuItem.isFixed() || !context.getResources().getBoolean(ResourceIds.bool.allowMultiple)) {
            seekBar.setProgress(menuItem.getValue());

        } else {
            seekBar.setProgress(seekStep);
            menuItem.setValue(seekStep);
            menuItem.setCheckedValue("true");
        }

        quantity.setText(String.valueOf(menuItem.getValue()));
        // This gives the listener a reference to the adapter for the listener and context lookups.
        final ChoiceListAdapter adapter = this;
        // intCase is assigned in two places, so it is not effectively final. The anonymous
        // listener needs this final copy.
        final boolean finalIntCase = intCase;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only records whether the latest change came from the user. onStopTrackingTouch reads
            // this flag.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                String tag = TAG;

                //dragging the seek bar
                userDragging = fromUser;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                String tag = TAG;
                seekBar.getProgress();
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

                            return;
                        }

                        // These are snapshots taken before any change, so the over-max branch can
                        // restore both.
                        int previousStepsize = menuItem.getStepSize();
                        // Both sub-branches do the same arithmetic: subtract the step size read
                        // before setPosition, then add the one read after. With no previous step
                        // size the new one is only added. If the position is 10, the old step size
                        // is 3 and the new one is 7, the result is 14.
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


                        // Without a max nothing is validated or stored here. Only the multi-select
                        // reset below still applies.
                        if (option.getMax() != null) {

                            // This parseInt throws on a non-numeric max, unlike bindSeekBar, which
                            // falls back to 0. The exception passes through the outer catch and is
                            // rethrown.
                            if (option.getCurrentPosition() <= Integer.parseInt(option.getMax())) {

                                quantity.setText(String.valueOf(progress));

                                boolean badMove = false;

                                // In the int case only one item of the option may hold a positive
                                // value. If any other item does, this drag is reset to 0 and a
                                // message is shown.
                                if (finalIntCase) {

                                    List<MenuItem> candidates = option.getMenuItems();

                                    if (candidates != null) {

                                        for (MenuItem candidate : candidates) {

                                            if (candidate == menuItem) {
                                                continue;
                                            }

                                            if (candidate.getValue() > 0) {
                                                badMove = true;
                                                progress = 0;
                                                seekBar.setProgress(0);
                                                break;
                                            }

                                        }

                                    }


                                }

                                menuItem.setValue(progress);


                                if (progress > 0) {
                                    menuItem.setCheckedValue("true");


                                } else {
                                    menuItem.setCheckedValue("false");

                                    if (option.isMultiSelect()) {
                                        menuItem.setValue(0);
                                        // This parses the step again without a fallback, so a null
                                        // or non-numeric step throws here even though bindSeekBar
                                        // defaulted it to 1.
                                        option.setCurrentPosition(option.getCurrentPosition() - Integer.parseInt(option.getStep()));
                                        menuItem.setPosition(0);
                                    }
                                }

                                option.setChanged(true);

                                if (getListener(adapter) != null) {
                                    getListener(adapter).refresh();
                                }

                                if (badMove) {
                                    // The concatenation always yields "between 1 and 1".
                                    String message = "Please select between 1 and " + 1 + " options for " + option.getKey();
                                    Context context = getContext(adapter);
                                    // invokes a static (Context, String) method on a class resolved at runtime
                                    try {
                                        // The slots are filled out of order but match the
                                        // (Context, String) parameter order.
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
                                        // Reflection wraps the target's exception, so its cause is
                                        // rethrown. Lookup failures have no cause and are rethrown
                                        // as they are.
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

                                // The bar and the quantity text go back to the saved progress,
                                // matching the restored position and step size.
                                seekBar.setProgress(getSavedProgress(adapter));

                                //change the current value of quantity
                                quantity.setText(String.valueOf(getSavedProgress(adapter)));
                            }
                        }

                        // This runs after both the in-range and the restore branch.
                        if (option.isMultiSelect() && progress == 0) {

                            menuItem.setCheckedValue("false");
                            adapter.notifyDataSetChanged();

                        }

                    } else {

                        // The untracked path applies the same exclusivity and checked state, but
                        // it keeps no running position and checks no max.
                        boolean badMove = false;

                        if (finalIntCase) {

                            List<MenuItem> candidates = option.getMenuItems();

                            if (candidates != null) {

                                for (MenuItem candidate : candidates) {

                                    if (candidate == menuItem) {
                                        continue;
                                    }

                                    if (candidate.getValue() > 0) {
                                        badMove = true;
                                        progress = 0;
                                        seekBar.setProgress(0);
                                        break;
                                    }

                                }

                            }


                        }

                        menuItem.setValue(progress);

                        if (progress > 0) {
                            menuItem.setCheckedValue("true");
                        } else {
                            menuItem.setCheckedValue("false");
                        }

                        option.setChanged(true);

                        if (getListener(adapter) != null) {
                            getListener(adapter).refresh();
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
                    // The listener method cannot declare checked exceptions, so the throwable is
                    // rethrown unchecked instead of being wrapped.
                    throw sneakyThrow(undeclared);
                }

            }

            // rethrows a checked throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is unchecked and erased, and T is inferred as an unchecked type at the
                // call, so nothing needs declaring. This method never returns normally.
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
        // These defaults double as search terms. A string containing "left" (in lowercase)
        // replaces the left label, and otherwise one containing "right" replaces the right label.
        // After a replacement, later strings are matched against the new label. ["Left arm",
        // "right arm"] yields "Left arm" and "right arm".
        leftOption = "left"; //initial
        rightOption = "right"; //initial

        String currentKey = prodOption.getKey();
        // An empty key or an unknown key keeps the defaults.
        if (!TextUtils.isEmpty(currentKey) && optionsByKey.containsKey(currentKey)) {

            List<String> options = optionsByKey.get(prodOption.getKey());

            if (options != null) {
                for (String s : options) {
                    if (s.toLowerCase().contains(leftOption))
                        leftOption = s;
                    else if (s.toLowerCase().contains(rightOption))
                        rightOption = s;

                }

            }
        }

    }

}
