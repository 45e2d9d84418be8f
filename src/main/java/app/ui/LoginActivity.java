package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Facebook log-in and share screen; its share outcome is shown by AlertCallback. */
public class LoginActivity extends AppCompatActivity {
}
