package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** The disclaimer step the basket form opens before checkout; it carries the basket extras on. */
public class DisclaimerScreen extends Activity {
    public static void show(Context context, String basketId, boolean showCouponLayout, MediaSessionState basket,
                            SelectionListener2 store) {
        Intent intent = new Intent(context, DisclaimerScreen.class);
        intent.putExtra("BasketID", basketId);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("basket", basket);
        intent.putExtra("Store", store);
        context.startActivity(intent);
    }
}
