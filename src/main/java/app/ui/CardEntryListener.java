package app.ui;

/**
 * Told of the card entered in the card-entry dialog.
 */
public interface CardEntryListener {
    void onCardEntered(PaymentDetails cardEntry, int position);
}
