package app.ui;

/** The text a basket form option row shows, kept in BasketActivity's static sets while the form is refilled. */
public class SelectValue {
    public String text;
}
