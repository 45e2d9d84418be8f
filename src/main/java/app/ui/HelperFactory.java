package app.ui;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Serializable;

/** The app's API helper that the screens read from the hidden field setActionBarVisibilityCallback. */
public interface HelperFactory extends Serializable {
    SubscriptionsResponse getSubscriptions(Context context) throws ApiException, NetworkException, IOException;

    JSONObject submit(Context context, UnsubscribeRequest location) throws IOException, ApiException, NetworkException;

    JSONObject send(Context context, UnsubscribeRequest location) throws IOException, ServerException, MessageException;

    String getText();

    /** Sets the uses of a saved card (PaymentCardAdapter). */
    JSONObject request(Context context, SavedCardUsesRequest tags) throws IOException, ServerException, MessageException;
}
