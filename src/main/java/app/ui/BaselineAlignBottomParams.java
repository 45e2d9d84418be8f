/*
 * Immutable holder of a type code and an x, y position, all set once in the constructor.
 */
package app.ui;

public class BaselineAlignBottomParams {
    public final int type;
    public final float x;
    public final float y;

    public BaselineAlignBottomParams(int type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }
}
