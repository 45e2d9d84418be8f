package app.ui;

public class StatusRecord {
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
}
