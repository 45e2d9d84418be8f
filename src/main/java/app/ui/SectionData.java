package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The header of the option picker (SectionPickerActivity): its title, description, a note in
 * HTML, and the URLs of its images.
 */
public class SectionData implements Serializable {
    private String title;
    private String description;
    private String note;
    private List<String> imageUrls;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getNote() {
        return note;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
