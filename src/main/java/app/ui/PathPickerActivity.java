package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;

/**
 * Start screen when launchPathPicker is set (LaunchActivityOnClick). Its list rows
 * (ItemListAdapter.PathListAdapter) read the selected row and keep the font stream they open.
 */
public class PathPickerActivity extends AppCompatActivity {
    int selectedIndex;
    InputStream fontStream;
}
