package app.ui;

/** A request handed to a ReflectiveInvoker. */
interface CallRequest {
}
