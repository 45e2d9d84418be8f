package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Item delegate that draws icons and highlights the one at selectedPosition. count() reports the
 * value set by update, not a size taken from data.
 */
public class IconAdapter extends DelegatingAdapter.ItemDelegate {

    int selectedPosition;

    /**
     * Starts at 0, so no icons appear until update is called.
     */
    int count = 0;

    Activity activity;

    DelegatingAdapter adapter;

    @Override
    public void bind(DelegatingAdapter.ListHolder holder, int position) {
        bindHolder((IconAdapter.IconHolder) holder, position);
    }

    @Override
    public DelegatingAdapter.ListHolder create(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public IconAdapter(Activity act, DelegatingAdapter list) {

        this.activity = act;

        this.adapter = list;

    }

    /**
     * Replaces both the selection and the item count, then redraws.
     */
    public void update(int position, int itemCount) {

        this.selectedPosition = position;

        this.count = itemCount;

        refresh();

        return;

    }

    public IconHolder createHolder(ViewGroup parent, int type) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false);

        return new IconHolder(v);

    }

    public void bindHolder(IconHolder holder, int index) {

        // Only an exact match is highlighted. A selectedPosition outside 0..count-1 leaves every
        // icon with the default background.
        if (index == this.selectedPosition) {

            holder.icon.setBackground(DrawableLoader.load(this.activity, R.drawable.icon_selected_background));

        } else {

            holder.icon.setBackground(DrawableLoader.load(this.activity, R.drawable.icon_default_background));

        }

        this.adapter.notifyItemChanged(index);

    }

    @Override
    public int count() {
        return this.count;
    }

    public class IconHolder extends DelegatingAdapter.ListHolder {

        ImageView icon;

        public IconHolder(View v) {
            super(v);
            this.icon = v.findViewById(R.id.icon_image);
        }

    }

}
