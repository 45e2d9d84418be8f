package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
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

/**
 * Outer fields read by ItemHolder, so the constructor must set the spacing values before any
 * holder is inflated.
 */
public class SelectableCardListAdapter extends RecyclerView.Adapter<SelectableCardListAdapter.ItemHolder> {
    // XOR key for resource texts stored in encoded form
    private static final byte TEXT_KEY = 3;

    ArrayList<SessionState> items;
    private int mode;
    int selectedPosition = -1;
    private String selectedId;
    CardCallback callback;
    Activity activity ;
    int width;
    int height;
    private int gap;
    private int verticalGap;
    private int topMargin;
    private int startMargin;
    private int padding;
    private int paddingCopy;
    private int smallMargin;
    private int iconPadding;

    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout row;
        ImageView icon1 ;
        ImageView checkIcon ;
        TextView label;
        LinearLayout footer ;
        ImageView icon3 ;
        ImageView actionIcon ;
        TextView hiddenText ;

        public ItemHolder(View itemView) {
            super(itemView);
            row = (LinearLayout) itemView.findViewById(R.id.row_container);
            icon1 = (ImageView) itemView.findViewById(R.id.icon_image);
            checkIcon = (ImageView) itemView.findViewById(R.id.check_image);
            icon3 = (ImageView) itemView.findViewById(R.id.extra_image);
            actionIcon = (ImageView) itemView.findViewById(R.id.action_image);
            hiddenText = itemView.findViewById(R.id.hidden_text);
            label = (TextView) itemView.findViewById(R.id.label_text);
            footer = (LinearLayout) itemView.findViewById(R.id.footer_layout);
            icon3.setVisibility(View.GONE);
            icon1.setVisibility(View.GONE);
            hiddenText.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        lp.setMargins(gap*2,verticalGap*2,0,verticalGap*2);
        label.setLayoutParams(lp);

        LinearLayout.LayoutParams rowLp = (LinearLayout.LayoutParams) row.getLayoutParams();
        // Integer division: a gap of 25 gives side margins of 8.
        rowLp.setMargins((int)(gap/3),0,(int)(gap/3),0);
        row.setLayoutParams(rowLp);

            // Sizes scale with the width; at width 1080 they are 41 for the check icon, 59 for
            // icon3 and the action icon, and 50 for icon1Height.
            int checkSize = (int) (width*.038);
            int icon3Size = (int) (width*.055);
            int icon1Width = (int) (width*.055);
            int icon1Height = (int) (width*.047);

            RelativeLayout.LayoutParams icon1Params = (RelativeLayout.LayoutParams) icon1.getLayoutParams();
            icon1Params.setMargins(gap*4, 0, 0, 0);
            icon1Params.width = icon1Height*3  ;
            icon1Params.height = icon1Width*2;
            icon1.setLayoutParams(icon1Params);

            RelativeLayout.LayoutParams checkParams= (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            checkParams.setMargins(0,verticalGap,gap/2,verticalGap);
            checkParams.width = checkSize;
            checkParams.height = checkSize;
            checkIcon.setLayoutParams(checkParams);

            RelativeLayout.LayoutParams icon3Params= (RelativeLayout.LayoutParams) icon3.getLayoutParams();
            icon3Params.width = icon3Size  ;
            icon3Params.height = icon3Size;
            icon3.setLayoutParams(icon3Params);

            icon3Params.setMargins(0,0,gap*5,0);
            RelativeLayout.LayoutParams actionIconParams= (RelativeLayout.LayoutParams) actionIcon.getLayoutParams();
            actionIconParams.setMargins(0,0,gap*5,0);
            actionIconParams.width = icon3Size  ;
            actionIconParams.height = icon3Size;

            actionIcon.setLayoutParams(actionIconParams);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is read when the click happens, so it reflects where the row is
                    // now rather than where it was bound.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    selectedPosition = position;
                   selectedId = items.get(position).getId();
                    callback.onItemSelected(items.get(position));
                    SelectableCardListAdapter.this.notifyDataSetChanged();
                }
            });
            // INVISIBLE keeps the icon's space in the layout, so labels line up whether or not the
            // icon shows; only mode 2 rows with a record make it visible.
            actionIcon.setVisibility(View.INVISIBLE);
       actionIcon.setOnClickListener(new View.OnClickListener() {


           @Override
           public void onClick(View v) {
               String msg = activity.getString(R.string.delete_message);
               // Texts behind the ".+-" marker are stored encoded
               if (msg.startsWith(".+-")) {
                   // Drops the three-character marker; texts without the marker are shown
                   // unchanged.
                   msg = decodeText(msg.substring(3)).intern();
               }

               PopupDialog.showWithActions(activity, "",msg, "YES", "NO", PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
                   @Override
                   public void onAction(int action, Dialog _dialog, String _comment) {

                       // Both buttons close the dialog; any other action leaves it open.
                       if (action == R.id.button_yes) {

                           selectedPosition = getAdapterPosition();
                           callback.delete(items.get(getAdapterPosition()));
                           _dialog.dismiss();
                       } else if (action == R.id.button_no) {

                           _dialog.dismiss();
                       }
                   }
               });
           }
       } );

        }
    }


    public
    SelectableCardListAdapter(Activity activity, final ArrayList<SessionState> items, int width, int height, int mode, int selectedPosition, CardCallback callback, String selectedId) {
        super();
        this.activity = activity;
        this.items = items;
        this.mode = mode;
        this.selectedPosition = selectedPosition;
        this.callback = callback;
        this.selectedId = selectedId;
        this.width = width;
        this.height = height;
        // Spacing is derived from the screen size; for 1080 x 1920 this gives gap 25, verticalGap
        // 17, topMargin and startMargin 140, smallMargin 27, iconPadding 28 and padding 64.
        gap = (int) (this.width*.024);
        verticalGap = (int) (this.height*.0089);
        topMargin = (int) (this.width*.13);
        startMargin = topMargin;
        smallMargin = (int) (this.width*.025);
        iconPadding = (int) (this.height*.0149);
        padding = (int) (this.width*.06);
        this.paddingCopy = padding;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_row, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (items != null) {
            SessionState item = items.get(position);
            if (item != null) {
                if (mode == 1) {
                    holder.label.setText(activity.getString(R.string.label_prefix) +  " " + trimCode(item.getNumber()));
                    holder.label.setTextColor(ContextCompat.getColor(activity, R.color.label_text));
                } else if (mode == 2) {
                    if (item.getMeasureRecord() != null) {
                        AppliedGiftCard rec = item.getMeasureRecord();
                        String label = rec.getNumber() == null ? "" : activity.getString(R.string.label_prefix) + " " + trimCode(rec.getNumber());
                        holder.label.setText(label);
                        holder.actionIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.label.setText("");
                        holder.actionIcon.setVisibility(View.INVISIBLE);
                    }
                }


                // selectedId must not be null here, or binding throws a NullPointerException; a
                // row click updates it, so the selected background follows the last click.
                holder.row.setBackground(selectedId.equals(item.getId()) ? ContextCompat.getDrawable(activity, R.drawable.row_selected_background) : ContextCompat.getDrawable(activity, R.drawable.row_background));
                holder.checkIcon.setVisibility(selectedId.equals(item.getId()) ? View.VISIBLE : View.GONE);

                // The spoken description depends on the check icon state set just above, so this
                // must run after the visibility is set.
                if(holder.checkIcon.getVisibility() == View.VISIBLE)
                    applyDescription(holder.row, "you have selected " + activity.getResources().getString(R.string.selected_label) + holder.label.getText().toString());
                else
                    applyDescription(holder.row, "Double tap to select" + activity.getString(R.string.label_prefix) + holder.label.getText().toString());
                applyLabelStyle(activity, new View[]{holder.label});
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Exactly three characters are kept as is, longer codes keep their last four ("123456" gives
     * "3456"), and shorter codes give null.
     */
    private String trimCode(String code) {
        if (code.length() == 3)
            return code;
        else if (code.length() > 3)
            return code.substring(code.length() - 4);
        return null;
    }

    // Hands the row and its description to a helper class that is looked up at run time.
    private static void applyDescription(View view, String text) {
        // Calls a static method with the row, the text, an empty string and false.
        try {
            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, view, text, "", false);
        } catch (Throwable e) {
            // Reflection wraps anything the target method throws, so the cause is rethrown to
            // surface the original exception.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Applies a style value, read from a class looked up at run time, to the given views.
    private static void applyLabelStyle(Context context, View[] views) {
        Object styleValue;
        try {
            // The field is static, so get is given null as its instance.
            styleValue = ((Class<?>) ClassResolver.resolve(5, 30, (char) 0)).getField("read").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        try {
            ((Class<?>) ClassResolver.resolve(5, 30, (char) 0))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, context, styleValue, views);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Reverses the Base64-decoded bytes and XORs each with the key.
    private static String decodeText(String encoded) {
        // Each output byte i comes from input byte length-1-i XOR 3, so the order is reversed; for
        // example, bytes 0x44 0x42 become 0x41 0x47.
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            decoded[i] = (byte) (data[data.length - i - 1] ^ TEXT_KEY);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
