/*
 * Lets an implementer report its tint color list and mode, and accept new image tint values.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintAware {

  PorterDuff.Mode getTintMode();

  ColorStateList getTintList();

  void setSupportImageTintList(ColorStateList tint);

  void setSupportImageTintMode(PorterDuff.Mode tintMode);
}
