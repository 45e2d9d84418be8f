/*
 * Exposes the internal event parameter limits flag from the measurement package's flag source,
 * defaulting to false; the Flag is created once at class load and queried on each isEnabled call.
 */
package app.ui;

/** Reads the measurement.validation.internal_limits_internal_event_params flag. */
public final class InternalLimitsFlag implements BooleanFlag {

  private static final Flag<Boolean> FLAG =
      new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
          .createBoolean(
              "measurement.validation.internal_limits_internal_event_params", false);

  @Override
  public boolean isEnabled() {
    return FLAG.get().booleanValue();
  }
}
