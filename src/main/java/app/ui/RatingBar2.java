package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The star bar of a survey scale page: one star per answer of the question, whole stars only. */
public class RatingBar2 extends RatingBar {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar2 ratingBar, float rating, boolean fromUser);
    }

    public RatingBar2(Context context) {
        super(context);
    }

    public RatingBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfStars(int stars) {
        setNumStars(stars);
    }

    public void setOnRatingBarChangeListener(final OnRatingBarChangeListener listener) {
        super.setOnRatingBarChangeListener(listener == null ? null : new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChanged(RatingBar2.this, rating, fromUser);
            }
        });
    }
}
