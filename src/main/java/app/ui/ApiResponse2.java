package app.ui;

import com.android.volley.VolleyError;

/**
 * API response wrapper class
 */
public class ApiResponse2<T> {
    private T data;
    private VolleyError error;

    /**
     * Stores both values as given; either may be null.
     */
    public ApiResponse2(T data, VolleyError error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public VolleyError getError() {
        return error;
    }
}
