package app.ui;

/** Screen of the dashboard tile "securitypage". */
public class SecurityActivity extends TitledScreen {
}
