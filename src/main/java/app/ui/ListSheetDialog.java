/*
 * Shows a bottom-sheet dialog listing strings in a RecyclerView and hands text binding and item
 * clicks to a caller-supplied listener. show reads screen width and height through a class
 * resolved at runtime by ClassDecoder, derives the margins, button sizes and peek height from
 * them, and stores mode and sizes in fields that ItemAdapter's holders read later. So show must
 * run before any row is created, and setListener must be called first, because rows call the
 * listener without a null check. Exceptions from reflective calls reach the caller unwrapped
 * through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.RecyclerView;

public class ListSheetDialog {

    // Designing Var
    private int margin, iconSize, closeSize;
    /**
     * Shared by all holders; each holder opens it and closes it again in turn.
     */
    private InputStream fontStream;

    // Adapter Var
    private ArrayList<String> items;
    private ItemClickListener listener;
    private Activity host;
    /**
     * Set by show; "long" gives a taller sheet and hides row icons, any other value keeps icons
     * and a shorter sheet.
     */
    private String mode;

    /**
     * Kept by reference, so getItemCount reads the list's size at each call.
     */
    public ListSheetDialog(Activity host, ArrayList<String> items){
        this.host = host;
        this.items = items;
    }

    /**
     * mode must be non-null, since equals is called on it here and in every holder.
     */
    public BottomSheetDialog show(String mode){
        final BottomSheetDialog dialog = new BottomSheetDialog(host);
        this.mode = mode;

        View contentView = View.inflate(host, R.layout.modal_list_sheet, null);
        RecyclerView itemList = contentView.findViewById(R.id.itemRecycler);
        ImageView closeBtn = contentView.findViewById(R.id.closeBtn);

        // The helper class is resolved at runtime and its methods are looked up by name
        try {
            ((Class<?>) ClassDecoder.decode(5, 35, (char) 0))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, closeBtn, "Close", "button", false);
        } catch (Throwable e) {
            // invoke wraps an exception thrown by the target in its cause, so this rethrows the
            // original; lookup failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        int width, height;
        try {
            // The result is unboxed from Integer, so a null return would throw here.
            width = (Integer) ((Class<?>) ClassDecoder.decode(5, 35, (char) 0))
                    .getMethod("read", Context.class, String.class)
                    .invoke(null, host, "width");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        try {
            height = (Integer) ((Class<?>) ClassDecoder.decode(5, 35, (char) 0))
                    .getMethod("read", Context.class, String.class)
                    .invoke(null, host, "height");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // For width 1080 and height 1920: margin 16, gap 17, closeSize 86, iconSize 43, all
        // truncated toward zero.
        margin = (int) (width * 0.0153);
        int gap = (int) (height * 0.0089);

        closeSize = (int) (width * 0.08);
        iconSize = (int) (width * 0.04);

        // Setting Designing
        RelativeLayout.LayoutParams btnLayout = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
        btnLayout.width = closeSize;
        btnLayout.height = closeSize;
        // Only the right and bottom edges get space, with the bottom at twice the gap, 34 for gap
        // 17.
        btnLayout.setMargins(0,0, margin, gap*2);

        closeBtn.setLayoutParams(btnLayout);

        LinearLayout.LayoutParams listLayout = (LinearLayout.LayoutParams) itemList.getLayoutParams();
        listLayout.setMargins(0, 0,  0, gap*3);
        itemList.setLayoutParams(listLayout);

        itemList.setHasFixedSize(true);
        itemList.setLayoutManager(new LinearLayoutManager(host));
        itemList.setAdapter(new ItemAdapter());

        dialog.setContentView(contentView);

        // The content's parent exists only after setContentView, so this must follow it; gap 17
        // gives a peek of 2380 in long mode or 1360 otherwise.
        if (mode.equals("long")) BottomSheetBehavior.from((View) contentView.getParent()).setPeekHeight(gap*140);
        else BottomSheetBehavior.from((View) contentView.getParent()).setPeekHeight(gap*80);
        // Back and outside touches do nothing, leaving the close button as the only way to
        // dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public interface ItemClickListener{
        void onItemClick(String item, int position);
        void onBindText(TextView text, int position, SpannableString content);
    }

    /**
     * A raw Adapter, so onBindViewHolder casts each holder to ItemHolder.
     */
    public class ItemAdapter extends RecyclerView.Adapter{
        public class ItemHolder extends RecyclerView.ViewHolder{

            View root;

            // Item View
            TextView text;
            ImageView icon;
            ItemContainer container;
            RelativeLayout layout;

            public ItemHolder(View itemView) {
                super(itemView);

                root = itemView;
                text = itemView.findViewById(R.id.searchItemName);
                icon = itemView.findViewById(R.id.searchItemSet);
                container = itemView.findViewById(R.id.searchItemContainer);
                layout = itemView.findViewById(R.id.searchLayout);

                // Designing Part
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                lp.width = iconSize;
                // Height uses closeSize while width uses iconSize, giving a box of 43 by 86 for
                // width 1080.
                lp.height = closeSize;
                lp.setMargins(0,0,margin*3, 0);
                icon.setLayoutParams(lp);

                ItemContainer.LayoutParams layout_param = (ItemContainer.LayoutParams) layout.getLayoutParams();
                layout_param.setMargins(margin*3,0,margin*3, 0);
                layout.setLayoutParams(layout_param);

                if (mode.equals("long")) icon.setVisibility(View.GONE);

                String fontPath = host.getResources().getString(R.string.main_font);
                AssetManager am = host.getResources().getAssets();

                if(!TextUtils.isEmpty(fontPath)){
                    try
                    {
                        // As with the checkbox, the stream only checks that the asset opens;
                        // Typeface loads it separately.
                        fontStream = am.open(fontPath);
                        Typeface ttf = Typeface.createFromAsset(host.getAssets(), fontPath);
                        text.setTypeface(ttf);
                    } catch (Exception e) { e.printStackTrace(); }
                    finally
                    {
                        try {
                            fontStream.close();
                        } catch (IOException e) { e.printStackTrace(); }
                    }
                }
            }
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater listContainer = LayoutInflater.from(parent.getContext());
            // Inflated without attaching, since the RecyclerView attaches row views itself.
            View list = listContainer.inflate(R.layout.layout_search_item, parent, false);
            return new ItemHolder(list);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindItem((ItemHolder) holder, position);
        }

        public void onBindItem(ItemHolder holder, int position) {
            // What the row finally shows is up to onBindText, which gets the TextView and this
            // span of the item text.
            final SpannableString content = new SpannableString(items.get(position));
            try {
                ((Class<?>) ClassDecoder.decode(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, holder.text, items.get(position), "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            listener.onBindText(holder.text, position, content);

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time and reads the item from the list
                    // when clicked.
                    listener.onItemClick(items.get(position), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Must be called before the list binds its first row.
     */
    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable escapes unwrapped; the method never
        // returns, and its return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
