/*
 * Holds a title and a text string and returns them unchanged through its two getters.
 */
package app.ui;

public class ListItem {
    private java.lang.String text;
    private java.lang.String title;

    public ListItem(java.lang.String title, java.lang.String text) {
        this.title = title;
        this.text = text;
    }

    public java.lang.String getTitle() {
        return this.title;
    }

    public java.lang.String getText() {
        return this.text;
    }
}
