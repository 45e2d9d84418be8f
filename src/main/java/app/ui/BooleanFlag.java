package app.ui;

/**
 * A boolean flag.
 */
public interface BooleanFlag {

  /**
   * Returns whether the flag is currently on.
   */
  boolean isEnabled();
}
