package app.ui;

/** A target that handles results and status changes. */
public interface ResultTarget {
    interface Callbacks {
        void handleResult(android.os.Bundle bundle);

        void handleStatus(int delta);
    }
}
