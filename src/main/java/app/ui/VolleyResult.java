package app.ui;

import com.android.volley.VolleyError;

/**
 * API response wrapper class
 */
public class VolleyResult<T> {
    private T data;
    private VolleyError error;

    /**
     * Stores both values as given; either may be null.
     */
    public VolleyResult(T data, VolleyError error) {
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
