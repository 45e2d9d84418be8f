package app.ui;

/** A component of a ComponentHost. */
abstract class ComponentBase {
    final ComponentHost host;

    ComponentBase(ComponentHost host) {
        this.host = host;
    }
}
