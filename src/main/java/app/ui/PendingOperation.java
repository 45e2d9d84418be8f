/*
 * Abstract wrapper for a Google Play services operation whose Result arrives later; subclasses
 * supply callback registration, cancellation and its check, and a blocking await bounded by a
 * timeout. setResultCallback and getResultCode throw UnsupportedOperationException unless a
 * subclass overrides them.
 */
package app.ui;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingOperation<R extends Result> {

    public interface StatusCallback {
        void onResult(Status status);
    }

    public void setResultCallback(StatusCallback receiver) {
        throw new UnsupportedOperationException();
    }

    public Integer getResultCode() {
        throw new UnsupportedOperationException();
    }

    public abstract void setCallback(ResultCallback<? super R> callback);

    public abstract void cancel();

    public abstract R await(long timeout, TimeUnit unit);

    public abstract boolean isCanceled();
}
