/*
 * Shows a list of items in a RecyclerView, each as an icon with a label beneath or beside it
 * inside a container. The constructor stores the activity, the item list and two pixel sizes, then
 * derives every margin and image size from them before any holder exists. Each ItemHolder applies
 * those sizes when it is created, and bindItem fills in the text, icon, colour and
 * position-dependent margins. The icon's drawable id and some text-view setup come from static
 * methods on classes that ClassTable.lookup resolves at runtime, and failures from them are
 * rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class IconLabelAdapter extends RecyclerView.Adapter {
    int horizontalMargin;
    int baseHeight;
    int itemWidth;
    private Activity activity;
    int topMargin;
    private List<ParcelableItem> items;
    int itemSpacing;
    int textTopMargin;
    int verticalMargin;
    int imageWidth;
    int padding;
    LayoutInflater inflater;
    int imageHeight;
    int iconSpacing;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The cast holds because every holder comes from createItemHolder.
        bindItem((ItemHolder) holder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return createItemHolder(viewGroup, n);
    }

    /**
     * The size fields must be set here, before RecyclerView asks for holders, because the
     * ItemHolder constructor reads them.
     */
    public IconLabelAdapter(final Activity activity, final List<ParcelableItem> items, final int itemWidth, final int baseHeight) {
        this.itemWidth = 0;
        this.baseHeight = 0;
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.baseHeight = baseHeight;
        this.items = items;
        this.inflater = activity.getLayoutInflater();
        this.computeSizes();
    }

    /**
     * Each size is a fixed fraction of itemWidth or baseHeight, truncated toward zero by the int
     * cast. With itemWidth 1080 and baseHeight 1920, imageWidth and imageHeight are both
     * (int)106.704 = 106, horizontalMargin is 19, itemSpacing is 31, padding is 9 and
     * verticalMargin is 21. The image is square because both sides come from the width.
     */
    private void computeSizes() {
        this.padding = (int)(this.baseHeight * 0.005);
        this.topMargin = (int)(this.itemWidth * 0.037);
        this.imageHeight = (this.imageWidth = (int)(this.itemWidth * 0.0988));
        this.textTopMargin = (int)(this.baseHeight * 0.014);
        this.iconSpacing = (int)(this.itemWidth * 0.055);
        this.horizontalMargin = (int)(this.itemWidth * 0.0185);
        this.verticalMargin = (int)(this.baseHeight * 0.0112);
        this.itemSpacing = (int)(this.itemWidth * 0.029);
    }

    public ItemHolder createItemHolder( final ViewGroup viewGroup,  final int n) {
        // The view type is ignored, so every row uses the same layout. Passing false leaves
        // attaching the view to RecyclerView.
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icon_label_item, viewGroup, false));
    }

    public void bindItem( final ItemHolder itemHolder,  final int n) {
        try {
            final ParcelableItem item = this.items.get(n);
            final java.lang.String label = item.getLabel();
            int identifier = 0;
            // Only labels containing "CHECK" change the container's visibility. It is hidden when
            // the scanner_type string equals "qrcode" or "barcode", ignoring case, and shown
            // otherwise, including when the string is empty.
            if (label.contains("CHECK")) {
                final java.lang.String scannerType = this.activity.getString(R.string.scanner_type);
                final boolean hideContainer = !TextUtils.isEmpty(scannerType) && (scannerType.equalsIgnoreCase("qrcode") || scannerType.equalsIgnoreCase("barcode"));
                final LinearLayout container = itemHolder.container;
                int visibility;
                if (hideContainer) {
                    visibility = View.GONE;
                }
                else {
                    visibility = View.VISIBLE;
                }
                container.setVisibility(visibility);
            }
            final Activity activity = this.activity;
            final java.lang.String iconName = item.getIconName();
            // The drawable id for the icon name comes from a class resolved at runtime
            try {
                // The argument order matches the parameter types passed to getMethod, Context then
                // String.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = iconName;
                args[0] = activity;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int firstKey = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int secondKey = 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The key arguments to ClassTable.lookup are computed from runtime values. The
                // invoked method's result is unboxed from Integer, so a null result would throw
                // NullPointerException.
                identifier = (Integer) ((java.lang.Class) ClassTable.lookup(firstKey, secondKey,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing its cause surfaces the target's own
                // exception, and a throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The label is set before the second runtime call, which receives this text view
            // together with the label, "button" and false.
            itemHolder.textView.setText(label);
            final TextView textView = itemHolder.textView;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = label;
                args[0] = textView;
                ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getTapTimeout()
                        >> 16) + 5, 35 - TextUtils.getOffsetAfter("", 0),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Resources.getDrawable throws Resources.NotFoundException when the identifier names
            // no drawable, and that reaches the outer catch.
            itemHolder.imageView.setImageDrawable(this.activity.getResources().getDrawable(identifier));
            // When label_text_color resolves to the same colour as transparent, the fallback
            // colour is used so the label stays visible.
            if (ContextCompat.getColor(this.activity, R.color.label_text_color) != ContextCompat.getColor(this.activity, android.R.color.transparent)) {
                itemHolder.textView.setTextColor(this.activity.getResources().getColor(R.color.label_text_color));
            }
            else {
                itemHolder.textView.setTextColor(this.activity.getResources().getColor(R.color.label_fallback_color));
            }
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemHolder.container.getLayoutParams();
            // The first item gets spacing only on its right and the last only on its left, so
            // neighbouring items end up 2 * itemSpacing apart, for example 62 px when itemSpacing
            // is 31. In a one-item list the n == 0 branch wins.
            if (n == 0) {
                layoutParams.setMargins(0, 0, this.itemSpacing, 0);
            }
            else if (n == this.items.size() - 1) {
                layoutParams.setMargins(this.itemSpacing, 0, 0, 0);
            }
            else {
                layoutParams.setMargins(this.itemSpacing, 0, this.itemSpacing, 0);
            }
            itemHolder.container.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        } catch (Throwable throwable) {
            // Checked throwables from reflection leave unchanged and unwrapped, without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the list stored by the constructor each time it is called, so changes
        // the caller makes to that list show up here.
        return this.items.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * The class is inner, not static, so it reads the enclosing adapter's size fields and
     * activity.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private ImageView imageView;
        private TextView textView;

        public ItemHolder(View itemView) {
            super(itemView);
            try {
                this.container = (LinearLayout) itemView.findViewById(R.id.icon_label_container);
                this.imageView = (ImageView) itemView.findViewById(R.id.icon_image);
                this.textView = (TextView) itemView.findViewById(R.id.label_text);
                // The casts assume the image view sits in a FrameLayout and the text view in a
                // LinearLayout. Any other parent raises ClassCastException, which the outer catch
                // rethrows.
                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.imageView.getLayoutParams();
                // The image gets symmetric margins and a square size taken from the adapter's
                // computed fields.
                layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                this.imageView.setLayoutParams(layoutParams);
                final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.textView.getLayoutParams();
                // The text keeps only a top margin, equal to padding.
                layoutParams2.setMargins(0, padding, 0, 0);
                this.textView.setLayoutParams(layoutParams2);
                Activity activity = IconLabelAdapter.this.activity;
                // Classes are resolved at runtime: a value is read from one and handed,
                // together with the activity and the text view, to a static method of another
                int firstKey = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // Passing null to get means "read" must be a static field of the resolved class.
                java.lang.Object fieldValue = ((java.lang.Class) ClassTable.lookup(firstKey,
                        31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) View.combineMeasuredStates(0, 0))).getField("read").get(null);
                // The text view is wrapped in a one-element array to match the View[] parameter of
                // the invoked method.
                View[] views = {this.textView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 5, 30 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) TextUtils.indexOf("", "")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                    // Returning here ends the constructor once the runtime call succeeds. The
                    // catch below unwraps invocation failures the same way as in bindItem.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Any failure during holder construction propagates to RecyclerView unchecked.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Works like the adapter's static version and is declared again on the holder.
            throw (T) thrown;
        }
    }
}
