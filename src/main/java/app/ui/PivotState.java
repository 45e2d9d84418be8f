/*
 * Reports two boolean states of a pivot: whether one is pending and whether it is done.
 */
package app.ui;

public interface PivotState {
    boolean isPivotPending();

    boolean isPivotDone();
}
