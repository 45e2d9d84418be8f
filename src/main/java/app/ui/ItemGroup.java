package app.ui;

import java.util.List;

public class ItemGroup {
    private List<Interval> items;

    public void setItems(List<Interval> items) {
        this.items = items;
    }
}
