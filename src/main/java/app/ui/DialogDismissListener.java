package app.ui;

import android.content.DialogInterface;

/**
 * Dismisses on any button, since whichButton is ignored.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
	  
		@Override
	  public void onClick( DialogInterface dlg, int whichButton) {
	    dlg.dismiss();
	  }

}
