package app.ui;

import java.util.List;

/** The body of a request that sets a saved card's uses (SUBSCRIPTION, AUTO_RECHARGE). */
public class SavedCardUsesRequest {
    private String cardToken;
    private String profileId;
    private List<String> resourceTypes;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setResourceTypes(List<String> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }
}
