/*
 * Handles taps on menuButton by toggling the drawer on gravity 3: when it is open the drawers
 * close, otherwise it opens. Either branch returns focus to menuButton, reads a label from
 * resources, runs it through decode when it starts with ".+-", and hands the button, the label,
 * the text "button" and false to a static method on a class returned by ClassLookup.lookup. The
 * static counters flowSeed and flowState are shared by every instance and advanced on each tap.
 * Failures from the reflective call are unwrapped and rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

/**
 * Menu button handler: closes the drawers when the left (3) drawer is open and otherwise opens it. In
 * both cases it refocuses menuButton and passes the matching label to a helper that is looked up at
 * runtime.
 */
class MenuButtonClickListener implements View.OnClickListener {

    /**
     * Key XORed into every decoded byte; static, so one value is shared by all instances.
     */
    private static byte xorKey = 3;
    private static int flowState;
    /**
     * flowSeed and flowState are updated in alternation and kept in 0..127 by % 128; a first tap
     * with the drawer open gives next = 1 + 7 = 8, so flowState becomes 8.
     */
    private static int flowSeed = 1;

    /**
     * Outer activity whose drawerLayout, menuButton and resources both branches use.
     */
    final BaseActivity this$0;

    MenuButtonClickListener(BaseActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The same gravity 3 is passed to isDrawerOpen here and to openDrawer below, so the
            // test and the open act on one drawer.
            if (this.this$0.drawerLayout.isDrawerOpen(3)) {
                int next = flowSeed + 7;
                flowState = next % 128;
                int parity = next % 2;
                this.this$0.drawerLayout.closeDrawers();
                this.this$0.menuButton.requestFocus();
                View menuButton = this.this$0.menuButton;
                String string = this.this$0.getResources().getString(R.string.popupShownLabel);
                // Only strings with the three-character ".+-" prefix are decoded, after the prefix
                // is cut off, and the result is interned; other strings pass through as read.
                String label = string.startsWith(".+-") ? decode(string.substring(3)).intern() : string;
                try {
                    // Slot order must match the reflected (View, String, String, boolean)
                    // signature, or invoke fails with IllegalArgumentException.
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = label;
                    args[0] = menuButton;
                    // Color.blue(0) and complexToFloat(0) are both zero, so the first two lookup
                    // arguments come to 5 and 35.
                    int classArg = 5 - Color.blue(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Calls the looked-up helper's static RemoteActionCompatParcelizer(View, String, String, boolean)
                    ((Class) ClassLookup.lookup(classArg,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps an exception thrown by the target in InvocationTargetException;
                    // rethrowing its cause surfaces the original, while failures with no cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.this$0.drawerLayout.openDrawer(3);
                this.this$0.menuButton.requestFocus();
                View menuButton = this.this$0.menuButton;
                String label = this.this$0.getResources().getString(R.string.popupHiddenLabel);
                // Same prefix rule as the close branch, with the counters advanced around the
                // decode.
                if (label.startsWith(".+-")) {
                    int next = flowState + 21;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {
                        label = decode(label.substring(3)).intern();
                        int length = ((Object[]) null).length;
                    } else {
                        label = decode(label.substring(3)).intern();
                    }
                    int after = flowState + 99;
                    flowSeed = after % 128;
                    int parity = after % 2;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = label;
                    args[0] = menuButton;
                    ((Class) ClassLookup.lookup(5 - Color.alpha(0),
                            35 - Color.alpha(0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Advances flowSeed again after the helper returns; with flowState 8, last = 117,
                // so flowSeed becomes 117.
                int last = flowState + 109;
                flowSeed = last % 128;
                int parity = last % 2;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets any Throwable, checked or not, leave onClick, which declares none,
            // without wrapping; the throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT. Decoded bytes 0x61 0x62 are reversed to 0x62 0x61, and XOR
        // with 3 flips the low two bits, giving 0x61 0x62, that is "ab".
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is while the
     * compiler treats it as unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
