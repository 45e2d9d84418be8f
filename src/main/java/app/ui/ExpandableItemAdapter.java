/*
 * Backs an expandable list with one fixed header group whose children are the entries of an item
 * list, each drawn as a checkbox row with a name and, when positive, a price styled in link color.
 * Margins and checkbox size are derived once from the base width and height given to the
 * constructor. Selection lives in static fields of SelectionActivity: getChildView reads them to
 * check one row and fill that activity's detail views, while checkbox clicks, select and update
 * write them and call notifyDataSetChanged so rows redraw. Items that carry options open
 * OptionsActivity for a result instead of being selected directly.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ExpandableItemAdapter extends BaseExpandableListAdapter {

    private List<ListItem> items;
    private Activity activity = null;
    private LayoutInflater inflater = null;
    private int lastIndex = 0;
    /**
     * Pixel sizes filled by calculateSizes from baseWidth and baseHeight; they hold zero until the
     * constructor calls it.
     */
    int sideMargin = 0;
    int smallGap = 0;
    int verticalMargin = 0;
    int padding = 0;
    int checkBoxWidth = 0;
    int checkBoxHeight = 0;
    int baseWidth = 0;
    int baseHeight = 0;
    String prefix;
    private boolean isEditItem;
    Measurement4 measurement;
    /**
     * Reassigned by every getChildView call, so after binding it points at the checkbox of
     * whichever row was bound most recently, not at the selected one.
     */
    CheckBox checkBox;

    public ExpandableItemAdapter(Activity activity, List<ListItem> items, int baseWidth, int baseHeight, Measurement4 measurement, String prefix, boolean isEditItem) {
        this.activity = activity;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Taken from the initial list size, so an empty list gives -1; update and setItems replace
        // the list without recomputing it.
        this.lastIndex = items.size() - 1;
        this.measurement = measurement;
        this.prefix = prefix;
        this.isEditItem = isEditItem;
        // Must follow the assignments of baseWidth and baseHeight, because every size is computed
        // from them.
        calculateSizes();
    }

    /**
     * One instance is shared by every price span; it paints the span in the link color without an
     * underline, and its click handler does nothing, so the price only looks like a link.
     */
    ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.link_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
        }
    };

    @Override
    public int getGroupCount() {
        // Exactly one group exists, the header, so child positions map directly onto indexes of
        // the item list.
        return 1;
    }

    public ListItem getChildItem(int groupPostion, int childPostion) {
        // The group position is ignored; an out-of-range child position makes List.get throw
        // IndexOutOfBoundsException.
        return items.get(childPostion);
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No data object backs the header; getGroupView draws fixed text instead.
        return null;
    }

    @Override
    public Object getChild(int groupPostion, int childPostion) {

        return getChildItem(groupPostion, childPostion);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPostion, int childPostion) {
        // Ids equal positions, so an item gets a different id whenever the list is replaced or
        // reordered.
        return childPostion;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPostion, boolean isExpanded, View view, ViewGroup parent) {

        // A view is inflated only when none is offered for reuse; margins, text and color are
        // applied on every call.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_group, parent, false);
        }

        TextView textView = view.findViewById(R.id.group_title);
        RelativeLayout container = view.findViewById(R.id.item_container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The bottom margin is half the top one, e.g. verticalMargin 43 gives 43 above and 21
        // below the header.
        params.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin/2);
        container.setLayoutParams(params);
        textView.setText(activity.getResources().getString(R.string.group_title_text));
        textView.setTextColor(activity.getResources().getColor(R.color.group_title_color));

        return view;
    }

    @Override
    public View getChildView(final int groupPostion, final int childPostion, boolean isLastChild, View convertView, ViewGroup parent) {
        try {

            final ListItem item = getChildItem(groupPostion, childPostion);

            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_child, parent, false);
            }

            RelativeLayout container = convertView.findViewById(R.id.item_container);
            TextView textView = convertView.findViewById(R.id.item_text);
            checkBox = convertView.findViewById(R.id.check_box);
            View divider = convertView.findViewById(R.id.item_divider);

            // Reads a static field of a reflectively resolved class and passes it,
            // with the activity and the text view, to a static method of another one.
            Activity host = activity;
            float minVolume = AudioTrack.getMinVolume();
            // getField finds only public fields, and get(null) works because the field is static,
            // so no instance is needed.
            Object fieldValue = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                    30 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (TextUtils.indexOf("", '0') + 1))).getField("read").get(null);
            View[] views = {textView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = host;
                int first = 5 - TextUtils.indexOf("", "", 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(first, 30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) Color.green(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps an exception thrown inside the invoked method in an
                // InvocationTargetException, so its cause is rethrown to surface the original; a
                // throwable without a cause, such as a lookup failure, is rethrown as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // Child rows take the full vertical margin on both sides, unlike the header, which
            // halves its bottom margin.
            params.setMargins(sideMargin, verticalMargin,sideMargin, verticalMargin);
            container.setLayoutParams(params);

            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            // The checkbox is square, using checkBoxWidth for both sides.
            checkParams.width = checkBoxWidth;
            checkParams.height = checkBoxHeight;
            checkBox.setLayoutParams(checkParams);
            checkBox.setBackground(activity.getResources().getDrawable(R.drawable.check_box_background));

            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.setMargins(sideMargin, 0, sideMargin, 0);
            divider.setLayoutParams(dividerParams);

            String stringItem = item.getName();
            double price = item.getPrice();
            item.getSize();
            item.getStatus();
            String notes = item.getNotes();
            String link = item.getLink();

            // The price is added only for a non-empty name and a price above zero; a zero or
            // negative price shows the name alone, and an empty name skips setText in both
            // branches.
            if (!stringItem.isEmpty() && price > 0) {
                String formattedPrice;
                try {
                    Object[] args = {price};
                    int first = 5 - ExpandableListView.getPackedPositionType(0L);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long keyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The price is formatted by a static method taking a double, found by
                    // reflection; failures are unwrapped the same way as above.
                    formattedPrice = (String) ((Class) ClassResolver.resolve(first,
                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 29,
                            (char) (1 - (keyTimeout2 < 0L ? -1 : keyTimeout2 == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Example: name Tea with a formatter result of 2.50 gives "Tea - $ 2.50", and the
                // span covers the 9 characters of " - $ 2.50" from index 3 to 12.
                String priceString = " - $ " + formattedPrice;
                String combinedString = stringItem + priceString;
                int start = combinedString.indexOf(priceString);
                int end = start + priceString.length();
                SpannableString spannableString = new SpannableString(combinedString);
                spannableString.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                if (!stringItem.isEmpty()) {
                    textView.setText(stringItem);
                }
            }


            // The row whose position matches the static selection is checked and pushes its name,
            // price and notes into SelectionActivity's shared detail views, so those views follow
            // whichever matching row is bound last.
            if (SelectionActivity.selectionActive && SelectionActivity.selectedPosition == childPostion) {
                checkBox.setChecked(true);
                SelectionActivity.nameView.setText(stringItem);
                // Concatenates the raw double, so 2.5 shows as "$ 2.5" here rather than the
                // formatted value used in the row text.
                SelectionActivity.priceView.setText("$ " + price);
                SelectionActivity.currentPosition = childPostion;
                if (notes != null && notes.length() > 0) {
                    // Parsing twice first decodes entities, then renders the resulting markup. For
                    // example, "&lt;b&gt;Hi&lt;/b&gt;" becomes a bold "Hi".
                    SelectionActivity.descriptionView.setText(Html.fromHtml(Html.fromHtml(notes).toString()));
                } else {
                    // Empty or missing notes fall back to the activity's default description,
                    // which is also parsed as HTML.
                    SelectionActivity.descriptionView.setText(Html.fromHtml(SelectionActivity.defaultDescription));
                }
                if (link != null && link.length() > 0) {
                    ((SelectionActivity) activity).displayLink(prefix + link);
                }
            } else {
                // Unchecking explicitly matters because a reused row view may still be checked
                // from the position it showed before.
                checkBox.setChecked(false);
            }


            // A new listener is attached on every bind so that it captures this row's item and
            // position.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Items with options clear the selection and start OptionsActivity with
                    // request code 16, passing the item, measurement, edit flag and position;
                    // items without options become the selected row directly.
                    if (item.getOptions().size() > 0) {
                        SelectionActivity.selectionActive = false;
                        if (activity instanceof SelectionActivity) {
                            ((SelectionActivity) activity).onSelectionCleared();
                        }
                        Intent intent = new Intent(activity, OptionsActivity.class);
                        intent.putExtra("selection_group_items", item);
                        intent.putExtra("store_arg", measurement);
                        intent.putExtra("isEditItem", isEditItem);
                        intent.putExtra("ChildPositionArg", childPostion);
                        activity.startActivityForResult(intent, 16);
                        // Redrawing unchecks the previously selected row, since selectionActive is
                        // now false.
                        notifyDataSetChanged();
                    } else {
                        SelectionActivity.selectedPosition = childPostion;
                        SelectionActivity.selectionActive = true;
                        notifyDataSetChanged();
                    }
                }
            });

            return convertView;
        } catch (Throwable th) {
            // rethrow lets checked exceptions from the reflective calls leave this method without
            // being declared or wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPostion, int childPostion) {
        return true;
    }

    /**
     * Marks a position as selected and redraws, so getChildView checks that row and fills the
     * detail views from it.
     */
    public void select(int position) {
        SelectionActivity.selectionActive = true;
        SelectionActivity.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and selects a position with a single redraw; unlike setItems it notifies
     * the view.
     */
    public void update(int position, List<ListItem> updatedList) {
        SelectionActivity.selectionActive = true;
        SelectionActivity.selectedPosition = position;
        items = updatedList;
        notifyDataSetChanged();
    }

    private void calculateSizes() {
        // Example: base width 1080 gives sideMargin 39, smallGap 21 and checkBoxWidth 93; base
        // height 1920 gives verticalMargin 43 and padding 14, each truncated toward zero.
        sideMargin = (int) (baseWidth * .037);
        smallGap = (int) (baseWidth * .02);
        verticalMargin = (int) (baseHeight * .0224);
        padding = (int) (baseHeight * .0075);
        checkBoxWidth = (int) (baseWidth * .0864);
        checkBoxHeight = checkBoxWidth;
    }

    /**
     * Swaps the list without notifying, so the change shows only after a later
     * notifyDataSetChanged.
     */
    public void setItems(List<ListItem> newList) {
        this.items = newList;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged while the
     * compiler treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
