package app.ui;

/** One order service type row of the menu's option list (OrderServiceTypeAdapter): its name, such as "Catering". */
public class OrderServiceType {
    private String name;

    public String getName() { return name; }
}
