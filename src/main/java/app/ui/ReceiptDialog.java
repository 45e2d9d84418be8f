package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet in which ReceiptQrActivity shows the receipt of the last transaction. */
public class ReceiptDialog extends BottomSheetDialog {
    public ReceiptDialog(Context context) {
        super(context);
    }
}
