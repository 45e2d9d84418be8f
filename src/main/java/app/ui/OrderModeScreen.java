package app.ui;

/**
 * The order-mode screen (takeout, curbside or delivery), missing from the tree. Its dismiss
 * listener in DialogActionListener holds it; nothing else of it is called yet.
 */
public class OrderModeScreen extends BaseActivity {
}
