package app.ui;

/** Screen of the dashboard tile "message" (also SplashActivity's "survey" screen). */
public class MessageListActivity extends TitledScreen {
}
