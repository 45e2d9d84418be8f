/*
 * Copies a CheckableItem's checkable value to the target; other items fail the cast.
 */
package app.ui;

final class CheckableAction extends ValueBinder {
	CheckableAction(final BinderContext g) {
	}

	@Override public final void bind(final ItemSource.Item view, final ValueTarget drawable) {
		drawable.putCheckable(((CheckableItem) view).getCheckable());
	}
}
