package app.ui;

import android.app.Activity;

/** Edits one combo choice; opened by ComboOptionActivity with the item and its positions as extras. */
public class ComboEditActivity extends Activity {
}
