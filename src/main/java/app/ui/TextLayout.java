package app.ui;

/** A text layout a TextLayoutResolver turns into a result. */
public interface TextLayout {
}
