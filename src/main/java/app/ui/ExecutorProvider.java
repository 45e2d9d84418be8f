/*
 * Supplies the Executor obtained from ExecutionModule. create() always hands back one shared
 * provider instance. Both get() and provide() go through provideExecutor(), so each call asks the
 * module again.
 */
package app.ui;

import com.google.android.datatransport.runtime.ExecutionModule;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public static Executor provideExecutor() {
        // A null from the module is rejected with this message instead of being passed on into the
        // graph.
        return Checks.checkResult(ExecutionModule.MediaBrowserCompat$CustomActionResultReceiver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Executor get() {
        return provideExecutor();
    }

    public static ExecutorProvider create() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object provide() {
        return get();
    }
}
