package app.ui;

import org.json.JSONObject;

public class LocationJson {

    public static SelectionListener2 parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        SelectionListener2 selectionListener2 = new SelectionListener2();
        selectionListener2.setName(JsonUtil.getString(jsonObject, "name"));
        selectionListener2.setCode(JsonUtil.getString(jsonObject, "code"));
        selectionListener2.setAddress(AddressJson.fromJson(jsonObject.optJSONObject("address")));
        selectionListener2.setHoursOfOperation(JsonUtil.getString(jsonObject, "hoursOfOperation"));
        // Coordinates and distance become null when they are missing or not numeric.
        selectionListener2.setLatitude(JsonUtil.getDouble(jsonObject, "latitude"));
        selectionListener2.setLongitude(JsonUtil.getDouble(jsonObject, "longitude"));
        selectionListener2.setDistance(JsonUtil.getDouble(jsonObject, "distance"));
        // The setter is called only when the flag is present, so an absent flag leaves the
        // object's own default in place.
        if (JsonUtil.getBoolean(jsonObject, "isPayByMobileActive") != null) {
            selectionListener2.setPayByMobileActive(JsonUtil.getBoolean(jsonObject, "isPayByMobileActive"));
        }
        selectionListener2.setExternalStoreNumber(JsonUtil.getString(jsonObject, "externalStoreNumber"));
        return selectionListener2;
    }

}
