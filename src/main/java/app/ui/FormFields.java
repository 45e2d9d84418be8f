/*
 * Holds an EditText, a TextView and a string value for one form field; nothing links them, so
 * value changes only through setValue.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

public class FormFields {

    private EditText editText;
    private TextView textView;
    private String value;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
