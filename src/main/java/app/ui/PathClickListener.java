/*
 * Handles a click in the path picker. It records the input text under the inputLabel string and
 * returns early if the picker says to stop. Otherwise it applies state "2" when the picker has
 * three entries and "3" in all other cases, then moves to step 4 and refreshes the views. It
 * resets the input text to the promptText resource, decoding it when it starts with the ".+-"
 * marker and keeping the resource's spans. Finally, it passes the input view and the integer 40 to
 * a static method resolved at runtime. Static counters shared by all instances are advanced modulo
 * 128 along the way.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

class PathClickListener implements View.OnClickListener {
    /**
     * Key that decode XORs with each byte; static and shared.
     */
    private static byte key = 3;
    private static int savedCounter;
    private static int counter = 1;
    /**
     * The picker whose input, entries, step and views this listener reads and changes.
     */
    final PathPickerActivity pathPicker;

    PathClickListener(PathPickerActivity pathPickerActivity) {
        this.pathPicker = pathPickerActivity;
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private java.lang.String decode(java.lang.String encoded) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] output = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Reads the decoded bytes from the end, so output i takes input length-1-i XOR key.
            output[i] = (byte) (bytes[bytes.length - i - 1] ^ key);
        }
        return new java.lang.String(output, StandardCharsets.UTF_8);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            int step = counter + 89;
            savedCounter = step % 128;
            // Both branches record the input and consult shouldStop before any state changes.
            if ((step % 2 != 0 ? 5 : 1) != 1) {
                this.pathPicker.recordInput(this.pathPicker.getResources().getString(R.string.inputLabel),
                        this.pathPicker.inputText.getText().toString());
                boolean stop = PathPickerActivity.shouldStop(this.pathPicker);
                // throws NullPointerException
                int length = ((java.lang.Object[]) null).length;
                if (stop) {
                    return;
                }
            } else {
                this.pathPicker.recordInput(this.pathPicker.getResources().getString(R.string.inputLabel),
                        this.pathPicker.inputText.getText().toString());
                if (PathPickerActivity.shouldStop(this.pathPicker)) {
                    return;
                }
            }
            int nextStep = counter + 119;
            savedCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            // Exactly three entries gives state "2"; any other count, zero included, gives "3".
            if (this.pathPicker.entries.size() == 3) {
                int stateStep = savedCounter + 105;
                counter = stateStep % 128;
                int stateParity = stateStep % 2;
                PathPickerActivity.applyState(this.pathPicker, "2");
            } else {
                PathPickerActivity.applyState(this.pathPicker, "3");
            }
            PathPickerActivity.showStep(this.pathPicker, 4);
            // refreshViews runs after currentStep is set to 4.
            this.pathPicker.currentStep = 4;
            this.pathPicker.refreshViews();
            TextView pathView = this.pathPicker.inputText;
            int textId = R.string.promptText;
            Context context = pathView.getContext();
            java.lang.String string = context.getString(textId);
            CharSequence sequence = string;
            // break decoding leaves the block with sequence holding the plain decoded string when
            // the resource text carries no spans.
            decoding:
            {
                // strings with this prefix are stored encoded
                if (string.startsWith(".+-")) {
                    int decodeStep = counter + 69;
                    savedCounter = decodeStep % 128;
                    CharSequence text;
                    if (decodeStep % 2 != 0) {
                        string = decode(string.substring(3)).intern();
                        sequence = string;
                        text = context.getText(textId);
                        boolean spanned = text instanceof Spanned;
                        // throws NullPointerException
                        ((PathClickListener) null).hashCode();
                        if (!spanned) {
                            break decoding;
                        }
                    } else {
                        string = decode(string.substring(3)).intern();
                        sequence = string;
                        text = context.getText(textId);
                        if (!(text instanceof Spanned)) {
                            break decoding;
                        }
                    }
                    // Spans from the styled resource text in range 0 to the decoded length are
                    // copied onto the decoded string; the cast requires getText to have returned a
                    // SpannedString.
                    SpannableString spannable = new SpannableString(sequence);
                    TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), java.lang.Object.class,
                            spannable, 0);
                    sequence = spannable;
                }
            }
            pathView.setText(sequence);
            TextView target = this.pathPicker.inputText;
            try {
                // Arguments are the input view, null for the CustomEditText and Button parameters,
                // and 40.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = 40;
                args[2] = null;
                args[1] = null;
                args[0] = target;
                int first = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve(first,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the invoked method's exception and rethrows it as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int endStep = savedCounter + 1;
            counter = endStep % 128;
            int endParity = endStep % 2;
        } catch (Throwable thrown) {
            // Rethrows undeclared, keeping the original exception type.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
