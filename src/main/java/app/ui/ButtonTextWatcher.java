/*
 * Watches the activity's input field and keeps the four button labels and the activity's inputText
 * in step with it. On every change, onTextChanged bolds the input and reloads each button label
 * from its string resource. The first and fourth labels are decoded when they carry the ".+-"
 * marker. It then resets the buttons to the default typeface and stores the trimmed input.
 * afterTextChanged stores the trimmed text again, but only when it is non-empty.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;

import java.nio.charset.StandardCharsets;

class ButtonTextWatcher implements TextWatcher {
    /**
     * Key XORed into every decoded byte in decode.
     */
    private static byte xorKey = 3;
    // Counters that are updated but never read.
    private static int seed = 1;
    private static int state = 0;
    final Button secondButton;
    final Button firstButton;
    final Button thirdButton;
    final Button fourthButton;
    final BarcodeInputActivity activity;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // onTextChanged has already stored the trimmed text, even when it is empty; this pass
        // rewrites it only for non-empty text.
        if (BarcodeInputActivity.getInputField(this.activity).getText().toString().trim().length() > 0) {
            this.activity.inputText = BarcodeInputActivity.getInputField(this.activity).getText().toString().trim();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        BarcodeInputActivity.getInputField(this.activity).setTypeface(Typeface.DEFAULT_BOLD);
        java.lang.String string = this.activity.getResources().getString(R.string.first_button_label);
        // Strings prefixed with ".+-" are stored encoded.
        if (string.startsWith(".+-")) {
            // substring(3) drops the three-character marker before Base64 decoding; intern returns
            // the pooled canonical instance of the decoded label.
            string = decode(string.substring(3)).intern();
            int next = seed + 3;
            state = next % 128;
            int parity = next % 2;
        }
        SpannableString spannableString = new SpannableString(string);
        this.firstButton.setText(spannableString);
        this.firstButton.setTypeface(Typeface.DEFAULT);
        // The second and third labels are used exactly as stored, without checking for the marker.
        string = this.activity.getResources().getString(R.string.second_button_label);
        spannableString = new SpannableString(string);
        this.secondButton.setText(spannableString);
        this.secondButton.setTypeface(Typeface.DEFAULT);
        string = this.activity.getResources().getString(R.string.third_button_label);
        spannableString = new SpannableString(string);
        this.thirdButton.setText(spannableString);
        this.thirdButton.setTypeface(Typeface.DEFAULT);
        string = this.activity.getResources().getString(R.string.fourth_button_label);
        if (string.startsWith(".+-")) {
            string = decode(string.substring(3)).intern();
            int next = state + 37;
            seed = next % 128;
            int parity = next % 2;
        }
        SpannableString spannableString2 = new SpannableString(string);
        this.fourthButton.setText(spannableString2);
        this.fourthButton.setTypeface(Typeface.DEFAULT);
        // Input made only of whitespace stores an empty string here.
        this.activity.inputText = BarcodeInputActivity.getInputField(this.activity).getText().toString().trim();
    }

    ButtonTextWatcher(BarcodeInputActivity activity, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private java.lang.String decode(java.lang.String str) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length-1-i, so decoded
        // bytes 0x42, 0x41 become 0x41^3=0x42, then 0x42^3=0x41, and the result is read as UTF-8.
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new java.lang.String(result, StandardCharsets.UTF_8);
    }
}
