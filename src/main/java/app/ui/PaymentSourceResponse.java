/*
 * Gson-mapped, serializable payment-source preference: whether one is set, the chosen source id
 * and the funding provider name, with getters for the first two.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/*
Response describing a user's payment source preference.
 */
public class PaymentSourceResponse implements Serializable {

    /**
     * Missing JSON leaves the primitives at Java defaults (false, 0), so an absent field looks the
     * same as an explicit false or 0.
     */
    @SerializedName(value = "isPreferenceSet")
    private boolean isPreferenceSet;

    @SerializedName(value = "userPaymentSourceId")
    private int userPaymentSourceId;

    @SerializedName(value = "fundingProviderName")
    private String fundingProviderName;

    public boolean isPreferenceSet() {
        return isPreferenceSet;
    }

    public int getUserPaymentSourceId() {
        return userPaymentSourceId;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "isPreferenceSet = '" + isPreferenceSet + '\'' +
                        ",fundingProviderName = '" + fundingProviderName + '\'' +
                        ",userPaymentSourceId = '" + userPaymentSourceId + '\'' +
                        "}";
    }
}
