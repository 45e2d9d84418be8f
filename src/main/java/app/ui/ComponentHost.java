package app.ui;

/** Hosts components: each registers itself and reports when it is initialized. */
public interface ComponentHost {
    void registerComponent(ComponentBase component);

    void onComponentInitialized();
}
