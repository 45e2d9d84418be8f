/*
 * Turns one tax JSON object into an InvoiceLine whose fields depend on the active platform. The
 * platform is found the same way as for orders: two reflective static calls on a class from
 * ClassResolver, with the second returning the value tested against OPENDINING. Every throwable,
 * checked or not, reaches the caller unchanged.
 */
package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public class TaxParser {

    public static InvoiceLine parse(JSONObject json) {
        try {
            InvoiceLine orderTax = new InvoiceLine();
            // The active platform is read through a class that is resolved at runtime.
            try {
                ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException that Method.invoke puts around exceptions
                // from the invoked method; an exception without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                int first = KeyEvent.normalizeMetaState(0) + 5;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                platform = ((Class) ClassResolver.resolve(first,
                        4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is a reference comparison with the enum constant, so any other result, null
            // included, reads only the label and the tax.
            if (platform == OrderAheadProvider.ProviderType.OPENDINING) {
                orderTax.setId(json.optString("id"));
                orderTax.setName(json.optString("name"));
                orderTax.setTaxId(json.optString("tax_id"));
                orderTax.setType(json.optString("type"));
                orderTax.setRate(json.optString("rate"));
                orderTax.setAmount(json.optString("amount"));
                // The tax is kept as the full string, so a tax of 12.5 is stored as "12.5".
                orderTax.setTax(json.optString("tax"));
            } else {
                // A missing "label" or "tax" gives "" rather than null.
                orderTax.setLabel(json.optString("label"));
                orderTax.setTax(json.optString("tax"));
            }
            return orderTax;
        } catch (Throwable thrown) {
            // The call never returns and the throw only satisfies the compiler; sneakyThrow
            // rethrows the original throwable unchecked because the cast to T is erased at
            // runtime.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
