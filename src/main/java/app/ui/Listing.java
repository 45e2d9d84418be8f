package app.ui;

/** A reward row of ItemListAdapter: its title, text and image, its cost in points and how long it lasts once redeemed. */
public class Listing {
    private String title;
    private String description;
    private String imageUrl;
    // the cost in points, as text; the adapter parses it to compare with the available points
    private String cost;
    private String expiryDays;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCost() {
        return cost;
    }

    public String getExpiryDays() {
        return expiryDays;
    }
}
