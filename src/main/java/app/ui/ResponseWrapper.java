package app.ui;

import java.io.Serializable;

public class ResponseWrapper  implements Serializable{

    private static final long serialVersionUID = -1315608581993103547L;

    /**
     * Boxed, so getSuccess returns null when no value is set, and unboxing that null throws
     * NullPointerException.
     */
    @JsonKey("success")
    @Exposed
    private Boolean success;
    @JsonKey("error")
    @Exposed
    private ApiError error;
    /**
     * Token payload of the reply, next to the error object.
     */
    @JsonKey("response")
    @Exposed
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
