package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * On the keyboard's Next action, passes customView to the static write method of the class that
 * ClassResolver resolves.
 */
class CustomViewEditorListener implements TextView.OnEditorActionListener {
    final DateSelectorFragment fragment;

    CustomViewEditorListener (final DateSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        try {
            // Other actions return false, so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                View customViewsCopy = DateSelectorFragment.customView;
                try {
                    ((Class) ClassResolver.resolveClass(5, 35, (char) 0)).getMethod("write", View[].class).invoke(null, new Object[]{new View[]{customViewsCopy}});
                } catch (Throwable throwable) {
                    // Unwraps invoke's InvocationTargetException so the original failure
                    // propagates, and rethrows errors without a cause unchanged.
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
