package app.ui;

import android.view.View;

/**
 * DismissAndNotifyListener calls this after it dismisses its dialog.
 */
public interface ViewClickCallback {
  public void onViewClick(View view);
}
