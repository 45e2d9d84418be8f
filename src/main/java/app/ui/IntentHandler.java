/*
 * Contract for handling an incoming Intent, returning a payload-free IntentResult.
 */
package app.ui;

import android.content.Intent;

public interface IntentHandler {
    IntentResult<Void> handle(Intent intent);
}
