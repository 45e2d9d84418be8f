/*
 * Marker interface that adds no methods of its own and only narrows CallbackBase to a distinct
 * type.
 */
package app.ui;

public interface CompleteCallback extends CallbackBase {
}
