package app.ui;

import java.lang.reflect.InvocationTargetException;

/** Sends items of type T; the callback hears when a send completes. */
interface Sender<T> {
    void send(Item<T> item, CompletionCallback cc)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}
