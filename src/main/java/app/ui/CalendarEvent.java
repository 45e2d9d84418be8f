package app.ui;

import java.io.Serializable;

/**
 * When a menu item or choice can be ordered: read from an "availability" object (startdate, now,
 * description, always, enddate), or set available directly. An item offered always or now is
 * available.
 */
public class CalendarEvent implements Serializable {

    private String startDate;
    private boolean now;
    private String description;
    private boolean always;
    private String endDate;
    private boolean available;

    public CalendarEvent() {
    }

    public CalendarEvent(String startDate, boolean now, String description, boolean always, String endDate) {
        this.startDate = startDate;
        this.now = now;
        this.description = description;
        this.always = always;
        this.endDate = endDate;
        this.available = always || now;
    }

    public boolean isAvailable() { return available; }
    public void setAvailable(boolean available) { this.available = available; }
    public String getStartDate() { return startDate; }
    public boolean isNow() { return now; }
    public String getDescription() { return description; }
    public boolean isAlways() { return always; }
    public String getEndDate() { return endDate; }
}
