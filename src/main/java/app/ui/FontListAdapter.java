/*
 * Binds ReferralActivity.MenuItem entries into icon-and-label items whose sizes scale from a base
 * width and height. The constructor derives the pixel sizes once, and each ItemHolder applies them
 * to its icon and label and loads a typeface from the asset named by R.string.font. Binding gets
 * the icon's drawable id and sets up the container through reflectively resolved helper methods.
 * It then sets side margins that depend on whether the item is first, last or in between.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.ItemHolder> {

    private Activity activity;
    private List<ReferralActivity.MenuItem> entries;
    LayoutInflater inflater;

     /**
      * These are reference dimensions that computeSizes scales from.
      */
     int baseWidth;
     int baseHeight;
     int textSpacing;

    /**
     * These are read by the ItemHolder constructor, so they must be computed before RecyclerView
     * creates any holder.
     */
    private int itemWidth;
    private int itemHeight;
    private int marginHorizontal;
    private int marginVertical;
    private int spacing;
    private int labelTopMargin;
    Typeface typeface;
    /**
     * Each new holder overwrites typeface and fontStream with the same font.
     */
    InputStream fontStream;

    FontListAdapter(Activity activity,
                           List<ReferralActivity.MenuItem> entries,
                           int baseWidth, int baseHeight)
    {
        this.activity = activity;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;

        this.entries = entries;
        this.inflater = activity.getLayoutInflater();

        // Sizes are computed here, in the constructor, before any holder can exist.
        computeSizes();
    }

    /**
     * Each size is a fraction of a base dimension, truncated toward zero. Example: baseWidth 1080
     * and baseHeight 1920 give textSpacing 39, itemWidth 75 (from 75.6), marginHorizontal 19
     * (19.98), spacing 31 (31.32), labelTopMargin 9 (9.6) and marginVertical 21 (21.504).
     */
    private void computeSizes()
    {
        labelTopMargin = (int) ((double) baseHeight * 0.005);
        textSpacing = (int) ((double) baseWidth * 0.037);

        itemWidth = (int) ((double) baseWidth * 0.07);
        // Icons are square.
        itemHeight = itemWidth;

        marginHorizontal = (int) ((double) baseWidth * 0.0185);
        marginVertical = (int) ((double) baseHeight * 0.0112);

        spacing = (int) ((double) baseWidth * 0.029);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item, parent, false);
    
        return new ItemHolder(view);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        bindHolder(holder, position);
    }

    /**
     * Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public void bindHolder(ItemHolder holder, int position) {
        try {
            ReferralActivity.MenuItem entry = entries.get(position);

            String name = entry.getText();
            // The string from getLeftPadding serves as the key for the drawable lookup.
            String type = entry.getLeftPadding();

            // Looks up the drawable id for the entry type through a reflectively resolved helper
            int drawableId;
            try {
                // The helper gets the activity and the key and must return an Integer. A null
                // result throws on unboxing.
                Object[] args = new Object[]{this.activity, type};
                int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                int second = 35 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float length = PointF.length(0.0F, 0.0F);
                drawableId = (Integer) ((Class<?>) ClassResolver.resolve(first, second,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // The original exception is unwrapped from the InvocationTargetException that
                // invoke adds.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            holder.labelView.setText(name);

            // The returned id must name an existing drawable, or Resources throws
            // NotFoundException.
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(drawableId));

            // Hands the container, its label and the "button" role to the reflectively resolved helper
            LinearLayout container = holder.container;
            try {
                // The container, its label text, "button" and false are passed as they are to a
                // static helper.
                Object[] args = new Object[]{container, name, "button", false};
                ((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
                        35 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The cast needs R.id.item to be the view that RecyclerView lays out directly;
            // otherwise it throws ClassCastException.
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) holder.container.getLayoutParams();

            // With a single entry, position 0 takes priority, so the item gets only a right
            // margin. With spacing 31, the first item gets (0,0,31,0), middle items (62,0,62,0)
            // and the last (31,0,0,0).
            if (position == 0) {
                // Apenas margem à direita
                params.setMargins(0, 0, spacing, 0);
            } else if (position == entries.size() - 1) {
                // Apenas margem à esquerda
                params.setMargins(spacing, 0, 0, 0);
            } else {
                // Margem nos dois lados
                params.setMargins(spacing * 2, 0, spacing * 2, 0);
            }

            // Margins are set on every bind, so a recycled holder never keeps the margins of its
            // previous position.
            holder.container.setLayoutParams(params);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    @Override
    public int getItemCount() {
        return entries.size();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * This is an inner class, so it reads the outer adapter's sizes and activity.
     */
    public class ItemHolder extends RecyclerView.ViewHolder
    {
        private LinearLayout container;
        private ImageView iconView;
        private TextView labelView;

         public ItemHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.item);
            iconView = itemView.findViewById(R.id.icon);
            labelView = itemView.findViewById(R.id.labelText);

            // The casts require the icon's parent in R.layout.item to be a FrameLayout and the
            // label's parent a LinearLayout.
            FrameLayout.LayoutParams iconParams =
                (FrameLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            iconParams.width = itemWidth;
            iconParams.height = itemHeight;
            iconView.setLayoutParams(iconParams);

            LinearLayout.LayoutParams textParams =
                (LinearLayout.LayoutParams) labelView.getLayoutParams();

            textParams.setMargins(0, labelTopMargin, 0, 0);
            labelView.setLayoutParams(textParams);

            String fontName = FontListAdapter.this.activity.getResources()
                .getString(R.string.font);

            AssetManager am = activity.getResources().getAssets();

			// An empty font name skips the custom typeface, and the label keeps its default.
			if (!TextUtils.isEmpty(fontName)) {
				try {
                    // Opening and closing the asset first makes a missing file throw IOException
                    // here, before createFromAsset runs.
                    fontStream = am.open(fontName);
                    fontStream.close();
                    
					// A typeface is created for every holder and stored in the shared field.
					typeface = Typeface.createFromAsset(FontListAdapter.this.activity.getAssets(), fontName);
					
                    labelView.setTypeface(typeface);
				} catch (Exception ex) {
					// On failure, the stack trace is printed and the label keeps its default
					// typeface.
					ex.printStackTrace();
				}
			}
         }
    }
}
