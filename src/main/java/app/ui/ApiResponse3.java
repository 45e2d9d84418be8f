package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The reply of v5/userinput/verification/status: {success, data:{url}, error}. */
public class ApiResponse3 implements Serializable {
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private VerificationData data;
    @SerializedName("error")
    @Expose
    private ApiError error;

    public boolean isSuccess() {
        return success;
    }

    public VerificationData getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }
}
