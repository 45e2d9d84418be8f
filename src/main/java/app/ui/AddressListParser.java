package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressListParser {
  public static List<AddressRecord> parse(JSONObject json) {

    List<AddressRecord> addresses = new ArrayList<AddressRecord>();

    // A missing or non-array "deliveryaddresses" gives null here, and length() below then throws
    // NullPointerException.
    JSONArray jsonListings = json.optJSONArray("deliveryaddresses");

    for (int i = 0; i < jsonListings.length(); i++) {
      // optJSONObject gives null for a non-object element, and that null is passed on as is.
      JSONObject c = jsonListings.optJSONObject(i);

      AddressRecord r = AddressJsonParser.parse(c);

      addresses.add(r);
    }

    return addresses;
  }
}
