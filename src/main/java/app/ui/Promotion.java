/*
 * A serializable promotion with a start and end as long values, a title, a description and two
 * flags. The dates, title and description can be read and written. The enabled and active flags
 * have setters only, so they are read back only through serialization.
 */
package app.ui;

import java.io.Serializable;

public class Promotion implements Serializable {
    /**
     * Defaults to 0 until set. No ordering against endDate is enforced.
     */
    private long startDate;
    private long endDate;
    private String title;
    private String description;
    /**
     * Boxed Boolean, so an unset flag is null, which is distinct from false. The same holds for
     * active.
     */
    private Boolean enabled;
    private Boolean active;

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
