/*
 * Exposes one boolean flag from the measurement package's flag source, defaulting to false; the
 * Flag is built once at class load and read on each isEnabled call.
 */
package app.ui;

/** Reads the measurement.upload.file_truncate_fix flag. */
public final class FileTruncateFixFlag implements BooleanFlag {

  private static final Flag<Boolean> FLAG =
      new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
          .createBoolean("measurement.upload.file_truncate_fix", false);

  @Override
  public boolean isEnabled() {
    return FLAG.get().booleanValue();
  }
}
