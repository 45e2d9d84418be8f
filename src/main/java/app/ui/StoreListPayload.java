package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One page of stores; total, offset and limit have no getters.
 */
public class StoreListPayload implements Serializable {

    @JsonKey("total")
    private int total;
    @JsonKey("data")
    private List<StoreDataItem> data;
    @JsonKey("offset")
    private int offset;
    @JsonKey("limit")
    private int limit;

    /**
     * Returns the held list itself, so changes made by callers show in this object.
     */
    public List<StoreDataItem> getData(){
        return data;
    }

    @Override
    public String toString() {
        return "Response{" +
                "total=" + total +
                ", offset=" + offset +
                ", data=" + data +
                ", limit=" + limit +
                '}';
    }
}
