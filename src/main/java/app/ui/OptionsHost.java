package app.ui;

/** Screen of the dashboard tile "editaccount". */
public class OptionsHost extends TitledScreen {
}
