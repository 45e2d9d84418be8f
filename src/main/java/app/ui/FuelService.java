/*
 * Gson model of a store's fuel service: a status string plus two lists of untyped entries, filled
 * from the annotated keys. No getters exist, so only toString exposes the values.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FuelService implements Serializable {

    @SerializedName("fuelingPoints")
    private List<Object> fuelingPoints;
    @SerializedName("status")
    private String status;
    @SerializedName("fuelProducts")
    private List<Object> fuelProducts;

    @Override
    public String toString() {
        return "FuelService{" +
                "fuelProducts=" + fuelProducts +
                ", fuelingPoints=" + fuelingPoints +
                ", status='" + status + '\'' +
                '}';
    }
}
