/*
 * Empty Gson placeholder for loyalty data; toString prints no fields.
 */
package app.ui;

import java.io.Serializable;

public class LoyaltyService implements Serializable {
    @Override
    public String toString() {
        return "LoyaltyService{" +
                '}';
    }
}
