package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Start screen under the ThemeOneEnhancement themes (LaunchActivityOnClick, ClearSettingsClickListener); its callers pass nothing. */
public class WelcomeActivity extends AppCompatActivity {
}
