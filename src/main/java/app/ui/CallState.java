package app.ui;

/** The state a ReflectiveCall sends its items under. */
interface CallState {
}
