package app.ui;

/** The Facebook profile gathered at log-in (LoginClickListener), handed to LoginActivity's SessionTask. */
public class UserSession {
    final String accessToken;
    final String userId;
    final String birthday;
    final String hometown;
    final String address;

    UserSession(String accessToken, String userId, String birthday, String hometown, String address) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.birthday = birthday;
        this.hometown = hometown;
        this.address = address;
    }
}
