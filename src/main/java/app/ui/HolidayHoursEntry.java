package app.ui;

import java.io.Serializable;

/**
 * One holiday-hours entry of a store (StoreParser fills it from "holiday_hours" with Gson): its
 * name, its date (yyyy-MM-dd) and its opening span in minutes, as the timetable rows read them.
 */
public class HolidayHoursEntry implements Serializable {
    private String name;
    private String date;
    private Integer startMinutes;
    private Integer endMinutes;

    public String getName() { return name; }
    public String getDate() { return date; }
    public Integer getStartMinutes() { return startMinutes; }
    public Integer getEndMinutes() { return endMinutes; }
}
