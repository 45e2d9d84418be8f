/*
 * Gson envelope for the store list call: a success flag, the StoreListPayload page and an
 * ApiError. The flag is a primitive here, unlike ResponseWrapper's boxed one, so a missing success
 * key reads as false.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class StoreListResponse implements Serializable {
    @SerializedName("success")
    private boolean success;
    @SerializedName("response")
    private StoreListPayload response;
    @SerializedName("error")
    private ApiError error;

    public boolean isSuccess() {
        return success;
    }

    public StoreListPayload getResponse(){
        return response;
    }

    public ApiError getError() {
        return error;
    }

    @Override
    public String toString()  {
        // Builds a multi-line dump with one field per line; nested objects print through their own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class StoreListResponse {\n");

        sb.append("  success: ").append(success).append("\n");
        sb.append("  response: ").append(response).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
