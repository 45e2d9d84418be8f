package app.ui;

/** Screen of the dashboard tile "myaccount" for a signed-in user. */
public class AccountActivity extends TitledScreen {
}
