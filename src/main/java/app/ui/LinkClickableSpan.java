/*
 * Makes a span of FormActivity text act as a link. A click opens the URL from the link_url string
 * resource with an ACTION_VIEW intent, decoding it first when it carries the ".+-" prefix. If no
 * activity resolves the intent, or starting it throws ActivityNotFoundException, the text "Browser
 * does not exist" and false go to a method resolved at runtime. The span is drawn bold and without
 * an underline.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class LinkClickableSpan extends ClickableSpan {
    // Branch counters; branchSeed never changes, so the null call at the end of onClick is never reached
    private static int branchSeed;
    /**
     * A single-byte key that decode XORs with every byte.
     */
    private static byte xorKey = 3;
    private static int branchState = 1;
    /**
     * Supplies the string resource, the package manager and startActivity for the click.
     */
    final FormActivity activity;

    LinkClickableSpan(FormActivity activity) {
        super();
        this.activity = activity;
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 throws IllegalArgumentException,
        // which leaves onClick through rethrow.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Output index i reads input index length-1-i, so the bytes come out reversed. For a
            // length of 3, result[0] is decoded[2] XOR the key.
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        try {
            try {
                Uri uri = Uri.parse(this.activity.getString(R.string.link_url));
                // Only a URL with the prefix is decoded, and the prefix is cut off first. Any
                // other URL is parsed as it is.
                if (uri.toString().startsWith(".+-")) {
                    uri = Uri.parse(decode(uri.toString().substring(".+-".length())).intern());
                }
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // resolveActivity returns null when no installed activity matches, so the message
                // is shown instead of the intent being started.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivity(intent);
                } else {
                    FormActivity formActivity = this.activity;
                    // Shows the message through a method resolved at runtime
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = "Browser does not exist";
                        args[0] = formActivity;
                        ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
                                34 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (ActivityNotFoundException e) {
                // Covers startActivity throwing even though a handler resolved. The same message
                // is shown.
                FormActivity formActivity = this.activity;
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Browser does not exist";
                    args[0] = formActivity;
                    ((Class) ClassResolver.resolve(5 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "", 0, 0) + 35, (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // The trace is printed only after the message call succeeds. If that call throws,
                // the trace is skipped.
                e.printStackTrace();
            }
            // With branchSeed at 0, counter is 113, branchState becomes 113 % 128 = 113, and 113
            // is odd, so the method returns here.
            int counter = branchSeed + 113;
            branchState = counter % 128;
            if (counter % 2 != 0) {
                return;
            }
            ((LinkClickableSpan) null).superHashCode();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint paint) {
        // The base class sets the text colour to the paint's link colour and turns on underlining.
        // The next two lines then change the styling.
        super.updateDrawState(paint);
        // Clears the underline that the base class turned on.
        paint.setUnderlineText(false);
        // Fake bold thickens the glyphs synthetically, so it works with any typeface.
        paint.setFakeBoldText(true);
    }

    /**
     * Throws the given Throwable unchecked. It never returns, and the return type only allows
     * "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
