package app.ui;

import com.google.gson.annotations.SerializedName;

/** The reply of the gift card request (R.string.gift_card_request): {status, message, data:{products}}. */
public class ApiResponse {
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "data")
    private GiftCardCatalog data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GiftCardCatalog getData() {
        return data;
    }
}
