/*
 * Binds a list of SessionState objects into RecyclerView cards whose margins and icon sizes are
 * fractions of the width and height passed to the constructor. Each card shows a code suffix and
 * the spread between the max and min of the item's AppliedGiftCard. It then hands the card and its
 * texts to static methods of classes that ClassRegistry resolves and that are called by
 * reflection. A tap on the card reports the item to CardCallback.onItemSelected and rebinds the
 * whole list, while the menu icon asks for confirmation before calling CardCallback.delete. The
 * items list is stored by reference, so the caller and the adapter share one list.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SelectionAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the caller passed in; getItemCount, bindItem and both click handlers
     * all read it by adapter position.
     */
    final ArrayList<SessionState> items;
    private final int horizontalUnit;
    private final int verticalUnit;
    /**
     * Kept as fields because ItemHolder, an inner class, derives its icon sizes from width at
     * construction time.
     */
    int width, height;
    CardCallback callback;
    final Activity activity;


    public SelectionAdapter(Activity activity, ArrayList<SessionState> items, int width, int height, CardCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        this.width = width;
        this.height = height;
        // Spacing units, for example a width of 1080 gives (int) 25.92 = 25 and a height of 1920
        // gives (int) 17.088 = 17; the truncation to int happens once here, before any
        // multiplication in ItemHolder.
        horizontalUnit = (int) (width * 0.024);
        verticalUnit = (int) (height * 0.0089);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only holder factory and it always returns
        // an ItemHolder.
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The base adapter returns RecyclerView.NO_ID, so items have no stable ids.
        return super.getItemId(position);
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but leaves attaching the view to
        // the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview, parent, false);

        return new ItemHolder(itemView);
    }

    public void bindItem(ItemHolder holder, int position) {

        try {
            if (items != null) {
                SessionState item = items.get(position);
                if (item != null) {
                    // Texts are cleared first because holders are recycled; without this, an item
                    // with no measure record would show the previous item's text.
                    holder.titleText.setText("");
                    holder.subtitleText.setText("");
                    if (item.getMeasureRecord() != null) {
                        AppliedGiftCard measure = item.getMeasureRecord();

                        if (measure != null) {

                            // Title is the label plus toSuffix of the code, for example "ABCDEF"
                            // becomes the label followed by "CDEF".
                            String code = measure.getCode() != null ? activity.getString(R.string.seleted) + " " + toSuffix(measure.getCode()) : "";
                            // Subtitle is max minus min to two decimals in the default locale, for
                            // example max 12.5 and min 2.25 give "10.25"; a null max gives the
                            // plain text "0".
                            String value = measure.getMax() != null ? activity.getString(R.string.avg) + " " + String.format("%.2f", measure.getMax().doubleValue() - measure.getMin().doubleValue()) : "0";
                            holder.titleText.setText(code);
                            holder.subtitleText.setText(value);
                        }
                    }
                    // Background and status icon are set for every bound item, whether or not it
                    // had a measure record.
                    holder.container.setBackground(ContextCompat.getDrawable(activity, R.drawable.radio_selector_done));
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    if (holder.statusIcon.getVisibility() == View.VISIBLE) {
                        // The description ends with the subtitle text already set above, so it
                        // must be built after the texts are filled in.
                        String description = "you have selected " + activity.getResources().getString(R.string.selected) + activity.getString(R.string.seleted) + activity.getString(R.string.seleted) + holder.subtitleText.getText().toString();
                        try {
                            Object[] args = {holder.container, description, "", false};
                            ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions from the called method in
                            // InvocationTargetException; rethrowing the cause passes the callee's
                            // own exception up instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = "Double tap to select" + activity.getString(R.string.seleted) + holder.subtitleText.getText().toString();
                        try {
                            Object[] args = {holder.container, description, "", false};
                            ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The static field "read" is read with a null receiver and passed as the
                    // String argument of the next call, together with the activity and both text
                    // views.
                    Object staticValue = ((Class<?>) ClassRegistry.resolve(5, 30, (char) 0)).getField("read").get(null);
                    View[] views = {holder.titleText, holder.subtitleText};
                    try {
                        Object[] args = {activity, staticValue, views};
                        ((Class<?>) ClassRegistry.resolve(5, 30, (char) 0))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave bindItem unchanged, without being wrapped
            // and without a throws clause.
            throw rethrow(thrown);
        }
    }

    private String toSuffix(String s) {

        // A three-character code is returned whole, and a longer one is cut to its last four
        // characters, so "12345" gives "2345". A shorter code returns null, which string
        // concatenation in bindItem renders as "null".
        if (s.length() == 3) {

            return s;
        }
        if (s.length() > 3)
            return s.substring(s.length() - 4);
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write "throw
        // rethrow(x)" so the compiler sees the path end.
        throw (T) thrown;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView titleText, subtitleText;
        ImageView leftIcon, statusIcon, actionIcon, menuIcon;
        LinearLayout container, extraContainer;

        public ItemHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            leftIcon = itemView.findViewById(R.id.left_icon);
            statusIcon = itemView.findViewById(R.id.status_icon);
            actionIcon = itemView.findViewById(R.id.action_icon);
            menuIcon = itemView.findViewById(R.id.menu_icon);
            titleText = itemView.findViewById(R.id.title_text);
            subtitleText = itemView.findViewById(R.id.subtitle_text);
            extraContainer = itemView.findViewById(R.id.extra_container);
            // Action and left icons are hidden for every card; only the status and menu icons keep
            // their layout role.
            actionIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.GONE);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            // Title sits two units in and two units down, for example 50 px and 34 px with the
            // units from a 1080 by 1920 screen.
            titleParams.setMargins(horizontalUnit * 2, verticalUnit * 2, 0, 0);
            titleText.setLayoutParams(titleParams);

            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
            subtitleParams.setMargins(horizontalUnit * 2, 0, 0, verticalUnit * 2);
            subtitleText.setLayoutParams(subtitleParams);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();

            // Integer division, so a unit of 25 gives an 8 px side margin on each side.
            containerParams.setMargins(horizontalUnit / 3, 0, horizontalUnit / 3, 0);

            container.setLayoutParams(containerParams);

            // All icon sizes come from width only, for example 1080 gives status 41, icon 59,
            // action width 59 and action height 50.
            int statusSize = (int) (width * 0.038);
            int iconSize = (int) (width * 0.055);
            int actionWidth = (int) (width * 0.055);
            int actionHeight = (int) (width * 0.047);
            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();

            leftParams.setMargins(horizontalUnit * 4, 0, 0, 0);
            // Width uses actionHeight and height uses actionWidth, giving 150 by 118 at a width of
            // 1080.
            leftParams.width = actionHeight * 3;
            leftParams.height = actionWidth * 2;

            leftIcon.setLayoutParams(leftParams);

            RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) statusIcon.getLayoutParams();
            statusParams.setMargins(0, verticalUnit, horizontalUnit / 2, verticalUnit);
            statusParams.width = statusSize;
            statusParams.height = statusSize;
            statusIcon.setLayoutParams(statusParams);

            //actionIcon

            RelativeLayout.LayoutParams actionParam = (RelativeLayout.LayoutParams) actionIcon.getLayoutParams();
            actionParam.width = iconSize;
            actionParam.height = iconSize;
            actionIcon.setLayoutParams(actionParam);

            actionParam.setMargins(0, 0, horizontalUnit * 5, 0);
            RelativeLayout.LayoutParams menuParam = (RelativeLayout.LayoutParams) menuIcon.getLayoutParams();

            menuParam.setMargins(0, 0, horizontalUnit * 5, 0);
            menuParam.width = iconSize;
            menuParam.height = iconSize;
            menuIcon.setLayoutParams(menuParam);
            // INVISIBLE rather than GONE keeps the menu icon's space in the layout.
            menuIcon.setVisibility(View.INVISIBLE);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the holder is detached or awaiting layout, and
                    // indexing items with it would throw.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    callback.onItemSelected(items.get(position));

                    // Rebinds every row, not just the tapped one, so that all cards pick up any
                    // state the callback changed.
                    SelectionAdapter.this.notifyDataSetChanged();
                }
            });

            menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = "";
                    String message = activity.getString(R.string.delete_msg);
                    // Only messages carrying the three-character prefix are decoded; others are
                    // shown as stored.
                    if (message.startsWith(".+-")) {
                        message = decodeText(message.substring(3)).intern();
                    }
                    String left = "YES";
                    String right = "NO";
                    PopupDialog.showWithActions(activity, title, message, left, right, PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
                        @Override
                        public void onAction(int button, Dialog dialog, String pin) {

                            // Deletes the item at the holder's current position when YES is
                            // pressed, then closes the dialog; NO only closes it.
                            if (button == R.id.btn_yes) {
                                callback.delete(items.get(getAdapterPosition()));
                                dialog.dismiss();
                            } else if (button == R.id.btn_no) {
                                dialog.dismiss();

                            }
                        }
                    });
                }

                // Prefixed resource strings are stored Base64-encoded, reversed and XOR-ed with 3.
                private String decodeText(String encoded) {
                    byte[] data = Base64.decode(encoded, Base64.DEFAULT);
                    byte[] result = new byte[data.length];
                    for (int i = 0; i < data.length; i++) {
                        // Reads data from the last byte backward, so result[0] comes from the
                        // final input byte.
                        result[i] = (byte) (data[data.length - i - 1] ^ 3);
                    }
                    return new String(result, StandardCharsets.UTF_8);
                }
            });

        }
    }
}
