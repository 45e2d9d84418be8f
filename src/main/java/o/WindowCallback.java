/*
 * Declares one callback, write, taking a source, target and context.
 */
package o;

public interface WindowCallback {
    void write(WriteSource source, WriteTarget target, WriteContext context);
}
