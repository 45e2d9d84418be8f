package app.ui;

import android.widget.EditText;

/** Screen of the loyalty card's dash button at dash index 2, for entering a code. */
public class BarcodeInputActivity extends TitledScreen {
    EditText inputField;
    /** The code typed, trimmed. */
    String inputText;

    static EditText getInputField(BarcodeInputActivity activity) {
        return activity.inputField;
    }
}
