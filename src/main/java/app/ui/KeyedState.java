package app.ui;

public abstract class KeyedState {
  /**
   * Create a new <code>KeyedState</code> object.
   */
  protected KeyedState(long key, int size) {
    this.key = key;
    this.size = size;
  }

  /**
   * The key.
   */
  private final long key;
  private final int size;

}
