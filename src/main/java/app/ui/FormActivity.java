package app.ui;

import android.os.Bundle;

import java.io.InputStream;

/**
 * The sign-up form (tab 4 of LaunchActivityOnClick). Its spinner adapters read the selected
 * positions and the font stream; its alert listeners reach it through AlertHandler.
 */
public class FormActivity extends BaseActivity {
    int selectedSalutation;
    int selectedBirthMonth;
    int selectedState;
    int selectedCountry;
    int selectedFavoriteStore;
    int selectedHintQuestion;
    int selectedCustomQuestion;
    InputStream fontStream;

    class AlertHandler {
        final FormActivity activity = FormActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
    }
}
