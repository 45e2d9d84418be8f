/*
 * Shows a list of Listing rows in a RecyclerView, each with a title, a description, an optional
 * expiry line, an image and a cost view. Every row's sizes are scaled from the screen width and
 * height given to the constructor. Binding compares the integer part of each cost with
 * availablePoints to choose available or locked styling. It then builds HTML cost text from the
 * cost and currencyName, and sets a click listener that tracks the tap and hands the listing to
 * the hosting context as a ListingHost. Image loading and click tracking call static methods on
 * classes resolved at runtime. The nested PathListAdapter fills a path picker list, highlighting
 * the picker's selected row and applying an optional font asset.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import java.nio.charset.StandardCharsets;
import java.util.List;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Key that decode XORs with each byte; it is static, so every adapter instance shares it.
     */
    private static byte xorKey = 3;
    /**
     * Static counters that binding advances modulo 128; they are shared across instances, and
     * their parity picks between branches below.
     */
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * Held by reference, not copied; getItemCount treats null as empty, while bindItemHolder
     * indexes it directly.
     */
    private List<Listing> items;
    private Context context;
    /**
     * The two screen dimensions are set only in the constructor and drive all row geometry in
     * ItemViewHolder.
     */
    private int screenHeight;
    /**
     * A cost whose integer part is at most this value gets the available styling, and a tap on it
     * can redeem.
     */
    private int availablePoints;
    private int screenWidth;
    private String imageUrl;
    /**
     * When null, no cost text is built, and the cost view ends up showing empty HTML text.
     */
    private String currencyName;
    private Typeface titleTypeface;
    private Typeface bodyTypeface;

    /**
     * Holds one row's views; its constructor sizes them once per inflated row, so a recycled
     * holder keeps that geometry on rebind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView costText;
        public ImageView imageView;
        private TextView titleText;
        private LinearLayout imageFrame;
        private TextView expiryText;
        private TextView descriptionText;

        public ItemViewHolder(View view) {
            super(view);
            // The container's params are later cast to GridLayoutManager.LayoutParams, which
            // throws ClassCastException if they are of another type.
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.container);
            this.titleText = (TextView) itemView.findViewById(R.id.title);
            this.descriptionText = (TextView) itemView.findViewById(R.id.description);
            this.expiryText = (TextView) itemView.findViewById(R.id.expiry);
            this.costText = (TextView) itemView.findViewById(R.id.cost);
            this.imageView = (ImageView) itemView.findViewById(R.id.image);
            this.imageFrame = (LinearLayout) itemView.findViewById(R.id.image_frame);
            // Margins and sizes scale with the screen dimensions passed to the adapter
            int horizontalMargin = (int) (((double) ItemListAdapter.this.screenWidth) * 0.0153d);
            // For a 1080 x 1920 screen, horizontalMargin = (int) 16.524 = 16 and verticalMargin =
            // (int) 17.088 = 17.
            int verticalMargin = (int) (((double) ItemListAdapter.this.screenHeight) * 0.0089d);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            relativeLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams costParams = (RelativeLayout.LayoutParams) this.costText.getLayoutParams();
            // With the example above, the cost view is 7 x 17 = 119 px tall.
            costParams.height = verticalMargin * 7;
            this.costText.setLayoutParams(costParams);
            RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) this.imageFrame.getLayoutParams();
            // With the example, the frame gets 48 px side margins and a height of 17 x 17 = 289
            // px.
            int frameMargin = horizontalMargin * 3;
            frameParams.setMargins(frameMargin, 0, frameMargin, 0);
            frameParams.height = 17 * verticalMargin;
            this.imageFrame.setLayoutParams(frameParams);
            // The image takes 15% of each screen dimension separately, so it is not square: 162 x
            // 288 for 1080 x 1920, with 80 px side margins.
            int imageWidth = (int) (((double) ItemListAdapter.this.screenWidth) * 0.15d);
            int imageHeight = (int) (((double) ItemListAdapter.this.screenHeight) * 0.15d);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
            int imageMargin = horizontalMargin * 5;
            imageParams.setMargins(imageMargin, 0, imageMargin, 0);
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            this.imageView.setLayoutParams(imageParams);
        }
    }

    /**
     * Static accessor that the anonymous click listener in bindItemHolder uses to reach this
     * adapter's context.
     */
    static Context contextOf(ItemListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from createItemHolder; the adapter defines only
        // one view type.
        bindItemHolder((ItemViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * imageUrl starts null and is set only while binding.
     */
    public ItemListAdapter(Context context, List<Listing> items, Typeface titleTypeface, Typeface bodyTypeface, int screenWidth, int screenHeight, int availablePoints, String currencyName) {
        // The list is stored as given; later changes to it only show after setItems or a notify
        // call.
        this.items = items;
        this.context = context;
        this.titleTypeface = titleTypeface;
        this.bodyTypeface = bodyTypeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.availablePoints = availablePoints;
        this.currencyName = currencyName;
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the row itself, while the parent still
        // supplies layout params suited to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listing, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Fills the holder for position, styles the cost view, builds the HTML cost text and installs
     * the click listener; any throwable, checked or not, leaves through sneakyThrow without being
     * declared.
     */
    public void bindItemHolder(ItemViewHolder holder, int position) {
        try {
            Listing listing = this.items.get(position);
            holder.titleText.setText(this.items.get(position).getTitle());
            holder.titleText.setTypeface(this.titleTypeface);
            holder.descriptionText.setTypeface(this.bodyTypeface);
            holder.expiryText.setTypeface(this.bodyTypeface);
            holder.costText.setTypeface(this.titleTypeface);
            // The raw cost string is stored as the cost view's tag.
            holder.costText.setTag(listing.getCost());
            if (listing.getExpiryDays() != null) {
                holder.expiryText.setText("Expires after " + listing.getExpiryDays() + " days");
                // Setting it explicitly undoes INVISIBLE left over from a recycled row.
                holder.expiryText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the expiry line's space so rows without an expiry stay the same
                // height.
                holder.expiryText.setVisibility(View.INVISIBLE);
            }
            holder.descriptionText.setText(this.items.get(position).getDescription());
            // Rows without an image URL skip the runtime loader and get the placeholder.
            boolean noImage = this.items.get(position).getImageUrl() == null;
            String text = "";
            if (!noImage) {
                String url = this.items.get(position).getImageUrl();
                // Set only for rows with an image, so it holds the URL of the most recently bound
                // row that had one.
                this.imageUrl = url;
                Context context = this.context;
                ImageView imageView = holder.imageView;
                try {
                    // Image loading goes through a class resolved at runtime
                    Object loaderClass = ReflectiveLoader.loadClass(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 35 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) TextUtils.indexOf("", ""));
                    // The static method is invoked with a null receiver and gets the context, the
                    // URL and the target view, in that order.
                    Object[] args = {context, url, imageView};
                    ((Class) loaderClass).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class).invoke((Object) null, args);
                } catch (Throwable th) {
                    // invoke wraps exceptions thrown by the called method in
                    // InvocationTargetException; rethrowing its cause surfaces the original, and
                    // reflection failures without a cause are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            } else {
                // Resetting to the placeholder keeps a recycled row from showing the previous
                // row's image.
                holder.imageView.setImageResource(R.drawable.placeholder_image);
            }
            // This plain text is replaced by the HTML text set at the end of binding.
            holder.costText.setText(listing.getCost());
            // parseDouble throws on a null or non-numeric cost. The exception leaves
            // bindItemHolder through the outer catch.
            Double cost = Double.valueOf(Double.parseDouble(listing.getCost()));
            // Read only for the string comparison that picks the styling reapplied after the text
            // is built.
            int accentColor = ContextCompat.getColor(this.context, R.color.accent);
            // intValue truncates: a cost of "10.9" gives 10, so a user with 10 points sees the row
            // as available.
            if (cost != null && cost.intValue() <= this.availablePoints) {
                int step = flowSeed + 21;
                flowState = step % 128;
                String currency;
                boolean hasCurrency;
                // Both parity branches apply the available text colour and background and read
                // currencyName; they differ only in how hasCurrency is derived.
                if (step % 2 != 0) {
                    holder.costText.setTextColor(ContextCompat.getColor(this.context, R.color.text_available));
                    holder.costText.setBackgroundResource(R.drawable.bg_cost_available);
                    currency = this.currencyName;
                    int marker;
                    try {
                        int trap = 71 / 0;
                        marker = currency != null ? 96 : 41;
                    } catch (Throwable th) {
                        throw th;
                    }
                    hasCurrency = marker == 96;
                } else {
                    holder.costText.setTextColor(ContextCompat.getColor(this.context, R.color.text_available));
                    holder.costText.setBackgroundResource(R.drawable.bg_cost_available);
                    currency = this.currencyName;
                    hasCurrency = currency != null;
                }
                if (hasCurrency) {
                    int step2 = flowSeed + 5;
                    flowState = step2 % 128;
                    String singular;
                    // singular keeps the first length/2 characters in the odd case and drops the
                    // last character in the even case, so "Coins" becomes "Coin" on the even path.
                    if (step2 % 2 != 0) {
                        singular = currency.substring(0, currency.length() >>> 1);
                    } else {
                        singular = currency.substring(0, currency.length() - 1);
                    }
                    if (listing != null && listing.getCost() != null) {
                        String prefix = this.context.getString(R.string.cost_prefix);
                        // Costs above 1 keep the currency name as given; a cost of 1 or less uses
                        // singular only when the name ends in s or S. For example, a cost of "1"
                        // with "Points" gives the prefix, a bold 1 and "Point" on the even path.
                        if (cost.intValue() > 1) {
                            text = prefix + " <b>" + listing.getCost() + "</b> " + this.currencyName;
                        } else if (!this.currencyName.endsWith("s") && !this.currencyName.endsWith("S")) {
                            text = prefix + " <b>" + listing.getCost() + "</b> " + this.currencyName;
                        } else {
                            text = prefix + " <b>" + listing.getCost() + "</b> " + singular;
                        }
                    } else {
                        text = this.context.getString(R.string.cost_prefix) + "<b></b> " + this.currencyName;
                    }
                }
                if (String.valueOf(accentColor).equals("@0")) {
                    int step3 = flowState + 81;
                    flowSeed = step3 % 128;
                    int parity = step3 % 2;
                    holder.costText.setBackgroundResource(R.drawable.bg_cost_locked);
                    holder.costText.setTextColor(ContextCompat.getColor(this.context, R.color.text_locked));
                } else {
                    holder.costText.setBackgroundResource(R.drawable.bg_cost_available);
                    holder.costText.setTextColor(ContextCompat.getColor(this.context, R.color.text_available));
                }
            } else {
                // A cost above availablePoints gets the locked colours, and its text is the bold
                // cost, a currency name and the cost_suffix resource.
                holder.costText.setTextColor(ContextCompat.getColor(this.context, R.color.text_locked));
                holder.costText.setBackgroundResource(R.drawable.bg_cost_locked);
                String currency = this.currencyName;
                if (currency != null) {
                    int step = flowSeed + 63;
                    flowState = step % 128;
                    String singular;
                    if (step % 2 != 0) {
                        singular = currency.substring(1, currency.length() >>> 1);
                    } else {
                        singular = currency.substring(0, currency.length() - 1);
                    }
                    if (listing != null && listing.getCost() != null) {
                        // Same plural rule as the available branch: a cost of 1 or less with a
                        // name ending in s or S takes singular.
                        if (cost.intValue() <= 1) {
                            int step2 = flowState + 89;
                            flowSeed = step2 % 128;
                            int parity = step2 % 2;
                            if (!this.currencyName.endsWith("s") && !this.currencyName.endsWith("S")) {
                                StringBuilder append = new StringBuilder().append("<b>").append(listing.getCost()).append("</b> ").append(this.currencyName).append(" ");
                                String suffix = this.context.getString(R.string.cost_suffix);
                                // Resource text behind the ".+-" marker is stored encoded
                                if (suffix.startsWith(".+-")) {
                                    int step3 = flowState + 83;
                                    flowSeed = step3 % 128;
                                    int parity2 = step3 % 2;
                                    // The three-character marker is stripped before decoding;
                                    // intern returns the canonical instance of the decoded text.
                                    suffix = decode(suffix.substring(3)).intern();
                                }
                                text = append.append(suffix).toString();
                            } else {
                                StringBuilder append2 = new StringBuilder().append("<b>").append(listing.getCost()).append("</b> ").append(singular).append(" ");
                                String suffix = this.context.getString(R.string.cost_suffix);
                                if (suffix.startsWith(".+-")) {
                                    int step3 = flowSeed + 77;
                                    flowState = step3 % 128;
                                    int parity2 = step3 % 2;
                                    suffix = decode(suffix.substring(3)).intern();
                                }
                                text = append2.append(suffix).toString();
                            }
                        } else {
                            // Costs above 1 always use the full currency name here.
                            StringBuilder append3 = new StringBuilder().append("<b>").append(listing.getCost()).append("</b> ").append(this.currencyName).append(" ");
                            String suffix = this.context.getString(R.string.cost_suffix);
                            if (suffix.startsWith(".+-")) {
                                suffix = decode(suffix.substring(3)).intern();
                            }
                            text = append3.append(suffix).toString();
                        }
                    } else {
                        StringBuilder append4 = new StringBuilder().append("<b> </b> ").append(this.currencyName).append(" ");
                        String suffix = this.context.getString(R.string.cost_suffix);
                        if (suffix.startsWith(".+-")) {
                            suffix = decode(suffix.substring(3)).intern();
                        }
                        text = append4.append(suffix).toString();
                    }
                }
            }
            // Html.fromHtml renders the bold tags; when currencyName is null the text is empty and
            // the cost view is cleared.
            holder.costText.setText(Html.fromHtml(text));
            // The listener captures this bind's listing, position and holder; the next bind of a
            // recycled holder replaces it.
            holder.costText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clickable is turned off first; a later bind turns it back on, because
                    // setOnClickListener makes a view clickable.
                    holder.costText.setClickable(false);
                    if (listing.getCost() != null) {
                        // The cost is parsed again at tap time and compared with availablePoints
                        // as held then.
                        Double clickedCost = Double.valueOf(Double.parseDouble(listing.getCost()));
                        if (clickedCost != null && clickedCost.intValue() <= ItemListAdapter.this.availablePoints) {
                            ItemListAdapter adapter = ItemListAdapter.this;
                            // Requires the context to be an Activity, for trackClick, and a
                            // ListingHost; if it is not, ClassCastException propagates.
                            adapter.trackClick(contextOf(adapter).getResources().getString(R.string.track_redeem), ItemListAdapter.this.items.get(position).getTitle());
                            ((ListingHost) contextOf(ItemListAdapter.this)).onRedeemClicked(listing, position, holder);
                        }
                    }
                }
            });
            int step4 = flowSeed + 117;
            flowState = step4 % 128;
            if ((step4 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((ItemListAdapter) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable is what propagates.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Replaces the list reference and redraws every row; null shows an empty list.
     */
    public void setItems(List<Listing> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        List<Listing> list = this.items;
        int count = 0;
        if (list != null) {
            count = list.size();
        }
        return count;
    }

    /**
     * Calls the static read method of a class resolved at runtime with the activity, the integer
     * 5, the event name and the label; null name and label default to "clicked" and "label".
     */
    public void trackClick(String str, String str2) {
        try {
            // Casting requires the context to be an Activity; a ClassCastException escapes through
            // sneakyThrow.
            Activity activity = (Activity) this.context;
            String event = str == null ? "clicked" : str;
            try {
                String label = str2 == null ? "label" : str2;
                // Tracking goes through a class resolved at runtime
                Object trackerClass = ReflectiveLoader.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8), 34 - (byte) KeyEvent.getModifierMetaStateMask(), (char) KeyEvent.keyCodeFromString(""));
                Object[] args = {activity, 5, event, label};
                ((Class) trackerClass).getMethod("read", Activity.class, Integer.TYPE, String.class, String.class).invoke((Object) null, args);
            } catch (Throwable th) {
                // Same unwrapping as in image loading: the called method's own exception is
                // rethrown when there is one.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decoded = Base64.decode(str, 0);
        byte[] bytes = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Output i comes from input index length-1-i, so decoded bytes [a, b, c] become [c^3,
            // b^3, a^3] with key 3.
            bytes[i] = (byte) (xorKey ^ decoded[(decoded.length - i) - 1]);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erases at runtime, so no ClassCastException occurs and the
        // caller receives the original throwable type.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * ArrayAdapter for the path picker; each row's label comes from items at the same position,
     * not from the list handed to super.
     */
    static class PathListAdapter extends ArrayAdapter<SelectionListener2> {
        final PathPickerActivity pathPicker;
        final ArrayList items;
        /**
         * Only a value equal to "favoriteStore", ignoring case, turns on selection colours.
         */
        final java.lang.String listKind;

        PathListAdapter(PathPickerActivity pathPickerActivity, Context context, int resource, List list, ArrayList items, java.lang.String listKind) {
            super(context, resource, list);
            this.pathPicker = pathPickerActivity;
            this.items = items;
            this.listKind = listKind;
        }

        @Override // android.widget.ArrayAdapter, android.widget.Adapter
        public View getView(int position, View view, ViewGroup parent) {
            try {
                // Passing null instead of view makes super inflate a fresh row on every call, so
                // rows are not reused and colours set here start from the layout defaults.
                View itemView = super.getView(position, null, parent);
                // The cast requires the resource layout's root to be a TextView.
                TextView textView = (TextView) itemView;
                java.lang.String label = java.lang.String.valueOf(this.items.get(position));
                // The label is appended directly after the fixed phrase, with no space between
                // them.
                java.lang.String description = "Double-tap to select" + label;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = textView;
                    int first = 5 - (android.os.Process.myPid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(first,
                            36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invoked method's exception as above.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (this.listKind.equalsIgnoreCase("favoriteStore")) {
                    // The selected row swaps colours: selectionBackground becomes its background
                    // and itemBackground its text colour.
                    if (position == this.pathPicker.selectedIndex) {
                        itemView.setBackgroundColor(this.pathPicker.getResources().getColor(R.color.selectionBackground));
                        textView.setTextColor(this.pathPicker.getResources().getColor(R.color.itemBackground));
                        java.lang.String selectedDescription = label + "Store is selected";
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = selectedDescription;
                            args[0] = textView;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34, (char) Color.red(0)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Unselected rows in a favoriteStore list use itemBackground and itemText.
                        itemView.setBackgroundColor(this.pathPicker.getResources().getColor(R.color.itemBackground));
                        textView.setTextColor(this.pathPicker.getResources().getColor(R.color.itemText));
                        java.lang.String unselectedDescription = "Double-tap to select" + label;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = unselectedDescription;
                            args[0] = textView;
                            ((java.lang.Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 5,
                                    Gravity.getAbsoluteGravity(0, 0) + 35,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // When fontAsset is non-empty, every getView closes the picker's previous stream
                // and opens a new one; failures are printed and the row keeps its default
                // typeface.
                AssetManager assets = getContext().getResources().getAssets();
                java.lang.String fontAsset = getContext().getResources().getString(R.string.fontAsset);
                if (!TextUtils.isEmpty(fontAsset)) {
                    try {
                        // The picker holds fontStream; closing the earlier stream first leaves one
                        // open stream per picker.
                        if (this.pathPicker.fontStream != null) {
                            this.pathPicker.fontStream.close();
                        }
                        this.pathPicker.fontStream = assets.open(fontAsset);
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontAsset));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return itemView;
            } catch (Throwable thrown) {
                // Rethrows undeclared, so checked exceptions from the reflective calls reach the
                // caller unchanged.
                throw rethrow(thrown);
            }
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
