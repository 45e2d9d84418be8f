package app.ui;

/** Screen of the dashboard tile "myaccount" for a guest. */
public class GuestAccountActivity extends TitledScreen {
}
