/*
 * Handles a tap that picks one of two options: it checks the first check box, clears the second,
 * and then sets accessibility text on both layouts. The selected layout gets the selected label's
 * tag followed by " Selected". The other layout gets "Double tap to select " followed by the other
 * label's tag. Both texts go through a static four-argument method that ReflectiveLoader resolves
 * at run time, and any throwable from either call leaves onClick unwrapped.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ReflectiveLoader;

class HomeActivityClickListener implements View.OnClickListener {
    final RelativeLayout otherLayout;
    final HomeActivity activity;
    final TextView selectedLabel;
    final CheckBox uncheckedBox;
    final CheckBox checkedBox;
    final RelativeLayout selectedLayout;
    final TextView otherLabel;

    /**
     * Both labels must carry a non-null tag by the time a click arrives, because onClick calls
     * toString on each tag.
     */
    HomeActivityClickListener(HomeActivity activity, CheckBox checkedBox, CheckBox uncheckedBox, RelativeLayout selectedLayout, TextView selectedLabel, RelativeLayout otherLayout, TextView otherLabel) {
        this.activity = activity;
        this.checkedBox = checkedBox;
        this.uncheckedBox = uncheckedBox;
        this.selectedLayout = selectedLayout;
        this.selectedLabel = selectedLabel;
        this.otherLayout = otherLayout;
        this.otherLabel = otherLabel;
    }

    @Override
    public void onClick(View view) {
        try {
            // The two boxes are set to opposite states, so after every click only checkedBox shows
            // as checked.
            this.checkedBox.setChecked(true);
            this.uncheckedBox.setChecked(false);
            View target = this.selectedLayout;
            StringBuilder selectedText = new StringBuilder();
            // A label with no tag makes getTag() return null, and the resulting
            // NullPointerException is rethrown from onClick through sneakyThrow.
            selectedText.append(this.selectedLabel.getTag().toString());
            selectedText.append(" Selected");
            // Accessibility text is applied through a helper class resolved at runtime
            try {
                // The array order matches the looked-up signature (View, String, String, boolean):
                // the layout, the announced text, an empty string and false.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = selectedText.toString();
                args[0] = target;
                // The three loadClass arguments are computed from platform calls at run time and
                // passed on unchanged.
                int start = 4 - ExpandableListView.getPackedPositionChild(0L);
                int length = Color.red(0) + 35;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ReflectiveLoader.loadClass(start, length,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target method in an
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception; a throwable with no cause, such as a failed lookup, is rethrown as it
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // target is reused for the second call, so this call sets the hint on the unselected
            // layout.
            target = this.otherLayout;
            StringBuilder hintText = new StringBuilder();
            hintText.append("Double tap to select ");
            hintText.append(this.otherLabel.getTag().toString());
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = hintText.toString();
                args[0] = target;
                int start = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ReflectiveLoader.loadClass(start,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape onClick, which declares none, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw, while
     * the erased cast leaves the original throwable unchanged. The method never returns; the
     * return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
