package app.ui;

/** Screen of the dashboard tile "msso". */
public class AccountLoginActivity extends TitledScreen {
}
