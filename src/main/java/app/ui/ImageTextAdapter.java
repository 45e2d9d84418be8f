/*
 * Shows a RecyclerView of image-and-title rows, where row i uses titles at i and images at i and
 * the row count follows the titles list. Each holder sets its margins and a square image size from
 * the base width and size when it is created, then runs a reflective call with the activity and
 * its title view. bind fills the text and image for a position, and tapping any row makes
 * SharedViews.overlay visible.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ImageTextAdapter extends RecyclerView.Adapter {

    private int baseWidth = 0;
    private int baseSize = 0;
    private Activity activity = null;
    /**
     * Overwritten by each ViewHolder constructor, so they refer to the most recently created row;
     * bind looks its views up again from the holder instead.
     */
    private ImageView imageView;
    private TextView textView;
    private View divider;
    private LinearLayout container;
    int[] images;
    ArrayList<String> titles;

    public ImageTextAdapter(Activity activity, int baseSize, int baseWidth, int[] images, ArrayList<String> titles) {
        this.activity = activity;
        this.baseWidth = baseWidth;
        this.baseSize = baseSize;
        this.images = images;
        this.titles = titles;

    }

    @Override
    public int getItemCount() {
        // images needs at least as many entries as titles, because bind indexes both with the same
        // position.
        return titles.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the position it
        // was created for, and each row gets at least one holder.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because create returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        bind(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return create(parent, viewType);
    }

    public ViewHolder create(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_text_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bind(ViewHolder holder, int position) {
        LinearLayout container = holder.itemView.findViewById(R.id.container);
        ImageView imageView = holder.itemView.findViewById(R.id.image);
        TextView textView = holder.itemView.findViewById(R.id.title);

        // An empty title list skips filling the views, while the click listener below is still
        // attached.
        if (titles != null && titles.size() > 0) {
            textView.setText(titles.get(position));
            imageView.setImageResource(images[position]);
        }

        // The tag records the position, but the listener shows the same overlay whichever row is
        // tapped.
        container.setTag(position);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedViews.overlay.setVisibility(View.VISIBLE);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {

            super(itemView);
            try {

                container = itemView.findViewById(R.id.container);
                imageView = itemView.findViewById(R.id.image);
                textView = itemView.findViewById(R.id.title);
                divider = itemView.findViewById(R.id.divider);

                // The vertical margin comes from baseWidth, the image size and side margin from
                // baseSize; e.g. 1080 for both gives 16 (8 below the row), an image of 93 and a
                // side margin of 66.
                int verticalMargin = (int) (baseWidth * .0149);
                int imageSize = (int) (baseSize * .0864);
                int sideMargin = (int) (baseSize * .0617);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
                params.setMargins(0,0,0,verticalMargin/2);
                container.setLayoutParams(params);

                LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                iconParams.width = imageSize;
                iconParams.height = imageSize;
                imageView.setLayoutParams(iconParams);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // The title sits half a side margin after the image and a full one before the row
                // end, e.g. 33 and 66.
                params2.setMargins(sideMargin/2,0,sideMargin,0);
                textView.setLayoutParams(params2);

                // Reads a static field of a reflectively resolved class and passes it,
                // with the activity and the title view, to a static method of another one.
                Activity host = activity;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object fieldValue = ((Class) ClassResolver.resolve(6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 30,
                        (char) ExpandableListView.getPackedPositionGroup(0L))).getField("read").get(null);
                View[] views = {textView};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = host;
                    ((Class) ClassResolver.resolve(5 - TextUtils.getOffsetAfter("", 0), 29 - TextUtils.lastIndexOf("", '0'),
                            (char) Color.green(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    // An exception thrown inside the invoked method arrives wrapped, so its cause
                    // is rethrown; other throwables pass through unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (Throwable th) {
                // Rethrows whatever the layout or reflective steps raised, letting checked
                // exceptions escape a constructor that declares none.
                throw rethrow(th);
            }

        }

        /**
         * The cast to T is erased, so the throwable is thrown as is while the compiler sees no
         * checked exception.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

    }
}
