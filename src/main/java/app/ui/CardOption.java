package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One design of an eGift card product ("styles" of EGiftCardProduct, keys as RewardStyleJson reads
 * them). The gift card screens stamp it with its product's id and mark the chosen one.
 */
public class CardOption implements Serializable {
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "label")
    private String label;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "thumbnailImageUrl")
    private String thumbnailImageUrl;
    private String productId;
    private boolean selected;

    /** The design's label, shown as its name. */
    public String getName() {
        return label;
    }

    /** The design's code, the value an order names. */
    public String getValue() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
