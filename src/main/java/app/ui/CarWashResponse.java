/*
 * Gson-mapped, serializable holder for a status string and a list of car-wash items, with a
 * readable text form.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class CarWashResponse implements Serializable {

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "carWashItems")
    private List<Object> carWashItems;


    @Override
    public String toString() {
        return
                "CarWashService{" +
                        "status='" + status + '\'' +
                        ", carWashItems=" + carWashItems +
                        "}";
    }
}
