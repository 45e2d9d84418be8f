/*
 * Maps each throwable to a lazily created synchronized list with initial room for two entries. The
 * first request for a throwable creates and stores its list, and later requests return that same
 * list.
 */
package app.ui;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableSuppressionCache {
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
    private final ConcurrentHashMap<ThrowableKey, List<Throwable>> throwableLists = new ConcurrentHashMap<>(16, 0.75f, 10);

    ThrowableSuppressionCache() {
    }

    public final List<Throwable> getSuppressedExceptions(Throwable throwable, boolean z) {
        // Drop entries whose throwables have been garbage collected.
        for (Reference<? extends Throwable> ref = this.referenceQueue.poll(); ref != null; ref = this.referenceQueue.poll()) {
            this.throwableLists.remove(ref);
        }
        // A key built without the queue is used only for this lookup and is never stored.
        List<Throwable> list = this.throwableLists.get(new ThrowableKey(throwable, null));
        if (list != null) {
            return list;
        }
        Vector vector = new Vector(2);
        ThrowableKey key = new ThrowableKey(throwable, this.referenceQueue);
        List<Throwable> putIfAbsent = this.throwableLists.putIfAbsent(key, vector);
        // If another thread stored a list for the same throwable first, its list wins and the new
        // one is discarded.
        return putIfAbsent == null ? vector : putIfAbsent;
    }
}
