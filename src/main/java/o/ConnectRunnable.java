/*
 * Runs while holding the connector's monitor. It clears the connecting state, then, if the client
 * is not yet connected, logs and attaches the bound service.
 */
package o;

final class ConnectRunnable implements Runnable {
    private final ServiceBinder service;
    private final ServiceConnector owner;

    ConnectRunnable(ServiceConnector owner, ServiceBinder service) {
        this.owner = owner;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            ServiceConnector.setConnecting(this.owner, false);
            if (!this.owner.client.isConnected()) {
                this.owner.client.logger().verbose().log("Connected to service");
                this.owner.client.attachService(this.service);
            }
        }
    }
}
