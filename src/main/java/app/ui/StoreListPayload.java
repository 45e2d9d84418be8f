/*
 * Gson model of one page of stores: the page's StoreDataItem list plus total, offset and limit
 * counters, each 0 when absent. Only the list has a getter, and it returns null if the reply lacks
 * "data".
 */
package app.ui;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class StoreListPayload implements Serializable {

    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private List<StoreDataItem> data;
    @SerializedName("offset")
    private int offset;
    @SerializedName("limit")
    private int limit;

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
