/*
 * Declares what a toolbar must offer to back an action bar: title, icon, display options and
 * navigation mode, a dropdown adapter, menu and overflow state, expanding and collapsing an action
 * view, and visibility. Only signatures are declared here, so call order and shared state are up
 * to implementations.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SpinnerAdapter;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.ViewPropertyAnimatorCompat;

public interface ActionToolbar {
    void setTitle(CharSequence title);

    void setMenu(MenuPresenter.Callback callback, MenuBuilder.Callback presenterCallback);

    boolean hasExpandedActionView();

    Context getContext();

    void setDisplayOptions(int displayOptions);

    void setDropdownAdapter(SpinnerAdapter adapter);

    boolean hasMenu();

    ViewGroup getCustomView();

    Menu getMenu();

    void dismissPopupMenus();

    int getDisplayOptions();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean isSplit();

    boolean hasIcon();

    int getNavigationMode();

    void setNavigationMode(int mode);

    void setIcon(Drawable icon);

    void setWindowCallback(Window.Callback callback);

    /**
     * Returns a ViewPropertyAnimatorCompat for the change to the given visibility over the given
     * duration, so callers can add listeners to it.
     */
    ViewPropertyAnimatorCompat animateTo(int visibility, long duration);

    void collapseActionView();

    void setProgress(int progress);

    void setCollapsible(boolean collapsible);

    void expandActionView();

    void setVisibility(int visibility);

    void setMenuPresenter(Menu menu, MenuPresenter.Callback overflowPresenterCallback);

}
