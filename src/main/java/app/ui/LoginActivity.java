package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

/**
 * Facebook log-in and share screen; its share outcome is shown by AlertCallback. Its log-in button's
 * click (LoginClickListener) logs in and fills the profile fields below.
 */
public class LoginActivity extends AppCompatActivity {

    /** What to do once logged in; none is known but NONE. */
    enum PendingAction {
        NONE
    }

    LoginButton loginButton;
    final CallbackManager callbackManager = CallbackManager.Factory.create();
    private PendingAction pendingAction = PendingAction.NONE;
    String accessToken;
    String userId;
    String birthday;
    String hometown;
    String address;
    AsyncTask<Void, Void, UserSession> sessionTask;
    /** The session SessionTask last finished with. */
    UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        loginButton = (LoginButton) findViewById(R.id.login_button);
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    static PendingAction getPendingAction(LoginActivity activity) {
        return activity.pendingAction;
    }

    static void setPendingAction(LoginActivity activity, PendingAction action) {
        activity.pendingAction = action;
    }

    /** The screen shows only LoginButton, which follows the session itself. */
    static void updateUi(LoginActivity activity) {
    }

    /** Runs the action waiting for the log-in; NONE is all there is, so the action is just cleared. */
    static void handlePendingAction(LoginActivity activity) {
        activity.pendingAction = PendingAction.NONE;
    }

    /** The profile gathered at log-in. */
    static UserSession getSession(LoginActivity activity) {
        return new UserSession(activity.accessToken, activity.userId, activity.birthday, activity.hometown,
                activity.address);
    }

    /** Takes the gathered session as the screen's own. */
    class SessionTask extends AsyncTask<Void, Void, UserSession> {
        final UserSession session;

        SessionTask(UserSession session) {
            this.session = session;
        }

        @Override
        protected UserSession doInBackground(Void... params) {
            return session;
        }

        @Override
        protected void onPostExecute(UserSession result) {
            userSession = result;
        }
    }
}
