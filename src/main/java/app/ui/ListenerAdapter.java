package app.ui;

/**
 * This compiles with no overrides, so every Listener method must have a default body.
 */
class ListenerAdapter implements TouchGestureHandler.Listener {
    final ExpandableListHost owner;

    ListenerAdapter(ExpandableListHost host) {
        this.owner = host;
    }
}
