package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The placed order in a ResultEnvelope: its number.
 */
public class Order {
    @SerializedName("orderNumber")
    private Integer orderNumber;

    public Integer getOrderNumber() {
        return orderNumber;
    }
}
