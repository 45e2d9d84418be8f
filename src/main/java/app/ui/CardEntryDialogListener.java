package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class CardEntryDialogListener implements View.OnClickListener {
  
  final Activity activity;
  final Dialog dialog;
  
  public CardEntryDialogListener(Activity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  /**
   * The activity must implement ResultListener, or the click throws ClassCastException. onConfirm
   * runs before the dialog closes.
   */
  @Override
  public void onClick(View view) {
    ((ResultListener) activity).onConfirm();
    dialog.dismiss();
  }
}
