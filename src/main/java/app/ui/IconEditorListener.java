package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class IconEditorListener implements TextView.OnEditorActionListener {
    final DateSelectorFragment fragment;

    IconEditorListener(final DateSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        try {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View iconCopy = DateSelectorFragment.icon;
                try {
                    ((Class) ClassResolver.resolveClass(5, 35, (char) 0)).getMethod("write", View[].class).invoke(null, new Object[]{new View[]{iconCopy}});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                handled = true;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        return handled;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
