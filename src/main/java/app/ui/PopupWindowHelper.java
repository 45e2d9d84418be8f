/*
 * Gives a PopupWindow drop-down gravity, anchor overlap and window layout type on older API
 * levels, using the public calls where they exist and reflection or manual offsets otherwise.
 * Reflective lookups happen on the first call and are cached in static fields; the checked flags
 * stop a failed lookup from being retried.
 */
package app.ui;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowHelper {
  private static Method layoutTypeMethod;
  private static boolean layoutTypeChecked;
 
  private static Field overlapAnchorField;
  private static boolean overlapChecked;
 
  public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOffset,
      int yOffset, int gravity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
    } else {
      // Without gravity support, shift the popup by hand when it is aligned to the right edge
      // of the anchor, resolving relative gravity against the anchor's layout direction.
      int absoluteGravity = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(anchor));
      if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
        // Example: a popup 300 wide under an anchor 100 wide gets xOffset lowered by 200, so both
        // right edges line up.
        xOffset -= popupWindow.getWidth() - anchor.getWidth();
      }
      popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }
  }

  
  public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      popupWindow.setOverlapAnchor(overlap);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Between Lollipop and M the private field is set directly; below Lollipop the call does
      // nothing.
      if (!overlapChecked) {
        try {
          overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
          overlapAnchorField.setAccessible(true);
        } catch (NoSuchFieldException e) {
          // Ignore for now, already null-checked
        }

        // Set even when the field is absent, so a null field then means unsupported for all later
        // calls.
        overlapChecked = true;
      }

      if (overlapAnchorField != null) {
        try {
          overlapAnchorField.set(popupWindow, overlap);
        } catch (IllegalAccessException e) {
          // Ignore if we can't set the field
        }
      }
    }
  }

  
  public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      popupWindow.setWindowLayoutType(layoutType);
    } else {
      // Below M the hidden method is invoked reflectively; any failure, in the lookup or in the
      // call, leaves the popup unchanged.
      if (!layoutTypeChecked) {
        try {
          layoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType",
              int.class);
          layoutTypeMethod.setAccessible(true);
        } catch (Exception e) {
          // Ignore for now, already null-checked
        }

        layoutTypeChecked = true;
      }

      if (layoutTypeMethod != null) {
        try {
          layoutTypeMethod.invoke(popupWindow, layoutType);
        } catch (Exception e) {
          // Ignore if we can't invoke the method
        }
      }
    }
  }
}
