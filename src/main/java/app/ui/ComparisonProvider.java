package app.ui;

import android.content.Context;

/**
 * Compares two versions: selects 0 when both are zero, 1 when the second is at least as new as
 * the first, and -1 otherwise.
 */
final class ComparisonProvider implements ModuleLoader.VersionPolicy {

  @Override
  public final ModuleLoader.VersionPolicy.Selection select(Context context, String name, ModuleLoader.VersionPolicy.Versions glyphSet) {
    ModuleLoader.VersionPolicy.Selection result = new ModuleLoader.VersionPolicy.Selection();
    result.localVersion = glyphSet.getLocalVersion(context, name);
    result.remoteVersion = glyphSet.getRemoteVersion(context, name, true);
    // Both-zero is tested first, because the >= branch would otherwise select 1 for it.
    if (result.localVersion == 0 && result.remoteVersion == 0) {
      result.selection = 0;
    } else if (result.remoteVersion >= result.localVersion) {
      result.selection = 1;
    } else {
      result.selection = -1;
    }
    return result;
  }
}
