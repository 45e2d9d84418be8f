/*
 * Marker interface that extends the platform Menu and adds no members.
 */
package app.ui;

import android.view.Menu;

public interface AppMenu extends Menu {
}
