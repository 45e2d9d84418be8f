package app.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Resolves a set of suppliers into the set of their values. */
final class SetResolver {
    private SetResolver() {
    }

    /** Each element must be a ValueSupplier; the result is unmodifiable. */
    static Set resolve(Set set) {
        Set values = new HashSet();
        for (Object supplier : set) {
            values.add(((ValueSupplier) supplier).get());
        }
        return Collections.unmodifiableSet(values);
    }
}
