package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The two lists are untyped, so their elements keep whatever type the JSON mapping gives them.
 */
public class FuelService implements Serializable {

    @JsonKey("fuelingPoints")
    private List<Object> fuelingPoints;
    @JsonKey("status")
    private String status;
    @JsonKey("fuelProducts")
    private List<Object> fuelProducts;

    @Override
    public String toString() {
        // Prints fuelProducts before fuelingPoints, not in field order.
        return "FuelService{" +
                "fuelProducts=" + fuelProducts +
                ", fuelingPoints=" + fuelingPoints +
                ", status='" + status + '\'' +
                '}';
    }
}
