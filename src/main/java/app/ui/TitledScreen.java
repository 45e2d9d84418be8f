package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the dashboard's target screens that the code starts but does not hold: each shows the
 * "title" extra its caller passes, and nothing more is known of it.
 */
public abstract class TitledScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
    }
}
