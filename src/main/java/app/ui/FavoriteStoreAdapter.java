/*
 * Shows a list of Vendor entries in a RecyclerView, one row per entry, with pixel sizes computed
 * once in the constructor as fractions of the given base height and width. Each row shows the
 * vendor's name and description. Tapping the row asks the activity to select the vendor. Tapping
 * the image opens a confirmation dialog whose OK button asks the activity to remove the vendor.
 * Before acting, both taps call a static check method by reflection on the class that ClassTable
 * resolves. The static dialogShowing flag, shared by every instance, keeps a second tap from
 * starting while one is being handled.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class FavoriteStoreAdapter extends RecyclerView.Adapter {

    /**
     * Pixel sizes set by computeDimensions during construction, before RecyclerView can create any
     * holder. FavoriteHolder reads them for row margins and the image size, and the image-click
     * dialog reads them for its layout.
     */
    int layoutPaddingScratch;
    int smallVerticalMargin;
    int itemSpacing;
    int imageHeight;
    int imageWidth;
    int textMarginStart;
    int imageMarginVertical;
    int rightInset;
    int verticalMargin;
    int verticalPadding;
    int buttonWidth;
    int titleTopMargin;
    int horizontalInset;
    int layoutPaddingHorizontal;
    int layoutPaddingVertical;
    AlertDialog.Builder helper;
    /**
     * Reference dimensions that every size in computeDimensions is scaled from; passing zero makes
     * every computed size zero.
     */
    int baseHeight = 0;
    int baseWidth = 0;
    private Activity activity = null;
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it show up in
     * getItemCount and in later binds and clicks.
     */
    private ArrayList<Vendor> items = null;
    private LayoutInflater inflater = null;
    // Blocks further clicks while a click is being handled or the dialog is open.
    public static boolean dialogShowing = false;

    /**
     * computeDimensions must run here because FavoriteHolder reads its results when it is built.
     * Resetting the static flag lets taps work even if an earlier adapter left it set.
     */
    public FavoriteStoreAdapter(final Activity activity, final ArrayList<Vendor> items,
                                final int baseHeight,
                                final int baseWidth) {
        this.activity = activity;
        this.items = items;
        dialogShowing = false;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        helper = new AlertDialog.Builder(new ContextThemeWrapper(this.activity, R.style.favorite_builder_theme));
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        computeDimensions();
    }

    /**
     * Static accessor that the holder and the click listeners use to reach the outer adapter's
     * activity.
     */
    static Activity getActivity(final FavoriteStoreAdapter adapter) {
        return adapter.activity;
    }

    // Calls a static method of the class resolved by ClassTable; failures of the call rethrow their cause.
    private static Object invokeSharedMethod(final String methodName, final Class<?>[] parameterTypes,
                                             final Object... args) {
        // The target method is static, so invoke gets a null receiver. Method.invoke wraps
        // anything the target throws in an InvocationTargetException, so the cause is unwrapped
        // and the caller sees the target's own exception. Lookup errors, which have no cause, are
        // rethrown as they are.
        try {
            return ((Class<?>) ClassTable.lookup(5, 30, (char) 0)).getMethod(methodName, parameterTypes)
                    .invoke(null, args);
        } catch (final Throwable e) {
            final Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Reads a static field of the class resolved by ClassTable.
    private static Object readSharedField(final String fieldName) {
        try {
            // The field is static, so get takes null. A missing field or an access failure is
            // rethrown unchanged, not wrapped.
            return ((Class<?>) ClassTable.lookup(5, 30, (char) 0)).getField(fieldName).get(null);
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable passes through unchanged whatever its type.
        // The RuntimeException return type lets callers write throw rethrow(...), which tells the
        // compiler that the path ends there.
        throw (T) thrown;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseViewHolder,
                                 final int position) {
        // The cast holds because onCreateViewHolder only ever builds FavoriteHolder instances.
        final FavoriteHolder holder = (FavoriteHolder) baseViewHolder;
        bindFavorite(holder, position);
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position gets its own view type, and RecyclerView pools holders by view type, so a
        // holder built for one position is reused only for that same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The view type is passed on in the position parameter, which inflateViewHolder does not
        // read.
        return inflateViewHolder(parent, viewType);
    }

    public class FavoriteHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameView;
        TextView descriptionView;
        TextView detailView;
        ImageView imageView;

        /**
         * Runs while the outer adapter's dimension fields are already set, because
         * computeDimensions ran in the adapter constructor.
         */
        public FavoriteHolder(final View view) {
            super(view);
            container = view.findViewById(R.id.item_container);
            nameView = view.findViewById(R.id.item_name);
            descriptionView = view.findViewById(R.id.item_description);
            detailView = view.findViewById(R.id.item_detail);
            imageView = view.findViewById(R.id.item_image);
            // These casts require the item_favorite_store layout to place the three text views in
            // a LinearLayout and the image in a RelativeLayout. Any other parent type throws
            // ClassCastException here.
            final LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            nameLayoutParams.setMargins(textMarginStart, 0, 0, 0);
            nameView.setLayoutParams(nameLayoutParams);
            final LinearLayout.LayoutParams descriptionLayoutParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            descriptionLayoutParams.setMargins(textMarginStart, 0, 0, 0);
            descriptionView.setLayoutParams(descriptionLayoutParams);
            final LinearLayout.LayoutParams detailLayoutParams = (LinearLayout.LayoutParams) detailView.getLayoutParams();
            detailLayoutParams.setMargins(textMarginStart, smallVerticalMargin, textMarginStart, smallVerticalMargin);
            detailView.setLayoutParams(detailLayoutParams);
            final RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

            // Width and height both come from imageHeight, so the image is square. At baseHeight
            // 1920 it is 144 by 144 pixels.
            imageLayoutParams.setMargins(textMarginStart, imageMarginVertical, textMarginStart, imageMarginVertical);
            imageLayoutParams.width = imageWidth;
            imageLayoutParams.height = imageHeight;
            imageView.setLayoutParams(imageLayoutParams);
            // A value read from the static field named read is passed, together with the activity
            // and the description view, to the static method named
            // MediaBrowserCompat$CustomActionResultReceiver. The name view gets the same treatment
            // just below, with a value read from a different field.
            final Object descriptionStyle = readSharedField("read");
            invokeSharedMethod("MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    getActivity(FavoriteStoreAdapter.this), descriptionStyle, new View[]{descriptionView});
            final Object nameStyle = readSharedField("MediaBrowserCompat$CustomActionResultReceiver");
            invokeSharedMethod("MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    getActivity(FavoriteStoreAdapter.this), nameStyle, new View[]{nameView});
        }
    }

    public FavoriteHolder inflateViewHolder(final ViewGroup parent,
                                           final int position) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the inflated layout params resolve against it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorite_store, parent, false);
        return new FavoriteHolder(view);
    }

    public void bindFavorite(final FavoriteHolder holder, final int position) {
        // A null entry skips all binding, so the holder keeps whatever text and listeners it had
        // before.
        final Vendor item = items.get(position);
        if (item != null) {
            final String name = item.getName();
            final String description = item.getDescription();
            holder.descriptionView.setText(description);
            holder.nameView.setText(name);
            holder.container.setTag(position);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The tag is set to the bound position, but both listeners use the captured
                    // position when they index the list.
                    final Object tag = view.getTag();
                    if (dialogShowing) {
                        return;
                    }
                    if (dialogShowing == false) {
                        // The flag is set before the reflective check, so a second tap arriving
                        // during the check returns at the line above.
                        dialogShowing = true;
                        // The unboxed result picks the branch. True leads to selecting the vendor,
                        // and false clears the flag and calls the SearchResultReceiver method
                        // instead.
                        if ((Boolean) invokeSharedMethod("MediaBrowserCompat$MediaItem",
                                new Class<?>[]{Context.class}, getActivity(FavoriteStoreAdapter.this))) {
                            try {
                                // If the selection succeeds the flag stays set, so further taps
                                // are ignored until something else clears it. When the activity is
                                // any other type, nothing is called and the flag also stays set.
                                if (getActivity(FavoriteStoreAdapter.this) instanceof FavoriteStoreActivity) {
                                    ((FavoriteStoreActivity) getActivity(FavoriteStoreAdapter.this)).selectVendor(items.get(position));
                                }
                            } catch (final IndexOutOfBoundsException e) {
                                // No request was sent, so nothing else clears the flag.
                                dialogShowing = false;
                                e.printStackTrace();
                            } catch (final Exception e) {
                                dialogShowing = false;
                                e.printStackTrace();
                            }
                        } else {
                            // Cleared before the reflective call, so the row can be tapped again
                            // whatever that call does.
                            dialogShowing = false;
                            invokeSharedMethod("MediaBrowserCompat$SearchResultReceiver",
                                    new Class<?>[]{Context.class}, getActivity(FavoriteStoreAdapter.this));
                        }
                    }
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (dialogShowing) {
                        return;
                    }
                    if (dialogShowing == false) {
                        dialogShowing = true;
                        if ((Boolean) invokeSharedMethod("MediaBrowserCompat$MediaItem",
                                new Class<?>[]{Context.class}, getActivity(FavoriteStoreAdapter.this))) {
                            // A new dialog is built on every accepted image tap. Its buttons
                            // capture the row's position.
                            final Dialog dialog = new Dialog(getActivity(FavoriteStoreAdapter.this), R.style.favorite_dialog_theme);
                            dialog.setContentView(R.layout.dialog_confirm);

                            final RelativeLayout dialogRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.dialog_layout);

                            final TextView dialogTextView = (TextView) dialog.findViewById(R.id.dialog_text);
                            final TextView okButton = (TextView) dialog.findViewById(R.id.dialog_ok);
                            final TextView cancelButton = (TextView) dialog.findViewById(R.id.dialog_cancel);
                            // The cast requires dialog_layout's parent in dialog_confirm to be a
                            // LinearLayout.
                            final LinearLayout.LayoutParams dialogLayoutParams = (LinearLayout.LayoutParams) dialogRelativeLayout.getLayoutParams();
                            dialogLayoutParams.setMargins(horizontalInset, 0, horizontalInset, 0);
                            dialogRelativeLayout.setLayoutParams(dialogLayoutParams);
                            // Paddings are doubled. At 1080 by 1920 base width and height this
                            // gives 56 pixels horizontally (28 times 2) and 24 vertically (12
                            // times 2).
                            dialogRelativeLayout.setPadding(layoutPaddingHorizontal * 2, layoutPaddingVertical * 2, layoutPaddingHorizontal * 2, layoutPaddingVertical * 2);
                            final RelativeLayout.LayoutParams dialogTextLayoutParams = (RelativeLayout.LayoutParams) dialogTextView.getLayoutParams();
                            dialogTextLayoutParams.setMargins(horizontalInset, titleTopMargin, horizontalInset, 0);
                            dialogTextView.setLayoutParams(dialogTextLayoutParams);
                            final RelativeLayout.LayoutParams dialogButtonLayoutParams = (RelativeLayout.LayoutParams) okButton.getLayoutParams();
                            // OK is inset from its left edge and Cancel from its right edge, both
                            // by rightInset, and both are buttonWidth wide.
                            dialogButtonLayoutParams.setMargins(rightInset, verticalMargin, 0, verticalMargin);
                            dialogButtonLayoutParams.width = buttonWidth;
                            okButton.setLayoutParams(dialogButtonLayoutParams);
                            okButton.setPadding(0, verticalPadding, 0, verticalPadding);
                            final RelativeLayout.LayoutParams dialogCancelLayoutParams = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                            dialogCancelLayoutParams.setMargins(0, verticalMargin, rightInset, verticalMargin);
                            dialogCancelLayoutParams.width = buttonWidth;
                            cancelButton.setLayoutParams(dialogCancelLayoutParams);
                            cancelButton.setPadding(0, verticalPadding, 0, verticalPadding);
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    dialogShowing = false;

                                    dialog.dismiss();
                                }
                            });
                            okButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    // The flag is cleared before the removal. If removeVendor
                                    // throws, the dismiss below is skipped, so the dialog stays
                                    // open with the flag already false.
                                    dialogShowing = false;
                                    try {
                                        if (getActivity(FavoriteStoreAdapter.this) instanceof FavoriteStoreActivity) {
                                            ((FavoriteStoreActivity) getActivity(FavoriteStoreAdapter.this)).removeVendor(items.get(position));
                                        }
                                        dialog.dismiss();
                                    } catch (final IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    } catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Not cancelable, so the back key and outside touches cannot close the
                            // dialog; only its buttons dismiss it.
                            dialog.setCancelable(false);
                            dialog.show();
                            // Registered after show, but both buttons dismiss later than this, so
                            // their dismissals also pass through this listener.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                public void onDismiss(final DialogInterface arg0) {
                                    dialogShowing = false;
                                }
                            });
                            // Colour 0 is fully transparent ARGB, so only dialog_layout's own
                            // background is visible around the content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            final Object textStyle = readSharedField("read");
                            invokeSharedMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                    new Class<?>[]{Context.class, String.class, View[].class},
                                    getActivity(FavoriteStoreAdapter.this), textStyle, new View[]{dialogTextView});

                            // The OK and Cancel buttons are passed together in one array, with a
                            // value read from the IconCompatParcelizer field.
                            final Object buttonStyle = readSharedField("IconCompatParcelizer");
                            invokeSharedMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                    new Class<?>[]{Context.class, String.class, View[].class},
                                    getActivity(FavoriteStoreAdapter.this), buttonStyle, new View[]{okButton, cancelButton});

                        } else {
                            dialogShowing = false;
                            invokeSharedMethod("MediaBrowserCompat$SearchResultReceiver",
                                    new Class<?>[]{Context.class}, getActivity(FavoriteStoreAdapter.this));
                        }
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The double-to-int casts truncate. With baseWidth 1080 and baseHeight 1920, textMarginStart
     * is 71 (71.04), verticalMargin is 24 (24.192), buttonWidth is 384 and horizontalInset is 151
     * (151.296). titleTopMargin and layoutPaddingVertical copy already computed values, so they
     * must be assigned after those values.
     */
    private void computeDimensions() {
        layoutPaddingScratch = (int) ((double) baseWidth * 0.012);
        smallVerticalMargin = (int) ((double) baseWidth * 0.0025);
        itemSpacing = (int) ((double) baseHeight * 0.03);
        imageWidth = imageHeight = (int) ((double) baseHeight * 0.0754);
        textMarginStart = (int) ((double) baseHeight * 0.037);
        imageMarginVertical = (int) ((double) baseWidth * 0.015);
        rightInset = (int) ((double) baseHeight * 0.0597);
        verticalMargin = (int) ((double) baseWidth * 0.0224);
        verticalPadding = (int) ((double) baseWidth * 0.0109);
        buttonWidth = (int) ((double) baseHeight * 0.2);
        titleTopMargin = verticalMargin;
        horizontalInset = (int) ((double) baseHeight * 0.0788);
        layoutPaddingHorizontal = (int) ((double) baseHeight * 0.015);
        layoutPaddingVertical = layoutPaddingScratch;
    }
}
