/*
 * Wraps one boolean in an immutable object, set once at construction.
 */
package app.ui;

public class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value){
        this.value = value;
    }
}
