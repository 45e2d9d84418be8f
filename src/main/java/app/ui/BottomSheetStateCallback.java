package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Reads behaviors[0] at call time, so it sees whichever behavior BottomSheetLayoutListener stored
 * last. Every state other than 1 is ignored.
 */
class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final BottomSheetLayoutListener listener;

    BottomSheetStateCallback(final BottomSheetLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // puts the sheet back into state 3 as soon as it reports state 1
        if (newState == 1) {
            listener.behaviors[0].setState(3);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
