/*
 * Keeps a queue of topic operations as one comma-separated record in PrefStore and drains it
 * through FirebaseInstanceId. peekNext reads the head entry, sendPending dispatches it without
 * holding the lock, and after a successful dispatch consumePrefix strips the entry from the stored
 * record and the completer keyed by nextIndex is finished. For the record ",S!news,U!old" the head
 * is "S!news", which runs read("news") and leaves ",U!old". Wherever both locks are held, this is
 * taken before store.
 */
package app.ui;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Map;

public final class PendingMessageQueue {

    /**
     * Completers keyed by drain position and compared with nextIndex; a remove that finds nothing
     * returns null, which the loop skips.
     */
    private final Map<Integer, Completer<Void>> pendingCallbacks = new CallbackMap<>();

    private final PrefStore store;

    /**
     * Counts the entries this instance has drained; it starts at 0 for each instance.
     */
    private int nextIndex = 0;

    public PendingMessageQueue(PrefStore store) {
        this.store = store;
    }

    public final boolean hasPending() {
        boolean z;
        synchronized (this) {
            z = peekNext() != null;
        }
        return z;
    }

    final boolean sendPending(FirebaseInstanceId firebaseInstanceId) throws IOException {
        while (true) {
            String next;
            synchronized (this) {
                next = peekNext();
                if (next == null) {
                    FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                    return true;
                }
            }
            // Dispatch outside of the lock
            if (!dispatch(firebaseInstanceId, next)) {
                // A false dispatch leaves the entry stored and nextIndex unchanged, so the next
                // call retries that same entry.
                return false;
            }
            Completer<Void> completer;
            synchronized (this) {
                // Complete and remove the callback if present
                completer = pendingCallbacks.remove(nextIndex);
                consumePrefix(next);
                nextIndex++;
            }
            // The completer runs after the lock is released, so its listeners run without this
            // queue's monitor held.
            if (completer != null) {
                completer.complete(null);
            }
        }
    }

    private String peekNext() {
        String record;
        synchronized (store) {
            record = store.readQueue();
        }
        if (!TextUtils.isEmpty(record)) {
            // For ",a,b" the split gives "", "a" and "b", so parts[1] is the head; a record with
            // no non-empty second field counts as empty.
            String[] parts = record.split(",");
            if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                return parts[1];
            }
        }
        return null;
    }

    private boolean consumePrefix(String appended) {
        synchronized (this) {
            // Same lock order as hasPending and sendPending, which hold this while peekNext takes
            // store.
            synchronized (store) {
                String record = store.readQueue();
                String needle = String.valueOf(appended);
                // The expected prefix is a comma followed by the entry; if the record does not
                // start with it, the record is left unchanged and false is returned.
                if (!record.startsWith( (needle.length() != 0 ? ",".concat(needle) : new String(",")) )) {
                    return false;
                }
                String needle2 = String.valueOf(appended);
                String remainder = record.substring((needle2.length() != 0 ? ",".concat(needle2) : new String(",")).length());
                store.writeQueue(remainder);
            }
            return true;
        }
    }

    private static boolean dispatch(FirebaseInstanceId firebaseInstanceId, String str) throws IOException {
        // Entries have the form op!arg; one that does not split into exactly two parts skips
        // dispatch and returns true, so it is consumed as done.
        String[] split = str.split("!");
        if (split.length == 2) {
            String topicOp = split[0];
            String arg = split[1];
            int status = -1;
            try {
                // 83 and 85 are the hash codes of "S" and "U"; the equals checks reject other
                // strings with the same hash.
                switch (topicOp.hashCode()) {
                    case 83:
                        if (topicOp.equals("S")) {
                            status = 0;
                            break;
                        }
                        break;

                    case 85:
                        if (topicOp.equals("U")) {
                            status = 1;
                            break;
                        }
                        break;
                }
                // S calls read and U calls write with the argument; any other op keeps status -1,
                // does nothing and returns true.
                switch (status) {
                    case 0:
                        firebaseInstanceId.read(arg);
                        FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                        break;
                    case 1:
                        firebaseInstanceId.write(arg);
                        FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                        break;
                }
            } catch (IOException e) {
                // These two service errors and an IOException with no message return false, so the
                // entry stays queued for retry; any other message is rethrown to the caller.
                if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                    e.getMessage();
                    return false;
                } else if (e.getMessage() != null) {
                    throw e;
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
