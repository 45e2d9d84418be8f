package app.ui;

/** A source of items whose values binders read. */
interface ItemSource {
    /** One item of the source. */
    interface Item {
    }
}
