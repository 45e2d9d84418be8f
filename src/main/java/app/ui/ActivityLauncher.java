package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * This interfaces abstracts the dependency an activity has on launching other activities.
 */
public interface ActivityLauncher {
  Activity getActivity();

  /**
   * requestCode is returned with the result, so callers use it to tell launches apart.
   */
  void startActivityForResult(Intent intent, int requestCode);
}
