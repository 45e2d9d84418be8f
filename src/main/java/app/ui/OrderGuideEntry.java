package app.ui;

/** One order guide row of a store's menu: option id, title and code, with the count, label and guide id read back. */
public class OrderGuideEntry {
    private String id;
    private String title;
    private String code;
    private String count;
    private String label;
    private String guideId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getCount() { return count; }
    public String getLabel() { return label; }
    public String getGuideId() { return guideId; }
}
