/*
 * Adapts a Looper to Executor: each command is posted to a handler built on that looper instead of
 * running inline.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
