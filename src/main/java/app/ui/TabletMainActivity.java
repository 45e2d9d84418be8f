package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Start screen on tablets (LaunchActivityOnClick, ClearSettingsClickListener); its callers pass nothing and read nothing back. */
public class TabletMainActivity extends AppCompatActivity {
}
