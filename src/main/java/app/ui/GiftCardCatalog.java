package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** "data" of the gift card request's reply: the eGift card products on sale. */
public class GiftCardCatalog {
    @SerializedName(value = "products")
    private List<ProductItem2> products;

    public List<ProductItem2> getProducts() {
        return products;
    }
}
