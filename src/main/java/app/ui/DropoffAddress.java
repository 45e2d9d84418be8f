/*
 * Gson fills the fields of this data holder from JSON by the snake_case keys in each
 * SerializedName, and toString prints them back out for reading.
 */
package app.ui;
import com.google.gson.annotations.SerializedName;

public class DropoffAddress {

    /**
     * Because the type is Object, Gson builds whatever the JSON holds here: a map for an object, a
     * list for an array, a Double for a number.
     */
    @SerializedName(value = "dasher_parking_details")
    private Object dasherParkingDetails;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "unit")
    private String unit;

    @SerializedName(value = "street")
    private String street;

    @SerializedName(value = "state")
    private String state;

    @SerializedName(value = "zip_code")
    private String zipCode;

    /**
     * Prints the fields in a different order from their declarations, and a null field shows as
     * 'null' inside the quotes.
     */
    @Override
    public String toString()
    {
        return
                "DropoffAddress{" +
                        "unit = '" + unit + '\'' +
                        ",dasher_parking_details = '" + dasherParkingDetails + '\'' +
                        ",city = '" + city + '\'' +
                        ",street = '" + street + '\'' +
                        ",state = '" + state + '\'' +
                        ",zip_code = '" + zipCode + '\'' +
                        "}";
    }
}
