package app.ui;

import java.io.Serializable;

/**
 * One custom field of an order ("fields" entry, read with Gson): its id, label and value.
 */
public class KeyValue implements Serializable {

    private String id;
    private String label;
    private String value;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
