/*
 * Passes null to the client's access$1300 accessor, then runs the client's disconnect handling, in
 * that order.
 */
package o;

final class DetachRunnable implements Runnable {
    private final ServiceConnector owner;

    DetachRunnable(ServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceClient.access$1300(this.owner.client, null);
        ServiceClient.handleDisconnect(this.owner.client);
    }
}
