package app.ui;

/** The signed-in user's API object, read from a static field: MainActivityClickListener keys the user's card by its id. */
public interface UserApi {
    String getUserId();
}
