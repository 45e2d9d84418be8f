package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A serializable response holding a status and a list of car wash items.
 */
public class CarWashResponse implements Serializable {

    @JsonName(value = "status")
    private String status;

    @JsonName(value = "carWashItems")
    private List<Object> carWashItems;


    @Override
    public String toString() {
        // The label reads CarWashService, not the class name.
        return
                "CarWashService{" +
                        "status='" + status + '\'' +
                        ", carWashItems=" + carWashItems +
                        "}";
    }
}
