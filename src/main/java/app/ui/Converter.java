/*
 * Generic marker interface with source type F and target type T; declares no methods.
 */
package app.ui;

public interface Converter<F, T> {
}
