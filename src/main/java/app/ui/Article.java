package app.ui;

import java.util.List;

public class Article {
    private String balance;
    private String description;
    private int id;
    private String membershipNumber;
    private List<SettingsRecord> rewards;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public void setRewards(List<SettingsRecord> rewards) {
        this.rewards = rewards;
    }
}
