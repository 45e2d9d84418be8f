package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * StoreCheckinActivity's reward list: one checkable row per entry, at most one selected. Tapping a
 * row selects it; setChecked selects the entry with the given id.
 */
public class CheckableListAdapter extends RecyclerView.Adapter<CheckableListAdapter.RowHolder> {

    private final Context context;
    private final List<AvailableRewardBalance> items;
    private final Typeface typeface;

    public CheckableListAdapter(Context context, List<AvailableRewardBalance> items, Typeface primaryTypeface,
            Typeface secondaryTypeface, int screenWidth, int screenHeight) {
        this.context = context;
        this.items = items;
        this.typeface = primaryTypeface;
    }

    public void setChecked(long id, boolean checked) {
        for (AvailableRewardBalance item : items) {
            if (item.getId() == id) {
                item.setSelected(checked);
            } else if (checked) {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder((CheckedTextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        final AvailableRewardBalance item = items.get(position);
        holder.row.setText(item.getName());
        holder.row.setChecked(item.isSelected());
        if (typeface != null) {
            holder.row.setTypeface(typeface);
        }
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(item.getId(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final CheckedTextView row;

        RowHolder(CheckedTextView row) {
            super(row);
            this.row = row;
        }
    }
}
