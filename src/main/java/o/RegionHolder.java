package o;

public final class RegionHolder {
    /**
     * Set once in the constructor and never replaced afterwards.
     */
    private final Region region;

    public RegionHolder(Region region) {
        this.region = Checks.checkNotNull(region);
    }

    public final Region getRegion() {
        return this.region;
    }
}
