/*
 * Supplies the result of resolving a fixed set through SetResolver, recomputed on every get call.
 */
package app.ui;

import java.util.Set;

final class SetSupplier implements ValueSupplier {
    private final Set set;

    private SetSupplier(Set set) {
        this.set = set;
    }

    public static ValueSupplier of(Set set) {
        return new SetSupplier(set);
    }

    @Override
    public Object get() {
        return SetResolver.resolve(set);
    }
}
