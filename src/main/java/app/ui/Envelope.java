package app.ui;

public class Envelope {
    private Account2 fields;
    private Note primaryCardNumber;

    public void setFields(Account2 fields) {
        this.fields = fields;
    }

    public void setPrimaryCardNumber(Note primaryCardNumber) {
        this.primaryCardNumber = primaryCardNumber;
    }
}
