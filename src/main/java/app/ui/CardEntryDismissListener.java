package app.ui;

import android.view.View;

public final class CardEntryDismissListener implements View.OnClickListener {
  
  @Override
  public void onClick(View view) {
    // Needs CardEntryActivity.activeDialog to be set, or the click throws NullPointerException.
    CardEntryActivity.activeDialog.dismiss();
  }
}
