/*
 * Builds a CalendarEvent from a JSON object's start date, end date, description and its now and
 * always flags, all read through JsonHelper.
 */
package app.ui;

import org.json.JSONObject;

public class DateRangeParser {

    public static CalendarEvent parse (JSONObject input){

        String startdate = JsonHelper.getString(input, "startdate");
        boolean now = JsonHelper.getBoolean(input, "now");
        String description = JsonHelper.getString(input, "description");
        boolean always = JsonHelper.getBoolean(input, "always");
        String enddate = JsonHelper.getString(input, "enddate");


        return new CalendarEvent(startdate, now, description, always, enddate);
    }
}
