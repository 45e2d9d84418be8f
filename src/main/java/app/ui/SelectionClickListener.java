package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Selects the first option by checking firstCheckBox and clearing secondCheckBox. It then passes
 * each layout a text built from a view tag to the resolved class's static
 * RemoteActionCompatParcelizer.
 */
class SelectionClickListener implements View.OnClickListener {
    final BasketNavigator navigator;
    final CheckBox firstCheckBox;
    final CheckBox secondCheckBox;
    final RelativeLayout firstLayout;
    final RelativeLayout secondLayout;

    SelectionClickListener(final BasketNavigator navigator, final CheckBox firstCheckBox, final CheckBox secondCheckBox, final RelativeLayout firstLayout, final RelativeLayout secondLayout) {
        this.navigator = navigator;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public void onClick(View v) {
        try {
            firstCheckBox.setChecked(true);
            secondCheckBox.setChecked(false);
            // A tag "Basket" gives "Basket Selected". A missing tag on queryView or searchableView
            // throws NullPointerException.
            try {
                ((Class) ClassResolver.resolveClass(5, 35, (char) 0)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, new Object[]{firstLayout, navigator.queryView.getTag().toString() + " Selected", "", Boolean.valueOf(false)});
            } catch (Throwable throwable) {
                // If this throws, the checkboxes have already changed and the second layout is
                // left untouched.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // This runs only after the first layout's call succeeds.
            try {
                ((Class) ClassResolver.resolveClass(5, 35, (char) 0)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, new Object[]{secondLayout, "Double tap to select " + navigator.searchableView.getTag().toString(), "", Boolean.valueOf(false)});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
