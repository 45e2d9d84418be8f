package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each row and sets its spoken description. For the favoriteStore list it also highlights
 * the selected row. Labels come from items by position, not from the adapter's own list.
 */
class ItemListAdapter extends ArrayAdapter<SelectionListener2> {
    final PathPickerActivity pathPicker;
    final ArrayList items;
    final java.lang.String listKind;

    ItemListAdapter(PathPickerActivity pathPickerActivity, Context context, int i, List list, ArrayList arrayList, java.lang.String str) {
        super(context, i, list);
        this.pathPicker = pathPickerActivity;
        this.items = arrayList;
        this.listKind = str;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view means a fresh row is built every call. The
            // cast requires the row layout to be a bare TextView.
            View itemView = super.getView(i, null, viewGroup);
            TextView textView = (TextView) itemView;
            // A null item becomes "null". items needs at least as many entries as the adapter, or
            // get throws IndexOutOfBoundsException.
            java.lang.String label = java.lang.String.valueOf(this.items.get(i));
            // No separator is added, so label "Home" gives "Double-tap to selectHome".
            java.lang.String description = "Double-tap to select" + label;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = description;
                args[0] = textView;
                // myPid() >> 22 is 0 for any pid below 4194304, so first is 5. Positive scroll
                // friction gives 36 - 1 = 35.
                int first = 5 - (android.os.Process.myPid() >> 22);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve(first,
                        36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                // The cause is unwrapped so the original exception from the invoked method
                // propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Matching ignores case. Other list kinds skip both the highlight and the per-state
            // descriptions.
            if (this.listKind.equalsIgnoreCase("favoriteStore")) {
                if (i == this.pathPicker.selectedIndex) {
                    // The selected row swaps colors, using selectionBackground for the background
                    // and itemBackground for the text.
                    itemView.setBackgroundColor(this.pathPicker.getResources().getColor(AppResources.color.selectionBackground));
                    textView.setTextColor(this.pathPicker.getResources().getColor(AppResources.color.itemBackground));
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
                    itemView.setBackgroundColor(this.pathPicker.getResources().getColor(AppResources.color.itemBackground));
                    textView.setTextColor(this.pathPicker.getResources().getColor(AppResources.color.itemText));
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
            // An empty font resource keeps the default typeface. Any open or load failure is
            // printed and the row is still returned. The asset is opened twice, once into
            // fontStream and once by createFromAsset.
            AssetManager assets = getContext().getResources().getAssets();
            java.lang.String string = getContext().getResources().getString(AppResources.string.fontAsset);
            if (!TextUtils.isEmpty(string)) {
                try {
                    this.pathPicker.fontStream = assets.open(string);
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
