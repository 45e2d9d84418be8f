package app.ui;

import org.json.JSONObject;

public class AddressJsonParser {
  public static AddressRecord parse(JSONObject c) {

    // Keys are the lowercase JSON names; for example, "phonenumber" feeds setPhoneNumber and
    // "specialinstructions" feeds setSpecialInstructions.
    String building = JsonUtils.getString(c, "building");
    String city = JsonUtils.getString(c, "city");
    long id = JsonUtils.getLong(c, "id");
    String phonenumber = JsonUtils.getString(c, "phonenumber");
    String specialInstructions = JsonUtils.getString(c, "specialinstructions");
    String streetAddress = JsonUtils.getString(c, "streetaddress");
    String zipCode = JsonUtils.getString(c, "zipcode");

    AddressRecord r = new AddressRecord();
    r.setBuilding(building);
    r.setCity(city);
    r.setId(id);
    r.setPhoneNumber(phonenumber);
    r.setSpecialInstructions(specialInstructions);
    r.setStreetAddress(streetAddress);
    r.setZipCode(zipCode);

    return r;

  }
}
