package app.ui;

public final class RegistryHolder {
  private static final Registry INSTANCE = new DefaultRegistry();
  /**
   * Nothing in this class reassigns it, so callers always get the default registry.
   */
  private static volatile Registry instance = INSTANCE;

  public static Registry getInstance() {
    return instance;
  }
}
