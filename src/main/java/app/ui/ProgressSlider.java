package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The quantity slider of an option row (option_child_row, choice_list_item): a SeekBar whose listener is handed the
 * slider itself.
 */
public class ProgressSlider extends SeekBar {

    public interface OnProgressChangeListener {
        void onProgressChanged(ProgressSlider slider, int progress, boolean fromUser);

        void onStartTrackingTouch(ProgressSlider slider);

        void onStopTrackingTouch(ProgressSlider slider);
    }

    public ProgressSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(ProgressSlider.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(ProgressSlider.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(ProgressSlider.this);
            }
        });
    }
}
