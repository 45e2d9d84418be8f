package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen MenuActivity opens for a category with menu items. The tree holds nothing of it but
 * that start, so it shows the "MenuName" extra its caller passes, and nothing more.
 */
public class GroupedListFragment extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("MenuName"));
    }
}
