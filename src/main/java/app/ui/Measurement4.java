package app.ui;

import java.io.Serializable;

/**
 * The selected store that the order-ahead screens pass as extra "Store"/"store": the home timer
 * reads its value (the store code it checks in to).
 */
public class Measurement4 implements Serializable {
    private String value;

    public String getValue() { return value; }
}
