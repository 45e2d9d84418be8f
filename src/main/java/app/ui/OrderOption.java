package app.ui;

/**
 * The design and amount chosen for one eGift cart item in an order request.
 */
public class OrderOption {
    private int type;
    private String optionId;
    private String value;
    private Double price;
    private Double amount;
    private Double textValue;

    public void setType(int type) {
        this.type = type;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTextValue(Double textValue) {
        this.textValue = textValue;
    }
}
