/*
 * Interface reporting two independent boolean states: hovered and pending.
 */
package app.ui;

public interface HoverState {
    boolean isHovered();

    boolean isPending();
}
