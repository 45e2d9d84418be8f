package app.ui;

import java.io.Serializable;

/** One itemized total of a check (id, itemizerType, total), as ItemizerJson reads it. */
public class ItemizedTotal implements Serializable {
    private String id;
    private String itemizerType;
    private String total;

    public void setId(String id) { this.id = id; }
    public void setItemizerType(String itemizerType) { this.itemizerType = itemizerType; }
    public void setTotal(String total) { this.total = total; }
}
