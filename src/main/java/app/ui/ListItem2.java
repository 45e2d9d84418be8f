package app.ui;

public class ListItem2 {
    private String id = "0";
    private String name;
    private boolean selected = false;

    public ListItem2(){}

    /**
     * Items made with the no-arg constructor return null from getName.
     */
    public ListItem2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
