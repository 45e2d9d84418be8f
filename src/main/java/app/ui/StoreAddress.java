/*
 * Gson model of a store's postal address, with five strings read from their annotated keys. There
 * are no getters, so only toString exposes them. It labels itself "Address", and absent fields
 * print as null.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class StoreAddress implements Serializable {

    @SerializedName("streetAddress")
    private String streetAddress;
    @SerializedName("city")
    private String city;
    @SerializedName("countryIsoCode")
    private String countryIsoCode;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("stateCode")
    private String stateCode;

    @Override
    public String toString() {
        return "Address{" +
                "streetAddress='" + streetAddress + '\'' +
                ", city='" + city + '\'' +
                ", countryIsoCode='" + countryIsoCode + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", stateCode='" + stateCode + '\'' +
                '}';
    }
}
