/*
 * Callback that receives the WheelView along with its old and new positions.
 */
package app.ui;

public interface OnPositionChangedListener {

    void onPositionChanged(WheelView wheelView, int oldPosition, int newPosition);

}
