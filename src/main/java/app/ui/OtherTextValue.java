package app.ui;

/** The text a basket form text row shows, kept in BasketActivity's static sets while the form is refilled. */
public class OtherTextValue {
    public String text;
}
