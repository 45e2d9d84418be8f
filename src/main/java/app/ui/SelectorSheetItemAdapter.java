package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Position 0 is always the header row taken from the header Tag. Every later position is a track from
 * the list.
 */
class SelectorSheetItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MenuItemSlot> tracks; //track data
    int itemWidth = 0;
    int itemHeight = 0;
    Activity activity;
    Tag header;


    public SelectorSheetItemAdapter(List<MenuItemSlot> tracks, Activity activity, int itemHeight, int itemWidth, Tag header) {
        this.tracks = tracks;
        this.activity = activity;
        this.header = header;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        //header values
        MenuItemSlot track = new MenuItemSlot();
        track.setQuantity(header.getQuantity());
        track.setName(header.getTitle());
        track.setPrice(header.getPrice());
        // This inserts into the caller's own list, so the caller sees the extra entry. Building
        // two adapters over the same list adds two entries. The header row is bound from header,
        // not from this record.
        tracks.add(0, track);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These values match getItemViewType: 0 for the header, 1 for a track. Any other value
        // returns null.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_track, parent, false);
            return new TrackHolder(itemView);
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header, parent, false);

            return new HeaderHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof HeaderHolder) {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                // A null or empty title hides the view with GONE so it takes up no space.
                if (header.getTitle() != null && !header.getTitle().isEmpty()) {
                    headerHolder.titleText.setVisibility(View.VISIBLE);
                    headerHolder.titleText.setText(header.getTitle().toString().trim());
                } else {
                    headerHolder.titleText.setVisibility(View.GONE);
                }

                if (header.getPrice() != null && !header.getPrice().isEmpty()) {
                    headerHolder.priceText.setVisibility(View.VISIBLE);
                    // Every "$" is removed before parsing, e.g. "$12.50" becomes 12.5. Any other
                    // non-numeric text, such as "1,200", makes parseDouble throw
                    // NumberFormatException, which leaves through sneakyThrow.
                    java.lang.String price = header.getPrice().replace("$", "");
                    double dd = java.lang.Double.parseDouble(price);
                    java.lang.String formatted;
                    // The price is formatted by a class resolved at runtime
                    try {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 5;
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        formatted = (java.lang.String) ((java.lang.Class<?>) ReflectiveLoader.loadClass(classIndex,
                                (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 30,
                                (char) (android.os.Process.getGidForName("") + 1)))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, dd);
                    } catch (Throwable e) {
                        // A reflective call wraps the invoked method's exception as its cause.
                        // Rethrowing the cause surfaces that exception. Lookup failures that have
                        // no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The displayed price is "$ " (with a space) followed by the formatted result.
                    headerHolder.priceText.setText("$ " + formatted);
                } else {
                    headerHolder.priceText.setVisibility(View.GONE);
                }
            } else if (holder instanceof TrackHolder) {

                MenuItemSlot track = tracks.get(position);
                // Precondition: name must be non-null, because toString is called here. Null info
                // gives an empty string, and the view is hidden further down.
                java.lang.String name = track.getName().toString().trim();
                java.lang.String addInfomation = track.getInfo() != null ? track.getInfo().toString().trim() : "";
                track.getPrice();
                TrackHolder trackHolder = (TrackHolder) holder;
                // Quantity 2 and name "Tea" give "2 x Tea". The reflective call below receives a
                // different string, built with quantity_label and no space before the name.
                trackHolder.nameText.setText(track.getQuantity() + " x " + name.trim());

                TextView nameView = trackHolder.nameText;
                java.lang.String styledName = track.getQuantity() + " " + activity.getResources()
                        .getString(R.string.quantity_label) + name;
                try {
                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class<?>) ReflectiveLoader.loadClass(classIndex,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 35,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, nameView, styledName);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Null or empty info hides the view. Otherwise it shows the trimmed text.
                if (tracks.get(position).getInfo() != null && !tracks.get(position).getInfo().isEmpty()) {
                    trackHolder.infoText.setVisibility(View.VISIBLE);
                    trackHolder.infoText.setText(addInfomation);
                } else {
                    trackHolder.infoText.setVisibility(View.GONE);
                }
            }
        } catch (Throwable t) {
            // Checked throwables from the reflective calls pass through unchanged, because
            // onBindViewHolder cannot declare them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header row, so it is one more than the list held before
        // construction.
        return tracks.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }


    public class TrackHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView infoText;
        private TextView detailText;
        private View separatorView;

        TrackHolder(View itemView) {
            super(itemView);
            try {
                // Margins scale with itemWidth. At 1000, the text views get a 25 px top margin and
                // the separator gets 17 px.
                int topMarginDp = (int) (itemWidth * 0.025);
                int topMarginDps = (int) (itemWidth * 0.017);

                nameText = (TextView) itemView.findViewById(R.id.track_name);
                infoText = (TextView) itemView.findViewById(R.id.track_info);
                detailText = (TextView) itemView.findViewById(R.id.track_detail);
                separatorView = itemView.findViewById(R.id.track_separator);

                // Styling is applied through classes resolved at runtime
                Context context = itemView.getContext();
                // A static field named read is taken from a loaded class. It is passed, together
                // with the detail and info views, to a styling method on another loaded class.
                java.lang.Object styleValue = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5
                        - View.combineMeasuredStates(0, 0), 30 - Color.green(0), (char) View.MeasureSpec.getSize(0)))
                        .getField("read").get(null);
                View[] styledViews = {detailText, infoText};
                try {
                    ((java.lang.Class<?>) ReflectiveLoader.loadClass(Drawable.resolveOpacity(0, 0)
                            + 5, 30 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, context, styleValue, styledViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Context nameContext = itemView.getContext();
                // Same pattern for the name view, using the field named
                // MediaBrowserCompat$CustomActionResultReceiver.
                java.lang.Object nameStyleValue = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5
                        - TextUtils.getCapsMode("", 0, 0), 30 - Gravity.getAbsoluteGravity(0, 0),
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] nameViews = {nameText};
                try {
                    ((java.lang.Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 5, 30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, nameContext, nameStyleValue, nameViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Each of these views must sit in a LinearLayout, or the cast throws
                // ClassCastException.
                LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                nameParams.setMargins(0, topMarginDp, 0, 0);
                nameText.setLayoutParams(nameParams);

                LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) infoText.getLayoutParams();
                infoParams.setMargins(0, topMarginDp, 0, 0);
                infoText.setLayoutParams(infoParams);

                LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) detailText.getLayoutParams();
                detailParams.setMargins(0, topMarginDp, 0, 0);
                detailText.setLayoutParams(detailParams);

                LinearLayout.LayoutParams separatorParams = (LinearLayout.LayoutParams) separatorView.getLayoutParams();
                separatorParams.setMargins(0, topMarginDps, 0, 0);
                separatorView.setLayoutParams(separatorParams);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView priceText;
        private TextView titleText;


        private HeaderHolder(View headerView) {
            super(headerView);
            try {
                // At an itemWidth of 1000 this gives 27 px, applied only above the title.
                int topMarginDp = (int) (itemWidth * 0.027);
                priceText = (TextView) headerView.findViewById(R.id.header_price);
                titleText = (TextView) headerView.findViewById(R.id.header_title);

                // Styling is applied through classes resolved at runtime
                Context context = headerView.getContext();
                // A static field named read is passed, with the title and price views, to the
                // styling method of a loaded class.
                java.lang.Object styleValue = ((java.lang.Class<?>) ReflectiveLoader.loadClass(5
                        - Gravity.getAbsoluteGravity(0, 0), View.resolveSize(0, 0) + 30,
                        (char) TextUtils.getCapsMode("", 0, 0))).getField("read").get(null);
                View[] styledViews = {titleText, priceText};
                try {
                    ((java.lang.Class<?>) ReflectiveLoader.loadClass(5
                            - TextUtils.indexOf("", "", 0, 0), 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, context, styleValue, styledViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
                layoutParams.setMargins(0, topMarginDp, 0, 0);
                titleText.setLayoutParams(layoutParams);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

    }

}
