package app.ui;

/** Screen of the dashboard tile "myaccount" for a signed-in user. */
public class AccountActivity extends TitledScreen {

    /** A card as scanned or typed, handed to the card-entry dialog. */
    public static class CardDetails {
        String number;
        int expiryYear;
        int expiryMonth;
        String cvv;
        String postalCode;
        boolean saved;

        public CardDetails(String number, int expiryYear, int expiryMonth, String cvv, String postalCode, boolean saved) {
            this.number = number;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
            this.saved = saved;
        }
    }
}
