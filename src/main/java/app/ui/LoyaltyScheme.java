package app.ui;

public class LoyaltyScheme {
    private boolean canCheckBalance;
    private long id;
    private String label;
    private Article membership;

    public void setCanCheckBalance(boolean canCheckBalance) {
        this.canCheckBalance = canCheckBalance;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMembership(Article membership) {
        this.membership = membership;
    }

    /** Called by BasketActivity2 once the scheme's rewards are read; the record keeps nothing derived from them. */
    public void update() {
    }
}
