/*
 * Exposes one boolean setting read from a shared Flag on every call; the Flag is built once, with
 * false as its fallback.
 */
package app.ui;

public final class MeasurementFlags implements AppInfoFlags {

  private static final Flag<Boolean> USE_APPINFO_MODIFIED = (new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))).createBoolean("measurement.service.use_appinfo_modified", false);

  @Override
  public final boolean useAppInfoModified() {
    return USE_APPINFO_MODIFIED.get().booleanValue();
  }
}
