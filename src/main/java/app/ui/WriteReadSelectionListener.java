/*
 * Makes the write option the chosen one of a pair. The write box is checked and the read box
 * unchecked. Both option layouts are then updated through a static method found reflectively. The
 * write layout gets a text ending in Selected, and the read layout gets a double-tap prompt. Both
 * texts come from the tags of the host's option views.
 */
package app.ui;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

/** Checks the first option, unchecks the second and updates the description text of both options. */
class WriteReadSelectionListener implements View.OnClickListener {
    /**
     * Kept opposite to readBox by this click: write on, read off.
     */
    final CheckBox writeBox;
    final CheckBox readBox;
    final ActionHost host;
    final RelativeLayout writeLayout;
    final RelativeLayout readLayout;

    WriteReadSelectionListener(ActionHost host, CheckBox writeBox, CheckBox readBox, RelativeLayout writeLayout, RelativeLayout readLayout) {
        this.host = host;
        this.writeBox = writeBox;
        this.readBox = readBox;
        this.writeLayout = writeLayout;
        this.readLayout = readLayout;
    }

    @Override
    public void onClick(View v) {
        try {
            // The boxes change before any text is built, so a later failure leaves them switched.
            writeBox.setChecked(true);
            readBox.setChecked(false);
            // For example, a tag of Write gives Write Selected; a null tag throws here, after the
            // boxes have changed but before any layout update.
            String selectedText = host.writeOptionView.getTag().toString() + " Selected";
            try {
                // Invoked with a null receiver, so the target is static; it receives the layout,
                // the text, an empty string and false.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) HiddenClasses.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 5, Color.alpha(0) + 35,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, writeLayout, selectedText, "", false);
            } catch (Throwable e) {
                // The target's own exception is rethrown in place of the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The read layout's prompt is set only after the write layout update has succeeded.
            String selectText = "Double tap to select " + host.readOptionView.getTag().toString();
            try {
                ((Class<?>) HiddenClasses.load(53 - AndroidCharacter.getMirror('0'), 34 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) Color.alpha(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, readLayout, selectText, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so failures are rethrown through
            // sneakyThrow with their original type.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
