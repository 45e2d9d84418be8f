package app.ui;

/** The registry RegistryHolder starts with. */
final class DefaultRegistry implements Registry {
}
