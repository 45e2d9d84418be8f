package app.ui;

import java.io.Serializable;

public class CreditCardTenderDetail implements Serializable {
    private String cardholder;
    private String cardType;
    private String expiration;
    private String iin;
    private PxTransaction pxTransaction;

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setPxTransaction(PxTransaction pxTransaction) {
        this.pxTransaction = pxTransaction;
    }
}
