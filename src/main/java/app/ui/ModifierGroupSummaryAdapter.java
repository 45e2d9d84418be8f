package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ModifierGroupSummaryAdapter  extends RecyclerView.Adapter {
    int horizontalSpacing;
    int horizontalMargin;
    int itemSize;
    private List<ModifierGroup> items;
    private java.lang.String text;
    LinearLayout itemLayout;
    int width = 0;
    int height = 0;
    int verticalSpacing;
    private Activity activity;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        bindItem((ItemHolder) holder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return createItemHolder(viewGroup, n);
    }

    public ModifierGroupSummaryAdapter(final Activity activity, final List<ModifierGroup> items, final int width, final int height) {
        this.width = 0;
        this.height = 0;
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        this.text = this.text;
        // Must run after width and height are assigned, since every size derives from them.
        this.computeSizes();
    }

    public ItemHolder createItemHolder(final ViewGroup viewGroup, final int n) {
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_list_item, viewGroup, false));
    }

    public void bindItem(final ItemHolder itemHolder, final int n) {
        final ModifierGroup entry = this.items.get(n);
        // A null entry returns without touching the views, so they keep whatever they last showed.
        if (entry != null) {
            final List<CatalogEntry> subItems = entry.getSubItems();
            final StringBuilder sb = new StringBuilder();
            // Names are joined with ", ", so ["A", "B"] gives "A, B". A null or empty list leaves
            // the builder empty and hides the subtitle.
            if (subItems != null && subItems.size() > 0) {
                for (int i = 0; i < subItems.size(); ++i) {
                    final CatalogEntry subItem = subItems.get(i);
                    if (i == 0) {
                        sb.append(subItem.getName());
                    }
                    else {
                        sb.append(", ");
                        sb.append(subItem.getName());
                    }
                }
            }
            // getTitle() must be non-null. Upper-casing uses the default locale.
            itemHolder.titleView.setText(entry.getTitle().toUpperCase());
            // GONE also frees the subtitle's space.
            if (sb.length() > 0) {
                itemHolder.subtitleView.setVisibility(View.VISIBLE);
                itemHolder.subtitleView.setText(sb.toString());
            }
            else {
                itemHolder.subtitleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(final int n) {
        return n;
    }

    @Override
    public long getItemId(final int n) {
        return n;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    private void computeSizes() {
        // Casts truncate. With width 1080 and height 1920, verticalSpacing is 28,
        // horizontalSpacing 39 and itemSize 106.
        this.verticalSpacing = (int)(this.height * 0.0149);
        this.horizontalSpacing = (int)(this.width * 0.037);
        this.itemSize = (int)(this.width * 0.0988);
        this.horizontalMargin = this.horizontalSpacing;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView titleView;
        TextView subtitleView;

        public ItemHolder(View itemView) {
            super(itemView);
            try {
                // itemLayout is a field of the adapter, not the holder, so each new holder
                // replaces it and it refers to the most recently created row.
                itemLayout = (LinearLayout)itemView.findViewById(R.id.item_layout);
                this.titleView = (TextView)itemView.findViewById(R.id.title_text);
                this.subtitleView = (TextView)itemView.findViewById(R.id.subtitle_text);
                contentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
                Activity activity = ModifierGroupSummaryAdapter.this.activity;
                // Classes are resolved at runtime: a value is read from one and handed,
                // together with the activity and the text views, to a static method of another
                java.lang.Object fieldValue = ((java.lang.Class) ClassTable.lookup(KeyEvent.getDeadChar(0,
                        0) + 5, 30 - Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.getOffsetAfter("", 0)))
                        .getField("write").get(null);
                View[] views = {this.titleView, this.subtitleView};
                try {
                    // Slots must follow the parameter order Context, String, View[]. fieldValue
                    // has to be a String or invoke fails.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getScrollBarSize()
                            >> 8) + 5, 29 - android.os.Process.getGidForName(""),
                            (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Reflective calls wrap whatever the target throws. Rethrowing the cause lets
                    // the target's own exception propagate, and one without a cause is rethrown as
                    // it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // sneakyThrow never returns, so checked exceptions from the lookups leave the
                // constructor unchecked. The throw keyword here only satisfies the compiler.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
