/*
 * Turns a list of string maps into RecyclerView rows, each showing a title and an optional
 * distance text. Binding a row first reads two display flags from reflectively resolved helpers.
 * It then walks the parallel keys and viewIds arrays, using index 0 for the title and index 1 for
 * the distance. Whether the distance shows depends on those flags, the fine-location permission
 * and locationEnabled, which setLocationEnabled changes before rebinding all rows. Row clicks go
 * to one listener held in a static field, so it is shared by every instance of the adapter.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DistanceListAdapter extends RecyclerView.Adapter<DistanceListAdapter.RowHolder>
{
    /**
     * Because this is static, the last listener set through any instance receives clicks from rows
     * of all instances. RowHolder.onClick calls it without a null check, so a listener must be set
     * before any row is clicked.
     */
    private static OnRowClickListener rowClickListener;

    private Context context;
    private LayoutInflater inflater;
    private int rowLayout;
    private int rowLayoutRes;

    /**
     * Each map is read using the entries of keys as its keys.
     */
    List<Map<String, String>> rows;

    /**
     * keys and viewIds are parallel arrays: keys[i] names the map value for view viewIds[i]. The
     * loop in bindRow runs over viewIds, so keys needs at least as many entries.
     */
    private String[] keys;
    private int[] viewIds;

    private List<Measurement4> measurements;
    /**
     * bindRow overwrites showDistance and showDistanceState from the reflective lookups on every
     * bind, so any value set elsewhere lasts only until the next bind.
     */
    boolean showDistance;
    boolean showDistanceState;
    boolean locationEnabled;

    public DistanceListAdapter(Context context, List<Map<String, String>> rows,
            int rowLayout, String[] keys, int[] viewIds,
            List<Measurement4> measurements, boolean enabled)
    {
        this.context = context;
        this.rows = rows;
        this.keys = keys;
        this.viewIds = viewIds;
        this.rowLayoutRes = rowLayout;
        // rowLayout is copied from rowLayoutRes, so both hold the constructor's layout id.
        this.rowLayout = rowLayoutRes;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.measurements = measurements;
        // This is the initial location state; setLocationEnabled replaces it later.
        this.locationEnabled = enabled;
    }

    public void setOnRowClickListener(OnRowClickListener listener) {
        DistanceListAdapter.rowClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Fills one holder from rows[position], and a null map leaves the holder untouched. Any
     * Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public void bindRow(RowHolder holder, int position)
    {
        try {
            Map<String, String> row = rows.get(position);
            if (row == null)
                return;

            String[] keyArray = this.keys;

            int[] viewIdsArray = this.viewIds;

            int viewCount = viewIdsArray.length;

            // Both flags are read through a reflectively resolved helper
            try {
                // The static helper gets the context and the "showdistance" key. Its result must
                // be a Boolean, or the cast throws.
                Object[] args = new Object[]{this.context, "showdistance"};
                float minVolume = AudioTrack.getMinVolume();
                this.showDistance = (Boolean) ((Class<?>) ClassResolver.resolve((minVolume
                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 35 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in an InvocationTargetException.
                // Rethrowing the cause surfaces the original error, which the outer catch then
                // passes on unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[]{this.context, "showdistancestate"};
                this.showDistanceState = (Boolean) ((Class<?>) ClassResolver.resolve(5
                        - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            for (int i = 0; i < viewCount; ++i)
            {
                // Ids missing from the item layout are skipped, so that column is left as the
                // recycled holder had it.
                View childView = holder.itemView.findViewById(viewIdsArray[i]);
                if (childView == null) {
                    continue;
                }

                // This can be null when the map lacks the key. The title step calls toString on it
                // directly, so row maps must hold a non-null title.
                Object data = row.get(keyArray[i]);

                // Index 0 always writes to titleView, and index 1 to distanceView, rather than to
                // childView.
                if (i == 0)
                    holder.titleView.setText(data.toString());

                if (i == 1)
                {
                    // The cases run in order. With showDistance set, the text is shown. Otherwise,
                    // with showDistanceState set, it is shown only when fine location is granted
                    // and locationEnabled is true. Otherwise a value of exactly "0.00" hides the
                    // view. Example: with both flags false and the value "1.25", the view keeps
                    // its previous state.
                    if ((data != null) && (data.toString().length() > 0))
                    {
                        if (this.showDistance) {
                            holder.distanceView.setVisibility(View.VISIBLE);
                            holder.distanceView.setText(data.toString());
                        }
                        else if (this.showDistanceState)
                        {
                            int permission = ContextCompat.checkSelfPermission(this.context,
                                    Manifest.permission.ACCESS_FINE_LOCATION);
                            // If permission is denied or location is off, the view keeps whatever
                            // visibility and text the recycled holder already had.
                            if (permission == PackageManager.PERMISSION_GRANTED) {
                                if (this.locationEnabled) {
                                    holder.distanceView.setVisibility(View.VISIBLE);
                                    holder.distanceView.setText(data.toString());
                                }
                            }
                        }
                        else if (!this.showDistance)
                        {
                            String value = data.toString();

                            // Only the exact text "0.00" hides the view, so "0.0" or "0" leaves it
                            // as it was.
                            if ((value.equals("0.00")) && (!this.showDistanceState)) {
                                holder.distanceView.setText("");
                                holder.distanceView.setVisibility(View.GONE);
                            }
                        }
                    }
                    else {
                        // A null or empty distance hides the view.
                        holder.distanceView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLocationEnabled(boolean state) {
        this.locationEnabled = state;
        // notifyDataSetChanged rebinds every visible row, so distance views pick up the new state.
        notifyDataSetChanged();
    }

    public RowHolder createRow(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.
                from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        bindRow(holder, position);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRow(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, including checked ones, propagates
     * unwrapped. The declared return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caches the views found by R.id.title and R.id.distance, and forwards clicks on the whole row
     * to the static listener.
     */
    public class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView distanceView;
        public TextView titleView;

        public RowHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            distanceView = itemView.findViewById(R.id.distance);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed
            // or its data is being changed, and the listener receives that value as it is.
            rowClickListener.onRowClick(getAdapterPosition(), view);
        }
    }

    public interface OnRowClickListener {
        void onRowClick(int position, View view);
    }
}
