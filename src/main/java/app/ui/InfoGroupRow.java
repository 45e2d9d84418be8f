package app.ui;

import java.util.List;

/**
 * One group row of the info list (InfoExpandableAdapter): a title, a value, the group type and
 * whether it opens, with its children as "title:value" texts.
 */
public class InfoGroupRow {
    private String title;
    private String value;
    private String type;
    private boolean expandable;
    private List<ChildItem> children;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public List<ChildItem> getChildren() {
        return children;
    }

    /** A child row's "title:value" text. */
    public static class ChildItem {
        private String text;

        public String getText() {
            return text;
        }
    }
}
