package app.ui;

/** Something that shows a label. */
public interface Labeled {
    String getLabel();
}
