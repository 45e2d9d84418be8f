package app.ui;

public class Heading {
    private String code;
    private String label;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
