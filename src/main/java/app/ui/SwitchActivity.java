package app.ui;

/** Screen of the dashboard tile "switch" for a signed-in user. */
public class SwitchActivity extends TitledScreen {
}
