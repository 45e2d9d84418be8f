/*
 * Strategy interface mapping a TextLayout to a caller-chosen result type.
 */
package app.ui;

public interface TextLayoutResolver<T> {
    T resolve(TextLayout layout);
}
