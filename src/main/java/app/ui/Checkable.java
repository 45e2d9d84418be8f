/*
 * Single-method contract for objects that answer a yes-or-no check on demand.
 */
package app.ui;

public interface Checkable {
    boolean check();
}
