package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;

public class PickerLayoutManager extends LinearLayoutManager {

    private float scaleRatio = 0.5f;
    private float centerRatio = 0.9f;
    private boolean fadeEnabled = true;
    private PickerLayoutManager.OnItemSelectedListener listener;
    String selectedText;
    private Context context;
    private boolean firstLayout=true;
    private ColorStateList normalTextColors;

    /**
     * @param context       Current context, will be used to access resources.
     * @param orientation   Passed to the parent constructor.
     * @param reverseLayout Passed to the parent constructor.
     */
    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context=context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Children are rescaled after the parent has placed them, so each scale matches the new
        // position.
        updateChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolling happens only when getOrientation() returns 0.
        // Otherwise nothing moves and 0 is reported as consumed.
        if (getOrientation() == 0) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            updateChildren();
            return scrolled;
        }
        return 0;
    }

    /**
     * Scale and alpha child views based on their distance to the center
     */
    private void updateChildren() {
        // A centerRatio of 0 makes d zero. Every scale below then becomes NaN.
        float mid = getWidth() / 2.0f;
        float d = centerRatio * mid;

        // Set scale and alpha according to distance from center
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            // This runs only once, for the first child seen, so the child at index 0 starts out
            // highlighted.
            if(firstLayout){
                TextView textView = (TextView) getChildAt(i);
                normalTextColors = textView.getTextColors();
                textView.setTextColor(ContextCompat.getColor(context, R.color.selectedText));
                textView.setBackgroundResource(R.drawable.selectedBackground);
                firstLayout =false;
            }
            // Scale falls linearly from 1.3 at the centre to 0.8 once a child is d or more away.
            // For example, if getWidth() is 1000, then mid is 500 and d is 450. A child centred
            // at 275 is 225 away, so its scale is 1.3 - 0.5 * 225 / 450 = 1.05.
            float scale = 1.3f + scaleRatio * -1.0f * Math.min(d, Math.abs(mid - childMid)) / d;
            child.setScaleX(scale);
            child.setScaleY(scale);

            if (fadeEnabled) {
                // Alpha takes the same value as the scale, so fading follows the same distance
                // rule.
                child.setAlpha(scale);
            }
        }
    }


    /**
     * Highlights the child at the given position and resets the others.
     */
    public void setSelectedPosition(int selectedPos)
    {

        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView, or the cast throws ClassCastException. selectedPos
            // counts attached children, not adapter positions.
            TextView textView = (TextView) getChildAt(i);
            if (i == selectedPos) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.selectedText));
                textView.setBackgroundResource(R.drawable.selectedBackground);
            } else {
                textView.setTextColor(normalTextColors);
                textView.setBackgroundResource(R.drawable.normalBackground);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Nothing happens unless state is 0 and a listener is set.
        if (state == 0 && listener != null) {

            // Selected position is the view closest to the center
            float closest = 0;
            // center is an index among the attached children, not an adapter position, and it
            // stays 0 when there are no children. The strict comparison keeps the first child on a
            // tie.
            int center = 0;
            // Find the child with the largest scale
            for (int i = 0; i < getChildCount(); i++) {
                if(closest < getChildAt(i).getScaleY()){
                    closest=getChildAt(i).getScaleY();
                    center=i;
                }
            }

            for (int i = 0; i < getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);
                if (i == center) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.selectedText));
                    textView.setBackgroundResource(R.drawable.selectedBackground);
                    selectedText=textView.getText().toString();
                } else {
                    textView.setTextColor(normalTextColors);
                    textView.setBackgroundResource(R.drawable.normalBackground);
                }
            }

            listener.onItemSelected(getChildAt(center), center, selectedText);
        }
    }

    /**
     * Sets how much the children away from the center shrink. Default is 0.5.
     */
    public void setScaleFactor(float ratio) {
        scaleRatio = ratio;
    }

    /**
     * Set center ratio for children views. Children with distances to the center less that ratio will
     * be bigger. Default is 0.9.
     */
    public void setCenterRatio(float ratio) {
        centerRatio = ratio;
    }



    /**
     * Enable for changing alpha of views. Children views get more opaque as they are closer to center
     */
    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    /**
     * Sets the listener notified with the selected child when scrolling stops.
     *
     * @param listener item selected listener.
     */
    public void setOnItemSelectedListener(PickerLayoutManager.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, String  selectedtext);
    }
}
