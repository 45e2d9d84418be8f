/*
 * Runs a CountDownTimer that, on every tick while the controller's countdown is enabled, rebuilds
 * the check-in button's label and keeps the button disabled with counting set. The label is made
 * of a prefix, a card number and the remaining time, in minutes or in seconds under one minute.
 * The card number comes from a reflectively invoked static helper. It first tries the key
 * "loc_short_card_number" and, if that returns something, fetches it again; otherwise it fetches
 * "short_card_number". onFinish restores a tap prompt, naming the first selected item when there
 * is one, re-enables the button and clears counting.
 */
package app.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

class CountdownTimer extends CountDownTimer {
    /**
     * decodeString XORs every decoded byte with this key, so changing it changes every string
     * decoded through that method.
     */
    private static byte XOR_KEY = 3;
    // Branch counters: counter stays odd and readCounter even, so the throwing branches are not reached
    private static int counter = 1;
    private static int readCounter;
    final CheckInController controller;

    CountdownTimer(CheckInController checkInController, long millisInFuture, long countDownInterval) {
        // The base class calls onTick every countDownInterval milliseconds until millisInFuture
        // has passed, then calls onFinish once.
        super(millisInFuture, countDownInterval);
        this.controller = checkInController;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // This stays empty unless readSpaceExists is true, in which case it becomes the sized
            // card number.
            CharSequence cardNumberText = "";
            if (this.controller.isCountdownEnabled()) {
                // This is true only when the zero_text resource equals "0", ignoring case. When it
                // is false, the card number is left out of the label, but the blank lines around
                // it are still added.
                boolean readSpaceExists = this.controller.getActivity().getString(R.string.zero_text).equalsIgnoreCase("0");
                Context context = this.controller.anchorView.getContext();
                boolean readShortCardNumber;
                try {
                    Object[] args = new Object[2];
                    args[1] = "loc_short_card_number";
                    args[0] = context;
                    // Only whether the helper returns null matters here. The actual value is
                    // fetched in the branches below.
                    readShortCardNumber = ((Class<?>) HiddenClasses.resolve(53
                            - android.text.AndroidCharacter.getMirror('0'),
                            35 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.indexOf("", "")))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args)
                            != null;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CharSequence shortCardNumber;
                if (readShortCardNumber) {
                    int next = counter + 113;
                    readCounter = next % 128;
                    // Both branches fetch the same key and differ only in the arguments passed to
                    // resolve.
                    if (next % 2 == 0) {
                        Context cardContext = this.controller.anchorView.getContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = "loc_short_card_number";
                            args[0] = cardContext;
                            shortCardNumber = (CharSequence) ((Class<?>) HiddenClasses.resolve(5
                                    - KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 35, (char) View.resolveSize(0, 0)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Context cardContext = this.controller.anchorView.getContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = "loc_short_card_number";
                            args[0] = cardContext;
                            shortCardNumber = (CharSequence) ((Class<?>) HiddenClasses.resolve(KeyEvent.normalizeMetaState(0)
                                    + 5, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35,
                                    (char) (MotionEvent.axisFromString("") + 1)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((CountdownTimer) null).superHashCode();
                    }
                } else {
                    // This is the fallback key, used when the "loc_short_card_number" lookup
                    // returned null.
                    Context cardContext = this.controller.anchorView.getContext();
                    try {
                        Object[] args = new Object[2];
                        args[1] = "short_card_number";
                        args[0] = cardContext;
                        shortCardNumber = (CharSequence) ((Class<?>) HiddenClasses.resolve(5
                                - (ViewConfiguration.getTapTimeout() >> 16), android.os.Process.getGidForName("") + 36,
                                (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // toMinutes truncates: 125000 ms gives 2, and 59000 ms gives 0, which switches the
                // display to seconds below.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // A one-digit count gets the bare prefix and a longer one gets an extra space.
                // Because "%2d" pads single digits, 5 becomes prefix + " 5" and 12 becomes prefix
                // + " 12", so both show one space before the digits.
                String prefix = String.valueOf(minutes).toString().trim().length() <= 1
                    ? this.controller.getActivity().getString(R.string.time_prefix)
                    : this.controller.getActivity().getString(R.string.time_prefix) + " ";
                String unit = this.controller.getActivity().getString(R.string.minute_unit);
                if (minutes < 1) {
                    // Under a minute the same value is shown in seconds: 45000 ms becomes 45 with
                    // second_unit.
                    minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    prefix = String.valueOf(minutes).toString().trim().length() <= 1
                        ? this.controller.getActivity().getString(R.string.time_prefix)
                        : this.controller.getActivity().getString(R.string.time_prefix) + " ";
                    unit = this.controller.getActivity().getString(R.string.second_unit);
                    // A unit that starts with ".+-" is stored encoded. Only the text after those
                    // three characters is decoded and interned.
                    if (unit.startsWith(".+-")) {
                        int next = readCounter + 89;
                        counter = next % 128;
                        int parity = next % 2;
                        unit = decodeString(unit.substring(3)).intern();
                    }
                }
                // This TextView is never shown. It only joins the pieces into one CharSequence
                // that keeps the span, and that text is then copied onto the button.
                TextView textView = new TextView(this.controller.anchorView.getContext());
                SpannableString spannableString = new SpannableString(shortCardNumber);
                // The pixel value from getDimension is used as a relative scale factor across the
                // whole card number.
                spannableString.setSpan(new RelativeSizeSpan(this.controller.getResources().getDimension(R.dimen.textSize)), 0, spannableString.length(), 0);
                textView.append(this.controller.getActivity().getString(R.string.check_in_prefix));
                textView.append("\n");
                textView.append("\n");
                if (!readSpaceExists) {
                    int next = readCounter + 75;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        int quotient = 37 / 0;
                    }
                } else {
                    cardNumberText = spannableString;
                }
                textView.append(cardNumberText);
                textView.append("\n");
                textView.append("\n");

                // The label ends with the prefix, the padded count and the unit. For example, 3
                // minutes gives the prefix, " 3" and the minute unit.
                textView.append(prefix + String.format("%2d", minutes) + unit);
                this.controller.checkInButton.setText(textView.getText());
                // The button is disabled again on every tick so taps are ignored during the
                // countdown, and counting is set. onFinish undoes both.
                this.controller.checkInButton.setEnabled(false);
                this.controller.counting = true;
            }
            int next = counter + 89;
            readCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
                return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onFinish() {
        // The selection path casts item 0 to SelectionListener2, so the list must be non-empty and
        // hold that type at its first index.
        if (CheckInController.hasSelection(this.controller) && CheckInController.getItems(this.controller) != null) {
            this.controller.checkInButton.setText("Tap to check in to " + ((SelectionListener2) CheckInController.getItems(this.controller).get(0)).getName() + "!");
        } else {
            this.controller.checkInButton.setText(this.controller.getResources().getString(R.string.check_in_button_text));
        }
        this.controller.checkInButton.setEnabled(true);
        // This clears the flag that onTick sets, marking that no countdown is running.
        this.controller.counting = false;
    }

    // Base64-decodes, then reverses the bytes and XORs each with the key
    private String decodeString(String s) {
        byte[] decoded = Base64.decode(s, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        
        for (int i = 0; i < decoded.length; i++) {
            // Index i takes its byte from the far end of the array, so bytes [a, b, c] become
            // [c^k, b^k, a^k].
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ XOR_KEY);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
