package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightCollapseAnimation extends Animation {
  final int initialHeight;
  final View view;
  
  public HeightCollapseAnimation(View view, int initialHeight) {
    this.view = view;
    this.initialHeight = initialHeight;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // The last frame hides the view with GONE instead of setting height 0, so its layout height
    // keeps the last computed value.
    if(interpolatedTime == 1){
      view.setVisibility(View.GONE);
    } else{
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // For example, initial 200 at 0.25 gives 200 - 50 = 150.
      layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
      view.requestLayout();
    }
  }

 @Override
  public boolean willChangeBounds() {
    return true;
  }
}
