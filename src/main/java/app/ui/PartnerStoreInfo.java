/*
 * Empty Gson placeholder for partner store data; toString prints no fields.
 */
package app.ui;

import java.io.Serializable;

public class PartnerStoreInfo implements Serializable {
    @Override
    public String toString() {
        return "PartnerStoreInfo{" +
                '}';
    }
}
