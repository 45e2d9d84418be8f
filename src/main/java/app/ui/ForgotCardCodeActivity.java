package app.ui;

/** Screen of the dashboard tile "forgotcardcode". */
public class ForgotCardCodeActivity extends TitledScreen {
}
