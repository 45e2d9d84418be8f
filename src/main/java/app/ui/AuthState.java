package app.ui;

import android.app.Activity;

/** A screen that lists invoice lines with InvoiceLineAdapter; the adapter sizes its text for it on large screens. */
public class AuthState extends Activity {
}
