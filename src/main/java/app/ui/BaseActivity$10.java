package app.ui;

import android.content.Intent;
import android.view.View;

class BaseActivity$10 implements View.OnClickListener {

    final /* synthetic */ BaseActivity this$0;

    BaseActivity$10(BaseActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View view) {
        // Does nothing unless the activity is enabled and the launchOnClick resource is true.
        if (!this.this$0.enabled || !this.this$0.getResources().getBoolean(R.bool.launchOnClick)) {
            return;
        }
        BaseActivity.uiOptions = -1;
        Class<?> target = this.this$0.optionsMode ? OptionsHost.class : DatePickerHost.class;
        this.this$0.intent = new Intent(this.this$0, target);
        this.this$0.intent.addFlags(4194304);
        String title = "";
        // The title comes from extras index 4 only when that index exists; otherwise an empty
        // title is sent.
        if (this.this$0.extras != null && this.this$0.extras.length > 4) {
            title = this.this$0.extras[4];
        }
        this.this$0.intent.putExtra("title", title);
        this.this$0.startActivity(this.this$0.intent);
    }
}
