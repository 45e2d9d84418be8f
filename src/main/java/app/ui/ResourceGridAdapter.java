/*
 * Shows a grid of items, each with a tinted drawable icon and a label, with cell and icon sizes
 * scaled from the screen's pixel size. onCreateViewHolder inflates a cell, and the GridViewHolder
 * constructor writes the display size into the adapter's shared screenWidth and screenHeight
 * fields before it sizes its views. onBindViewHolder finds the icon from the item's icon name,
 * sets the label and description, and wires a click that reports the item to the listener. Binding
 * and sizing both call helper classes through reflection, and any failure is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ResourceGridAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Read by position during binding and read again on each click, so a change to the list after
     * binding changes which item a click reports.
     */
    ArrayList<ParcelableItem> items;
    /**
     * Shared by all holders and rewritten by every GridViewHolder constructor, through
     * readScreenSize, just before applyLayoutSizes reads it.
     */
    int screenWidth;
    int screenHeight;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ParcelableItem service);
    }

    public ResourceGridAdapter(Context context, ArrayList<ParcelableItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((GridViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createHolder(viewGroup, position);
    }


    public GridViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.resource_grid_item, parent, false);
        return new GridViewHolder(view);
    }

    public void bindHolder(final GridViewHolder holder, final int position) {
        try {
            ParcelableItem item = items.get(position);
            // getIdentifier returns 0 when no drawable has this name, including when getBaseName
            // returns "". getDrawable then throws, and the outer catch rethrows that exception.
            int icon = context.getResources().getIdentifier(getBaseName(item.getIconName()), "drawable", context.getPackageName());

            // Wrapping lets setTint work across API levels.
            Drawable tintedIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, icon));

            int tintColor = context.getResources().getColor(R.color.icon_tint);
            DrawableCompat.setTint(tintedIcon, tintColor);

            holder.icon.setImageDrawable(tintedIcon);

            holder.title.setText(item.getLabel());
            holder.title.setTextColor(context.getResources().getColor(R.color.grid_item_text));
            TextView title = holder.title;
            // Formats the description resource with the item's label as its argument.
            java.lang.String description = context.getResources().getString(
                    R.string.grid_item_description,
                    item.getLabel());
            // Helper class resolved at runtime and called through reflection
            try {
                // The arguments match the looked-up parameter types View, String, String and
                // boolean. The method is invoked statically, with a null target.
                java.lang.Object[] args = {title, description, "button", false};
                ((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        KeyEvent.keyCodeFromString("") + 35, (char) Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps anything the invoked method throws, so its cause is rethrown to
                // surface the original exception. Lookup failures have no cause and are rethrown
                // as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onItemClick(view, position, items.get(position));
                    }
                }
            });
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective calls leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the last path segment and returns the text before its first dot. For example,
     * "icons/home.png" gives "home" and "a/b.c.d" gives "b". A name with no separator
     * ("home.png"), no dot ("icons/home") or a trailing separator gives "". A null name throws.
     */
    private java.lang.String getBaseName(java.lang.String iconName) {
        java.lang.String[] names = iconName.split(File.separator);
        java.lang.String image = null;
        java.lang.String extension = null;
        if (names.length > 1) {
            image = names[names.length - 1];
            java.lang.String[] extensionArr = TextUtils.isEmpty(image) ? new java.lang.String[0] : image.split("\\.");
            if (extensionArr.length > 1) {
                extension = extensionArr[0];
            }
        }
        return extension == null ? "" : extension;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView  title;
        LinearLayout container;

        /**
         * Views are found before applyLayoutSizes runs, and the screen size is read first, because
         * the sizing uses both.
         */
        public GridViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.grid_item_icon);
            title = (TextView) itemView.findViewById(R.id.grid_item_title);
            container = (LinearLayout) itemView.findViewById(R.id.grid_item_container);
            readScreenSize();
            applyLayoutSizes();


        }


        /**
         * Every size is a fraction of the screen's pixels. For example, a 1080x1920 screen gives
         * ic 241, icHeight 215, a margin of 37, rightPadding 119 and bottomPadding 3. That makes
         * the container 262 by 241 and the icon 119 by 107.
         */
        private void applyLayoutSizes() {
            try {
                int ic = (int) (screenWidth * 0.224);
                int icHeight = (int) (screenHeight * 0.1124);

                int imageMarginRight = (int) (screenWidth * 0.035);

                int rightPadding = (int) (screenWidth * 0.1111);
                int bottomPadding = (int) (screenHeight * 0.002);

                // These casts require a RelativeLayout parent for the container and a LinearLayout
                // parent for the icon and title. Any other parent type throws ClassCastException,
                // which the outer catch rethrows.
                RelativeLayout.LayoutParams LLlparams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                LLlparams.width = (int) (ic * 1.09);
                LLlparams.height = (int) (icHeight * 1.125);
                LLlparams.setMargins(imageMarginRight, 0, imageMarginRight, 0);
                container.setLayoutParams(LLlparams);

                LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) icon.getLayoutParams();
                lparams.setMargins(0, 0, 0, bottomPadding);
                lparams.width = rightPadding;
                lparams.height = (int) (rightPadding * 0.9);

                icon.setLayoutParams(lparams);

                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                titleParams.setMargins(0, 0, 0, 0);
                title.setLayoutParams(titleParams);

                // Helper classes resolved at runtime and called through reflection
                Context context = ResourceGridAdapter.this.context;
                // Reads a static field from a class given by ClassResolver; the value becomes the
                // String argument of the next call.
                java.lang.Object style = ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0, 0),
                        KeyEvent.keyCodeFromString("") + 35, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getField("MediaBrowserCompat$MediaItem")
                        .get(null);
                View[] views = {title};
                try {
                    // Passes the context, that field value and an array holding only the title to
                    // a static method.
                    java.lang.Object[] args = {context, style, views};
                    ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 5,
                            35 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class,
                                    View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the cause in the same way as in bindHolder.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The int 24 is autoboxed here and unboxed for the int parameter of the
                    // looked-up method.
                    java.lang.Object[] args = {title, 24};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassResolver.resolve(6
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            35 - TextUtils.indexOf("", ""), (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("write", TextView.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void readScreenSize() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            // The values are in pixels, so every size derived in applyLayoutSizes is in pixels.
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Performs the same unchecked rethrow as the adapter's static sneakyThrow, as an
            // instance method of the holder.
            throw (T) thrown;
        }
    }

}
