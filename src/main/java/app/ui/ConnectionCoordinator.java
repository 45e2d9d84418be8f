/*
 * Coordinates a client connection by handing each call to a swappable state object: enqueue,
 * execute, connect and disconnect go straight to the current state, and connection callbacks reach
 * it while the shared lock is held. The package-private enter methods each replace the state under
 * the lock, call begin on the new state and wake any thread waiting on the lock's condition. Work
 * meant for the given looper is posted through the handler as message type 1 for tasks and type 2
 * for runtime errors.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionCoordinator implements ClientConnector, ConnectionEventListener {

    /**
     * Volatile so isConnected and the public entry points can read the current state without
     * taking the lock; the enter methods replace it while holding the lock.
     */
    volatile ConnectionState state;
    final Lock lock;
    private final Condition condition;
    private final Context context;
    private final AvailabilityHelper callbacks;
    /**
     * Map from client key to the client that provides the API implementation.
     */
    final Map<ServiceApi.ClientKey<?>, ServiceApi.Client> clients;
    private final ClientConfig storage;
    /**
     * Cleared when the current state reports that disconnect took effect.
     */
    final Map<ServiceApi.ClientKey<?>, ConnectResult> results = new HashMap<>();
    private final Map<ServiceApi<?>, Boolean> clientFlags;
    private final ServiceApi.ClientBuilder<? extends AuthClient, AuthOptions> key;
    final ClientHost helper;
    final ConnectionOwner owner;
    int generation;

    private final CoordinatorHandler handler;

    public ConnectionCoordinator(Context context, ClientHost helper, Lock lock, Looper looper,
            AvailabilityHelper callbacks, Map<ServiceApi.ClientKey<?>, ServiceApi.Client> clients, ClientConfig storage,
            Map<ServiceApi<?>, Boolean> clientFlags, ServiceApi.ClientBuilder<? extends AuthClient, AuthOptions> key,
            ArrayList<ClientCallbackBinder> connectionCallbackHandlers,
            ConnectionOwner owner) {
        this.context = context;
        this.lock = lock;
        this.callbacks = callbacks;
        this.clients = clients;
        this.storage = storage;
        this.clientFlags = clientFlags;
        this.key = key;
        this.helper = helper;
        this.owner = owner;

        // Each binder is attached to this coordinator before the handler, condition and initial
        // idle state are assigned.
        for (ClientCallbackBinder connectionCallbackHandler : connectionCallbackHandlers) {
            connectionCallbackHandler.attach(this);
        }

        this.handler = new CoordinatorHandler(this, looper);
        this.condition = lock.newCondition();
        this.state = new IdleState(this);
    }

    @Override
    public final <A extends ServiceApi.BaseClient, R extends CallResult, T extends ApiCalls.ApiCall<R, A>> T enqueue(T t) {
        // prepare runs on the caller's thread before the call is handed to whichever state is
        // current.
        t.prepare();
        return state.enqueue(t);
    }

    @Override
    public final <A extends ServiceApi.BaseClient, T extends ApiCalls.ApiCall<? extends CallResult, A>> T execute(T t) {
        t.prepare();
        return state.execute(t);
    }

    @Override
    public final void connect() {
        state.connect();
    }

    @Override
    public final void disconnect() {
        // results is cleared only when the state's disconnect returns true, so a disconnect the
        // state declines keeps earlier results.
        if (state.disconnect()) {
            results.clear();
        }
    }

    final void enterConnectingState() {
        lock.lock();
        try {
            // Only the connecting state is given the configuration, flags, builder, lock and
            // context.
            state = new ConnectingState(this, this.storage, this.clientFlags, this.callbacks, this.key, this.lock, this.context);
            state.begin();
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    final void enterConnectedState() {
        lock.lock();
        try {
            // The host is notified while the old state is still current and before the new state
            // begins.
            helper.onConnectedState();
            state = new ConnectedState(this);
            state.begin();
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Stores the given result and returns to the idle state.
     */
    final void enterResultState(ConnectResult result) {
        lock.lock();
        try {
            this.pendingResult = result;
            this.state = new IdleState(this);
            this.state.begin();
            this.condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Result stored when returning to the idle state.
     */
    private ConnectResult pendingResult = null;

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    @Override
    public final void releaseIfConnected() {
        if (isConnected()) {
            ((ConnectedState) state).release();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectResult result, ServiceApi<?> api, boolean allowAnonymous) {
        // Taking the lock keeps a callback from running while an enter method is swapping the
        // state.
        lock.lock();
        try {
            this.state.onConnectionFailed(result, api, allowAnonymous);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle hint) {
        lock.lock();
        try {
            state.onConnected(hint);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            state.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    final void postStatus(HandlerTask status) {
        // The task travels as the message object, so it is handled on the constructor's looper
        // rather than the caller's thread.
        Message message = handler.obtainMessage(1, status);
        handler.sendMessage(message);
    }

    final void postError(RuntimeException e) {
        Message message = handler.obtainMessage(2, e);
        handler.sendMessage(message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        String innerPrefix = prefix + "  ";
        writer.append(prefix).append("mState=").println(state);
        // Each API in clientFlags must have its client key mapped in clients, because the lookup
        // result is used without a null check.
        for (ServiceApi<?> api : clientFlags.keySet()) {
            writer.append(prefix).append(api.getName()).println(":");
            clients.get(api.getClientKey()).dump(innerPrefix, fd, writer, args);
        }
    }
}
