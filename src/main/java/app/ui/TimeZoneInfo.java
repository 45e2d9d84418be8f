package app.ui;

import java.io.Serializable;

/**
 * Time zone names kept as plain strings; nothing here turns them into a java.util.TimeZone.
 */
public class TimeZoneInfo implements Serializable {

    @JsonKey("standardName")
    private String standardName;
    /**
     * Primitive, so false when no value is set.
     */
    @JsonKey("supportsDaylight")
    private boolean supportsDaylight;
    @JsonKey("daylightName")
    private String daylightName;
    @JsonKey("abbreviatedName")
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
