package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A group of funding sources of one type ("p97token", "zip_line"). */
public class WalletsItems implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("items")
    @Expose
    private List<Wallet> items;

    public String getType() {
        return type;
    }

    public List<Wallet> getItems() {
        return items;
    }
}
