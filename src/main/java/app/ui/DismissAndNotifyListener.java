package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissAndNotifyListener implements View.OnClickListener {
  final Dialog dialog;
  final ViewClickCallback callback;
  
  public DismissAndNotifyListener(Dialog dialog, ViewClickCallback callback) {
    this.dialog = dialog;
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    // The dialog closes before the callback runs, and a null callback only dismisses.
    dialog.dismiss();

    if (callback != null) {
      callback.onViewClick(view);
    }
  }
}
