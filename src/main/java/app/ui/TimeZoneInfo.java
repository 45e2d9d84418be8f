/*
 * Gson model of a store's time zone names and whether it observes daylight saving time. It has no
 * getters, so the values are read only through toString. supportsDaylight is false when the key is
 * absent.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class TimeZoneInfo implements Serializable {

    @SerializedName("standardName")
    private String standardName;
    @SerializedName("supportsDaylight")
    private boolean supportsDaylight;
    @SerializedName("daylightName")
    private String daylightName;
    @SerializedName("abbreviatedName")
    private String abbreviatedName;

    @Override
    public String toString() {
        return "TimeZoneInfo{" +
                "standardName='" + standardName + '\'' +
                ", supportsDaylight=" + supportsDaylight +
                ", daylightName='" + daylightName + '\'' +
                ", abbreviatedName='" + abbreviatedName + '\'' +
                '}';
    }
}
