package app.ui;

import java.io.Serializable;

/**
 * A menu tag; a layout spec whose separator matches the tag's separator carries it.
 */
public class Tag implements Serializable {

    private String name;
    private String separator;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSeparator() { return separator; }
    public void setSeparator(String separator) { this.separator = separator; }
}
