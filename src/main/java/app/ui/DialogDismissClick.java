package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class DialogDismissClick implements View.OnClickListener {

    @Override
    public void onClick(View v)
    {
        // The field is read as static (null receiver) and must hold an AppDialog. getDeclaredField
        // finds only a field declared on that class itself, not an inherited one.
        try {
            // Dismisses the dialog held in a static field of a class resolved at runtime
            Class<?> holder = (Class<?>) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionChild(0L),
                    35 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
            ((AppDialog) holder.getDeclaredField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
        } catch (Throwable t) {
            // onClick declares no checked exceptions, so reflective failures are rethrown
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
