/*
 * Base for units of work run through their single abstract execute method.
 */
package app.ui;

public abstract class ImmersiveTask {
    public abstract void execute();
}
