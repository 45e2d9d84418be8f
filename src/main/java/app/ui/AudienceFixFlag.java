/*
 * Exposes a boolean flag read from the measurement package's flag source, defaulting to true, for
 * skipping audiences whose filters failed.
 */
package app.ui;

public final class AudienceFixFlag implements AudienceFlags{
    private static final Flag<Boolean> flag;

    static {
        flag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
                .createBoolean("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
    }

    @Override
    public final boolean fixSkipAudienceWithFailedFilters() {
        return flag.get().booleanValue();
    }
}
