package app.ui;

public final class ForceDarkAllowed implements ForceDarkCheck {
    /**
     * Built once, when the class loads; isEnabled reads its value on each call.
     */
    private static final Flag<Boolean> flag = new FlagFactory(PhenotypeConfig.create("com.google.android.gms.measurement")).createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override // app.ui.ForceDarkCheck
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
