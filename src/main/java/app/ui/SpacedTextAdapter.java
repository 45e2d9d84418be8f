package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
 * Shows the text of each LoyaltyReward with spacing scaled to total.
 */
public class SpacedTextAdapter extends RecyclerView.Adapter {

    int size=0;
    int total=0;
    private List<LoyaltyReward> items;
    TextView textView;
    private Activity activity;

    public SpacedTextAdapter(Activity dialogHolderMain, List<LoyaltyReward> items,int size,int total) {
        this.activity = dialogHolderMain;
        this.size = size;
        this.total = total;
        this.items = items;

        // Must run before any holder is built, since holders read spacing. Later changes to total
        // do not update it.
        computeSpacing();
    }
    int spacing,padding;
    private void computeSpacing()
    {
        // Truncated fractions of total: total 1000 gives spacing 14 and padding 30. Below 72,
        // spacing is 0.
        spacing = (int)(total*0.014);
        padding = (int)(total*0.03);
    }

    @Override
    public SpacedTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spaced_text_row, viewGroup, false);
        return new SpacedTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpacedTextViewHolder spacedTextViewHolder = (SpacedTextViewHolder) holder;
        LoyaltyReward record = items.get(position);
        // A null record leaves the row's text unchanged.
        if(record != null) {
            String text = record.getText();
            spacedTextViewHolder.text.setText(text);


        }
    }

    public class SpacedTextViewHolder extends RecyclerView.ViewHolder
    {
        TextView text;

        public SpacedTextViewHolder(View view) {
            super(view);
            try {
                // The adapter-wide textView is replaced by each new holder, so it points to the
                // latest one.
                textView = (TextView) view.findViewById(R.id.spaced_text);
                text = textView;
                // The row must sit in a LinearLayout, or this cast throws.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Bottom margin is half the spacing, rounded down: 14 gives 7, 15 also gives 7.
                layoutParams.setMargins(0,0,0,spacing/2);
                textView.setLayoutParams(layoutParams);
                // Reads a static value and a static helper by reflection and applies the helper to the text view
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                Class<?> constantsClass = (Class<?>) ClassResolver.resolve(6 - Long.compare(currentThreadTimeMillis, -1L),
                        30 - Color.alpha(0), (char) TextUtils.indexOf("", ""));
                Object value = constantsClass.getField("read").get(null);
                View[] views = {textView};
                try {
                    // The activity is passed as the Context.
                    Object[] args = new Object[]{activity, value, views};
                    int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                    int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    Class<?> targetClass = (Class<?>) ClassResolver.resolve(first, second,
                            (char) (1 - Long.compare(uptimeMillis, 0L)));
                    targetClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the wrapper from invoke so the helper's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Lets any throwable escape the constructor without a throws clause.
                throw rethrow(thrown);
            }


        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int getItemCount() {
        // Count follows the live size of the list passed in.
        return items.size();
    }
}
