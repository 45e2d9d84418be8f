/*
 * Runs one remote call on a connection's client and routes its outcome into a completer, where
 * errors are set as exceptions except dead-object errors, which are rethrown. Features and
 * auto-resolve come from the wrapped call.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiResultCallback<ResultT> extends ApiCallBase {
    private final ResultCompleter<ResultT> completer;
    private final RemoteCall<ServiceApi.Client, ResultT> apiCall;
    private final StatusMapper statusConverter;

    public ApiResultCallback(int i, RemoteCall<ServiceApi.Client, ResultT> apiCall, ResultCompleter<ResultT> completer, StatusMapper statusConverter) {
        super(i);
        this.completer = completer;
        this.apiCall = apiCall;
        this.statusConverter = statusConverter;
    }

    @Override
    public final void run(ServiceConnections.Connection<?> e) {
        try {
            apiCall.execute(e.getClient(), completer);
        } catch (DeadObjectException e2) {
            // DeadObjectException extends RemoteException, so this catch must come before the next
            // one, and rethrow propagates it unchanged instead of completing.
            throw rethrow(e2);
        } catch (RemoteException e3) {
            // Other remote errors become a status, which onFailure maps to an exception.
            onFailure(RemoteErrors.toStatus(e3));
        } catch (RuntimeException e4) {
            onException(e4);
        }
    }

    @Override
    public final void onFailure(Status status) {
        completer.setException(statusConverter.toException(status));
    }

    @Override
    public final void onException(RuntimeException e) {
        completer.setException(e);
    }

    @Override
    public final void register(PendingCallTracker tracker, boolean b) {
        tracker.track(completer, b);
    }

    @Override
    public final ApiFeature[] getFeatures(ServiceConnections.Connection<?> e) {
        return apiCall.getFeatures();
    }

    @Override
    public final boolean shouldAutoResolve(ServiceConnections.Connection<?> e) {
        return apiCall.shouldAutoResolve();
    }

    // Lets a checked exception pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
