package app.ui;

/**
 * Backoff strategy definition.
 */
public enum BackoffStrategy {
    /**
     * Exponential retry interval.
     */
    EXPONENTIAL,

    /**
     * Linear retry interval.
     */
    LINEAR
}
