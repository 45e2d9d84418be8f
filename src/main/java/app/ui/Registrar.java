package app.ui;

/**
 * Registry of handlers keyed by class.
 *
 * @param <T> Type of the registry.
 */
public interface Registrar<T extends Registrar<T>> {
  /**
   * Registers a handler for values of {@code clazz} and returns the registry.
   */
  <U> T register(Class<U> clazz, ValueHandler<? super U> corruptionHandler);
}
