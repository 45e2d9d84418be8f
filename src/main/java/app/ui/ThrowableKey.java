package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak key for a throwable: equal to another key for the same throwable instance, so a lookup
 * key finds the stored one until the throwable is collected.
 */
final class ThrowableKey extends WeakReference<Throwable> {
    private final int hash;

    ThrowableKey(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableKey other = (ThrowableKey) obj;
        return hash == other.hash && get() == other.get();
    }
}
