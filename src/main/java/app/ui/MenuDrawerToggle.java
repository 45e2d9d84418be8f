/*
 * Extends ActionBarDrawerToggle to keep the outer activity in step with its drawer. Opening and
 * closing each invalidate the options menu, set checkable to checked, pick a resource label (shown
 * on close, hidden on open), decode it if it starts with ".+-", and pass it with menuButton to a
 * static method on a class from ClassLookup.lookup. Sliding keeps checkable checked, calls
 * BaseActivity.updateMenuState, and shifts contentView and the indicator sideways in proportion to
 * the slide offset. flowSeed and flowState are static counters shared by all instances and kept
 * below 128.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Drawer toggle of the menu. Closing and opening the drawer both refresh the options menu, check
 * the checkable and relabel menuButton through the helper. Sliding moves the content and the
 * indicator together.
 */
class MenuDrawerToggle extends ActionBarDrawerToggle {

    /**
     * Counter pair advanced by the open and close callbacks; both stay in 0..127 through % 128.
     */
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Same key value as the menu button listener's copy, so both decode alike.
     */
    private static byte xorKey = 3;

    /**
     * Outer activity supplying checkable, menuButton, contentView and the static accessors used by
     * the callbacks.
     */
    final /* synthetic */ BaseActivity this$0;

    /**
     * activity0 is the outer activity; the remaining arguments go unchanged to ActionBarDrawerToggle.
     */
    MenuDrawerToggle(BaseActivity activity0, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.this$0 = activity0;
    }

    @Override
    public void onDrawerClosed(View view) {
        try {
            // With flowSeed at its initial 1, next = 22, so flowState becomes 22.
            int next = flowSeed + 21;
            flowState = next % 128;
            int parity = next % 2;
            // invalidateOptionsMenu makes the activity rebuild its options menu for the new drawer
            // state.
            this.this$0.invalidateOptionsMenu();
            this.this$0.checkable.setChecked(true);
            View menuButton = this.this$0.menuButton;
            // Closing applies the shown label, while opening applies the hidden label.
            String string = this.this$0.getResources().getString(R.string.popupShownLabel);
            // The 94/44 choice equals the prefix test: 94 only when the string starts with ".+-",
            // which is then stripped, decoded and interned.
            String label = (string.startsWith(".+-") ? 94 : 44) == 94
                    ? decode(string.substring(3)).intern() : string;
            try {
                // Slots follow the reflected (View, String, String, boolean) signature; reordering
                // them makes invoke fail.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = label;
                args[0] = menuButton;
                // Calls the looked-up helper's static RemoteActionCompatParcelizer(View, String, String, boolean)
                ((Class) ClassLookup.lookup(5
                        - (ViewConfiguration.getTapTimeout() >> 16), 34 - ExpandableListView.getPackedPositionChild(0L),
                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so callers see the helper's own exception;
                // failures with no cause rethrow unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int after = flowState + 53;
            flowSeed = after % 128;
            // Returns when after is odd; with flowState 22, after = 75, so the method returns
            // here.
            if ((after % 2 == 0 ? 33 : 70) != 33) {
                return;
            }
            int trap = 55 / 0;
        } catch (Throwable undeclared) {
            // Lets checked Throwables escape onDrawerClosed without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        try {
            // From flowSeed 1, next = 82, so flowState becomes 82.
            int next = flowSeed + 81;
            flowState = next % 128;
            int parity = next % 2;
            this.this$0.invalidateOptionsMenu();
            this.this$0.checkable.setChecked(true);
            View menuButton = this.this$0.menuButton;
            String label = this.this$0.getResources().getString(R.string.popupHiddenLabel);
            // 32 is chosen only for the ".+-" prefix, so only prefixed labels are decoded.
            if ((label.startsWith(".+-") ? 32 : 21) == 32) {
                // With flowState 82, step = 195, so flowSeed becomes 67.
                int step = flowState + 113;
                flowSeed = step % 128;
                int stepParity = step % 2;
                label = decode(label.substring(3)).intern();
            }
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = label;
                args[0] = menuButton;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassLookup.lookup(5
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        View.resolveSize(0, 0) + 35, (char) (TextUtils.indexOf("", '0') + 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as in onDrawerClosed.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Same escape path as in onDrawerClosed.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onDrawerSlide(View view, float yOffset) {
        // Each slide frame re-checks checkable and refreshes the menu state before moving the
        // views.
        this.this$0.checkable.setChecked(true);
        BaseActivity.updateMenuState(this.this$0);
        // yOffset is the slide fraction DrawerLayout reports, from 0 closed to 1 open; with a
        // 1080-pixel container at 0.5 the content moves 540 pixels.
        this.this$0.contentView.setTranslationX(BaseActivity.getContentContainer(this.this$0).getWidth() * yOffset);
        // The indicator moves by the same product, so it stays level with the content;
        // requireNonNull throws NullPointerException if getIndicatorView returns null.
        Objects.requireNonNull(BaseActivity.getIndicatorView(this.this$0)).setTranslationX(yOffset * BaseActivity.getContentContainer(this.this$0).getWidth());
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The reversed, XORed bytes are read as UTF-8, so the character count can differ from the
        // byte count.
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * The cast to T is erased, so the caught Throwable leaves unchanged while the compiler treats
     * it as unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
