package app.ui;

/** Screen of the dashboard tile "switch" for a guest. */
public class RegisterActivity extends TitledScreen {
}
