/*
 * Executes API calls for a client-state owner and tracks one flag, inProgress, for a connect that
 * found pending calls. doExecute registers each call with the registry's tracker and looks up its
 * client by key. It then fails the call with Status(17) when that client is disconnected and
 * listed among the owner's failed connections, or else runs it; a DeadObjectException makes the
 * owner run a DeadObjectTransition. connect sets the flag and releases pending results, disconnect
 * clears it and runs a DisconnectTransition, and resume clears it, releases tracked calls and
 * retries connect.
 */
package app.ui;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.PendingResult;

public final class ApiExecutor implements ClientState {
    final ClientStateOwner owner;
    /**
     * Once set, connect returns false at once until disconnect or resume clears it.
     */
    private boolean inProgress = false;

    public ApiExecutor(ClientStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final <A extends ApiDescriptor.BaseClient, T extends ApiCalls.Call<? extends ApiResult, A>> T doExecute(T delayedAction) {
        try {
            // Never taken; keeps DeadObjectException reachable for the catch below.
            if (false) {
                throw (DeadObjectException) null;
            }
            // Tracking happens before the client lookup, so even calls that fail or hit a dead
            // object are tracked.
            this.owner.registry.callTracker.track(delayedAction);
            ClientRegistry registry = this.owner.registry;
            ApiDescriptor.Key key = delayedAction.getClientKey();
            ApiDescriptor.ClientConnection connection = registry.clients.get(key);
            ApiDescriptor.BaseClient client = connection;
            Checks.checkNotNull(client, "Appropriate Api was not requested.");
            if (!connection.isConnected() && this.owner.failedConnections.containsKey(delayedAction.getClientKey())) {
                delayedAction.setFailedResult(new Status(17));
            } else {
                // A ClientAdapter is unwrapped so the call runs on its inner client.
                delayedAction.run(client instanceof ClientAdapter ? ((ClientAdapter) client).getClient() : client);
            }
        } catch (DeadObjectException e) {
            this.owner.runTransition(new DeadObjectTransition(this, this));
        }
        return delayedAction;
    }

    @Override
    public final <A extends ApiDescriptor.BaseClient, R extends ApiResult, T extends ApiCalls.Call<R, A>> T execute(T delayedAction) {
        return doExecute(delayedAction);
    }

    @Override
    public final boolean connect() {
        if (this.inProgress) {
            return false;
        }
        if (this.owner.registry.hasPendingCalls()) {
            this.inProgress = true;
            for (PendingResult pendingCall : this.owner.registry.pendingCalls) {
                pendingCall.release();
            }
            return false;
        }
        this.owner.setFailure((ConnectionOutcome) null);
        return true;
    }

    @Override
    public final void disconnect() {
        if (this.inProgress) {
            this.inProgress = false;
            this.owner.runTransition(new DisconnectTransition(this, this));
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void suspend(int cause) {
        this.owner.setFailure((ConnectionOutcome) null);
        // The listener is told whether a connect was pending when the suspension happened.
        this.owner.listener.onSuspended(cause, this.inProgress);
    }

    final void resume() {
        if (this.inProgress) {
            this.inProgress = false;
            this.owner.registry.callTracker.releaseAll();
            connect();
        }
    }

    @Override
    public final void onFailure(ConnectionOutcome outcome, ApiDescriptor<?> api, boolean optional) {
    }

    @Override
    public final void begin() {
    }
}
