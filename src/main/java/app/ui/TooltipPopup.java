/*
 * Shows a text tooltip in a PopupWindow next to an anchor view, in a blue or black theme, and
 * removes it on tap, after a delay, or through dismiss(). show() builds and measures a
 * TooltipView, opens the popup, then shows the arrow that points at the anchor; a scroll listener
 * on the anchor's view tree repeats that choice while the popup is showing. Every method runs
 * inside a CrashShield guard, so errors go to CrashShield.handleThrowable rather than to callers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TooltipPopup {
    /**
     * Held weakly so the tooltip does not keep the anchor alive; each use checks get() for null.
     */
    private final WeakReference<View> anchorRef;
    /**
     * Milliseconds; 6000 by default, and zero or less turns auto-dismiss off.
     */
    private long autoDismissDelay;
    private final Context context;
    private PopupWindow popupWindow;
    /**
     * Scrolling can move the popup to the other side of the anchor, so the arrow is chosen again
     * on each scroll.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;
    private final java.lang.String text;
    private Theme theme;
    private TooltipView tooltipView;

    public enum Theme {
        BLUE,
        BLACK
    }

    /**
     * The context comes from the anchor, so view must not be null.
     */
    public TooltipPopup(java.lang.String text, View view) {
        this.theme = Theme.BLUE;
        this.autoDismissDelay = 6000L;
        this.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Does nothing once the anchor has been collected or while no popup is showing.
                if (TooltipPopup.this.anchorRef.get() == null || TooltipPopup.this.popupWindow == null || !TooltipPopup.this.popupWindow.isShowing()) {
                    return;
                }
                if (TooltipPopup.this.popupWindow.isAboveAnchor()) {
                    TooltipPopup.this.tooltipView.showArrowDown();
                } else {
                    TooltipPopup.this.tooltipView.showArrowUp();
                }
            }
        };
        this.text = text;
        this.anchorRef = new WeakReference<>(view);
        this.context = view.getContext();
    }

    /**
     * Read only by show(), so a change affects the next show and not a tooltip already on screen.
     */
    public void setTheme(Theme theme) {
        // Skips work while CrashShield.isCrashing reports this object; any Throwable is handed to
        // CrashShield.handleThrowable instead of being thrown.
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            this.theme = theme;
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    public void show() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            // With the anchor collected there is nothing to attach to, so nothing is shown.
            if (this.anchorRef.get() == null) {
                return;
            }
            this.tooltipView = new TooltipView(this.context);
            ((TextView) this.tooltipView.findViewById(R.id.tooltip_text)).setText(this.text);
            // Any theme other than BLUE gets the black drawables.
            if (this.theme == Theme.BLUE) {
                this.tooltipView.container.setBackgroundResource(R.drawable.tooltip_background_blue);
                this.tooltipView.arrowDown.setImageResource(R.drawable.tooltip_arrow_down_blue);
                this.tooltipView.arrowUp.setImageResource(R.drawable.tooltip_arrow_up_blue);
                this.tooltipView.icon.setImageResource(R.drawable.tooltip_icon_blue);
            } else {
                this.tooltipView.container.setBackgroundResource(R.drawable.tooltip_background_black);
                this.tooltipView.arrowDown.setImageResource(R.drawable.tooltip_arrow_down_black);
                this.tooltipView.arrowUp.setImageResource(R.drawable.tooltip_arrow_up_black);
                this.tooltipView.icon.setImageResource(R.drawable.tooltip_icon_black);
            }
            // The context must belong to an Activity; any other context fails this cast, and the
            // handler below catches it.
            View decorView = ((Activity) this.context).getWindow().getDecorView();
            int width = decorView.getWidth();
            int height = decorView.getHeight();
            addScrollListener();
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the tooltip may take up to the window's
            // width and height but no more.
            this.tooltipView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE));
            // The popup takes exactly the measured size of the tooltip view.
            this.popupWindow = new PopupWindow(this.tooltipView, this.tooltipView.getMeasuredWidth(), this.tooltipView.getMeasuredHeight());
            this.popupWindow.showAsDropDown(this.anchorRef.get());
            // Runs after showAsDropDown because isAboveAnchor() is only known once the popup has
            // been placed.
            updateArrow();
            if (this.autoDismissDelay > 0) {
                // The delayed dismissal is posted on the tooltip view, so it runs on that view's
                // UI thread.
                this.tooltipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (CrashShield.isCrashing(this)) {
                            return;
                        }
                        try {
                            TooltipPopup.this.dismiss();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, this);
                        }
                    }
                }, this.autoDismissDelay);
            }
            this.popupWindow.setTouchable(true);
            // A tap anywhere on the tooltip closes it.
            this.tooltipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CrashShield.isCrashing(this)) {
                        return;
                    }
                    try {
                        TooltipPopup.this.dismiss();
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, this);
                    }
                }
            });
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    /**
     * Like the theme, only the next show() reads this.
     */
    public void setAutoDismissDelay(long delayMillis) {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            this.autoDismissDelay = delayMillis;
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    private void updateArrow() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            // Above the anchor the down arrow points at it; below, the up arrow does.
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                if (this.popupWindow.isAboveAnchor()) {
                    this.tooltipView.showArrowDown();
                } else {
                    this.tooltipView.showArrowUp();
                }
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    /**
     * The listener is removed first so scroll events stop. Before any show(), popupWindow is null
     * and only the listener is removed.
     */
    public void dismiss() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            removeScrollListener();
            if (this.popupWindow != null) {
                this.popupWindow.dismiss();
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    private void addScrollListener() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            // Removing first keeps the same listener from being registered twice on repeated
            // show() calls.
            removeScrollListener();
            if (this.anchorRef.get() != null) {
                this.anchorRef.get().getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    private void removeScrollListener() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            if (this.anchorRef.get() != null) {
                this.anchorRef.get().getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    /**
     * Holds the inflated tooltip layout and its two arrows, background container and icon.
     */
    class TooltipView extends FrameLayout {
        private ImageView arrowDown;
        private ImageView arrowUp;
        private View container;
        private ImageView icon;

        public TooltipView(Context context) {
            super(context);
            inflateViews();
        }

        private void inflateViews() {
            LayoutInflater.from(getContext()).inflate(R.layout.tooltip_popup, this);
            this.arrowUp = (ImageView) findViewById(R.id.tooltip_arrow_up);
            this.arrowDown = (ImageView) findViewById(R.id.tooltip_arrow_down);
            this.container = findViewById(R.id.tooltip_container);
            this.icon = (ImageView) findViewById(R.id.tooltip_icon);
        }

        public void showArrowUp() {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps its space, so swapping arrows
            // leaves the measured size unchanged.
            this.arrowUp.setVisibility(0);
            this.arrowDown.setVisibility(4);
        }

        public void showArrowDown() {
            this.arrowUp.setVisibility(4);
            this.arrowDown.setVisibility(0);
        }
    }
}
