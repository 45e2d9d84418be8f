package app.ui;

/** An event with its code. */
final class Event {
    final int code;

    Event(int code) {
        this.code = code;
    }
}
