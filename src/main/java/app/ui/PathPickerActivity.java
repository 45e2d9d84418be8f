package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Start screen when launchPathPicker is set (LaunchActivityOnClick). Its list rows
 * (ItemListAdapter.PathListAdapter) read the selected row and keep the font stream they open.
 * Its confirm button (PathClickListener) records the typed input and moves to the next step.
 */
public class PathPickerActivity extends AppCompatActivity {
    int selectedIndex;
    InputStream fontStream;
    /** The input typed at each confirm, under its label. */
    ArrayList<Pair<String, String>> entries = new ArrayList<>();
    EditText inputText;
    int currentStep;
    String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_picker);
        inputText = (EditText) findViewById(R.id.path_input);
        findViewById(R.id.path_confirm).setOnClickListener(new PathClickListener(this));
    }

    void recordInput(String label, String text) {
        entries.add(new Pair<>(label, text));
    }

    /** Nothing typed: the confirm goes no further. */
    static boolean shouldStop(PathPickerActivity host) {
        return TextUtils.isEmpty(host.inputText.getText());
    }

    static void applyState(PathPickerActivity host, String state) {
        host.state = state;
    }

    /** Clears the input field for the step shown. */
    static void showStep(PathPickerActivity host, int step) {
        host.inputText.setText("");
    }

    /** Redraws the input field for currentStep. */
    void refreshViews() {
        inputText.invalidate();
    }
}
