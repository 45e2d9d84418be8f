package app.ui;

/**
 * Value holder; all three fields are final and set once in the constructor.
 */
public class BaselineAlignBottomParams {
    public final int type;
    public final float x;
    public final float y;

    public BaselineAlignBottomParams(int i, float f, float f2) {
        this.type = i;
        this.x = f;
        this.y = f2;
    }
}
