package app.ui;

/** The store whose database work runs through producers. */
public interface DatabaseStore {
    /** Produces a value, such as the open database. */
    interface Producer<T> {
        T produce();
    }
}
