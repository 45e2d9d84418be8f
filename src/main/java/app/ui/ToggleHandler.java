package app.ui;

/** A switch whose listener hears each change of its on/off state (BaseActivity.PopupToggleListener). */
public interface ToggleHandler {

    interface OnToggleListener {
        void onChanged(boolean enabled);
    }
}
