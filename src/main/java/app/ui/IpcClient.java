package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {

    final ScheduledExecutorService executor;

    private static IpcClient instance;

    /**
     * Gets the singleton instance of the IPC client.
     */
    public static IpcClient getInstance(Context context) {
        // Class-level lock so racing first calls build only one client; context arguments after
        // the first are ignored.
        synchronized (IpcClient.class) {
            if (instance == null) {
                instance = new IpcClient(context, ExecutorProvider.getInstance()
                        .createScheduledExecutor(1, new LabeledThreadFactory("MessengerIpcClient"), ExecutorPriority.DEFAULT));
            }
            return instance;
        }
    }

    private final Context appContext;

    /**
     * Built during field initialisation, before the constructor assigns executor and appContext,
     * so the queue must not use them in its own constructor.
     */
    private IpcRequestQueue requestQueue = new IpcRequestQueue(this);

    private IpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Keeps the application context rather than the caller's, so the singleton holds no
        // activity or service.
        this.appContext = context.getApplicationContext();
    }

    private int nextId = 1;

    /**
     * Sends a one way (fire and forget) request to be executed.
     *
     * @param data Request data.
     * @return A task representing the message.
     */
    public IpcTask<Void> sendOneWay(int what,
                                          Bundle data) {
        // The what argument is not passed on; one-way requests are built with type 2, requests in
        // sendRequest with type 1.
        return enqueue(new OneWayRequest(nextRequestId(), 2, data));
    }

    /**
     * Sends a request to be executed.
     *
     * @param data Request data.
     * @return A task representing the response.
     */
    public IpcTask<Bundle> sendRequest(int what, Bundle data) {
        return enqueue(new BundleRequest(nextRequestId(), 1, data));
    }

    private final <T> IpcTask<T> enqueue(IpcRequest<T> method) {
        // Held across the offer and any queue swap, so two callers never both replace the queue.
        synchronized (this) {
            // When the current queue refuses a request, a fresh queue replaces it and takes the
            // request; this client then drops its reference to the old queue.
            if (!requestQueue.offer(method)) {
                requestQueue = new IpcRequestQueue(this);
                requestQueue.offer(method);
            }
            return method.taskSource.getTask();
        }
    }

    private final int nextRequestId() {
        synchronized (this) {
            // Ids start at 1 and are unique under the lock until the int wraps negative past
            // Integer.MAX_VALUE.
            return nextId++;
        }
    }

    /**
     * Static accessor for the stored application context.
     */
    static Context getAppContext(IpcClient client) {
        return client.appContext;
    }
}
