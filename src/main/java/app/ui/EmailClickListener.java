/*
 * Handles the confirm click of ReferralActivity's email dialog. It reads the trimmed input, checks
 * it with ReferralActivity.checkEmail, and compares it against the "emails" string set in the
 * activity's static preferences. A valid new address is passed to addEmail, after which the field
 * is cleared and the bottom sheet dismissed. An invalid or empty address sends an error text to a
 * static "read" method on a reflectively resolved class. The listener reads emailErrorView,
 * emailEdit, bottomSheet and prefs directly, so these must be set before any click.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * Confirm-click handler for the email dialog. It saves a new valid address, shows the error label
 * for a duplicate, or shows an error.
 */
class EmailClickListener implements View.OnClickListener
{
    private static int seed = 1;
    private static int counter = 0;
    /**
     * This single byte is XORed with every byte in decode.
     */
    private static byte xorKey = 3;

    /**
     * The activity whose views and preferences this listener reads and changes.
     */
    final ReferralActivity referralActivity;

    EmailClickListener(ReferralActivity referralActivity)
    {
        this.referralActivity = referralActivity;
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View view)
    {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            // A null set means no "emails" key is stored yet and is treated as having no
            // duplicates. Every click hides the error label first.
            Set<String> emailSet = null;

            if (((counter = (seed + 39) % 128) % 2) != 0) {
                emailSet = ReferralActivity.prefs.getStringSet("emails", null);
                int visibility = referralActivity.emailErrorView.getVisibility();
                int length = ((Object[]) null).length;
                if (visibility == View.VISIBLE)
                {
                    referralActivity.emailErrorView.setVisibility(View.GONE);
                }
            }
            else {
                emailSet = ReferralActivity.prefs.getStringSet("emails", null);
                if (referralActivity.emailErrorView.getVisibility() == View.VISIBLE)
                {
                    referralActivity.emailErrorView.setVisibility(View.GONE);
                }
            }

            String email = referralActivity.emailEdit.getText().toString().trim();

            if (email.length() > 0)
            {
                boolean isvalid;

                if (((counter = (seed + 15) % 128) % 2) != 0)
                {
                    isvalid = ReferralActivity.checkEmail(referralActivity, email);
                    int zero = 44 / 0;
                }
                else
                {
                    isvalid = ReferralActivity.checkEmail(referralActivity, email);
                }

                if (isvalid)
                {
                    // For a duplicate, nothing is saved and the dialog stays open with the error
                    // label shown.
                    if ((emailSet != null) && emailSet.contains(email))
                    {
                        referralActivity.emailErrorView.setVisibility(View.VISIBLE);

                        return;
                    }

                    // The address is saved before the field is cleared and the sheet dismissed.
                    referralActivity.addEmail(email);
                    referralActivity.emailEdit.setText("");
                    referralActivity.bottomSheet.dismiss();
                    return;
                }

                // Only addresses rejected by checkEmail reach this point.
                String error = referralActivity.getResources().getString(R.string.error_invalid_email);

                // Encoded resource strings carry a prefix before the payload
                if (error.startsWith(".+-")) {
                    if ((counter = (seed + 17) % 128) % 2 != 0) {
                        // The three-character prefix is stripped before the payload is decoded.
                        error = decode(error.substring(3)).intern();
                        ((EmailClickListener) null).superHashCode();
                    }
                    else
                        error = decode(error.substring(3)).intern();
                }

                try {
                    // The helper is static, hence the null receiver in invoke. False goes with the
                    // invalid-address message, while the empty-input call below passes true.
                    Object[] args = new Object[]{referralActivity, error, false};
                    int first = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve(first,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
                            (char) TextUtils.getOffsetBefore("", 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // The original exception is unwrapped from the InvocationTargetException that
                    // invoke adds.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else {
                // The empty-input message is used as it is, without the prefix check applied
                // above.
                String error = referralActivity.getResources().getString(R.string.error_empty_email);

                try {
                    Object[] args = new Object[]{referralActivity, error, true};
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 5, Color.red(0) + 35,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // seed changes only after an empty-input click. Because it is static, the new
                // value carries into the next click on any instance.
                seed = (counter + 113) % 128;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Base64-decodes the input, then writes the bytes in reverse order, XORing each with xorKey,
     * and reads the result as UTF-8. Example: decoded bytes {b0, b1, b2} become {b2^k, b1^k,
     * b0^k}. Empty input gives an empty string. Invalid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    private String decode(String input) {
        byte[] rawInput = Base64.decode(input, Base64.DEFAULT);
        byte[] decoded = new byte[rawInput.length];

        int i;

        for (i = 0; i < rawInput.length; ++i)
            decoded[i] = (byte)(rawInput[(rawInput.length - i - 1)] ^ EmailClickListener.xorKey);

        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * The erased cast lets checked Throwables escape onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
