/*
 * Builds a LoyaltyReward from a reward JSON object, reading one of two key sets depending on a
 * provider value fetched through a two-step reflective lookup on classes returned by
 * ClassLookup.find. The first static call runs for its effect, and the second returns the
 * provider. Missing keys fall back to org.json defaults: 0 for optLong, false for optBoolean, an
 * empty string for optString and NaN for optDouble. Throwables from the lookups or the setters
 * propagate unwrapped through sneakyThrow.
 */
package app.ui;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public class OfferParser {

    /**
     * Maps a reward object into a LoyaltyReward. The OPENDINING layout uses snake_case keys, and
     * every other provider uses lowercase keys with no separators.
     */
    public static LoyaltyReward parse(JSONObject membershipReward) {
        try {
            LoyaltyReward mReward = new LoyaltyReward();

            // Initialise the reflectively loaded provider lookup, then read the active provider
            try {
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassLookup.find(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        5 - KeyEvent.normalizeMetaState(0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Rethrowing the cause unwraps the InvocationTargetException from Method.invoke,
                // so callers see the exception raised inside the invoked method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object provider;
            try {
                float length = PointF.length(0.0F, 0.0F);
                provider = ((Class) ClassLookup.find(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The comparison is by identity against the enum constant. Any other provider,
            // including null, takes the lowercase-key branch.
            if (provider == OrderAheadProvider.ProviderType.OPENDINING) {
                mReward.setRewardId(membershipReward.optLong("id"));
                // "amount" is read twice, as a long for the value and as a double for the amount,
                // so 2.5 yields a value of 2 and an amount of 2.5.
                mReward.setValue(membershipReward.optLong("amount"));
                mReward.setQuantityApplied(membershipReward.optLong("quantity_discounted"));
                // Kept as text, so a numeric JSON value arrives as its string form.
                mReward.setQuantityRedeemed(membershipReward.optString("quantity_redeemed"));
                mReward.setLabel(membershipReward.optString("name"));
                mReward.setKey(membershipReward.optString("key"));
                mReward.setAmount(membershipReward.optDouble("amount"));
            } else {
                mReward.setApplied(membershipReward.optBoolean("applied"));
                mReward.setAvailableOffline(membershipReward.optBoolean("availableoffline"));
                mReward.setAvailableOnline(membershipReward.optBoolean("availableonline"));
                mReward.setCategories(membershipReward.optString("categories"));
                mReward.setDescription(membershipReward.optString("description"));
                mReward.setExpirationDate(membershipReward.optString("expirationdate"));
                mReward.setExternalReference(membershipReward.optString("externalreference"));
                mReward.setFinePrint(membershipReward.optString("fineprint"));
                mReward.setImageUrl(membershipReward.optString("imageurl"));
                mReward.setItems(membershipReward.optString("items"));
                mReward.setLabel(membershipReward.optString("label"));
                // Numeric identifiers here are read with optLong, so a missing or non-numeric
                // value becomes 0.
                mReward.setMembershipId(membershipReward.optLong("membershipid"));
                mReward.setQuantityApplied(membershipReward.optLong("quantityapplied"));
                // Read as a double, unlike quantityapplied above, which is a long.
                mReward.setQuantityAvailable(membershipReward.optDouble("quantityavailable"));
                mReward.setReference(membershipReward.optLong("reference"));
                mReward.setRewardId(membershipReward.optLong("rewardid"));
                mReward.setType(membershipReward.optString("type"));
                // validminutes is stored as a string, not parsed as a number.
                mReward.setValidMinutes(membershipReward.optString("validminutes"));
                mReward.setValue(membershipReward.optLong("value"));
                mReward.setVendorRefs(membershipReward.optString("vendorrefs"));
            }

            return mReward;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException and erased, so the original throwable, checked or not,
        // escapes parse without a throws clause.
        throw (T) thrown;
    }
}
