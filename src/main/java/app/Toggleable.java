/*
 * Declares one query for whether something is currently on.
 */
package app;

public interface Toggleable {

    boolean isOn();
}
