/*
 * Adapts a Connection to ServiceDelegate: the service is the connection's binder cast to
 * AutofillService, and disconnecting unbinds the connection.
 */
package app.ui;

import android.os.IInterface;

final class FocusedDelegate implements ServiceDelegate {
    private final Connection connection;

    FocusedDelegate(Connection connection) {
        this.connection = connection;
    }

    @Override // app.ui.ServiceDelegate
    public final IInterface getService() {
        // Throws ClassCastException if the binder object is not an AutofillService.
        return (AutofillService) this.connection.getBinder();
    }

    @Override // app.ui.ServiceDelegate
    public final void disconnect() {
        this.connection.unbind();
    }
}
