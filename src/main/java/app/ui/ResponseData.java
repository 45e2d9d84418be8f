/*
 * Carries six string fields read from a JSON response, and lets Android pass them between
 * components as a Parcelable. fromJson fills the fields from JSON keys. The Parcel constructor and
 * writeToParcel must keep the same field order for a round trip to give back equal values.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ResponseData implements Parcelable {

    private String appId,
            vid,
            uuid,
            collectorUrl,
            page,
            action;

    ResponseData() {}

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side's order would put
     * values into the wrong fields.
     */
    public ResponseData(Parcel parcel) {
        this.appId = parcel.readString();
        this.vid = parcel.readString();
        this.uuid = parcel.readString();
        this.collectorUrl = parcel.readString();
        this.page = parcel.readString();
        this.action = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes with XOR, so the result does not depend on field order.
        return appId.hashCode() ^ vid.hashCode() ^ uuid.hashCode() ^ collectorUrl.hashCode() ^ page.hashCode() ^ action.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appId);
        parcel.writeString(this.vid);
        parcel.writeString(this.uuid);
        parcel.writeString(this.collectorUrl);
        parcel.writeString(this.page);
        parcel.writeString(this.action);
    }

    /**
     * optString gives an empty string for a missing key, so each field is non-null here. The
     * collector URL comes from the key spelled with capital URL.
     */
    static ResponseData fromJson(JSONObject jsonObject) {
        ResponseData responseData = new ResponseData();
        responseData.appId = jsonObject.optString("appId");
        responseData.vid = jsonObject.optString("vid");
        responseData.uuid = jsonObject.optString("uuid");
        responseData.collectorUrl = jsonObject.optString("collectorURL");
        responseData.page = jsonObject.optString("page");
        responseData.action = jsonObject.optString("action");

        return responseData;
    }

    public String getPage() {
        return page;
    }

    public String getAction() { return action; }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel in) {
            return new ResponseData(in);
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };
}
