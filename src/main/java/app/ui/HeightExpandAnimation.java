package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightExpandAnimation extends Animation {
  final int targetHeight;
  final View view;

  public HeightExpandAnimation(View view, int targetHeight) {
    this.view = view;
    this.targetHeight = targetHeight;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    int newHeight;
    // On the last frame the height becomes WRAP_CONTENT, so later content changes can still resize
    // the view.
    if (interpolatedTime == 1) {
      newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      // Height grows linearly with time; for example, target 200 at 0.25 gives 50.
      newHeight = (int) (targetHeight * interpolatedTime);
    }
    view.getLayoutParams().height = newHeight;
    view.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
