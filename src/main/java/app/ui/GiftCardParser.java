/*
 * Turns a gift card JSON object into a LoyaltyScheme, choosing which keys to read from a provider
 * value obtained by reflection. Two static no-argument methods are invoked in turn on classes
 * returned by ClassLookup.find. The first is called only for its effect, and the second returns
 * the provider, which is compared by identity with OPENDINING. Every throwable, checked or not,
 * leaves the method unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public class GiftCardParser {

    /**
     * Maps a gift card object into a LoyaltyScheme, with fields that depend on the active provider.
     */
    public static LoyaltyScheme parse(JSONObject giftCard) {
        try {
            LoyaltyScheme gCard = new LoyaltyScheme();

            // Initialise the reflectively loaded provider lookup, then read the active provider
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassLookup.find((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 5, 5 - View.resolveSizeAndState(0, 0, 0),
                        (char) Color.argb(0, 0, 0, 0))).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws, so the cause is rethrown when
                // present to surface the original failure. Otherwise the throwable itself is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object provider;
            try {
                int groupIndex = android.text.AndroidCharacter.getMirror('0') - 43;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                provider = ((Class) ClassLookup.find(groupIndex,
                        5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The identity check works because enum constants are singletons. Any other provider,
            // including null, takes the else branch.
            if (provider == OrderAheadProvider.ProviderType.OPENDINING) {

                LoyaltyReward mReward = new LoyaltyReward();
                mReward.setRewardId(giftCard.optLong("id"));
                mReward.setValue(giftCard.optLong("amount"));
                mReward.setQuantityAvailable((double) giftCard.optInt("quantity_redeemed"));
                mReward.setLabel(giftCard.optString("name"));
            } else {
                gCard.setCanCheckBalance(giftCard.optBoolean("cancheckbalance"));
                gCard.setId(giftCard.optLong("id"));
                gCard.setLabel(giftCard.optString("label"));
                // The nested "membership" object is handed to LoyaltyParser. When the key is
                // missing, optJSONObject gives null and that null is passed on as is.
                gCard.setMembership(LoyaltyParser.parse(giftCard.optJSONObject("membership")));
            }

            return gCard;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown without a throws clause. The return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
