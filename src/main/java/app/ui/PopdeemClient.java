package app.ui;

/** The Popdeem client the dashboard's "popdeem" tile logs in with (reached through a hidden lookup). */
public interface PopdeemClient {
    void login();
}
