package app.ui;

public class Envelope {
    private LoyaltyMemberProfile fields;
    private Note primaryCardNumber;

    public void setFields(LoyaltyMemberProfile fields) {
        this.fields = fields;
    }

    public void setPrimaryCardNumber(Note primaryCardNumber) {
        this.primaryCardNumber = primaryCardNumber;
    }
}
