package app.ui;

/** A registry RegistryHolder hands out. */
public interface Registry {
}
