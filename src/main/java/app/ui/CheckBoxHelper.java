/*
 * Wraps a checkbox in an activity so callers can tell an untouched box from an unchecked one, and
 * applies the configured asset font to it. The constructor finds the view, adds a listener that
 * flags any change, then loads the font; getValue returns null until that flag is set, otherwise
 * the box's current state.
 */
package app.ui;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.InputStream;

public class CheckBoxHelper {
    CheckBox checkBox;
    /**
     * Set on the first checked-state change and never reset, so toggling back to the initial state
     * still counts as an answer.
     */
    private boolean touched;
    private int checkBoxId;
    private Activity activity;

    public CheckBoxHelper(Activity activity, int checkBoxId){
        this.activity = activity;
        this.checkBoxId = checkBoxId;

        // The activity's current layout must already contain this id, or the listener call below
        // fails on a null view.
        checkBox = this.activity.findViewById(this.checkBoxId);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                touched = true;
            }
        });

        loadFont();
    }

    public Boolean getValue(){
        if(!touched)
            return null;
        return ((CheckBox) activity.findViewById(checkBoxId)).isChecked();
    }

    private void loadFont(){
        String fontPath = activity.getString(R.string.main_font);
        AssetManager am = activity.getAssets();

        if(!TextUtils.isEmpty(fontPath)){
            try{
                InputStream is = am.open(fontPath);
                // The stream only shows that the asset opens; Typeface reads the asset again
                // itself, and a missing file throws from open and leaves the default typeface.
                if(is != null){
                    is.close();
                    Typeface ttf = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    checkBox.setTypeface(ttf);
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
