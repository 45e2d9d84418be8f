package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Each group is an WalletBalance, and its children are the BalanceExpiration entries from its items list.
 */
public class WalletBalanceAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<WalletBalance> groups;
    int groupPadding;
    int childPadding;
    int marginLeft;
    int marginTop;
    int marginStep;
    int position = 0;


    /**
     * The third argument is stored in groupPadding and the fourth in childPadding.
     */
    public WalletBalanceAdapter(Context context, List<WalletBalance> groupimage, int translatePadding, int groupPadding) {
        this.context = context;
        this.groupPadding = translatePadding;
        this.childPadding = groupPadding;
        groups = groupimage;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null items list counts as zero children.
        if (groups.get(groupPosition).getItems() != null) {
            return groups.get(groupPosition).getItems().size();
        } else {
            return 0;
        }
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public java.lang.Object getChild(int gp, int ch) {
        return getChildItem(gp, ch);
    }

    public WalletBalance getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public BalanceExpiration getChildItem(int gp, int ch) {
        // Elements are cast, so an item that is not a BalanceExpiration throws ClassCastException.
        return (BalanceExpiration) groups.get(gp).getItems().get(ch);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child index, so children at the same index in different groups
        // share an id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_group_row, viewGroup, false);
            }
            WalletBalance order = getGroupItem(groupPosition);

            LinearLayout linearLayoutInner = view.findViewById(R.id.inner_layout);
            TextView quantity = view.findViewById(R.id.quantity_text);
            TextView priceView = view.findViewById(R.id.price_text);
            ImageView image = view.findViewById(R.id.expand_image);
            View childLine = view.findViewById(R.id.group_divider);
            LinearLayout.LayoutParams linearLayoutInnerParams = (LinearLayout.LayoutParams) linearLayoutInner.getLayoutParams();
            linearLayoutInnerParams.setMargins(marginLeft, marginTop, marginStep * 2, marginTop);
            linearLayoutInner.setLayoutParams(linearLayoutInnerParams);


            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) image.getLayoutParams();
            imageParams.setMargins(marginLeft, marginTop, marginStep * 5, marginTop);
            image.setLayoutParams(imageParams);

            LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            priceParams.setMargins(marginLeft, marginTop, marginStep * 2, 0);
            priceView.setLayoutParams(priceParams);

            LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantity.getLayoutParams();
            quantityParams.setMargins(marginLeft, marginTop, marginStep * 2, 0);
            quantity.setLayoutParams(quantityParams);

            // The price goes through its string form. A null price becomes "null" and throws
            // NumberFormatException.
            java.lang.Double subTotal = java.lang.Double.parseDouble(java.lang.String.valueOf(order.getPrice()));
            DecimalFormat df = new DecimalFormat("#0.##");
            // "#0.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows as
            // "12.5". The result is compared with "0" as a string. A blank is shown for anything
            // not ordering after it, such as "0" or a negative value starting with '-'.
            priceView.setText(df.format(subTotal).compareTo(java.lang.String.valueOf(BigDecimal.ZERO)) > 0 ? df.format(subTotal).toString() : " ");
            quantity.setText("" + order.getQuantity());


            // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without
            // children line up.
            if (getChildrenCount(groupPosition) > 0) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.INVISIBLE);
            }

            // The helper class is resolved at runtime; its static field value is passed along with the label views
            long groupPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            java.lang.Object styleName = ((java.lang.Class) ClassResolver.resolve((groupPackedPosition < 0L ? -1 : groupPackedPosition == 0L ? 0 : 1) + 5,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30,
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getField("read").get(null);
            try {
                long childPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long childPackedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(4 - (childPackedPosition < 0L ? -1 : childPackedPosition == 0L ? 0 : 1),
                        (childPackedPositionAgain < 0L ? -1 : childPackedPositionAgain == 0L ? 0 : 1) + 31,
                        (char) KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class)
                        .invoke(null, context, styleName, new View[]{quantity, priceView});
            } catch (Throwable e) {
                // Unwraps the invoked method's exception so the original surfaces. Lookup failures
                // are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For a group with no children, the arrow is not activated and the divider is
            // shown.
            if (getChildrenCount(groupPosition) != 0) {
                image.setActivated(isExpanded);
                childLine.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            } else {
                image.setActivated(false);
                childLine.setVisibility(View.VISIBLE);
            }
            return view;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parentViewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.order_child_row, parentViewGroup, false);

            }
            int childrenCount = getChildrenCount(groupPosition);
            BalanceExpiration item = getChildItem(groupPosition, childPosition);
            TextView title = view.findViewById(R.id.child_title);
            View childLine = view.findViewById(R.id.child_divider);
            // Text is set only when a date exists. Otherwise the title is cleared.
            if (item.getDate() != null) {
                // The English locale keeps the MM/dd/yyyy digits and separators independent of the
                // device locale.
                DateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                java.lang.String date = format.format(item.getDate());
                double amount = java.lang.Double.parseDouble(java.lang.String.valueOf(item.getAmount()));
                // An amount of 20.5 gives "20.5", followed by "-", the label and the date.
                java.lang.String amountll = new DecimalFormat("##.##").format(amount);
                title.setText(amountll + "-" + context.getResources().getString(R.string.payment_date_label) + " " + date);
            } else {
                title.setText("");
            }

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            titleParams.setMargins(marginLeft, 0, 0, marginTop * 2);
            title.setLayoutParams(titleParams);
            // The divider shows only under the last child. With 3 children, only position 2 gets
            // it.
            childLine.setVisibility((childrenCount - 1 == childPosition) ? View.VISIBLE : View.GONE);
            view.setPadding(0, 0, 0, 0);

            // The helper class is resolved at runtime; its static field value is passed along with the title view
            java.lang.Object styleName = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                    30 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                    .getField("read").get(null);
            try {
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 5,
                        30 - View.MeasureSpec.getSize(0),
                        (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class)
                        .invoke(null, context, styleName, new View[]{title});
                // The view is returned only after the helper call succeeds. Any failure propagates
                // instead.
                return view;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
