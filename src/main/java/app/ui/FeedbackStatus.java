package app.ui;

/** Set once an order's feedback has been submitted. */
public final class FeedbackStatus {
    public static boolean submitted;
}
