package app.ui;

public interface AudioAttributesDelegate {
}
