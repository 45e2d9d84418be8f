package app.ui;

public final class DeeplinkFromBowFlag implements BooleanFlag {
    /**
     * Built once, when the class loads; isEnabled reads its value on each call.
     */
    private static final Flag<Boolean> flag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override // app.ui.BooleanFlag
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
