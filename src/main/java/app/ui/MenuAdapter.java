/*
 * Binds a list of MenuEntry items to rows in a RecyclerView, sizing each row's image, thumbnail
 * and margins as fixed fractions of a width and height given at construction. The constructor
 * derives the pixel sizes first; ItemHolder then applies them to every inflated row, and
 * onBindViewHolder fills the row's text, image, sold-out status and accessibility text from one
 * entry. The row's view references live in fields shared by the whole adapter, so binding must
 * reassign them before it writes to any view. A click reads the row's position back from its tag,
 * logs an event and calls select on that entry.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.IllegalFormatConversionException;
import java.util.List;
import androidx.core.content.ContextCompat;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> {

    // Row views are kept on the adapter; each new holder overwrites them, and binding first points
    // them at the bound holder's views.
    ImageView iconView;
    LinearLayout contentLayout;
    LinearLayout itemLayout;
    TextView titleView;
    RelativeLayout rootLayout;
    TextView statusView;
    LinearLayout rowLayout;
    TextView detailView;
    TextView noteView;

    /**
     * Used for resources, image loading and event logging, and as the context for every row's
     * helper calls.
     */
    private Activity activity;
    private List<MenuEntry> entries;
    ImageLoader imageLoader;
    /**
     * Base dimensions that computeSizes scales; all the pixel sizes below stay 0 until it runs.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    /**
     * Joined in front of an entry's image name to build the image path; empty or "null" means
     * icons never load from a path.
     */
    String imagePrefix = "";
    int imageWidth = 0;
    int imageHeight = 0;
    int sideMargin = 0;
    int rightMargin = 0;
    int bottomMargin = 0;
    int topMargin = 0;
    int thumbHeight = 0;
    int thumbWidth = 0;

    private boolean showNote;


    private LayoutInflater inflater = null;

    /**
     * computeSizes must run here, before RecyclerView creates any holder, because ItemHolder reads
     * the derived sizes while it lays out each row.
     */
    public MenuAdapter(Activity aActivity, List<MenuEntry> aEntries, boolean aShowNote, int aImageWidth, int aImageHeight, String aImagePrefix) {
        activity = aActivity;
        entries = aEntries;
        baseHeight = aImageHeight;
        baseWidth = aImageWidth;
        imagePrefix = aImagePrefix;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity.getApplicationContext());
        showNote = aShowNote;
        computeSizes();
    }

    /**
     * Sets up each inflated row once: it stores the row's views in the adapter fields, then sets
     * the sizes and margins from computeSizes on them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;

        public ItemHolder(View itemLayoutView) {
            super(itemLayoutView);

            rootLayout = (RelativeLayout) itemLayoutView.findViewById(R.id.root_wrapper);
            rootLayout.setFocusable(true);
            rootLayout.setFocusableInTouchMode(true);
            rowLayout = (LinearLayout) itemLayoutView.findViewById(R.id.item_layout_row);
            itemLayout = (LinearLayout) itemLayoutView.findViewById(R.id.item_layout_horizontal);
            titleView = (TextView) itemLayoutView.findViewById(R.id.item_title);
            noteView = (TextView) itemLayoutView.findViewById(R.id.item_note);
            detailView = (TextView) itemLayoutView.findViewById(R.id.item_price);
            iconView = (ImageView) itemLayoutView.findViewById(R.id.item_imageview);
            contentLayout = (LinearLayout) itemLayoutView.findViewById(R.id.item_detail_container);
            // The thumbnail is the only view held per holder; every other view reference goes into
            // the shared adapter fields.
            thumbView = (ImageView) itemLayoutView.findViewById(R.id.item_thumb);
            statusView = (TextView) itemLayoutView.findViewById(R.id.item_status);

            LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // Equal top and bottom margins put bottomMargin pixels of space above and below each
            // row.
            itemParams.setMargins(0, bottomMargin, 0, bottomMargin);
            itemLayout.setLayoutParams(itemParams);


            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();

            imageParams.width = imageWidth;
            imageParams.height = imageHeight;

            iconView.setLayoutParams(imageParams);

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();

            contentParams.setMargins(sideMargin, 0, sideMargin, 0);

            contentLayout.setLayoutParams(contentParams);

            LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) detailView.getLayoutParams();

            priceParams.setMargins(0, topMargin, rightMargin, 0);

            detailView.setLayoutParams(priceParams);


            LinearLayout.LayoutParams noteParams = (LinearLayout.LayoutParams) noteView.getLayoutParams();

            noteParams.setMargins(0, topMargin, 0, 0);
            noteView.setLayoutParams(noteParams);

            RelativeLayout.LayoutParams thumbParams = (RelativeLayout.LayoutParams) thumbView.getLayoutParams();
            thumbParams.height = thumbHeight;
            thumbParams.width = thumbWidth;


            thumbView.setLayoutParams(thumbParams);
            // Passes the title and status views, and then the detail and note views, to ViewUtils
            // as two groups, each paired with a different ViewUtils member.
            ViewUtils.MediaBrowserCompat$CustomActionResultReceiver(activity, ViewUtils.MediaBrowserCompat$CustomActionResultReceiver, new View[]{titleView, statusView});
            ViewUtils.MediaBrowserCompat$CustomActionResultReceiver(activity, ViewUtils.read, new View[]{detailView, noteView});

        }
    }

    /**
     * Each position gets its own view type, so RecyclerView, which pools holders by type, never
     * hands one row's holder to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_layout, parent, false);

        return new ItemHolder(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // The shared fields may still point at the views of the last holder created, so the
        // binding views are looked up again in this holder's row before anything is set.
        MenuEntry entry = entries.get(position);
        rootLayout = (RelativeLayout) holder.itemView.findViewById(R.id.root_wrapper);
        rowLayout = (LinearLayout) holder.itemView.findViewById(R.id.item_layout_row);
        titleView = (TextView) holder.itemView.findViewById(R.id.item_title);
        noteView = (TextView) holder.itemView.findViewById(R.id.item_note);
        detailView = (TextView) holder.itemView.findViewById(R.id.item_price);
        iconView = (ImageView) holder.itemView.findViewById(R.id.item_imageview);
        statusView = (TextView) holder.itemView.findViewById(R.id.item_status);
        if (entry != null) {
            final String title = entry.getTitle();

            double price = entry.getPrice();

            String description = entry.getDescription();

            String imageName = entry.getImageName();

            List<String> tags = entry.getTags();

            String subline = "";

            String prefix = "";
            // A part counts only if it is non-null and holds no "null" text; each kept part gets a
            // trailing space.
            if (entry.getPrefix() != null && !entry.getPrefix().contains("null")) {
                prefix = entry.getPrefix() + " ";

            }

            String suffix = "";
            if (entry.getSuffix() != null && !entry.getSuffix().contains("null")) {
                suffix = entry.getSuffix() + " ";

            }

            // The infix is only shown between a prefix and a suffix
            String infix = "";


            // For example, prefix "Large", infix "and", suffix "Spicy" gives "Large and Spicy ";
            // with no prefix the infix is dropped, leaving just "Spicy ".
            if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(suffix) && entry.getInfix() != null && !entry.getInfix().contains("null")) {
                infix = entry.getInfix() + " ";

            }

            String subtitle = prefix + infix + suffix;
            titleView.setText(title);

            if (activity.getResources().getBoolean(R.bool.DB4O_CONFIG_MEMORYFILE)) {
                MenuAccessibilityHelper.RemoteActionCompatParcelizer(rowLayout, activity.getResources().getString(R.string.TAG_4) + " " + title + " " + activity.getResources().getString(R.string.TAG_1), "", false);
            }

            // A positive price shows it in the detail view, for example "($ " plus the ViewUtils
            // text for the price plus ")"; a non-empty description below replaces that text in the
            // same view.
            if (price > 0) {
                detailView.setVisibility(View.VISIBLE);
                subline = "($ " + ViewUtils.IconCompatParcelizer(price) + ")";
                detailView.setText(subline);
            }


            if (description != null && !TextUtils.isEmpty(description)) {
                detailView.setVisibility(View.VISIBLE);

                if (activity.getResources().getBoolean(R.bool.all))
                {
                    // With the all flag set, each comma becomes an HTML line break, so
                    // "Rice,Beans" shows on two lines.
                    String text = description.replace(",", "<br>");
                    detailView.setText(Html.fromHtml(text));

                }
                else {
                    detailView.setText(Html.fromHtml(description));
                }
            }

            if (!activity.getResources().getBoolean(R.bool.all)) {
                if (showNote && !subtitle.isEmpty()) {
                    noteView.setVisibility(View.VISIBLE);

                    // The note string is formatted with the subtitle; if the resource's format
                    // does not fit a string argument, the unformatted resource text is shown
                    // instead.
                    try {
                        noteView.setText(activity.getResources().getString(R.string.TAG_6, subtitle));
                    } catch (IllegalFormatConversionException eu) {
                        noteView.setText(activity.getResources().getString(R.string.TAG_6));
                    }
                } else {
                    noteView.setVisibility(View.GONE);
                }

            }
            // Both prefix and name must be non-empty and not equal to "null" in any letter case,
            // or the path image is skipped.
            if (!TextUtils.isEmpty(imagePrefix) && !TextUtils.isEmpty(imageName) && !imagePrefix.equalsIgnoreCase("null")  && !imageName.equalsIgnoreCase("null")) {

                String path = imagePrefix + imageName;
                ViewUtils.MediaBrowserCompat$CustomActionResultReceiver(activity, path, iconView);

            } else {


                if (activity.getResources().getBoolean(R.bool.all) && tags != null) {


                    // Each tag is passed in turn with the same icon view.
                    for (String tag : tags) {
                        ViewUtils.MediaBrowserCompat$CustomActionResultReceiver(activity, tag, iconView);

                    }


                } else {
                    // The placeholder stands in when there is neither a usable image path nor any
                    // tags to use.
                    iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.menu_image_placeholder));
                }
            }


            // The status view is only made visible here; the add_please flag and the entry's
            // soldOut must both be true.
            if (activity.getResources().getBoolean(R.bool.add_please) && entry.soldOut) {
                statusView.setVisibility(View.VISIBLE);
                MenuAccessibilityHelper.write(rowLayout, title + " are " + entry.getDescription() + " Item is sold out");
            }
            MenuAccessibilityHelper.RemoteActionCompatParcelizer(rootLayout, activity.getResources().getString(R.string.TAG_4) + " " + title + " " + activity.getResources().getString(R.string.TAG_5), "", false);
            // The description is run through Html.fromHtml so markup is stripped from the spoken
            // text.
            if (entry.getDescription() != null && !TextUtils.isEmpty(entry.getDescription())) {
                MenuAccessibilityHelper.write(rootLayout, title + " is " + Html.fromHtml(entry.getDescription()));
            }

        }

        // The position is kept as the row's tag, and the listener reads it back from the clicked
        // view.
        rowLayout.setTag(position);
        rowLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // A null entry has nothing to log or select, so the click is ignored.
                if (entries.get(position) == null) {
                    return;
                }
                // When the entry has no title, the event is logged with the label "Sub menu Item".
                logEvent(activity.getResources().getString(R.string.select_type), entries.get(position).getTitle() != null ? entries.get(position).getTitle() : "Sub menu Item");
                entries.get(position).select();
            }


        });


    }

    public void logEvent(String action, String label) {

        // Null arguments are swapped for the defaults "clicked" and "label" before the helper gets
        // them.
        MenuAccessibilityHelper.read(activity, 3, action == null ? "clicked" : action, label == null ? "label" : label);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return entries.size();
    }

    /**
     * Each size is a fixed fraction truncated to an int: with baseWidth 1080 and baseHeight 1920,
     * imageWidth is 320, imageHeight 263, sideMargin 39, rightMargin 21, bottomMargin 43,
     * topMargin 14.
     */
    private void computeSizes()
    {
        imageWidth = (int)(0.2963 * baseWidth);
        imageHeight = (int)(0.1374 * baseHeight);
        sideMargin = (int)(0.0370 * baseWidth);
        rightMargin = (int)(0.0200 * baseWidth);
        bottomMargin = (int)(0.0224 * baseHeight);
        topMargin = (int)(0.0075 * baseHeight);
        // Both thumbnail sides come from the width, so the thumbnail is square; at width 1080 each
        // side is 66.
        thumbHeight = (int)(0.0617 * baseWidth);
        thumbWidth = (int)(0.0617 * baseWidth);

    }
}
