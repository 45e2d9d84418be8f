package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Start screen under the ThemeOne themes (LaunchActivityOnClick, ClearSettingsClickListener); its callers pass nothing. */
public class OnboardingActivity extends AppCompatActivity {
}
