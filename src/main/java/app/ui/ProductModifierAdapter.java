package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of ProductOption groups whose children are the group's MenuItems.
 * Non-multiSelect groups keep their check state in selectedByGroup. multiSelect groups keep it in
 * each item's selected text, plus progress and quantity, with a running selectedTotal on the
 * group.
 */
public class ProductModifierAdapter extends BaseExpandableListAdapter {
    /**
     * Keyed by group position. Each array holds one flag per child and is created on the first
     * bind of that group's children.
     */
    public HashMap<Integer, boolean[]> selectedByGroup;

    /**
     * True until updateSelection, clearSelection or setItemChecked runs. While true, getChildView
     * reapplies default check states on every bind.
     */
    private boolean isInitialState = true;

    private boolean singleChoice;

    private Activity activity;

    private Context hostContext;

    private List<ProductOption> productGroups;
    private List<ProductOption> unusedGroups;

    private boolean showAdds;

    private int width;

    private int height;
    private int horizontalMargin;
    private int verticalMargin;
    private int checkBoxSize;
    private int checkBoxHeight;
    public HashMap<Integer, boolean[]> unusedStates;

    boolean showRatingBar, showHeaderText;

    private boolean userSeeking = false;
    private int savedProgress;

    public ProductModifierAdapter(
            Context context,
            Activity activity,
            List<ProductOption> productOptionList,
            boolean isShowAdds,
            int width,
            int height,
            boolean showRatingBar,
            boolean showHeaderText) {
        this.hostContext = context;
        this.activity = activity;
        this.unusedGroups = new ArrayList<>();
        this.productGroups = productOptionList;
        this.width = width;
        this.height = height;
        this.showRatingBar = showRatingBar;
        this.showHeaderText = showHeaderText;
        // Sizes scale with the given dimensions. Example: width 1080 and height 1920 give
        // horizontal margin 39, vertical margin 28 and a 93 by 93 checkbox.
        this.horizontalMargin = (int) (0.037 * width);
        this.verticalMargin = (int) (0.0149 * height);
        this.checkBoxSize = (int) (0.0864 * width);
        this.checkBoxHeight = checkBoxSize;

        this.selectedByGroup = new HashMap<>();
        this.unusedStates = new HashMap<>();
        this.isInitialState = true;
        this.showAdds = isShowAdds;

        // Controls how seekbar drags commit, and whether a deselected sibling's sub-options are
        // passed on in single-selection mode.
        singleChoice = context.getResources().getBoolean(R.bool.single_choice);
    }

