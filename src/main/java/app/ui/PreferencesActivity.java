package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Screen of the stored tab 3 (LaunchActivityOnClick); its caller passes nothing and reads nothing back. */
public class PreferencesActivity extends AppCompatActivity {
}
