package app.ui;

import java.io.Serializable;

/** A suggested item's reference (id and name), as ItemRefParser reads it. */
public class SuggestedItemRef implements Serializable {
    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
