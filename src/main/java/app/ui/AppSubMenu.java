/*
 * Combines AppMenu with the platform SubMenu and adds no members of its own.
 */
package app.ui;

import android.view.SubMenu;

public interface AppSubMenu extends AppMenu, SubMenu {
}
