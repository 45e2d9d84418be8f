package app.ui;

import org.json.JSONObject;

public class VendorJsonParser {
  /**
   * Reads one vendor object into a Vendor; "vendorid" and "id" are separate keys, both read as
   * long.
   */
  public static Vendor parse(JSONObject c) {
      boolean disabled = JsonUtils.getBoolean(c, "disabled");
      boolean online = JsonUtils.getBoolean(c, "online");
      long vendorid = JsonUtils.getLong(c, "vendorid");
      String vendorname = JsonUtils.getString(c, "vendorname");
      String name = JsonUtils.getString(c, "name");
      long id = JsonUtils.getLong(c, "id");

      Vendor vendor = new Vendor();
      
      vendor.setId(id);
      vendor.setOnline(online);
      vendor.setDisabled(disabled);
      vendor.setVendorName(vendorname);
      vendor.setVendorId(vendorid);
      vendor.setName(name);
      
      return vendor;
    }
}
