package app.ui;

public interface StringCallback {
    void onResult(String result);
}
