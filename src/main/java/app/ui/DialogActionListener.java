package app.ui;

import android.app.Dialog;

  /**
   * Same action shape as PopupButtonListener plus a Person2 argument.
   */
  public interface DialogActionListener {
  
    public void onAction(int i, Dialog dialog, String text, Person2 realm);

/**
 * The order-mode screen's dismiss handler, which shares this name; it answers PopupButtonListener.
 */
class OrderModeDismissListener implements PopupButtonListener {
    final OrderModeScreen owner;

    OrderModeDismissListener(OrderModeScreen screen) {
        this.owner = screen;
    }

    @Override
    public void onAction(int buttonType, final Dialog dialog, String text) {
        // Only the dismiss button is handled. Any other button type leaves the dialog open and
        // ignores text.
        if (buttonType == R.id.dismiss_button) {
            dialog.dismiss();
        }
    }
}
 
}
