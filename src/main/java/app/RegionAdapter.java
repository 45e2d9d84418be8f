/*
 * Bridges RegionLookup to a RegionService.Delegate: resolve and query each wrap the key in a new
 * RegionRequest, call the delegate method of the same name, and convert its answer with
 * RegionConverter.
 */
package app;

final class RegionAdapter extends RegionLookup {
    private final RegionService.Delegate delegate;

    RegionAdapter(RegionService service, RegionService.Delegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Region resolve(final RegionKey key) {
        return RegionConverter.toRegion(this.delegate.resolve(new RegionRequest(key)));
    }

    @Override
    public final Region query(final RegionKey key) {
        return RegionConverter.toRegion(this.delegate.query(new RegionRequest(key)));
    }
}
