/*
 * Empty abstract base whose type parameter R is bounded by BaseElement.
 */
package app.ui;

public abstract class TypedBase<R extends BaseElement> {
}
