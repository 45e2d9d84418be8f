package app.ui;

/** A source of results and status changes. */
public interface ResultSource {
    interface Listener {
        void onResult(android.os.Bundle bundle);

        void onStatus(int delta);
    }
}
