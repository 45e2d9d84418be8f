/*
 * Handles the confirm click of an order-type dialog, and runs a check before acting. The check's
 * result is cached in ConfigCache. A fresh result is reused; otherwise an application context and
 * an integer id are obtained reflectively, ConfigCache.load computes a span, and the span and the
 * time are stored. A span whose start and end differ leads to an error report and an exception.
 * Only when the span matches, or no context is found, does the dialog close and the host start
 * takeout, curbside or delivery by comparing the tag view's tag with stored label names. Two
 * private helpers build the reflected class and method names from the static byte arrays.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

/** Runs the integrity check, then dismisses the dialog and opens the flow for the selected order type. */
class LabelSelectionClickListener implements View.OnClickListener {
    /**
     * Source array for decodeEmptyString; index 5 supplies the seeds for the id lookup.
     */
    public static final byte[] emptyBytes = {};
    public static final int FIRST_SIZE;
    /**
     * Source array for decodeDataString; index 8 supplies the seeds for the context lookup.
     */
    public static final byte[] dataBytes;
    public static final int SECOND_SIZE;
    final OrderModeScreen host;
    final Dialog dialog;

    static {
        FIRST_SIZE = 227;
        dataBytes = new byte[]{};
        SECOND_SIZE = 76;
    }

    LabelSelectionClickListener(OrderModeScreen host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Time of the last computed check on the elapsedRealtime clock; -1 is treated as no
            // check yet.
            long lastCheck = ConfigCache.lastCheckTime;
            // The labeled block lets a null context end the check with break check and go straight
            // to dismissing the dialog.
            check: {
                TextSpan span;
                // A cached result is reused for 1865 ms after it was computed.
                if (lastCheck != -1L && lastCheck + 1865L >= SystemClock.elapsedRealtime()) {
                    // For example, a check computed at 10000 ms is reused through 11865 ms and
                    // recomputed at 11866 ms.
                    span = ConfigCache.cachedSpan;
                } else {
                    byte[] data = dataBytes;
                    byte classSeed = (byte) (data[8] - 1);
                    Class<?> contextSource = Class.forName(decodeDataString(classSeed, classSeed, data[8]));
                    byte methodSeed = dataBytes[8];
                    Context context = (Context) contextSource.getMethod(decodeDataString(methodSeed, methodSeed, (byte) (methodSeed - 1)))
                            .invoke(null, (Object[]) null);
                    // The reflected context is replaced by its application context; a null from
                    // either step ends the check.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break check;
                    }
                    int id;
                    try {
                        byte lookupSeed = emptyBytes[5];
                        Class<?> idSource = Class.forName(decodeEmptyString(lookupSeed, lookupSeed, (byte) (lookupSeed - 1)));
                        byte idSeed = (byte) (emptyBytes[5] - 1);
                        id = (Integer) idSource.getMethod(decodeEmptyString(idSeed, idSeed, idSeed), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        // The target's own exception is unwrapped from the reflective wrapper
                        // before it is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    span = ConfigCache.load(context, id);
                    // The span and timestamp are stored only after load returns, so a failing load
                    // leaves the previous cache in place.
                    ConfigCache.cachedSpan = span;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // Start and end must be equal; any difference counts as a failed check.
                int expected = span.getStart();
                int actual = span.getEnd();
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.CONFIG_MISMATCH);
                    // A mismatch always ends in an exception here.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Reached after a matching span or a skipped check.
            dialog.dismiss();

            // The tag is compared with three stored label names in this order, and the first equal
            // one wins; a tag matching none closes the dialog without starting any flow.
            if (this.host.tagView.getTag().equals(host.prefs.get("takeout_label_name"))) {
                host.startTakeout();
            } else if (host.tagView.getTag().equals(this.host.prefs.get("curbside_lable_name"))) {
                host.startCurbside();
            } else if (host.tagView.getTag().equals(this.host.prefs.get("delivery_label_name"))) {
                host.startDelivery();
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so every failure is rethrown through
            // sneakyThrow with its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string one byte per step. The first byte is 99 minus twice valueSeed, and each
     * later byte adds data[index] minus 7 to the previous one, reading data from offsetSeed*25+4
     * onward. The length is 26-lengthSeed*8, so a seed of 1 gives 18 characters and a seed of 3
     * gives 2.
     */
    private static String decodeDataString(byte lengthSeed, byte offsetSeed, short valueSeed) {
        int index = offsetSeed * 25 + 4;
        int length = 26 - lengthSeed * 8;
        byte[] data = dataBytes;
        int value = 99 - valueSeed * 2;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value = index++ + value - 7;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char of the same unsigned value.
                return new String(out, 0);
            }
            byte next = data[index];
            index++;
            value = value + next - 7;
        }
    }

    /**
     * Same scheme with other constants. The length is 16-lengthSeed*4, the start index is
     * offsetSeed*15+4, the first byte is valueSeed+105, and each step adds 2 minus data[index]. A
     * lengthSeed of 2 gives 8 characters.
     */
    private static String decodeEmptyString(int offsetSeed, short valueSeed, byte lengthSeed) {
        int length = 16 - lengthSeed * 4;
        int index = offsetSeed * 15 + 4;
        byte[] data = emptyBytes;
        int value = valueSeed + 105;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = last + -value + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + -data[index] + 2;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
