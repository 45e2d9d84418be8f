package app.ui;

/** The text a basket form text area row shows, kept in BasketActivity's static sets while the form is refilled. */
public class TextValue {
    public String text;
}
