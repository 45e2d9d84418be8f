package app.ui;

import android.app.Dialog;

public final class CloseButtonDismissListener implements PopupButtonListener {
	  
		@Override
	  public void onAction( int code, Dialog dialog, String name ) {
	  	// Any other code is ignored; only the close button id dismisses.
	  	if (code == R.id.closeButton) {
	  		dialog.dismiss();
	  	}
	  }

}
