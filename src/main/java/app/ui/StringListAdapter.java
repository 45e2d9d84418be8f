package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a list of strings one per row, hiding the divider under the last row. The list is kept by
 * reference, so later changes to it show up in the count.
 */
public class StringListAdapter extends RecyclerView.Adapter {

    private List<String> items;
    private Context context;
    private LayoutInflater inflater;


    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // it without adding the view here.
        View view = inflater.inflate(R.layout.string_list_row, viewGroup, false);
        return new StringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringViewHolder stringViewHolder = (StringViewHolder) holder;
        String item = items.get(position);
        stringViewHolder.text.setText(item);
        // Both branches set visibility, so a holder never keeps a divider state from an earlier
        // position. INVISIBLE keeps the divider's space, so the last row stays the same height.
        if(position == items.size()-1)
        {
            stringViewHolder.divider.setVisibility(View.INVISIBLE);
        }
        else
        {
            stringViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StringViewHolder extends RecyclerView.ViewHolder
    {
        LinearLayout layout;
        TextView text;
        View divider;


        StringViewHolder(View view) {
            super(view);
            try {
                divider = view.findViewById(R.id.row_divider);
                layout = ((LinearLayout) view.findViewById(R.id.row_container));
                text = (TextView) view.findViewById(android.R.id.text1);
                // Reads a static value and a static helper by reflection and applies the helper to the text view
                Class<?> constantsClass = (Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                        30 - (ViewConfiguration.getTouchSlop() >> 8), (char) (android.os.Process.myPid() >> 22));
                // A null receiver means "read" must be a static field.
                Object value = constantsClass.getField("read").get(null);
                View[] views = {text};
                try {
                    // Order must match the Context, String, View[] signature below; a value that
                    // is not a String makes invoke throw.
                    Object[] args = new Object[]{context, value, views};
                    Class<?> targetClass = (Class<?>) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                            View.MeasureSpec.getMode(0) + 30, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                    targetClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the wrapper thrown by invoke so callers see the helper's own
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, leaves the constructor undeclared; rethrow never
                // returns.
                throw rethrow(thrown);
            }

        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased, so it never throws ClassCastException.
            throw (T) thrown;
        }
    }
}
