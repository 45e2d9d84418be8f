/*
 * Backs a row of icons in which the row at selectedPosition gets a highlighted background and all
 * others get the default one. Callers drive it through update, which sets the selected position
 * and the item count and rebinds every row. Each bind also tells a second adapter that the same
 * position changed, so the two lists stay matched by position.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class IconAdapter extends RecyclerView.Adapter {

    /**
     * Defaults to 0, so the first row is highlighted once update gives a non-zero count.
     */
    int selectedPosition;

    /**
     * Set only by update; until then the count is zero and no rows are shown.
     */
    int count = 0;

    Activity activity;

    RecyclerView.Adapter adapter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((IconAdapter.IconHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public IconAdapter(Activity act, RecyclerView.Adapter list) {

        this.activity = act;

        this.adapter = list;

    }

    /**
     * An out-of-range position just leaves every row unselected. For example, update(2, 5) shows
     * five rows and highlights the third.
     */
    public void update(int position, int itemCount) {

        this.selectedPosition = position;

        this.count = itemCount;

        notifyDataSetChanged();

        return;

    }

    public IconHolder createHolder(ViewGroup parent, int type) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false);

        return new IconHolder(v);

    }

    public void bindHolder(IconHolder holder, int index) {

        if (index == this.selectedPosition) {

            holder.icon.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.icon_selected_background));

        } else {

            holder.icon.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.icon_default_background));

        }

        // The index is passed unchanged, so binding row i here makes the other adapter rebind its
        // own row i.
        this.adapter.notifyItemChanged(index);

    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    public class IconHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        public IconHolder(View v) {
            super(v);
            // The ImageView is looked up once here, so bindHolder does not search the view tree on
            // every bind.
            this.icon = v.findViewById(R.id.icon_image);
        }

    }

}
