package app.ui;

import java.io.Serializable;

/**
 * A menu tag; a layout spec whose separator matches the tag's separator carries it.
 */
public class Tag implements Serializable {

    private String title;
    private String separator;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSeparator() { return separator; }
    public void setSeparator(String separator) { this.separator = separator; }
}
