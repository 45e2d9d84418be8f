package app.ui;

class BaseActivity$9 implements ToggleHandler.OnToggleListener {
    final /* synthetic */ BaseActivity this$0;

    BaseActivity$9(BaseActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onChanged(boolean enabled) {
        // Forwards every toggle change to the outer activity's popup setting.
        BaseActivity.setPopupEnabled(this.this$0, enabled);
    }
}
