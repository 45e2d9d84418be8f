package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Each call builds a new pool from the given thread factory; whoever calls owns it and must shut
 * it down.
 */
final class FixedThreadPoolFactory implements com.google.android.gms.internal.base.zal {
    FixedThreadPoolFactory() {
    }

    // The requested sizes are ignored; the pool always has two threads.
    @Override // com.google.android.gms.internal.base.zal
    public final ExecutorService zaa(int i, ThreadFactory threadFactory, int i2) {
        return Executors.newFixedThreadPool(2, threadFactory);
    }
}
