package app.ui;

/** An item a Sender sends, carrying a payload of type T. */
interface Item<T> {
}
