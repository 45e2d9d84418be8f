package app.ui;

/** An item that carries a checkable value. */
interface CheckableItem extends ItemSource.Item {
    Object getCheckable();
}
