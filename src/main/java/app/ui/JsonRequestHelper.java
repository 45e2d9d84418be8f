/*
 * Runs an OkHttp call asynchronously and turns its outcome into JsonCallback methods: a parsed
 * JSON object, a body read or parse error, a non-success HTTP status, or a transport failure.
 */
package app.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class JsonRequestHelper {

    private static final Logger LOG = Logger.forTag(JsonRequestHelper.class.getSimpleName());

    public static void execute(Call httpCall, final JsonCallback callback) {
        // These callbacks run on an OkHttp background thread, not the UI thread.
        httpCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                response.isSuccessful();
                int statusCode = response.code();
                String resultStr;
                // A read failure calls onError and then continues with placeholder text, so the
                // same response can also produce onHttpError or a second onError.
                try {
                    resultStr = response.body().string();
                } catch (IOException e) {
                    callback.onError(e);
                    resultStr = "null response";
                }
                // Non-2xx status codes stop here with the code and body text in the message,
                // before any JSON parsing.
                if (!response.isSuccessful()) {
                    callback.onHttpError(new IOException("Request error: statusCode: "
                            + statusCode + ", body: " + resultStr));
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(resultStr);
                } catch (JSONException e) {
                    callback.onError(new IOException("Invalid response: " + resultStr, e));
                    return;
                }
                callback.onSuccess(jsonObject);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Canceled calls are not reported
                if (!call.isCanceled()) {
                    callback.onFailure(e);
                }
            }
        });
    }

    public interface JsonCallback {

        void onSuccess(JSONObject jsonObject);

        void onError(IOException e);

        void onHttpError(IOException e);

        void onFailure(IOException e);

    }

}
