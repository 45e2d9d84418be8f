/*
 * Builds one Customer for each entry of the "fields" array of a JSON object and returns them in
 * array order. For every entry it first invokes a static method reached through ClassResolver,
 * then fetches a product value through a second reflective call. When that value is
 * OrderAheadProvider.ProviderType.OPENDINING it reads one set of keys, including a Gson-decoded
 * options list, and otherwise it reads a different set. Any throwable, checked or not, leaves
 * parse unchanged by way of sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormFieldsParser {

    public static List<Customer> parse(JSONObject jObj) {
        try {
            List<Customer> result = new ArrayList<>();
            // optJSONArray returns null when "fields" is absent or not an array, so length() then
            // throws NullPointerException, which the outer catch passes on.
            JSONArray jsonArray = jObj.optJSONArray("fields");
            for(int i=0; i < jsonArray.length(); i++){
                // A non-object entry gives null here, and the first opt call on json_obj then
                // throws.
                JSONObject json_obj = jsonArray.optJSONObject(i);
                Customer formFields = new Customer();

                // Invoke the reflective hook; failures rethrow their underlying cause
                try {
                    // Each uptime reading is reduced to its sign (-1, 0 or 1) and offset to form
                    // arguments to ClassResolver.resolve; the result is cast to Class and its
                    // static no-argument method is invoked, with the return value ignored.
                    long firstUptime = SystemClock.uptimeMillis();
                    long secondUptime = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve((firstUptime < 0L ? -1
                            : firstUptime == 0L ? 0 : 1) + 4,
                            6 - (secondUptime < 0L ? -1 : secondUptime == 0L ? 0 : 1),
                            (char) (Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the called method in
                    // InvocationTargetException, so rethrowing the cause surfaces the method's own
                    // exception; a throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Look up the current product type reflectively
                Object product;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Same resolve-and-invoke pattern, but the returned object is kept and
                    // compared with the enum constant below.
                    product = ((Class<?>) ClassResolver.resolve((complexToFraction > 0.0F
                            ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5, (Process.myPid() >> 22) + 5,
                            (char) Color.alpha(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // An identity comparison suffices because each enum constant is a single instance.
                if(product == OrderAheadProvider.ProviderType.OPENDINING){
                    formFields.setName(json_obj.optString("name"));
                    formFields.setValue(json_obj.optString("value"));
                    formFields.setHelpText(json_obj.optString("help_text"));
                    formFields.setOrderType(json_obj.optString("order_type"));
                    formFields.setFormName(json_obj.optString("form_name"));
                    // Missing keys fall back to the org.json defaults: 0 from optInt, false from
                    // optBoolean and "" from optString.
                    formFields.setCharacterLimit(json_obj.optInt("character_limit"));
                    formFields.setRequired(json_obj.optBoolean("required"));
                    formFields.setDefaultOption(json_obj.optString("default_option"));

                    Gson mapper = new Gson();
                    List<String> options;
                    JSONArray options_array = json_obj.optJSONArray("options");
                    // An absent "options" array leaves options_array null and toString() throws;
                    // otherwise Gson decodes the array's JSON text into a List<String>.
                    options = mapper.fromJson(options_array.toString(), new TypeToken<List<String>>(){}.getType());
                    formFields.setOptions(options);
                    result.add(formFields);
                }
                else {
                    // maxlength and minlength become 0 when absent, and a missing isMandatory
                    // reads as false.
                    formFields.setMandatory((json_obj.optBoolean("isMandatory")));
                    formFields.setLabel(json_obj.optString("label"));
                    formFields.setMaxLength(json_obj.optLong("maxlength"));
                    formFields.setMinLength(json_obj.optLong("minlength"));
                    formFields.setName(json_obj.optString("name"));
                    formFields.setType(json_obj.optString("type"));
                    result.add(formFields);
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged, checked ones
        // included, without being declared; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

}
