/*
 * Click listener that deliberately ignores every click.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
