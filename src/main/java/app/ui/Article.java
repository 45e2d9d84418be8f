package app.ui;

import java.io.Serializable;
import java.util.List;

/** A loyalty membership as LoyaltyParser reads it. */
public class Article implements Serializable {
    private String balance;
    private String description;
    private int id;
    private String membershipNumber;
    private List<LoyaltyReward> rewards;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public List<LoyaltyReward> getRewards() {
        return rewards;
    }

    public void setRewards(List<LoyaltyReward> rewards) {
        this.rewards = rewards;
    }
}
