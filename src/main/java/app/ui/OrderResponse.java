package app.ui;

import java.io.Serializable;

/**
 * Reply wrapper with no defaults, so a new instance has null result, order and errorMessage.
 */
public class OrderResponse implements Serializable {
    /**
     * Changing this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 784113902045343688L;
    @JsonName("result")
    @FieldFlags
    private String result;

    @JsonName("order")
    @FieldFlags
    private OrderSummary order;

    @JsonName("errorMessage")
    @FieldFlags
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
