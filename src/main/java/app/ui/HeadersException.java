/*
 * Exception holding a map of header names to value lists, stored as given and returned by
 * getHeaders; it carries no message.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public class HeadersException extends Exception {

    private static final long serialVersionUID = -3547257963754064115L;
    private Map<String, List<String>> headers;

    public HeadersException(Map<String, List<String>> headers) {
        super();
        this.headers = headers;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
