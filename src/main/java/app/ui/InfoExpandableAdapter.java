/*
 * Feeds an ExpandableListView with rows built from a list of InfoGroupRow objects. Each group row
 * shows a title, a value and an indicator image, and each child "title:value" string is split into
 * a title view and a value view. Row views are inflated only when the list hands in no recycled
 * view, and they are filled again on every bind. Fonts come from an asset named by a string
 * resource. Further view work, the row label strings and the width and height values go through
 * static methods reached with ReflectiveLoader.loadClass and reflection, and any failure there is
 * unwrapped to its cause and rethrown unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Each InfoGroupRow is one group row. Its children are "title:value" strings, split on the colon
 * into a title and a value view.
 */
public class InfoExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflating rows, reading assets and resources, and looking up system services on
     * every bind.
     */
    private Context context;
    /**
     * Kept by reference, so counts and rows are always read straight from this list and later
     * changes to it show up the next time the list asks for them.
     */
    private List<InfoGroupRow> items;


    public InfoExpandableAdapter(Context context,
                                 List<InfoGroupRow> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Returns the child's display string, not a child object.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false: an id names a slot, not
     * a particular entry.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Every entry of items must be a InfoGroupRow. Indices out of range throw
     * IndexOutOfBoundsException.
     */
    public String getChildText(int groupPosition, int childPosition) {
        return this.items.get(groupPosition)
                .getChildren().get(childPosition).getText();
    }

    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View retView, ViewGroup parent) {
        // The text is fetched before any inflation, so a bad position throws before a view is
        // created or changed.
        String childText = getChildText(groupPosition, childPosition);
        // A recycled view keeps its earlier text and typeface until the steps below overwrite
        // them; a new row is inflated with no parent root.
        if (retView == null)
            retView = ((LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.info_child_row, null);
        TextView valueTV = retView
                .findViewById(R.id.child_value);
        TextView titleTv = retView
                .findViewById(R.id.child_title);

        RelativeLayout valueLL = retView
                .findViewById(R.id.child_value_layout);
        LinearLayout itemLL = retView
                .findViewById(R.id.child_item_layout);

        try {
            // The typeface is loaded again on every bind. Any exception, such as a missing asset,
            // is ignored, so the views keep whatever typeface they already had.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    context.getResources().getString(R.string.info_font));
            titleTv.setTypeface(typeface);
            valueTV.setTypeface(typeface);
        } catch (Exception e) {

        }

        // The four views go in this order as one array argument to the reflective read call.
        View[] viewArray = {valueTV, titleTv, valueLL, itemLL};
        // Static method of a class resolved at runtime
        try {
            ((Class<?>) ReflectiveLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0), 35 - Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("read", View[].class).invoke(null, (Object) viewArray);
        } catch (Throwable throwable1) {
            // When the reflective call fails inside the invoked method, the exception that method
            // threw is the cause, so callers see that exception rather than the reflection
            // wrapper; otherwise the throwable itself goes on.
            if (throwable1.getCause() != null)
                throw rethrow(throwable1.getCause());
            throw rethrow(throwable1);
        }
        // The child text needs a colon. The split stops at the first colon, so "Name:" gives an
        // empty value, and "Time: 10:30" shows "Time" and "10:30".
        String[] childParts = childText.split(":", 2);
        // Trimming removes the space around the colon, so "Time: 10:30" shows "Time" and not "Time
        // ".
        titleTv.setText(childParts[0].trim());
        // Text with no colon gives a one-element array, and this index then throws
        // ArrayIndexOutOfBoundsException.
        valueTV.setText(childParts[1].trim());
        return retView;
    }

    public int getChildrenCount(int groupPosition) {
        // Also used by getGroupView to decide whether a group has children.
        return this.items.get(groupPosition).getChildren().size();
    }

    public InfoGroupRow getGroupItem(int groupPosition) {
        // Typed accessor used inside the adapter; getGroup returns the same object as Object for
        // the list view.
        return this.items.get(groupPosition);
    }

    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public int getGroupCount() {
        // An empty list gives zero groups, and no group or child methods are called.
        return this.items.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View retView, ViewGroup parent) {
        // Holds the group's title, value, type and expandable flag for the rest of this bind.
        InfoGroupRow configLoader = getGroupItem(groupPosition);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this looks up the
        // same service as getChildView.
        if (retView == null)
            retView = ((LayoutInflater) this.context
                    .getSystemService("layout_inflater")).inflate(
                    R.layout.info_group_row, null);
        TextView txtTitle = retView
                .findViewById(R.id.group_title);
        TextView txtValue = retView
                .findViewById(R.id.group_value);

        LinearLayout relativeLayoutrow = retView
                .findViewById(R.id.group_row_layout);
        LinearLayout linearLayoutTitleRow = retView
                .findViewById(R.id.group_title_row);
        ImageView imageRow = retView
                .findViewById(R.id.group_indicator);
        // The title stays as set here. The value text is replaced later depending on
        // show_raw_value.
        txtTitle.setText(configLoader.getTitle());
        txtValue.setText(configLoader.getValue());


        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    context.getResources().getString(R.string.info_font));
            txtValue.setTypeface(typeface);
            txtTitle.setTypeface(typeface);
        } catch (Exception e) {

        }

        // Four group views are passed together to read, while the title row alone goes to a second
        // method in its own one-element array.
        View[] viewArray = {txtTitle, txtValue, imageRow, relativeLayoutrow};
        View[] parentlinearlayoutArray = {linearLayoutTitleRow};
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class<?>) ReflectiveLoader.loadClass(6 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L) ? 0 : 1), 36 + TextUtils.indexOf("", '0', 0), (char) (Process.myPid() >> 22))).getMethod("read", View[].class).invoke(null, (Object) viewArray);
        } catch (Throwable throwable) {
            // Same unwrapping as the other reflective calls: the invoked method's own exception is
            // rethrown when there is one.
            if (throwable.getCause() != null)
                throw rethrow(throwable.getCause());
            throw rethrow(throwable);
        }
        try {
            ((Class<?>) ReflectiveLoader.loadClass(5 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 35 - KeyEvent.getDeadChar(0, 0), (char) ExpandableListView.getPackedPositionType(0L))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, (Object) parentlinearlayoutArray);
        } catch (Throwable throwable) {
            if (throwable.getCause() != null)
                throw rethrow(throwable.getCause());
            throw rethrow(throwable);
        }
        // True when the group has at least one child. It chooses the indicator branch, whether the
        // first child is used in the label, and the background.
        boolean isWide = getChildrenCount(groupPosition) > 0;
        int width;
        try {
            // The returned object is unboxed to int, so read must return an Integer; a null result
            // throws NullPointerException and another type throws ClassCastException.
            width = (int) ((Class<?>) ReflectiveLoader.loadClass(5 + KeyEvent.keyCodeFromString(""), 35 + View.resolveSize(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", Context.class, String.class).invoke(null, context, "width");
        } catch (Throwable throwable) {
            if (throwable.getCause() != null)
                throw rethrow(throwable.getCause());
            throw rethrow(throwable);
        }
        int height;
        try {
            height = (int) ((Class<?>) ReflectiveLoader.loadClass(5 + TextUtils.getOffsetAfter("", 0), 36 + ImageFormat.getBitsPerPixel(0), (char) Color.alpha(0))).getMethod("read", Context.class, String.class).invoke(null, context, "height");
        } catch (Throwable throwable) {
            if (throwable.getCause() != null)
                throw rethrow(throwable.getCause());
            throw rethrow(throwable);
        }
        // The int cast comes before the doubling. For example, width 1090 gives 32.7, truncated to
        // 32 and then doubled to 64, not 65.
        double widthBy = width * 0.03;
        double heightBy = height * 0.02;
        // The cast needs the indicator to sit in a LinearLayout; other layout params throw
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageRow.getLayoutParams();
        params.width = (int) (widthBy) * 2;
        params.height = (int) (heightBy) * 2;
        imageRow.setLayoutParams(params);
        // This decides the final value text and replaces what was set above.
        if (context.getResources().getBoolean(R.bool.show_raw_value)) {
            txtValue.setText(configLoader.getValue());
        } else
            txtValue.setText(String.valueOf(Integer.valueOf((int) Double.parseDouble(configLoader.getValue()))));
        // The type is compared without regard to case; a null type never matches and falls to the
        // else-if branch.
        if (context.getResources().getString(R.string.group_type).equalsIgnoreCase(configLoader.getType())) {
            if (isWide) {
                // Expanded group with children: shows the expanded indicator and builds a label
                // that includes the first child.
                if (isExpanded == true) {
                    imageRow.setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_expanded));
                    imageRow.setVisibility(View.VISIBLE);
                    // Child 0 exists here because isWide guarantees at least one child; its text
                    // still needs a colon, or childtext[1] throws.
                    String childEntry = getChildText(groupPosition, 0);
                    String[] childtext = childEntry.split(":", 2);
                    // With title "Speed", value "42" and child "Max: 90", the label is "Speed 42 "
                    // + expanded_label + "Max 90". No space is added after expanded_label, so any
                    // separator has to come from the resource text.
                    String labelVlue = configLoader.getTitle() + " "
                            + configLoader.getValue() + " " + context.getResources().getString(R.string.expanded_label) + childtext[0].trim() + " " + childtext[1].trim();
                    try {
                        ((Class<?>) ReflectiveLoader.loadClass(5 + Color.green(0), 35 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, labelVlue, "button", false);
                    } catch (Throwable throwable) {
                        if (throwable.getCause() != null)
                            throw rethrow(throwable.getCause());
                        throw rethrow(throwable);
                    }

                    // The announcement is sent only when the service exists and is enabled.
                    // Because group views are bound again whenever the list redraws or scrolls, it
                    // can go out on each rebind of an expanded group.
                    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                        AccessibilityEvent accessibilityEvent = AccessibilityEvent
                                .obtain();
                        accessibilityEvent
                                .setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        accessibilityEvent
                                .setClassName(getClass().getName());
                        accessibilityEvent.setPackageName(context
                                .getPackageName());

                        // The spoken text is the label built above followed by " button".
                        accessibilityEvent
                                .getText()
                                .add(configLoader
                                        .getTitle()
                                        + " "
                                        + configLoader
                                        .getValue()
                                        + " "
                                        + context
                                        .getResources()
                                        .getString(
                                                R.string.expanded_label)
                                        + childtext[0]
                                        .trim()
                                        + " "
                                        + childtext[1]
                                        .trim()
                                        + " button");

                        // The event is handed over only inside this enabled check, so nothing is
                        // sent when accessibility is off.
                        accessibilityManager
                                .sendAccessibilityEvent(accessibilityEvent);
                    }

                } else {
                    // Collapsed group with children: the label ends with collapsed_label and uses
                    // no child text.
                    imageRow.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.indicator_collapsed));
                    imageRow.setVisibility(View.VISIBLE);
                    String labelVlue = configLoader.getTitle()
                            + " "
                            + configLoader
                            .getValue()
                            + " "
                            + context
                            .getResources()
                            .getString(R.string.collapsed_label);

                    try {
                        ((Class<?>) ReflectiveLoader.loadClass(4 - TextUtils.lastIndexOf("", '0', 0), 35 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) KeyEvent.getDeadChar(0, 0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, labelVlue, "button", false);
                    } catch (Throwable throwable) {
                        if (throwable.getCause() != null)
                            throw rethrow(throwable.getCause());
                        throw rethrow(throwable);
                    }
                }
            } else {
                // A group of the matching type with no children shows the "more" indicator only if
                // this resource flag is set.
                boolean expandable = context.getResources()
                        .getBoolean(R.bool.show_indicator_without_children);
                String contentdesc;
                if (expandable == true) {
                    imageRow.setVisibility(View.VISIBLE);
                    imageRow.setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_more));
                    // For example, "Speed", "42" gives "Speed 42 " followed by more_label.
                    contentdesc = configLoader.getTitle() + " "
                            + configLoader.getValue() + " "
                            + context.getResources().getString(R.string.more_label);
                    try {
                        ((Class<?>) ReflectiveLoader.loadClass(5 - TextUtils.getOffsetBefore("", 0), 35 + (ViewConfiguration.getTouchSlop() >> 8), (char) View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, contentdesc, "button", false);
                    } catch (Throwable throwable) {
                        if (throwable.getCause() != null)
                            throw rethrow(throwable.getCause());
                        throw rethrow(throwable);
                    }
                } else {
                    // Without the flag, the label is only title and value, and an empty string
                    // goes where the other calls pass "button".
                    contentdesc = configLoader.getTitle() + " "
                            + configLoader.getValue();
                    try {
                        ((Class<?>) ReflectiveLoader.loadClass(5 - KeyEvent.getDeadChar(0, 0), 35 + (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Drawable.resolveOpacity(0, 0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, contentdesc, "", false);
                    } catch (Throwable throwable) {
                        if (throwable.getCause() != null)
                            throw rethrow(throwable.getCause());
                        throw rethrow(throwable);
                    }
                    // GONE removes the indicator's space, unlike the INVISIBLE used for the other
                    // group type below.
                    imageRow.setVisibility(View.GONE);
                }
            }
        } else if (isWide) {
            // Same expanded and collapsed handling as above for groups of other types. The
            // visibility is set once after both branches instead of inside each one.
            if (isExpanded == true) {
                imageRow.setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_expanded));
                // Safe for the same reason as in the branch above: a group with children has a
                // child at index 0.
                String childEntry = getChildText(groupPosition, 0);
                String[] childParts = childEntry.split(":", 2);
                String labelVlue = configLoader.getTitle()
                        + " "
                        + configLoader.getValue()
                        + " "
                        + context.getResources().getString(R.string.expanded_label)
                        + childParts[0].trim()
                        + " "
                        + childParts[1].trim();
                try {
                    ((Class<?>) ReflectiveLoader.loadClass(5 + (KeyEvent.getMaxKeyCode() >> 16), 35 - KeyEvent.normalizeMetaState(0), (char) KeyEvent.normalizeMetaState(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, labelVlue, "button", false);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null)
                        throw rethrow(throwable.getCause());
                    throw rethrow(throwable);
                }

                // The same conditional announcement as in the branch above, with the same text.
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                    AccessibilityEvent accessibilityEvent = AccessibilityEvent
                            .obtain();
                    accessibilityEvent
                            .setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    accessibilityEvent.setClassName(getClass().getName());
                    accessibilityEvent.setPackageName(context
                            .getPackageName());
                    accessibilityEvent
                            .getText()
                            .add(configLoader
                                    .getTitle()
                                    + " "
                                    + configLoader
                                    .getValue()
                                    + " "
                                    + context
                                    .getResources()
                                    .getString(R.string.expanded_label)
                                    + childParts[0]
                                    .trim()
                                    + " "
                                    + childParts[1]
                                    .trim()
                                    + " button");
                    // Sent only inside the enabled check, so nothing is sent when accessibility is
                    // off.
                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
                }
            } else {
                // Collapsed: the label ends with collapsed_label and the first child is not read.
                imageRow.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.indicator_collapsed));
                String labelVlue = configLoader.getTitle()
                        + " "
                        + configLoader
                        .getValue()
                        + " "
                        + context
                        .getResources()
                        .getString(R.string.collapsed_label);
                try {
                    ((Class<?>) ReflectiveLoader.loadClass(5 + Gravity.getAbsoluteGravity(0, 0), 35 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) Color.blue(0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, labelVlue, "button", false);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null)
                        throw rethrow(throwable.getCause());
                    throw rethrow(throwable);
                }
            }
            // Runs for both expanded and collapsed groups of other types, so the indicator is
            // always visible when children exist.
            imageRow.setVisibility(View.VISIBLE);
        } else {
            // For other types with no children, the "more" indicator needs both this resource flag
            // and the row's own isExpandable.
            boolean expandable = context.getResources()
                    .getBoolean(R.bool.show_expandable_indicator);
            if (expandable
                    && configLoader.isExpandable()) {
                imageRow.setVisibility(View.VISIBLE);
                imageRow.setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_more));
                String contentdesc = configLoader.getTitle() + " "
                        + configLoader.getValue() + " "
                        + context.getResources().getString(R.string.more_label);
                try {
                    ((Class<?>) ReflectiveLoader.loadClass(5 - Color.red(0), 35 + TextUtils.getOffsetAfter("", 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, contentdesc, "button", false);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null)
                        throw rethrow(throwable.getCause());
                    throw rethrow(throwable);
                }
            } else {
                // INVISIBLE keeps the indicator's space, so the text lines up with rows that show
                // an indicator.
                imageRow.setVisibility(View.INVISIBLE);
                // For example, title "Speed" and value "42" give "Speed 42", with no indicator
                // wording.
                String textContent = configLoader.getTitle() + " " + configLoader.getValue();

                try {
                    ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 36 + ImageFormat.getBitsPerPixel(0), (char) Drawable.resolveOpacity(0, 0))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, linearLayoutTitleRow, textContent, "", false);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null)
                        throw rethrow(throwable.getCause());
                    throw rethrow(throwable);
                }
            }
        }
        // The expanded background appears only when the group has children and is expanded; a
        // group with no children always gets the plain one.
        if (isWide) {
            relativeLayoutrow
                    .setBackgroundResource(isExpanded!=false?R.drawable.group_background_expanded:R.drawable.group_background);
        } else {
            relativeLayoutrow.setBackgroundResource(R.drawable.group_background);
        }
        return retView;
    }

    public boolean hasStableIds() {
        // False because the ids are positions, which change when entries are added, removed or
        // reordered.
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected and clicked.
        return true;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unchanged. Callers write "throw rethrow(...)" only so the statement counts as ending the
        // method, because this call itself never returns.
        throw (T) thrown;
    }
}
