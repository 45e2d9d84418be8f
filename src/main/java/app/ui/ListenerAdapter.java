package app.ui;

/**
 * This compiles with no overrides, so every TouchCallback method must have a default body.
 */
class ListenerAdapter implements TouchGestureHandler.TouchCallback {
    final GroupedListFragment owner;

    ListenerAdapter(GroupedListFragment host) {
        this.owner = host;
    }
}
