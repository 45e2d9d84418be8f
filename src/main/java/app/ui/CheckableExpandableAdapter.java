package app.ui;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Expandable list adapter for checkable product options.
// This part builds the group row views and sets their text, margins and visibility.
// Used here, declared in other parts:
//   public ProductOption getOption(int i)
//   setIsYourList()
//   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    Context context;
    double ratio;
    String selectedValue;
    List<String> names = new ArrayList<>();
    private List<ProductOption> groups;
    private List<String> keys;
    boolean enabled;
    private boolean initialized;
    private int verticalMargin, horizontalMargin;

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ProductOption option = getOption(groupPosition);
            String headerTitle = option.getName();
            List<List<OptionValue>> productOptionProduct = option.getChoices();
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(ResourceIds.layout.option_group_row, parent, false);
            }
            View tempView = convertView.findViewById(ResourceIds.id.option_divider);
            TextView labelListView = convertView.findViewById(ResourceIds.id.option_selection);
            TextView title = convertView.findViewById(ResourceIds.id.option_title);
            ImageView image = convertView.findViewById(ResourceIds.id.option_arrow);
            RelativeLayout mainCon = convertView.findViewById(ResourceIds.id.option_container);
            // The container's parent must be a RelativeLayout, or this cast throws
            // ClassCastException. The same holds for the title, label and arrow views below.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainCon.getLayoutParams();
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            mainCon.setLayoutParams(params);
            // The label helper class is resolved at runtime and its static methods are called by name.
            float length = PointF.length(0.0F, 0.0F);
            // get(null) reads a static field, so the looked-up class must declare it as static.
            Object labelStyle = ((Class) ReflectionTable.lookup(5 - Drawable.resolveOpacity(0, 0),
                    Color.rgb(0, 0, 0) + 16777246, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The array is passed as a single argument of type View[], matching the looked-up
            // method's signature.
            View[] styledViews = {title};
            try {
                ((Class) ReflectionTable.lookup(TextUtils.indexOf("", '0', 0) + 6,
                        TextUtils.indexOf("", '0', 0, 0) + 31,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, labelStyle, styledViews});
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception, so the cause is thrown in its
                // place. Checked throwables can be thrown here only because the outer catch takes
                // every Throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            title.setTextColor(context.getResources().getColor(ResourceIds.color.option_title_text));
            title.setText(headerTitle);
            String titleHint = context.getResources().getString(ResourceIds.string.option_title_hint);
            try {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectionTable.lookup(5 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        35 - (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{title, headerTitle, titleHint, true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            params = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // With the level at 0, both products are 0, so the title gets no margins at all.
            int densityLevel = 0;
            int hmargin = (int) (horizontalMargin * densityLevel);
            int vmargin = (int) (verticalMargin * densityLevel);
            params.setMargins(hmargin, vmargin, hmargin, vmargin);
            title.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) labelListView.getLayoutParams();
            // Integer division halves the margin, so 15 becomes 7.
            vmargin = verticalMargin / 2;
            params.setMargins(0, vmargin, 0, vmargin);
            labelListView.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) image.getLayoutParams();

            hmargin = (int) (horizontalMargin * densityLevel);
            vmargin = (int) (verticalMargin * densityLevel);
            // Only the top margin is fixed, at 8 pixels. Width and height are raw pixels, not
            // density-scaled.
            params.setMargins(hmargin, 8, hmargin, vmargin);
            params.width = 60;
            params.height = 60;
            image.setLayoutParams(params);
            if (context.getResources().getBoolean(ResourceIds.bool.show_option_details)) {
                // With no groups, the row is returned with only its margins and title set. No
                // label, arrow or visibility change is applied.
                if (groups.isEmpty()) {
                    return convertView;
                } else {
                    String item = joinSelectedNames(groups, groupPosition);
                    // This hiding holds only for an expanded group. The collapsed branch below
                    // shows both views again.
                    if (item.length() == 0) {
                        labelListView.setVisibility(View.GONE);
                        tempView.setVisibility(View.GONE);
                    }
                    // setIsYourList runs whenever the initialized flag is still false when a row
                    // is bound.
                    if (!initialized) {
                        setIsYourList();
                    }

                    //forms two item label if not dropdown is closed and image is updated to down arrow if group is collapsed.
                    if (!isExpanded) {
                        labelListView.setVisibility(View.VISIBLE);
                        tempView.setVisibility(View.VISIBLE);
                        image.setImageResource(ResourceIds.drawable.arrow_down);
                        // Falls back to the option's own label when no choice names were joined.
                        if (TextUtils.isEmpty(item)) {
                            item = option.getLabel();
                        }
                        labelListView.setText(item);
                        // Both the joined names and the option label are empty here, so the title
                        // is given a prompt instead. The required and optional wording differs
                        // only in the suffix resource.
                        if (TextUtils.isEmpty(labelListView.getText().toString())) {
                            if (option.isRequired()) {
                                // Builds "<prefix> <name> <required suffix>" with single spaces
                                // between the parts.
                                String message = context.getResources().getString(ResourceIds.string.option_prompt_prefix) + " " + option.getName() + " " +
                                        context.getResources().getString(ResourceIds.string.option_prompt_required);
                                try {
                                    ((Class) ReflectionTable.lookup(TextUtils.lastIndexOf("", '0', 0) + 6,
                                            ExpandableListView.getPackedPositionChild(0L) + 36,
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, new Object[]{title, message, "", false});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String message = context.getResources().getString(ResourceIds.string.option_prompt_prefix) + " " + option.getName() + " " +
                                        context.getResources().getString(ResourceIds.string.option_prompt_optional);
                                try {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    ((Class) ReflectionTable.lookup(6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                            34 - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, new Object[]{title, message, "", false});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else if (labelListView.getText().toString() != null && labelListView.getText().toString().length() > 0) {
                            // The message takes the form "<name> ,<selected text> <item>".
                            String message = option.getName() + " ," + context.getResources().getString(ResourceIds.string.option_selected) + " "
                                    + item;
                            try {
                                int offset = 5 - View.resolveSizeAndState(0, 0, 0);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ReflectionTable.lookup(offset,
                                        35 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, new Object[]{title, message, "", false});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }
                    //if group expanded
                    else {
                        // The expanded state uses the required suffix whether or not the option is
                        // required, and passes true as the last argument.
                        String message = context.getResources().getString(ResourceIds.string.option_prompt_prefix) + " " + option.getName() + " " +
                                context.getResources().getString(ResourceIds.string.option_prompt_required);
                        try {
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ReflectionTable.lookup(offset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{title, message, "", true});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        labelListView.setVisibility(View.GONE);
                        tempView.setVisibility(View.GONE);
                        // Choices are cleared once the group is expanded. An expanded selectable
                        // group therefore always takes the branch without choices below.
                        option.setChoices(null);
                        image.setImageResource(ResourceIds.drawable.arrow_up);
                    }
                    // The first non-empty "Size" label is kept. Later rows replace it only with
                    // the option's own label, and only when their joined label is empty.
                    if (option.getName().equals("Size")) {
                        if (TextUtils.isEmpty(selectedValue)) {

                            selectedValue = item;
                        } else if (TextUtils.isEmpty(item)) {
                            selectedValue = option.getLabel();
                        }
                    }
                    boolean containsDependencies = true;
                    // A row stays visible only when the remembered size is one of this option's
                    // values, compared ignoring case. Each non-matching value hides it, and the
                    // first match shows it and stops. With no match the row ends hidden. The
                    // values must be Strings or the cast throws.
                    if (!isExpanded && !TextUtils.isEmpty(selectedValue)) {
                        if (option.getValues() != null && option.getValues().size() > 0) {
                            for (int i = 0; i < option.getValues().size(); i++) {
                                if (selectedValue.equalsIgnoreCase((String) option.getValues().get(i))) {
                                    containsDependencies = true;
                                    mainCon.setVisibility(View.VISIBLE);
                                    break;
                                } else {
                                    containsDependencies = false;
                                    mainCon.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            mainCon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        containsDependencies = true;
                        mainCon.setVisibility(View.GONE);
                    }
                    mainCon.setVisibility(View.GONE);

                    if (option.isSelectable() && containsDependencies) {
                        boolean isSelected = false;
                        if (option.getChoices() != null && (!option.getChoices().isEmpty())) {
                            for (List<OptionValue> selectableList : option.getChoices()) {
                                for (OptionValue selectables : selectableList) {
                                    // Keys are stored as "optionName:valueName", for example
                                    // "Crust:Thin". The break leaves only the inner loop; the
                                    // outer loop keeps scanning the remaining lists.
                                    if (keys.contains(selectables.getOptionName() + ":" + selectables.getValueName())) {
                                        isSelected = true;
                                        mainCon.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                            if (!isSelected) {
                                // No stored key matched any choice, so the group is marked
                                // collapsed in the model.
                                groups.get(groupPosition).setExpanded(false);
                            }
                        } else {
                            if (containsDependencies)
                                mainCon.setVisibility(View.VISIBLE);
                            else {
                                mainCon.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mainCon.setVisibility(View.GONE);
                    }
                    // joinSelectedNames appends to this shared list, so it must be emptied before
                    // the next row is built. Otherwise one row's titles would carry over into the
                    // next row's label.
                    names.clear();
                }
            }
            return convertView;
        } catch (Throwable thrown) {
            // Because the helper returns an exception, this can be written as a throw, so the
            // compiler sees the method end here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Joins the chosen titles of one group with ", ". For example, titles "Cheese" and "Olives"
     * give "Cheese, Olives". Titles are appended to the names field, so anything already in it
     * appears in the result too. groupPosition must be a valid index whenever the list is
     * non-empty.
     */
    private String joinSelectedNames(List<ProductOption> optionName, int groupPosition) {
        if (optionName.size() > 0) {
            // Type names are compared ignoring case. An item counts when its key is not "", so a
            // null key throws here.
            if (optionName.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < optionName.get(groupPosition).getItems().size(); i++) {
                    if (!((MenuItem) optionName.get(groupPosition).getItems().get(i)).getKey().equalsIgnoreCase("")) {
                        names.add(((MenuItem) optionName.get(groupPosition).getItems().get(i)).getTitle());
                    }
                }
                final String labels = TextUtils.join(", ", names);
                return labels;
            } else if (optionName.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled")) {
                for (int i = 0; i < optionName.get(groupPosition).getItems().size(); i++) {
                    // An item counts only when it has a non-empty title and a count above zero.
                    if (((MenuItem) optionName.get(groupPosition).getItems().get(i)).getTitle() != null && !((MenuItem) optionName.get(groupPosition).getItems().get(i)).getTitle().equalsIgnoreCase("") && ((MenuItem) optionName.get(groupPosition).getItems().get(i)).getCount() > 0) {
                        names.add(((MenuItem) optionName.get(groupPosition).getItems().get(i)).getTitle());
                    }
                }
                final String labels = TextUtils.join(", ", names);
                return labels;
            } else {
                // This branch reads the groups field rather than the optionName parameter. An item
                // counts only when its state is "true", ignoring case, and its value is empty or
                // equals selectedValue.
                for (int i = 0; i < groups.get(groupPosition).getItems().size(); i++) {
                    if (((MenuItem) groups.get(groupPosition).getItems().get(i)).getState().equalsIgnoreCase("true")) {
                        String val = ((MenuItem) groups.get(groupPosition).getItems().get(i)).getValue();
                        if (TextUtils.isEmpty(val) || val.equalsIgnoreCase(selectedValue))
                            names.add(((MenuItem) groups.get(groupPosition).getItems().get(i)).getTitle());
                    }
                }
                final String labels = TextUtils.join(", ", names);
                return labels;
            }
        }
        return "";
    }
}
