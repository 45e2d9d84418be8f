package app.ui;

/** Screen of the loyalty card's launch button when permission_required is set. */
public class PermissionActivity extends TitledScreen {
}
