package app.ui;

import java.io.Serializable;

/**
 * Serializable text value with an int code; code stays 0 until setRead is called.
 */
public class CodedValue implements Serializable {

    private static final long serialVersionUID = 3966672130403007778L;

    public String value;
    public int code;

    public void setMessageCode(String value) {
        this.value = value;
    }

    public void setRead(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }
}
