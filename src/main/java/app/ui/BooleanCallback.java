package app.ui;

/**
 * The survey host (SurveyActivity3) as its question pages see it: a page enables or disables Continue
 * as its question becomes answered or not.
 */
public interface BooleanCallback {
    void setActionEnabled(boolean enabled);
}
