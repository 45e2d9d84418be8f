package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class SavedAddressAdapter extends RecyclerView.Adapter {

    List<Person2> items;
    Context context;
    int width;
    int height;
    Activity activity;
    private boolean hideSecondaryIcon;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((ItemViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public SavedAddressAdapter(Activity activity, Context context, List<Person2> items, int width, int height, boolean hideSecondaryIcon) {
        this.items = items;
        this.context = context;
        this.width = width;
        this.height = height;
        this.activity = activity;
        this.hideSecondaryIcon = hideSecondaryIcon;
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the layout params on the inflated root are dropped and the list
        // supplies its own.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, null);
        return new ItemViewHolder(view);
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        Person2 item = items.get(position);
        holder.nameText.setText(item.getAddress());
        holder.detailText.setText(item.getAddressLine() + " " + item.getZipcode());

        // Both branches are needed because holders are recycled and may keep the previous row's
        // visibility. INVISIBLE keeps the button's space in the layout.
        if (item.isLocked()) {
            holder.leftButton.setVisibility(View.INVISIBLE);
        } else {
            holder.leftButton.setVisibility(View.VISIBLE);
        }

        bindActions(holder, position);

        holder.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is unboxed, so the invoked method must return a non-null Boolean.
                // Only true opens the dialog; anything else shows the toast.
                if ((Boolean) invokeStatic("MediaBrowserCompat$MediaItem", new Class<?>[]{Context.class}, context)) {

                    PopupDialog.showWithActions(activity, "",
                            context.getResources().getString(R.string.confirm_delete), "YES", "NO", PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
                                @Override
                                public void onAction(int viewId, Dialog dialog, String tag) {
                                    if (viewId == R.id.dialog_yes) {
                                        int current = holder.getAdapterPosition();
                                        if (current != RecyclerView.NO_POSITION) {
                                            ((ItemActions) activity).deleteItem(items.get(current).getId());
                                        }
                                        dialog.dismiss();
                                    } else if (viewId == R.id.dialog_no) {
                                        dialog.dismiss();
                                    }

                                }

                            });
                } else {
                    Toast.makeText(context.getApplicationContext(),
                            context.getString(R.string.not_available), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        holder.rightBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((Boolean) invokeStatic("MediaBrowserCompat$MediaItem", new Class<?>[]{Context.class}, context)) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    String name = items.get(position).getAddress();
                    items.get(position).getAddressLine();
                    String channelId = items.get(position).getZipcode();

                    // The literal text "null", in any case, is rejected just like a null or empty
                    // name or number.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(channelId) || name.equalsIgnoreCase("null") || channelId.equalsIgnoreCase("null")) {
                        invokeStatic("MediaMetadataCompat", new Class<?>[]{Context.class, String.class},
                                activity, activity.getString(R.string.missing_details));
                    } else {
                        // Only id, address, address line, zip code and instructions are copied into a
                        // new Person2, so state and city are not passed to selectItem.
                        Person2 idsNamesClass = new Person2();
                        idsNamesClass.setId(items.get(position).getId());
                        idsNamesClass.setAddress(items.get(position).getAddress());
                        idsNamesClass.setAddressLine(items.get(position).getAddressLine());
                        idsNamesClass.setZipcode(items.get(position).getZipcode());
                        idsNamesClass.setSpecialInc(items.get(position).getSpecialInc());
                        // The flag is set before selectItem runs, so selectItem already sees it as
                        // true.
                        SavedAddressPickFlag.itemSelected = true;
                        ((ItemActions) activity).selectItem(idsNamesClass);
                    }

                } else {
                    Toast.makeText(context.getApplicationContext(),
                            context.getString(R.string.not_available), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

    }

    private void bindActions(ItemViewHolder holder, final int position) {

        holder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((Boolean) invokeStatic("MediaBrowserCompat$MediaItem", new Class<?>[]{Context.class}, context)) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AddressDialogFragment.show(activity,
                            items.get(position).getId(),
                            items.get(position).getAddress(),
                            items.get(position).getAddressLine(),
                            items.get(position).getState(),
                            items.get(position).getCity(),
                            items.get(position).getZipcode(),
                            items.get(position).getSpecialInc(), new DialogActionListener() {
                                @Override
                                public void onAction(int viewId, Dialog
                                        dialog, String message, Person2 idsNamesClass) {
                                    if (viewId == R.id.save_button) {
                                        ((ItemActions) activity).submitItem(message, idsNamesClass);
                                        dialog.dismiss();
                                    } else if (viewId == R.id.cancel_button) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(context.getApplicationContext(),
                            context.getString(R.string.not_available), Toast.LENGTH_SHORT)
                            .show();
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is read on every layout pass.
        return items.size();
    }

    /**
     * Calls a static method of the class resolved at runtime. Whatever the call throws is rethrown
     * unchecked, unwrapped to its cause where there is one.
     */
    private static Object invokeStatic(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // Exceptions from the invoked method arrive wrapped, so the cause is rethrown instead;
            // lookup failures usually have no cause and are rethrown as they are.
            return ((Class<?>) ClassResolver.resolve(5, 30, (char) 0))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Not static, so each holder reads the adapter's width, height, context and hideSecondaryIcon.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView detailText;
        ImageView leftButton;
        ImageView rightButton;
        LinearLayout leftBox;
        LinearLayout rightBox;
        public TextView extraText;
        public RelativeLayout container;

        ItemViewHolder(View view) {
            super(view);
            this.container = (RelativeLayout) view.findViewById(R.id.item_container);
            this.nameText = (TextView) view.findViewById(R.id.item_name);
            this.detailText = (TextView) view.findViewById(R.id.item_detail);
            this.leftButton = (ImageView) view.findViewById(R.id.left_button);
            this.rightButton = (ImageView) view.findViewById(R.id.right_button);
            this.extraText = (TextView) view.findViewById(R.id.item_extra);
            this.leftBox = (LinearLayout) view.findViewById(R.id.left_box);
            this.rightBox = (LinearLayout) view.findViewById(R.id.right_box);
            // Both buttons are square and sized from the width; the margin comes from the height.
            // With a width of 1080 and a height of 1920: 1080 * 0.045 = 48.6, giving 48 px; 1920 *
            // 0.0089 = 17.088, giving a 17 px margin and a 51 px right margin.
            int leftButtonWidth = (int) (width * 0.045);
            int leftButtonHeight = (int) (width * 0.045);
            int margin = (int) (height * 0.0089);

            // The cast holds only while these views sit directly inside a RelativeLayout in
            // list_item.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) leftButton.getLayoutParams();
            lp.width = leftButtonWidth;
            lp.height = leftButtonHeight;
            lp.setMargins(0, margin, margin * 3, 0);
            leftButton.setLayoutParams(lp);

            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) rightButton.getLayoutParams();
            lp1.width = leftButtonWidth;
            lp1.height = leftButtonHeight;
            lp1.setMargins(0, margin, margin * 3, 0);
            rightButton.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) leftBox.getLayoutParams();
            lp3.setMargins(0, margin * 3, 0, 0);
            leftBox.setLayoutParams(lp3);

            RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) extraText.getLayoutParams();
            lp4.setMargins(0, margin * 2, 0, 0);
            extraText.setLayoutParams(lp4);

            // Value read from a static field of the class resolved at runtime, then applied to the text views
            Object styleKey;
            try {
                // The static field is read with a null receiver; lookup failures are rethrown
                // unchecked.
                styleKey = ((Class<?>) ClassResolver.resolve(5, 30, (char) 0)).getField("read").get(null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                throw sneakyThrow(e);
            }
            invokeStatic("MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    context, styleKey, new View[]{nameText, detailText});

            // This is applied once per holder, so the choice holds for every row of this adapter.
            // GONE also frees the button's space.
            if (hideSecondaryIcon)
                rightButton.setVisibility(View.GONE);
        }
    }
}
