package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** "data" of the gift card request's reply: the eGift card products on sale. */
public class GiftCardCatalog {
    @SerializedName(value = "products")
    private List<EGiftCardProduct> products;

    public List<EGiftCardProduct> getProducts() {
        return products;
    }
}
