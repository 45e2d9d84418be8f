package app.ui;

/** An internal reference to an immutable string object. */
final class StringHolder {

  /**
   * Set once in the constructor and never reassigned.
   */
  final String value;

  public StringHolder(String value) {
    this.value = value;
  }
}
