package app.ui;

public class ItemCategory {
    private String categoryType;
    private String id;
    private String name;

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
