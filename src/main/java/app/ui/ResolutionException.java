/*
 * Checked exception that carries a message together with an Intent supplied by the thrower.
 */
package app.ui;

import android.content.Intent;

public class ResolutionException extends Exception {

    private final Intent intent;

    public ResolutionException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
