package app.ui;

/** The context a ValueBinder is made in. */
interface BinderContext {
}
