package app.ui;

import java.io.InputStream;

/** Screen of the dashboard tile "myaccount" for a signed-in user. */
public class AccountActivity extends TitledScreen {
    /** The state and country rows picked in the region lists (-1: none), and whether a pick was made. */
    int selectedStatePosition = -1;
    int selectedCountryPosition = -1;
    boolean stateSelected;
    boolean countrySelected;
    /** The font asset the region rows were last styled with. */
    InputStream fontStream;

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
