package app.ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Sizes the bottom sheet from the item count on each global layout. The behaviors array is a
 * one-slot holder that the state callback reads back.
 */
class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DateSelectorFragment fragment;
    final ArrayList items;
    final BottomSheetDialog container;
    final com.google.android.material.bottomsheet.BottomSheetBehavior[]  behaviors;

    BottomSheetLayoutListener(final DateSelectorFragment fragment, final ArrayList items, final BottomSheetDialog container, final com.google.android.material.bottomsheet.BottomSheetBehavior[]  behaviors) {
        this.fragment = fragment;
        this.items = items;
        this.container = container;
        this.behaviors = behaviors;
    }
    @Override
    public void onGlobalLayout() {
        int sheetHeight = 0;
        int containerHeight = ScreenSize.get(fragment.getContext()).getHeight();
        // Height grows by 6% of containerHeight per item, from 30% for one item to 60% for six,
        // and stays 0 for no items or more than six. For example, 2000 with 3 items gives 840.
        if (items.size() == 1) {
            sheetHeight = (int) (containerHeight * 0.3);
        } else if (items.size() == 2) {
            sheetHeight = (int) (containerHeight * 0.36);
        } else if (items.size() == 3) {
            sheetHeight = (int) (containerHeight * 0.42);
        } else if (items.size() == 4) {
            sheetHeight = (int) (containerHeight * 0.48);
        } else if (items.size() == 5) {
            sheetHeight = (int) (containerHeight * 0.54);
        } else if (items.size() == 6) {
            sheetHeight = (int) (containerHeight * 0.6);
        }

        // The cast assumes the container holds the design_bottom_sheet view as a FrameLayout.
        FrameLayout bottomSheet = (FrameLayout) container.findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = sheetHeight;
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        // Slot 0 is filled before the callback is added, because the callback reads it.
        behaviors[0] = BottomSheetBehavior.from(bottomSheet);
        behaviors[0].setPeekHeight(sheetHeight);
        behaviors[0].addBottomSheetCallback(new BottomSheetStateCallback(BottomSheetLayoutListener.this));
    }
}
