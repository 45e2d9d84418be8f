package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWrapper  implements Serializable{

    private static final long serialVersionUID = -1315608581993103547L;

    /**
     * Boxed, so getSuccess returns null when no value is set, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("error")
    @Expose
    private ApiError error;
    /**
     * Token payload of the reply, next to the error object.
     */
    @SerializedName("response")
    @Expose
    private AuthTokens response;


    public Boolean getSuccess() {
        return success;
    }

    public AuthTokens getResponse() {
        return response;
    }

    public ApiError getError() {
        return error;
    }
}
