package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Where BasketActivity2 goes after validating or redeeming rewards: the store's order-ahead host,
 * BasketNavigator (the basket), with the validation message when there is one.
 */
public final class MenuListener {

    public static void openMenu(Context context, String message) {
        context.startActivity(new Intent(context, BasketNavigator.class).putExtra("message", message));
    }

    public static void navigateBack(Context context, boolean clearTop) {
        Intent intent = new Intent(context, BasketNavigator.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
