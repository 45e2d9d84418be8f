package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of a menu group on the menu screen: one row per child node (a group or a category),
 * showing its name. The screen handles the taps.
 */
public class MenuGroupChildAdapter extends RecyclerView.Adapter<MenuGroupChildAdapter.RowHolder> {

    private final Activity activity;
    private final List<Category> children;
    private final boolean storeEnabled;
    private final int screenWidth;
    private final int screenHeight;
    private final String baseImageUrl;

    public MenuGroupChildAdapter(Activity activity, List<Category> children, boolean storeEnabled, int screenWidth,
                            int screenHeight, String baseImageUrl) {
        this.activity = activity;
        this.children = children;
        this.storeEnabled = storeEnabled;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.baseImageUrl = baseImageUrl;
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        RowHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.category_title);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Category category = children.get(position);
        holder.titleView.setText(category != null ? category.getName() : "");
    }

    @Override
    public int getItemCount() {
        return children == null ? 0 : children.size();
    }
}
