package app.ui;

import java.io.Serializable;

public class StoreAddress implements Serializable {

    @JsonKey("streetAddress")
    private String streetAddress;
    @JsonKey("city")
    private String city;
    @JsonKey("countryIsoCode")
    private String countryIsoCode;
    @JsonKey("postalCode")
    private String postalCode;
    @JsonKey("stateCode")
    private String stateCode;

    @Override
    public String toString() {
        // The label reads "Address", not the class name; null fields print as 'null'.
        return "Address{" +
                "streetAddress='" + streetAddress + '\'' +
                ", city='" + city + '\'' +
                ", countryIsoCode='" + countryIsoCode + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", stateCode='" + stateCode + '\'' +
                '}';
    }
}
