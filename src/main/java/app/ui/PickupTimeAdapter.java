package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The order guides of the order details screen, one row with its title each. */
public class PickupTimeAdapter extends RecyclerView.Adapter<PickupTimeAdapter.Holder> {
    private final Context context;
    private final List<OrderGuideEntry> contacts;
    // the catering flag and screen size the screen passes
    private final boolean catering;
    private final int width;
    private final int height;

    public PickupTimeAdapter(Context context, List<OrderGuideEntry> contacts, boolean catering, int width, int height) {
        this.context = context;
        this.contacts = contacts;
        this.catering = catering;
        this.width = width;
        this.height = height;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.pickup_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(contacts.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
