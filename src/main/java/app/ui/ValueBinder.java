package app.ui;

/** Binds a value of an item onto a target. */
abstract class ValueBinder {
    abstract void bind(ItemSource.Item item, ValueTarget target);
}
