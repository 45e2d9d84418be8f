package app.ui;

import java.util.List;

public class GiftCardResponse {
    private boolean success;
    private String balance;
    private String fromGc;
    private String fromUser;
    private String error;
    private List<AppliedGiftCard> giftCards;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFromGc(String fromGc) {
        this.fromGc = fromGc;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setGiftCards(List<AppliedGiftCard> giftCards) {
        this.giftCards = giftCards;
    }
}
