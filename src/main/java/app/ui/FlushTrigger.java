package app.ui;

/**
 * Reason that triggered a flush.
 */
public enum FlushTrigger {
    /**
     * Explicit flush request.
     */
    EXPLICIT,

    /**
     * Timer triggered flush.
     */
    TIMER,

    /**
     * Session change triggered flush.
     */
    SESSION_CHANGE,

    /**
     * Flush of persisted events.
     */
    PERSISTED_EVENTS,

    /**
     * Event threshold triggered flush.
     */
    EVENT_THRESHOLD,

    /**
     * Eager flushing event.
     */
    EAGER_FLUSHING_EVENT
}
