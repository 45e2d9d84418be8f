package app.ui;

import java.util.List;

/** One row of MenuAdapter: the title, price, description, image and the parts of its note. */
public class MenuEntry {
    String title;
    double price;
    String description;
    String imageName;
    List<String> tags;
    String prefix;
    String infix;
    String suffix;
    boolean soldOut;
    boolean selected;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getInfix() {
        return infix;
    }

    public String getSuffix() {
        return suffix;
    }

    /** Marks the entry as the one tapped. */
    public void select() {
        selected = true;
    }
}