    /**
     * Returns -1 for null or non-numeric text, so a malformed limit never equals 1.
     */
    private int parseOrNegative(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * view must be a row bound by getChildView, because its tag carries the bind-time check state.
     * Items without sub-options only toggle their selection.
     */
    private void handleItemClick(
            View view,
            CheckBox checkBox,
            int groupPosition,
            int childPosition,
            boolean isMultiSelection,
            boolean checked,
            boolean buyNowEnabled) {

        List<ProductOption> subOptions = getItem(groupPosition, childPosition).getSubOptions();

        if (subOptions == null || subOptions.isEmpty()) {
            updateSelection(
                    groupPosition,
                    childPosition,
                    (Boolean) view.getTag(),
                    isMultiSelection);
            return;
        }

        // This is the state recorded when the row was last bound, not the checkbox state after the
        // click. An unchecked row with sub-options opens the nested options screen, and a checked
        // one is toggled off.
        boolean wasChecked = (Boolean) view.getTag();

        if (!wasChecked) {
            subOptions.size();

            if (!isMultiSelection) {
                // Clear the other selection before buildOptionsList runs, so the serialized full
                // list already reflects the cleared sibling.
                clearSelection(groupPosition, childPosition);
            }

            Intent intent = new Intent(hostContext, BasketOptionsActivity.class);

            intent.putExtra(
                    "OptionsGroup",
                    SharedRegistry.getInstance()
                            .register(getItem(groupPosition, childPosition).getSubOptions()));

            intent.putExtra("OptionsGroupPosition", groupPosition);
            intent.putExtra("OptionsGroupChildPosition", childPosition);

            // buildOptionsList writes the selection state into every item and casts hostContext to
            // BasketOptionsActivity, so this path requires that host type even though starting the
            // activity is guarded below.
            intent.putExtra(
                    "OptionsGroupFullList",
                    SharedRegistry.getInstance().register(buildOptionsList(groupPosition, childPosition))
            );

            intent.putExtra(
                    "isMultiSelectionEnable",
                    isMultiSelection
            );
            intent.putExtra(
                    "SelectedGroupID",
                    getGroupData(groupPosition).getId()
            );
            intent.putExtra(
                    "SelectedChildID",
                    getItem(groupPosition, childPosition).getId()
            );
            intent.putExtra(
                    "is_edit_item",
                    BasketOptionsActivity.isEditItem
            );
            intent.putExtra("is_buy_now_enabled", buyNowEnabled);
            // The nested screen starts only from a BasketOptionsActivity host, with request code
            // 1.
            if (hostContext instanceof BasketOptionsActivity) {
                intent.putExtra("Store", ((BasketOptionsActivity) hostContext).getStore());
                intent.putExtra("MenuName", getItem(groupPosition, childPosition).getName());
                ((BasketOptionsActivity) hostContext)
                        .startActivityForResult(intent, 1);
            }
            // The box is reset to unchecked. Nothing is recorded in selectedByGroup on this path,
            // so the row stays unselected unless the state is set later, for example through
            // setItemChecked.
            checkBox.setChecked(false);
        } else {
            // hostContext must be a BasketOptionsActivity on this path.
            updateSelection(groupPosition, childPosition, (Boolean) view.getTag(), isMultiSelection);
            ((BasketOptionsActivity) hostContext).onChoiceRemoved(groupPosition, childPosition);
        }
    }

    public MenuItem getItem(
            int groupPosition,
            int childPosition) {
        return productGroups
                .get(groupPosition)
                .getMenuItems()
                .get(childPosition);
    }

    /**
     * Inflates a new row on every call and ignores the recycled view, so listeners and the tag
     * always belong to this bind. Each bind also updates the host's header and rating view, and
     * for multiSelect groups may change item quantities and the group total.
     */
    @Override
    public View getChildView(
            final int groupPosition,
            final int childPosition,
            boolean isLastChild,
            View productComboOptions,
            ViewGroup viewGroup) {
        final MenuItem currentDisplayItem = getItem(groupPosition, childPosition);
        final ProductOption productOption = getGroupData(groupPosition);
        final View rowView;

        View getChildView;
        getChildView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.item_modifier_child_menu,
                        viewGroup,
                        false
                );
        rowView = getChildView;

        TextView comboName;
        comboName = getChildView.findViewById(R.id.comboName);

        TextView price;
        price = getChildView.findViewById(R.id.price);

        TextView adds;
        adds = getChildView.findViewById(R.id.adds);

        TextView subcategoryName;
        subcategoryName = getChildView.findViewById(R.id.subcategory_name);

        CheckBox checkBox;
        checkBox = getChildView.findViewById(R.id.checkbox);

        RelativeLayout rowRootLayout =
                getChildView.findViewById(R.id.rowRootLayout);

        View borderLayout;
        borderLayout = getChildView.findViewById(R.id.border_layout);

        RelativeLayout.LayoutParams checkBoxParams =
                (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxParams.width = checkBoxSize;
        checkBoxParams.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxParams);

        RelativeLayout.LayoutParams linLayoutParam =
                (RelativeLayout.LayoutParams) rowRootLayout.getLayoutParams();
        linLayoutParam.setMargins(
                horizontalMargin, verticalMargin,
                horizontalMargin, verticalMargin
        );
        rowRootLayout.setLayoutParams(linLayoutParam);

        RelativeLayout.LayoutParams linLayoutParam1 =
                (RelativeLayout.LayoutParams) borderLayout.getLayoutParams();
        linLayoutParam1.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        borderLayout.setLayoutParams(linLayoutParam1);

        View layoutSeekbar;
        layoutSeekbar = getChildView.findViewById(R.id.layout_seekbar_id);

        TextView minVal;
        minVal = getChildView.findViewById(R.id.min);

        TextView maxVal;
        maxVal = getChildView.findViewById(R.id.max);

        TextView currentValue;
        currentValue = getChildView.findViewById(R.id.selected);

        SeekBar seekBar;
        seekBar = getChildView.findViewById(R.id.seekbar);

        ParkingUtils.MediaBrowserCompat$CustomActionResultReceiver(
                hostContext,
                ParkingUtils.read,
                new View[]{
                        comboName,
                        subcategoryName,
                        price,
                        adds
                }
        );

        ParkingUtils.MediaBrowserCompat$CustomActionResultReceiver(
                hostContext,
                ParkingUtils.write,
                new View[]{
                        minVal,
                        maxVal,
                        currentValue
                }
        );

        comboName.setTextColor(hostContext.getResources().getColor(R.color.modifier_option));
        adds.setTextColor(hostContext.getResources().getColor(R.color.modifier_text));
        price.setTextColor(hostContext.getResources().getColor(R.color.modifier_text));

        // Header mode always hides the rating view. Otherwise the rating bar flag decides.
        if (showHeaderText) {
            ((BasketOptionsActivity) activity)
                    .headerText
                    .setText(
                            activity.getResources().getString(R.string.header_option_text_varient)
                    );
            ((BasketOptionsActivity) activity)
                    .ratingView
                    .setVisibility(View.GONE);
        } else {
            if (showRatingBar) {
                ((BasketOptionsActivity) activity)
                        .ratingView
                        .setVisibility(View.VISIBLE);
            } else {
                ((BasketOptionsActivity) activity)
                        .ratingView
                        .setVisibility(View.GONE);
            }
        }

        boolean check =
                currentDisplayItem
                        .getStatus()
                        .isAvailable();

        subcategoryName.setVisibility(View.GONE);

        checkBox.setVisibility(check ? View.VISIBLE : View.GONE);

        layoutSeekbar.setVisibility(check ? View.VISIBLE : View.GONE);

        currentValue.setVisibility(check ? View.VISIBLE : View.GONE);
        // The price label appears only for prices above zero.
        if (currentDisplayItem.getPrice() > 0.0) {
            price.setVisibility(View.VISIBLE);
            price.setText(("(+ $" + ParkingUtils.IconCompatParcelizer(
                    currentDisplayItem.getPrice()
            )) + ")  ");
        } else {
            price.setVisibility(View.GONE);
        }

        // The text "null" counts as absent. Example: amount "2", unit "oz" and calories "120" give
        // "Adds 2 oz 120Cal".
        if (showAdds && (!TextUtils.isEmpty(currentDisplayItem.getAddsAmount())
                || !TextUtils.isEmpty(currentDisplayItem.getCalories()))) {
            adds.setVisibility(View.VISIBLE);
            adds.setText("Adds " +
                    ((currentDisplayItem.getAddsAmount() != null
                            && !currentDisplayItem.getAddsAmount().equalsIgnoreCase("null"))
                            ? currentDisplayItem.getAddsAmount() + " " + currentDisplayItem.getAddsUnit() + " " : "")
                    + ((currentDisplayItem.getCalories() != null
                    && !currentDisplayItem.getCalories().equalsIgnoreCase("null"))
                    ? currentDisplayItem.getCalories() + "Cal" : "")
            );
        } else {
            adds.setVisibility(View.GONE);
        }

        if (check) {
            checkBox.setVisibility(View.VISIBLE);

            comboName.setText(currentDisplayItem.getName());
            if (productOption.isMultiSelect()) {
                checkBox.setVisibility(View.VISIBLE);

                // The quantity controls start hidden and are shown again only for checked rows
                // after user interaction.
                layoutSeekbar.setVisibility(View.GONE);
                currentValue.setVisibility(View.GONE);
                minVal.setText("0");
                setupSeekBar(
                        seekBar,
                        productOption,
                        currentDisplayItem,
                        maxVal,
                        currentValue,
                        childPosition
                );

                boolean[] states = selectedByGroup.get(groupPosition);

                // The first bind of any child in a group creates that group's array, sized to the
                // current child count, and stores it before defaults are applied. Only this
                // child's entry is set here; the others get their defaults when they bind.
                if (!selectedByGroup.containsKey(groupPosition)) {
                    states = new boolean[getChildrenCount(groupPosition)];
                    selectedByGroup.put(groupPosition, states);

                    // Apply default check state
                    if (hostContext.getResources().getBoolean(R.bool.item_default_check)
                            && getItem(groupPosition, childPosition).isDefaultSelected()) {
                        states[childPosition] = true;
                        checkBox.setChecked(true);
                    } else {
                        if (productOption.isMultiSelect()) {
                            // getSelected must be non-null here, because equalsIgnoreCase is
                            // called on it. Only the text "true", in any case, counts as checked.
                            if (currentDisplayItem.getSelected().equalsIgnoreCase("true")) {
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(false);
                            }
                        } else {
                            checkBox.setChecked(states[childPosition]);
                        }
                    }

                } else {
                    // Until the user changes a selection, every rebind reapplies the defaults, so
                    // scrolling cannot drift away from the initial state.
                    if (isInitialState) {
                        // Initial state logic
                        layoutSeekbar.setVisibility(View.GONE);
                        if (hostContext.getResources().getBoolean(R.bool.item_default_check)
                                && getItem(groupPosition, childPosition).isDefaultSelected()) {
                            states[childPosition] = true;
                            checkBox.setChecked(true);
                        } else {
                            if (productOption.isMultiSelect()) {
                                if (currentDisplayItem.getSelected().equalsIgnoreCase("true")) {
                                    checkBox.setChecked(true);
                                } else {
                                    checkBox.setChecked(false);
                                }
                            } else {
                                checkBox.setChecked(states[childPosition]);
                            }
                        }
                    } else {
                        // After any user change, the array is the only source of the check state.
                        checkBox.setChecked(states[childPosition]);
                        if (checkBox.isChecked()) {
                            layoutSeekbar.setVisibility(View.VISIBLE);
                            currentValue.setVisibility(View.VISIBLE);
                            // A checked row whose bar is still at 0 is preset to one step.
                            // Progress, quantity and the group total all grow by the step.
                            // Example: step "2" and total 3 give progress 2, quantity 2 and total
                            // 5. The step must parse as an int.
                            if (productOption.getStep() != null
                                    && seekBar.getProgress() == 0) {
                                seekBar.setProgress(
                                        Integer.parseInt(productOption.getStep())
                                );
                                currentDisplayItem.setProgress(Integer.parseInt(productOption.getStep()));
                                currentValue.setText(productOption.getStep());
                                productOption.setSelectedTotal(
                                        productOption.getSelectedTotal() + Integer.parseInt(productOption.getStep())
                                );
                                currentDisplayItem.setQuantity(Integer.parseInt(productOption.getStep()));
                            }
                        } else {
                            // An unchecked row gives its quantity back to the group total and then
                            // zeros it, so repeated binds subtract nothing more. Example: quantity
                            // 2 and total 5 give total 3, then 3 again on the next bind.
                            seekBar.setProgress(0);
                            currentDisplayItem.setProgress(0);
                            currentDisplayItem.setSelected("false");
                            int qty = currentDisplayItem.getQuantity();
                            currentDisplayItem.setQuantity(0);
                            productOption.setSelectedTotal(productOption.getSelectedTotal() - qty);
                        }
                    }
                }

                // Several children may be chosen unless the group is mandatory and limited to exactly one
                String maxAllowedQuantity = getGroupData(groupPosition).getMaxAllowedQuantity();
                // Examples: an optional group is never multi-selection. A max quantity of "1"
                // gives false. "3", "", "null" or "abc" all give true, since parseOrNegative turns
                // "abc" into -1.
                final boolean isMultiSelection = !getGroupData(groupPosition).isOptional() &&
                        (TextUtils.isEmpty(maxAllowedQuantity) ||
                                maxAllowedQuantity.equalsIgnoreCase("null") ||
                                parseOrNegative(maxAllowedQuantity) != 1);
                final CheckBox checkBox1;
                checkBox1 = checkBox;
                final View finalRowView = rowView;
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MenuItem menuItem = getItem(groupPosition, childPosition);
                        if (menuItem != null) {
                            trackEvent(
                                    hostContext.getResources().getString(R.string.clicked),
                                    menuItem.getName()
                            );
                        }
                        // The click listener runs after the box has toggled, so isChecked is the
                        // new state. handleItemClick still decides from the bind-time tag.
                        if (checkBox1.isChecked()) {
                            handleItemClick(
                                    finalRowView,
                                    checkBox1,
                                    groupPosition,
                                    childPosition,
                                    isMultiSelection,
                                    true,
                                    !menuItem.isCustomizable() &&
                                            showRatingBar
                            );
                        } else {
                            // Hide the quantity controls and zero the progress before
                            // handleItemClick, whose notifyDataSetChanged rebinds the row.
                            layoutSeekbar.setVisibility(View.GONE);
                            currentValue.setVisibility(View.GONE);
                            menuItem.setProgress(0);
                            handleItemClick(
                                    finalRowView,
                                    checkBox1,
                                    groupPosition,
                                    childPosition,
                                    isMultiSelection,
                                    false,
                                    !menuItem.isCustomizable() &&
                                            showRatingBar
                            );
                        }
                    }
                });
                // The unchecked path also returns this item's quantity to the group total on every
                // bind, including the first bind and initial-state binds.
                if (checkBox.isChecked()) {
                    EventTracker.RemoteActionCompatParcelizer(
                            finalRowView,
                            currentDisplayItem.getName(),
                            "checkbox selected",
                            false
                    );
                } else {
                    EventTracker.RemoteActionCompatParcelizer(
                            finalRowView,
                            currentDisplayItem.getName(),
                            "checkbox unselected",
                            false
                    );
                    seekBar.setProgress(0);
                    currentDisplayItem.setProgress(0);
                    currentDisplayItem.setSelected("false");
                    int qty = currentDisplayItem.getQuantity();
                    currentDisplayItem.setQuantity(0);
                    productOption.setSelectedTotal(productOption.getSelectedTotal() - qty);
                }
                // The change listener is attached after all bind-time setChecked calls, so binding
                // itself fires no events. The bind-time state is reported explicitly above
                // instead.
                checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton compoundButton,
                            boolean b
                    ) {
                        if (b) {
                            EventTracker.RemoteActionCompatParcelizer(
                                    finalRowView,
                                    currentDisplayItem.getName(),
                                    "checkbox selected",
                                    false
                            );
                        } else {
                            EventTracker.RemoteActionCompatParcelizer(
                                    finalRowView,
                                    currentDisplayItem.getName(),
                                    "checkbox unselected",
                                    false
                            );
                        }
                    }
                });
                // A row click never toggles the box itself. handleItemClick acts on the bind-time
                // tag.
                finalRowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MenuItem menuItem = getItem(groupPosition, childPosition);

                        if (menuItem.isCustomizable()) {
                            if (menuItem != null) {
                                trackEvent(
                                        hostContext.getResources().getString(R.string.clicked),
                                        menuItem.getName()
                                );
                            }
                            if (checkBox1.isChecked()) {
                                checkBox1.isChecked();
                                handleItemClick(
                                        finalRowView,
                                        checkBox1,
                                        groupPosition,
                                        childPosition,
                                        isMultiSelection,
                                        false,
                                        true
                                );
                            } else {
                                handleItemClick(
                                        finalRowView,
                                        checkBox1,
                                        groupPosition,
                                        childPosition,
                                        isMultiSelection,
                                        true,
                                        !menuItem.isCustomizable() && showRatingBar
                                );
                                checkBox1.isChecked();
                            }
                        } else {
                            boolean isChecked = checkBox1.isChecked();
                            // A non-customizable item loses its quantity progress before the
                            // selection is toggled.
                            menuItem.setProgress(0);
                            handleItemClick(
                                    finalRowView,
                                    checkBox1,
                                    groupPosition,
                                    childPosition,
                                    isMultiSelection,
                                    isChecked,
                                    true
                            );
                        }
                    }
                });
            } else {
                checkBox.setVisibility(View.VISIBLE);

                layoutSeekbar.setVisibility(View.GONE);
                currentValue.setVisibility(View.GONE);

                boolean[] states = selectedByGroup.get(groupPosition);

                if (!selectedByGroup.containsKey(groupPosition)) {
                    states = new boolean[getChildrenCount(groupPosition)];
                    selectedByGroup.put(groupPosition, states);

                    // Apply default check state
                    if (hostContext.getResources().getBoolean(R.bool.item_default_check)
                            && getItem(groupPosition, childPosition).isDefaultSelected()) {
                        states[childPosition] = true;
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }

                } else {
                    if (isInitialState) {
                        // Initial state logic
                        if (hostContext.getResources().getBoolean(R.bool.item_default_check)
                                && getItem(groupPosition, childPosition).isDefaultSelected()) {
                            states[childPosition] = true;
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(states[childPosition]);
                        }
                    } else {
                        checkBox.setChecked(states[childPosition]);
                    }
                }

                // Several children may be chosen unless the group is mandatory and limited to exactly one
                String maxAllowedQuantity = getGroupData(groupPosition).getMaxAllowedQuantity();
                final boolean isMultiSelection = !getGroupData(groupPosition).isOptional() &&
                        (TextUtils.isEmpty(maxAllowedQuantity) ||
                                maxAllowedQuantity.equalsIgnoreCase("null") ||
                                parseOrNegative(maxAllowedQuantity) != 1);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MenuItem menuItem = getItem(groupPosition, childPosition);
                        if (menuItem != null) {
                            trackEvent(
                                    hostContext.getResources().getString(R.string.clicked),
                                    menuItem.getName()
                            );
                        }
                        if (checkBox.isChecked()) {
                            handleItemClick(
                                    rowView,
                                    checkBox,
                                    groupPosition,
                                    childPosition,
                                    isMultiSelection,
                                    true,
                                    true
                            );
                        } else {
                            handleItemClick(
                                    rowView,
                                    checkBox,
                                    groupPosition,
                                    childPosition,
                                    isMultiSelection,
                                    false,
                                    true
                            );
                        }
                    }
                });
                if (checkBox.isChecked()) {
                    EventTracker.RemoteActionCompatParcelizer(
                            rowView,
                            currentDisplayItem.getName(),
                            "checkbox selected",
                            false
                    );
                } else {
                    EventTracker.RemoteActionCompatParcelizer(
                            rowView,
                            currentDisplayItem.getName(),
                            "checkbox unselected",
                            false
                    );
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton compoundButton,
                            boolean b
                    ) {
                        if (b) {
                            EventTracker.RemoteActionCompatParcelizer(
                                    rowView,
                                    currentDisplayItem.getName(),
                                    "checkbox selected",
                                    false
                            );
                        } else {
                            EventTracker.RemoteActionCompatParcelizer(
                                    rowView,
                                    currentDisplayItem.getName(),
                                    "checkbox unselected",
                                    false
                            );
                        }
                    }
                });
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MenuItem menuItem = getItem(groupPosition, childPosition);

                        if (menuItem.isCustomizable()) {
                            if (menuItem != null) {
                                trackEvent(
                                        hostContext.getResources().getString(R.string.clicked),
                                        menuItem.getName()
                                );
                            }
                            if (checkBox.isChecked()) {
                                checkBox.isChecked();
                                handleItemClick(
                                        rowView,
                                        checkBox,
                                        groupPosition,
                                        childPosition,
                                        isMultiSelection,
                                        false,
                                        true
                                );
                            } else {
                                handleItemClick(
                                        rowView,
                                        checkBox,
                                        groupPosition,
                                        childPosition,
                                        isMultiSelection,
                                        true,
                                        true
                                );
                                checkBox.isChecked();
                            }
                        } else {
                            checkBox.setVisibility(View.VISIBLE);
                            layoutSeekbar.setVisibility(View.GONE);
                            currentValue.setVisibility(View.GONE);

                            boolean isChecked = false;

                            if (checkBox.isChecked()) {
                                isChecked = true;
                            } else {
                                layoutSeekbar.setVisibility(View.GONE);
                                currentValue.setVisibility(View.GONE);
                            }

                            handleItemClick(
                                    rowView,
                                    checkBox,
                                    groupPosition,
                                    childPosition,
                                    isMultiSelection,
                                    isChecked,
                                    true
                            );
                        }
                    }
                });
            }
        } else {
            comboName.setText(
                    currentDisplayItem.getName()
                            + hostContext.getResources().getString(R.string.not_available)
            );
            // Binding an unavailable child creates the group's array, all false, only when the
            // group has none yet. No listeners are attached to such a row.
            if (!selectedByGroup.containsKey(groupPosition)) {
                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                selectedByGroup.put(groupPosition, states);
            }
        }

        // The tag stores the checkbox state at the end of this bind, and handleItemClick reads it
        // as the row's state before the click. It must be set after every setChecked call above.
        // It must also stay a Boolean, because handleItemClick unboxes it without a null check.
        rowView.setTag(checkBox.isChecked());
        return rowView;
    }

    /**
     * hostContext must be an Activity. A null action or label is replaced by a placeholder.
     */
    public void trackEvent(String action, String label) {
        Activity activity = (Activity) hostContext;
        EventTracker.read(
                activity,
                3,
                action == null ? "clicked" : action,
                label == null ? "label" : label
        );
    }

    /**
     * Max and min default to 0 and step to 1 when the text is null or unparsable. Missing or
     * unparsable limit and selected quantity count as 0.
     */
    private void setupSeekBar(
            SeekBar seekbar,
            ProductOption combo,
            MenuItem menuItem,
            TextView maxText,
            TextView selectedText,
            int childPosition
    ) {
        String maxStr = combo.getMaxValue();
        String minStr = combo.getMinValue();
        String stepsStr = combo.getStep();

        int maxValue = 0;
        try {
            if (maxStr != null) {
                maxValue = Integer.parseInt(combo.getMaxValue());
            }
        } catch (Exception ex) {
        }

        int minValue = 0;
        try {
            if (minStr != null) {
                minValue = Integer.parseInt(combo.getMinValue());
            }
        } catch (Exception ex) {
        }

        int steps = 1;
        try {
            if (stepsStr != null) {
                steps = Integer.parseInt(combo.getStep());
            }
        } catch (Exception ex) {
        }

        boolean isNoSelectedMenuOptionItem = combo.isOptional();
        int menuSelectionLimit;
        String maxAllowQty = combo.getMaxAllowedQuantity();
        String selectedQty = combo.getSelectedQuantity();
        if (maxAllowQty != null) {
            try {
                menuSelectionLimit = Integer.parseInt(maxAllowQty);
            } catch (NumberFormatException e) {
                menuSelectionLimit = 0;
            }
        } else {
            menuSelectionLimit = 0;
        }
        int selectedQuantity;
        if (selectedQty != null) {
            try {
                selectedQuantity = Integer.parseInt(selectedQty);
            } catch (NumberFormatException e) {
                selectedQuantity = 0;
            }
        } else {
            selectedQuantity = 0;
        }

        // Only one item of the group may have a quantity at a time
        final boolean singleItemLimit = (isNoSelectedMenuOptionItem && (menuSelectionLimit == 1 || menuSelectionLimit == 0)) || (menuSelectionLimit == 1 && selectedQuantity == 1);

        String initialMax = String.valueOf(maxValue);

        maxText.setText(initialMax);
        seekbar.setMax(maxValue);
        seekbar.incrementProgressBy(steps);

        // Default preselection to one step applies only until any bar in the group has been moved,
        // because combo.setModified(true) stops it on later binds.
        if (!combo.isModified() && menuItem.isDefaultSelected()
                && hostContext.getResources().getBoolean(R.bool.item_default_check)) {
            seekbar.setProgress(steps);
            menuItem.setProgress(steps);
            menuItem.setSelected("true");
        } else {
            seekbar.setProgress(menuItem.getProgress());
        }
        selectedText.setText(String.valueOf(menuItem.getProgress()));
        String message = "Seekbar " + selectedQuantity + " of " + menuSelectionLimit + " is selected";
        EventTracker.RemoteActionCompatParcelizer(seekbar, message, "seekbar", false);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags commit quantities in singleChoice mode. Programmatic setProgress
                // calls reset this flag to false.
                userSeeking = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                // savedProgress is one field shared by all rows. It holds the progress at touch
                // start of the bar being dragged, for the rollback below.
                savedProgress = seekBar.getProgress();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                int progress = seekBar.getProgress();
                if (singleChoice) {
                    if (seekBar.isShown() && userSeeking) {
                        int previousQuantity = menuItem.getQuantity();
                        int previousTotal = combo.getSelectedTotal();
                        // The item's old quantity is replaced by the new progress and the total
                        // changes by the difference. Example: quantity 2, total 5 and a drag to 4
                        // give total 7. Both branches give the same result.
                        if (menuItem.getQuantity() > 0) {
                            if (progress > menuItem.getQuantity()) {
                                combo.setSelectedTotal(combo.getSelectedTotal() - menuItem.getQuantity());
                                menuItem.setQuantity(seekBar.getProgress());
                                combo.setSelectedTotal(combo.getSelectedTotal() + menuItem.getQuantity());
                            } else {
                                int qty = menuItem.getQuantity();
                                menuItem.setQuantity(seekBar.getProgress());
                                combo.setSelectedTotal(combo.getSelectedTotal() - qty);
                                combo.setSelectedTotal(combo.getSelectedTotal() + menuItem.getQuantity());
                            }
                        } else {
                            menuItem.setQuantity(seekBar.getProgress());
                            combo.setSelectedTotal(combo.getSelectedTotal() + menuItem.getQuantity());
                        }

                        seekBar.getProgress();
                        combo.getSelectedTotal();
                        if (combo.getMaxValue() != null) {
                            // The change is kept only if the group total stays within max value.
                            // Example: max 6, total 5, quantity 2 and a drag to 4 give total 7, so
                            // total, quantity and bar go back to 5, 2 and the saved progress.
                            // Without a max value, quantity and total keep the new values, but
                            // progress, the selected flag and the label are not updated here.
                            if (combo.getSelectedTotal() <= Integer.parseInt(
                                    combo.getMaxValue()
                            )) {
                                selectedText.setText(String.valueOf(progress));
                                boolean showNotification = false;

                                // Under a single-item limit, a drag is reset to 0 with a message
                                // whenever another item of the group already has progress.
                                if (singleItemLimit) {
                                    List<MenuItem> menuItems = combo.getMenuItems();
                                    if (menuItems != null) {
                                        for (MenuItem item : menuItems) {
                                            if (item != menuItem && item.getProgress() > 0) {
                                                seekBar.setProgress(0);
                                                showNotification = true;
                                                progress = 0;
                                                break;
                                            }
                                        }
                                    }
                                }
                                menuItem.setProgress(progress);
                                if (progress > 0) {
                                    menuItem.setSelected("true");
                                } else {
                                    menuItem.setSelected("false");
                                    if (combo.isMultiSelect()) {
                                        menuItem.setProgress(0);
                                        combo.setSelectedTotal(combo.getSelectedTotal() - menuItem.getQuantity());
                                        menuItem.setQuantity(0);
                                    }
                                }
                                combo.setModified(true);
                                if (showNotification) {
                                    String msg = "Please select between 1 and 1 options for " + combo.getName();
                                    ParkingUtils.MediaBrowserCompat$MediaItem(
                                            hostContext,
                                            msg
                                    );
                                }
                            } else {
                                combo.setSelectedTotal(previousTotal);
                                menuItem.setQuantity(previousQuantity);
                                seekBar.setProgress(savedProgress);
                                selectedText.setText(String.valueOf(savedProgress));
                            }
                        }

                        // Rebind so the checkbox reflects the deselection.
                        if (combo.isMultiSelect() && progress == 0) {
                            menuItem.setSelected("false");
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    // Without singleChoice, only progress and the selected flag change. Drags are
                    // not filtered by fromUser, and there is no total bookkeeping and no max
                    // check.
                    boolean showNotification = false;
                    if (singleItemLimit) {
                        List<MenuItem> menuItems = combo.getMenuItems();
                        if (menuItems != null) {
                            for (MenuItem item : menuItems) {
                                if (item != menuItem && item.getProgress() > 0) {
                                    seekBar.setProgress(0);
                                    showNotification = true;
                                    progress = 0;
                                    break;
                                }
                            }
                        }
                    }
                    menuItem.setProgress(progress);
                    if (progress > 0) {
                        menuItem.setSelected("true");
                    } else {
                        menuItem.setSelected("false");
                    }
                    combo.setModified(true);
                    selectedText.setText(String.valueOf(progress));
                    if (showNotification) {
                        String msg = "Please select between 1 and 1 options for " + combo.getName();
                        ParkingUtils.MediaBrowserCompat$MediaItem(
                                hostContext,
                                msg
                        );
                    }
                }
            }
        });
    }

    @Override
    public Object getChild(
            int groupPosition,
            int childPosition) {
        return getItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(
            int groupPosition,
            int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return productGroups.get(groupPosition).getMenuItems().size();
    }

    public ProductOption getGroupData(int groupPosition) {
        return productGroups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupData(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return productGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(
            int groupPosition,
            boolean isExpanded,
            View expandedOptionsComboList,
            ViewGroup viewGroup
    ) {
        final ProductOption productOption = getGroupData(groupPosition);
        final View rowView;

        View getGroupView;
        // Group rows are recycled, unlike child rows, so margins and text are reapplied on every
        // bind.
        if (expandedOptionsComboList == null) {
            getGroupView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(
                            R.layout.item_modifier_menu,
                            viewGroup,
                            false
                    );
            rowView = getGroupView;
        } else {
            rowView = expandedOptionsComboList;
        }

        TextView comboTitle;
        comboTitle = rowView.findViewById(R.id.comboName);

        RelativeLayout rowRootLayout =
                rowView.findViewById(R.id.rowRootLayout);

        RelativeLayout.LayoutParams layoutParam =
                (RelativeLayout.LayoutParams) rowRootLayout.getLayoutParams();
        layoutParam.setMargins(
                horizontalMargin, verticalMargin,
                horizontalMargin, verticalMargin
        );
        rowRootLayout.setLayoutParams(layoutParam);

        ParkingUtils.MediaBrowserCompat$CustomActionResultReceiver(
                hostContext,
                ParkingUtils.MediaBrowserCompat$CustomActionResultReceiver,
                new View[]{
                        comboTitle
                }
        );

        comboTitle.setTextColor(hostContext.getResources().getColor(R.color.modifier_text));
        comboTitle.setText(productOption.getName());

        return rowView;
    }

    @Override
    public boolean isChildSelectable(
            int groupPosition,
            int childPosition
    ) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private void updateSelection(
            int groupPosition,
            int childPosition,
            boolean isChecked,
            boolean isMultiSelectionEnable
    ) {
        // Clear the initial-state flag first. From now on, rebinding takes check states from
        // selectedByGroup instead of reapplying the item defaults.
        isInitialState = false;
        if (!isMultiSelectionEnable) { // Single selection mode
            boolean[] states = selectedByGroup.get(groupPosition);
            MenuItem findAlternateCheckedItem = null;
            if (states != null) {
                for (int i = 0; i < states.length; i++) {
                    if (i == childPosition) {
                        // isChecked is the bind-time state from the row tag, so the clicked child
                        // flips while every other child is cleared. Example: states [true, false,
                        // false], click on child 2 with tag false gives [false, false, true].
                        states[i] = !isChecked;
                    } else {
                        // Only when singleChoice is set is the previously checked sibling
                        // remembered, so its sub-options can be passed on below. If several
                        // siblings were checked, the last one found wins.
                        if (states[i] && singleChoice) {
                            findAlternateCheckedItem = getItem(groupPosition, i);
                        }
                        states[i] = false;
                    }
                }

                if (findAlternateCheckedItem != null && singleChoice) {
                    List<ProductOption> productOptionList =
                            findAlternateCheckedItem.getSubOptions();
                    ParkingUtils.RemoteActionCompatParcelizer(productOptionList);
                }
                selectedByGroup.put(groupPosition, states);
            }
        } else { // Multi selection mode
            boolean[] states = selectedByGroup.get(groupPosition);
            if (states != null) {
                // Non-multiSelect groups just flip the array entry.
                if (getGroupData(groupPosition).isMultiSelect()) {
                    if (getItem(groupPosition, childPosition).getSelected().equalsIgnoreCase("false")) {
                        // A multiSelect group accepts another item only while its running total is
                        // below its max value. Example: max "3" and total 3 show the maximum
                        // message and leave the item unselected. getMaxValue must parse as an int
                        // here, or this throws.
                        if (Integer.parseInt(getGroupData(groupPosition).getMaxValue()) > getGroupData(groupPosition).getSelectedTotal()) {
                            states[childPosition] = true;
                            getItem(groupPosition, childPosition).setSelected("true");
                        } else {
                            ParkingUtils.MediaMetadataCompat(
                                    hostContext,
                                    hostContext.getResources().getString(R.string.option_selection_maximum) + " "
                                            +
                                            getGroupData(groupPosition).getMaxValue()
                                            + " for " + getGroupData(groupPosition).getName()
                            );
                        }
                    } else {
                        states[childPosition] = false;
                        getItem(groupPosition, childPosition).setSelected("false");
                    }
                } else {
                    states[childPosition] = !states[childPosition];
                    getItem(groupPosition, childPosition).setSelected("" + !states[childPosition]);
                }
            }
            selectedByGroup.put(groupPosition, states);
        }
        notifyDataSetChanged();
    }

    private void clearSelection(
            int groupPosition,
            int exceptionChildPosition
    ) {
        boolean[] states = selectedByGroup.get(groupPosition);
        MenuItem findAlternateCheckedItem = null;
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                // Only the first checked child other than the exception is cleared, because the
                // loop breaks. A group holding several checked entries keeps the rest.
                if (i != exceptionChildPosition && states[i]) {
                    findAlternateCheckedItem = getItem(groupPosition, i);
                    states[i] = false;
                    break;
                }
            }
            selectedByGroup.put(groupPosition, states);
        }

        if (findAlternateCheckedItem != null) {
            List<ProductOption> productOptionList =
                    findAlternateCheckedItem.getSubOptions();
            ParkingUtils.RemoteActionCompatParcelizer(productOptionList);
        }
        // Any explicit clear ends the initial state, so defaults are not reapplied afterwards.
        isInitialState = false;
        notifyDataSetChanged();
    }

    public void setItemChecked(
            int groupPosition,
            int childPosition,
            boolean isChecked
    ) {
        isInitialState = false;
        String maxAllowedQuantity = getGroupData(groupPosition).getMaxAllowedQuantity();
        final boolean isMultiSelection = !getGroupData(groupPosition).isOptional() &&
                (TextUtils.isEmpty(maxAllowedQuantity) ||
                        maxAllowedQuantity.equalsIgnoreCase("null") ||
                        parseOrNegative(maxAllowedQuantity) != 1);
        // isChecked is the current state, and the entry is set to its opposite: true clears it,
        // false sets it. In single-selection groups the rest of the group is cleared before
        // setting.
        if (isChecked) {
            boolean[] states = selectedByGroup.get(groupPosition);
            if (states != null) {
                states[childPosition] = false;
            }
            selectedByGroup.put(groupPosition, states);
        } else {
            if (!isMultiSelection)
                clearGroup(groupPosition);
            boolean[] states = selectedByGroup.get(groupPosition);
            if (states != null) {
                states[childPosition] = true;
            }
            selectedByGroup.put(groupPosition, states);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears in place only. It does not notify the list or end the initial state.
     */
    public void clearGroup(int groupPosition) {
        boolean[] states = selectedByGroup.get(groupPosition);
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                states[i] = false;
            }
        }
    }

    /**
     * multiSelect groups count items whose selected text contains "true". Other groups count set
     * flags, and a group never bound counts 0.
     */
    public int getSelectedCount(int groupPosition) {
        ProductOption optionItem = productGroups.get(groupPosition);
        int count = 0;

        if (optionItem != null) {
            boolean isMultiSelect = optionItem.isMultiSelect();

            if (isMultiSelect) {
                List<MenuItem> items = optionItem.getMenuItems();
                for (MenuItem item : items) {
                    if (item != null) {
                        String saveChoice = item.getSelected();
                        if (saveChoice != null && saveChoice.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean[] selectedStates = selectedByGroup.get(groupPosition);
                if (selectedStates != null) {
                    for (boolean state : selectedStates) {
                        if (state) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    public boolean hasSelection(int groupPosition) {
        ProductOption optionGroup = productGroups.get(groupPosition);
        if (optionGroup != null) {
            boolean isMultiSelect = optionGroup.isMultiSelect();

            if (isMultiSelect) {
                List<MenuItem> items = optionGroup.getMenuItems();
                for (MenuItem item : items) {
                    if (item != null) {
                        String saveChoice = item.getSelected();
                        if (saveChoice != null && saveChoice.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] selectedStates = selectedByGroup.get(groupPosition);
                if (selectedStates != null) {
                    for (boolean selectedState : selectedStates) {
                        if (selectedState)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mutates the selected text of every item in groups that have an array, and forces the clicked
     * item to "true". Groups without an array are left as they are. The result is the host's
     * option groups, not this adapter's list.
     */
    private List<ProductOption> buildOptionsList(
            int groupPosition,
            int childPosition
    ) {
        for (int i = 0; i < productGroups.size(); i++) {
            ProductOption itemData = productGroups.get(i);
            boolean[] optionStates = selectedByGroup.get(i);
            for (int j = 0; j < itemData.getMenuItems().size(); j++) {
                MenuItem item = itemData.getMenuItems().get(j);
                if (optionStates != null) {
                    if (groupPosition == i && j == childPosition) {
                        item.getName();
                        item.getId();
                        item.setSelected("true");
                    } else {
                        item.setSelected("" + optionStates[j]);
                    }
                }
            }
        }
        return ((BasketOptionsActivity) hostContext).getOptions();
    }

    /**
     * Copies the array flags into each item's selected text for non-multiSelect groups. Each array
     * must still be as long as the group's menu list. Groups never bound are reset to "false"
     * unless the default-check resource is set, and the same list is returned, changed in place.
     */
    public List<ProductOption> collectSelections() {
        for (int i = 0; i < productGroups.size(); i++) {
            ProductOption productOption = productGroups.get(i);
            if (productOption == null) continue;
            boolean isProductSelected =
                    productOption.isMultiSelect();
            if (!isProductSelected) {
                boolean[] selections = selectedByGroup.get(i);
                if (selections != null) {
                    for (int j = 0; j < productOption.getMenuItems().size(); j++) {
                        MenuItem item = productOption.getMenuItems().get(j);
                        item.setSelected("" + selections[j]);
                    }
                } else {
                    boolean isFirstChoiceDefault =
                            hostContext.getResources().getBoolean(R.bool.item_default_check);
                    if (!isFirstChoiceDefault) {
                        List<MenuItem> items = productOption.getMenuItems();
                        if (items != null) {
                            for (MenuItem item : items) {
                                if (item != null) {
                                    item.setSelected("false");
                                }
                            }
                        }
                    }
                }
            }
        }

        return productGroups;
    }

    /**
     * True when a multiSelect item is marked "true" but has zero progress, meaning chosen without
     * a quantity. The comparison is case-sensitive and needs non-null selected text.
     */
    public boolean hasFreeSelection() {
        boolean isInvalid = false;
        for (int i = 0; i < productGroups.size(); i++) {
            for (int j = 0; j < productGroups.get(i).getMenuItems().size(); j++) {
                if (productGroups.get(i).isMultiSelect()) {
                    if (productGroups.get(i).getMenuItems().get(j).getSelected().equals("true")
                            && productGroups.get(i).getMenuItems().get(j).getProgress() == 0) {
                        isInvalid = true;
                    }
                }
            }
        }
        return isInvalid;
    }
}
