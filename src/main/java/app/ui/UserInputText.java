package app.ui;

/**
 * The user name and password typed for a log-in (LoginController.login).
 */
public class UserInputText {
    private final String username;
    private final String password;

    public UserInputText(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
