/*
 * Connection callback that asks the owner's connection to reconnect on each connected event;
 * getType reports the fixed type 5.
 */
package app.ui;

final class Reconnector implements ConnectionHolder.Callback {
    private final ConnectionHolder owner;

    Reconnector(ConnectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(ConnectionEvent event) {
        ConnectionHolder.getConnection(this.owner).reconnect();
    }

    @Override
    public final int getType() {
        return 5;
    }
}
