/*
 * Keeps one Custom Tabs client and at most one pending session in static fields shared by all
 * instances, guarded by a single static ReentrantLock. When the service connects, the client is
 * warmed up and stored, and a session is created at once. mayLaunchUrl also creates a session on
 * demand, then hints a URL on it. takeSession hands the current session out and clears the field,
 * so the next ensureSession call builds a fresh one from the stored client.
 */
package app.ui;

import android.content.ComponentName;
import android.net.Uri;

import java.util.concurrent.locks.ReentrantLock;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ConnectionManager extends CustomTabsServiceConnection {
    public static final Companion Companion = new Companion(null);
    /**
     * Guards session, and the read of client in ensureSession; each method takes it and releases
     * it before returning.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static CustomTabsSession session;
    private static CustomTabsClient client;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }

        // Accessor through which the outer class reaches ensureSession().
        public static final void access$ensureSession(Companion companion) {
            companion.ensureSession();
        }

        /**
         * Returns the pending session, or null when none was made, and clears it so each session
         * is handed out at most once.
         */
        public final CustomTabsSession takeSession() {
            ConnectionManager.lock.lock();
            final CustomTabsSession session = ConnectionManager.session;
            ConnectionManager.session = null;
            ConnectionManager.lock.unlock();
            return session;
        }

        /**
         * Creates a session only when none is pending and a client has connected; before
         * connection it does nothing and session stays null.
         */
        private final void ensureSession() {
            ConnectionManager.lock.lock();
            if (ConnectionManager.session == null) {
                final CustomTabsClient client = ConnectionManager.client;
                if (client != null) {
                    final ConnectionManager.Companion companion = ConnectionManager.Companion;
                    // The callback argument is null, so no navigation events are reported for this
                    // session.
                    ConnectionManager.session = client.newSession(null);
                }
            }
            ConnectionManager.lock.unlock();
        }

        public final void mayLaunchUrl(Uri url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // Called before taking the lock here, because ensureSession releases the lock before
            // returning; the two locked sections run one after the other.
            ensureSession();
            ConnectionManager.lock.lock();
            final CustomTabsSession session = ConnectionManager.session;
            // With no connected client, session is still null and no hint is sent.
            if (session != null) {
                session.mayLaunchUrl(url, null, null);
            }
            ConnectionManager.lock.unlock();
        }
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient newClient) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(newClient, "newClient");
        // Asks the browser to warm up as soon as the service connects, before any URL is hinted.
        newClient.warmup(0L);
        final ConnectionManager.Companion companion = ConnectionManager.Companion;
        ConnectionManager.client = newClient;
        // Builds the first session right away so a later mayLaunchUrl or takeSession finds one
        // ready.
        Companion.access$ensureSession(companion);
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }

    /**
     * Static accessors read or write the shared fields directly, without taking the lock.
     */
    public static final ReentrantLock access$getLock$cp() {
        return lock;
    }

    public static final CustomTabsClient access$getClient$cp() {
        return client;
    }

    public static final CustomTabsSession access$getSession$cp() {
        return session;
    }

    public static final void access$setSession$cp(CustomTabsSession customTabsSession) {
        session = customTabsSession;
    }
}
