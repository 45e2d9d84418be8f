/*
 * A Flag variant whose convert keeps String values and returns null for any other type, including
 * null.
 */
package app.ui;

/**
 * A flag for strings.
 */
final class StringFlag extends Flag {
  StringFlag(FlagFactory component, String name, String defaultValue) {
    super(component, name, defaultValue);
  }

  @Override
  final Object convert(Object value) {
    if (value instanceof String) {
      return (String) value;
    }
    return null;
  }
}
