package app.ui;

import android.app.Dialog;

  /**
   * Same action shape as DialogActionListener2 plus a Person2 argument.
   */
  public interface DialogActionListener {
  
    public void onAction(int i, Dialog dialog, String text, Person2 realm);
 
}
