package app.ui;

public class ReferralEmailItem {
    private String id = "0";
    private String name;
    private boolean selected = false;

    public ReferralEmailItem(){}

    /**
     * Items made with the no-arg constructor return null from getName.
     */
    public ReferralEmailItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
