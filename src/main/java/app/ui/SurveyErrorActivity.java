package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shown by SurveyActivity2 when the server refuses the answers: names the survey (extra "surveyTitle")
 * and closes.
 */
public class SurveyErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_error);
        String title = getIntent().getStringExtra("surveyTitle");
        ((TextView) findViewById(R.id.survey_error_text)).setText(getString(R.string.survey_error_message, title == null ? "" : title));
        findViewById(R.id.survey_error_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
