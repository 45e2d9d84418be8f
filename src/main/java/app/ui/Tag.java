package app.ui;

import java.io.Serializable;

/**
 * A menu tag; a layout spec whose separator matches the tag's separator carries it. The item
 * list's header row shows its title, quantity and price.
 */
public class Tag implements Serializable {

    private String title;
    private String separator;
    private long quantity;
    private String price;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSeparator() { return separator; }
    public void setSeparator(String separator) { this.separator = separator; }
    public long getQuantity() { return quantity; }
    public String getPrice() { return price; }
}
