package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply wrapper with no defaults, so a new instance has null result, order and errorMessage.
 */
public class OrderResponse implements Serializable {
    /**
     * Changing this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 784113902045343688L;
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("order")
    @Expose
    private OrderSummary order;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public OrderResponse() {
    }

    public String getResult() {
        return result;
    }

    public OrderSummary getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
