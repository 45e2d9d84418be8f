/*
 * Builds a Section (customer) from JSON, filling it only when a reflectively obtained provider
 * value is OPENDINING. Before that it makes a reflective static call whose result is discarded.
 * For any other provider the Section comes back empty. Every address object in addresses becomes a
 * Person2, in array order.
 */
package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerParser {


    public static Section read(JSONObject customerJson) {
        try {
            Section customer = new Section();

            // If the reflective call fails with a wrapped cause, that cause is rethrown so the
            // original error reaches the caller.
            try {
                ((Class<?>) ClassResolver.resolve(6 + TextUtils.lastIndexOf("", '0', 0, 0), 4 + Long.signum(ViewConfiguration.getZoomControlsTimeout()), (char) View.getDefaultSize(0, 0))).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            Object platform;
            try {
                // The returned object is the provider value that is compared below.
                platform = ((Class<?>) ClassResolver.resolve(6 - Long.signum(Process.getElapsedCpuTime()), 5 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (Process.myTid() >> 22))).getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
            } catch (Throwable e) {
                if (e.getCause()!=null)
                    throw (e.getCause()); else throw e;
            }

            // The comparison is by reference, which holds for enum constants. Any other value
            // skips all parsing.
            if (platform == OrderAheadProvider.ProviderType.OPENDINING) {


                // org.json optString returns an empty string, not null, for missing keys, so
                // absent fields become "".
                customer.setId(customerJson.optString("id"));
                customer.setEmail(customerJson.optString("email"));
                customer.setName(customerJson.optString("name"));
                customer.setFirstName(customerJson.optString("first_name"));
                customer.setLastName(customerJson.optString("last_name"));

                // Addresses keep the JSON order, and each string field falls back to "" when
                // missing.
                List<Person2> customerAddresses = new ArrayList<Person2>();

                JSONArray customerAddressArray = customerJson.optJSONArray("addresses");
                for (int i = 0; i < customerAddressArray.length(); i++) {
                    Person2 address = new Person2();

                    JSONObject customerAddressJson = customerAddressArray.optJSONObject(i);
                    address.setId(customerAddressJson.optString("id"));
                    address.setAddress(customerAddressJson.optString("address"));
                    address.setAddressLine2(customerAddressJson.optString("address_line_2"));
                    address.setSpecialInstructions(customerAddressJson.optString("special_instructions"));
                    address.setZip(customerAddressJson.optString("zip"));
                    address.setCompany(customerAddressJson.optString("company"));
                    address.setLabel(customerAddressJson.optString("label"));
                    customerAddresses.add(address);
                }
                customer.setAddresses(customerAddresses);
            }

            return customer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
