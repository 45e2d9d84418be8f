package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Start screen on phones, and under the sign-in refresh theme or use_composer_home (LaunchActivityOnClick, ClearSettingsClickListener); its callers pass nothing. */
public class PostComposer extends AppCompatActivity {
}
