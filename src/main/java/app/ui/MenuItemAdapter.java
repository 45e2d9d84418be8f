/*
 * Shows a list of combo slot items as option rows and sends each tap to the hosting activity. The
 * constructor computes pixel sizes from the base width and height before any row exists, because
 * each row holder reads those sizes when it is built. Binding a row fills its name, upcharge or
 * amount text, subtitle, price view, count and thumbnail. Some of that text, the count formatting,
 * the image load and the row styles go through static methods found by name on classes returned by
 * ClassResolver. A tap reads the shared Cart.orders list and Cart.currentComboId, and may ask to
 * replace an order of the current combo before it opens the combo editor, shows the option sheet
 * or shows an upcharge alert.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONObject;

public class MenuItemAdapter extends RecyclerView.Adapter{

    /**
     * Supplies resources and dialogs, and receives the openComboEdit and showOptionSheet callbacks
     * when it is a ComboOptionActivity.
     */
    private Activity activity;
    private List<ComboSlotItem> items;
    /**
     * When greater than zero, this one flat amount is shown in place of each item's amount list;
     * it is also passed on to openComboEdit and showOptionSheet.
     */
    double price;
    /**
     * Reference dimensions in pixels; initSizes scales them into the margin and icon sizes below.
     */
    private int baseWidth;
    private int baseHeight;
    private AppPreferences preferences;
    private boolean showSubtitle;
    private String subtitle;
    private String selectedDescription;
    /**
     * These sizes stay zero until initSizes runs; ItemHolder reads them when it lays out each row.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int sideMargin = 0;
    int edgeMargin = 0;
    int innerMargin = 0;
    int tinySize = 0;
    int checkWidth = 0;
    int checkHeight = 0;
    int keyHeight = 0;
    int keyWidth = 0;
    int tinySizeCopy = 0;
    int topMargin = 0;

    /**
     * XOR key that decode applies to every decoded byte.
     */
    private static byte decryptKey = 3;

    /**
     * Only read in the shown code; showMessage adds constants to it to pick branches.
     */
    private static int counter=1;

    /**
     * showMessage stores each of its intermediate sums modulo 128 here.
     */
    private static int lastState=0;

    /**
     * Stores every argument and calls initSizes last, so the sizes are ready before RecyclerView
     * asks for the first holder.
     */
    public MenuItemAdapter(Activity activity,List<ComboSlotItem> items, double price,
                           int baseWidth, int baseHeight, AppPreferences preferences,
                           boolean showSubtitle, String subtitle){
        this.activity = activity;
        this.items = items;
        this.price=price;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.preferences=preferences;
        this.showSubtitle=showSubtitle;
        this.subtitle=subtitle;

        initSizes();

    }

    /**
     * The viewType is not used here: every row inflates the same item_combo_option layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Every holder comes from createItemHolder, so the cast to ItemHolder always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ItemHolder) holder, position);
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R
                .layout.item_combo_option, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Fills one row from items[position] and sets its click listener; the listener keeps this bind
     * call's position, hasUpcharge and item name.
     */
    public void bind(ItemHolder holder, int position) {

        // With no list, the holder keeps whatever it showed before.
        if (items == null)
            return;

        final String itemName = items.get(position).getItem().getName();
        final double itemCount=items.get(position).getExtraCharge();
        final boolean hasUpcharge=items.get(position).getItem().hasUpcharge;
        String strUpcharge="";

        // Becomes true only when a named positive amount adds colored HTML; only then is the
        // smaller detail text size applied.
        boolean isNoEscapedName=false;

        // A positive flat price replaces the per-amount list entirely. Amounts of zero or less add
        // nothing. If the text stays empty, descriptionText is cleared and hidden, so a recycled
        // holder does not keep its earlier text.
        if (price > 0) {
            // String.format uses the default locale, so a price of 2.5 shows as "$ 2.50", with the
            // separator the device locale uses.
            strUpcharge = "$ " + String.format("%.2f", price);
        } else {

            // Only amounts above zero count, so NaN and negative amounts are skipped.
            // String.valueOf of a double is never null or empty, so a named amount takes the first
            // branch and an unnamed one takes the last.
            for (NamedAmount namedAmount : items.get(position).getItem().getAmounts()) {

                if (namedAmount.getAmount() > 0) {
                    if (namedAmount.getName() != null && !TextUtils
                            .isEmpty(namedAmount.getName())
                            && String.valueOf(namedAmount.getAmount()) != null && !TextUtils
                            .isEmpty(String.valueOf(namedAmount.getAmount()))) {
                        // A "<br>" separates entries, so each named amount sits on its own line
                        // once Html.fromHtml renders the text.
                        if (!strUpcharge.isEmpty()) {
                            strUpcharge = strUpcharge + "<br>";
                        }
                        isNoEscapedName=true;
                        // For ("Large", 1.5) this appends the name in the option_name color and "
                        // $ 1.50" in the option_price color, then " , ", whose last two characters
                        // are cut below.
                        strUpcharge = strUpcharge + colorText(namedAmount.getName() + " - ",
                                activity.getResources().getColor(R.color.option_name))
                                + colorText(" $ " + String.format("%.2f", namedAmount
                                        .getAmount()), activity.getResources()
                                .getColor(R.color.option_price))
                                + " , ";
                    } else if(namedAmount.getName()!=null && !TextUtils
                            .isEmpty(namedAmount.getName())){

                        if(String.valueOf(namedAmount.getAmount())==null || TextUtils
                                .isEmpty(String.valueOf(namedAmount.getAmount()))){
                            strUpcharge+=namedAmount.getName()+" - ";
                        }

                    } else {

                        if(!Double.isNaN(namedAmount.getAmount())) {
                            // An unnamed amount of 2.0 appends " $ 2.00 - "; after the cut below
                            // it reads " $ 2.00 ".
                            strUpcharge += " $ " + String.format("%.2f", namedAmount
                                    .getAmount()) + " - ";
                        }else{
                            strUpcharge += " $ " + String.format("%.2f", 0.0) + " - ";
                        }
                    }

                    // Runs after each positive amount and drops the last two characters of the
                    // whole text so far: ", " after a named entry, "- " after an unnamed one.
                    if (strUpcharge.length() > 0) {
                        strUpcharge = strUpcharge.substring(0, strUpcharge.length() - 2);
                    }
                }
            }
        }

        if(!TextUtils.isEmpty(strUpcharge)) {

            // The text size is set only in this case; otherwise the view keeps the size it already
            // had.
            if(isNoEscapedName){

                holder.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(R.dimen.option_detail_text_size));
            }
            // Html.fromHtml turns the <font> and <br> tags built above into colored, multi-line
            // text.
            holder.descriptionText.setText(Html.fromHtml(strUpcharge));
            holder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionText.setText("");
            holder.descriptionText.setVisibility(View.GONE);
        }

        // Only the first image is used; an empty string means no image is loaded below.
        String imageUrl="";
        if(items.get(position).getItem().getImages()!=null && ! items.get(position).getItem().getImages().isEmpty()) {
            imageUrl=items.get(position).getItem().getImages().get(0);
        }

        // Only shows the subtitle view here. The branch below hides it again when the description
        // is empty and no shared subtitle is shown.
        if(items.get(position).getItem().getDescription()!=null &&
                !items.get(position).getItem().getDescription().isEmpty()){
            holder.subtitleText.setVisibility(View.VISIBLE);
        }

        // The text calls below go through a class resolved at runtime, invoked by reflection
        if (showSubtitle) {
            // With showSubtitle set, every row shows the same adapter-wide subtitle instead of its
            // item's description.
            holder.nameText.setText(itemName);

            holder.subtitleText.setText(subtitle);
            holder.subtitleText.setVisibility(View.VISIBLE);
            try {
                // The name view, the item name, an empty string and false are passed to a static
                // method looked up by name and parameter types; invoke with a null receiver only
                // works on a static method.
                Object[] args = {holder.nameText, itemName, "", false};
                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                        35 - KeyEvent.getDeadChar(0, 0),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps what the target throws in an InvocationTargetException, so
                // the cause is rethrown when there is one; sneakyThrow lets checked exceptions
                // pass without being declared.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

        } else {
            // Without a shared subtitle, the row shows its item's own description.
            holder.nameText.setText(itemName);
            try {
                Object[] args = {holder.nameText, itemName, "", false};
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        Color.red(0) + 35,
                        (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // An empty or null description hides the subtitle; otherwise its text is set, and the
            // view was already made visible above.
            if(TextUtils.isEmpty(items.get(position).getItem().getDescription())){

                holder.subtitleText.setVisibility(View.GONE);
            }else {

                holder.subtitleText.setText(items.get(position).getItem().getDescription());
            }
        }

        // The price view is shown only for items with an upcharge, but its text is passed to the
        // reflected call in both cases.
        holder.priceView.setVisibility(hasUpcharge ? View.VISIBLE : View.GONE);
        if(hasUpcharge){
            // The item name followed by the upcharge_label string, e.g. "Fries " plus that label.
            String opt=itemName+" "+activity.getResources().getString(R.string.upcharge_label);
            try {
                Object[] args = {holder.priceView, opt, "", false};
                ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 5,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35,
                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }else{
            try {
                // Without an upcharge, the hidden price view still gets the plain item name.
                Object[] args = {holder.priceView, itemName, "", false};
                int first = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                int second = TextUtils.indexOf("", "") + 35;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }

        // A positive extra charge shows the count area; zero or less hides it.
        if (itemCount > 0) {
            holder.countLayout.setVisibility(View.VISIBLE);
            String formattedCount;
            try {
                // The double is boxed to a Double to match the Object parameter, and the returned
                // value is cast to String.
                Object[] args = {itemCount};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                formattedCount = (String) ((Class<?>) ClassResolver.resolve(
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The formatted value s is shown as "(s)".
            holder.countText.setText("("+formattedCount+")");
            // Doubles are joined with Double.toString, so the name "Fries", price 2.0 and extra
            // charge 0.5 give "Fries <price_label> 2.0dollars & upcharge 0.5dollar".
            String opt=itemName+" "+activity.getResources().getString(R.string.price_label)+" "+items.get(position)
                    .getItem().getPrice()+"" +
                    "dollars & upcharge "+itemCount+"dollar";
            try {
                // This text goes with the name view to the same reflected method used for the name
                // above, after the name text was already set.
                Object[] args = {holder.nameText, opt, "", false};
                int first = 5 - View.combineMeasuredStates(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(first,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                        (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }else {
            holder.countLayout.setVisibility(View.GONE);

        }

        // With no image URL the thumbnail is left as it was.
        if(!TextUtils.isEmpty(imageUrl)) {
            try {
                // The activity, the URL and the thumbnail view are passed to a static method with
                // parameters (Context, String, ImageView).
                Object[] args = {activity, imageUrl, holder.thumbnail};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                int second = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, ImageView.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }


        // The listener uses the position captured at bind time, so it reads items[position] as it
        // is when the tap happens.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // && binds tighter than ||, so the editor path runs when the item has any options,
                // or has more than one amount. One amount and no options goes to the option-sheet
                // path.
                if (items.get(position).getItem().getOptions() != null && !items
                        .get(position).getItem().getOptions().isEmpty() ||
                        items.get(position).getItem().getAmounts()!=null && !items.get(position).getItem()
                                .getAmounts().isEmpty() && items.get(position).getItem().getAmounts().size()>1) {

                    // The tapped item is stored as JSON under "SelectedItem" before any
                    // navigation.
                    final JsonMapper gson = new JsonMapper();
                    String json = gson.toJson(items.get(position).getItem());
                    preferences.write("SelectedItem", json);

                    // selectedDescription is an adapter field shared by all rows, so it holds the
                    // value from the latest tap.
                    if (showSubtitle) {
                        selectedDescription=subtitle;
                    }else{
                        try {
                            // If the JSON has no "description" key, selectedDescription is set
                            // to null rather than keeping the value from an earlier click.
                            JSONObject jsonObject = new JSONObject(json);
                            selectedDescription = jsonObject.optString("description", null);
                        } catch (Exception e) {
                            // On a parse failure the error is only logged, and selectedDescription
                            // keeps its earlier value.
                            e.printStackTrace();
                        }
                    }
                    String orderId = items.get(position).getItemId();

                    // Cart.orders and Cart.currentComboId are shared statics. A null or empty cart
                    // skips the checks and opens the editor directly.
                    if (Cart.orders != null &&
                            Cart.orders.size() > 0) {

                        boolean isExist=false;
                        if(! isExist) {
                            // Finds out whether any order already belongs to the combo being
                            // edited.
                            for (int i=0; i< Cart.orders.size(); i++) {
                                Order item= Cart.orders.get(i);
                                if(Cart.currentComboId==item.getComboId()){
                                    isExist=true;
                                    break;
                                }
                            }
                        }

                        if(isExist){

                            boolean isFound=false;

                            // Looks for an order with the same item id, compared
                            // case-insensitively, inside the current combo.
                            for(int i=0; i< Cart.orders.size(); i++){
                                Order order=Cart.orders.get(i);
                                if(orderId.equalsIgnoreCase(order.getItemId()) ){

                                    if(Cart.currentComboId ==order
                                            .getComboId()) {
                                        isFound = true;
                                        break;
                                    }
                                }
                            }
                            // The tapped item is already in this combo, so it is edited with no
                            // prompt.
                            if(isFound){

                                if (activity instanceof ComboOptionActivity) {

                                    ((ComboOptionActivity) activity).openComboEdit(price,
                                            items.get(position), position, selectedDescription);
                                }

                            }else{

                                // Another item of this combo is in the cart. YES removes one order
                                // of the combo and opens the editor; NO only dismisses the dialog
                                // and leaves the cart as it is.
                                PopupDialog.showWithActions(activity, activity.getResources().
                                                getString(R.string.replace_order_title),
                                        activity.getResources().getString(R.string.replace_order_message), "YES", "NO",
                                        PopupDialog.ModelType.ALERTCONFIRMATION,
                                        new PopupButtonListener() {
                                            @Override
                                            public void onAction(int which, Dialog dialog, String input) {
                                                if (which == R.
                                                        id.confirm_yes) {
                                                    dialog.dismiss();
                                                    // Only the first order of the current combo is
                                                    // removed. The loop breaks right after the removal,
                                                    // so the for-each iterator never advances over the
                                                    // changed list.
                                                    for (Order order : Cart.orders) {
                                                        if(order.getComboId()==Cart.currentComboId) {
                                                            Cart.orders.remove(order);
                                                            break;
                                                        }
                                                    }

                                                    if (activity instanceof ComboOptionActivity) {

                                                        ((ComboOptionActivity) activity).openComboEdit(price,
                                                                items.get(position), position, selectedDescription);
                                                    }

                                                }
                                                else if (which == R.
                                                        id.confirm_no) {
                                                    dialog.dismiss();


                                                }
                                            }
                                        });
                            }
                        }else{
                            // No order belongs to the current combo, so nothing needs replacing.
                            if (activity instanceof ComboOptionActivity) {

                                ((ComboOptionActivity) activity).openComboEdit(price,
                                        items.get(position), position, selectedDescription);
                            }
                        }

                    }else{

                        if (activity instanceof ComboOptionActivity) {

                            ((ComboOptionActivity) activity).openComboEdit(price,
                                    items.get(position), position, selectedDescription);
                        }
                    }

                } else {

                    // Same cart checks as the editor path above, but each outcome shows the option
                    // sheet, or the upcharge alert when the item has an upcharge.
                    String orderId = items.get(position).getItemId();
                    if (Cart.orders != null &&
                            Cart.orders.size() > 0) {

                        boolean isExist=false;
                        if(! isExist) {
                            for (int i=0; i< Cart.orders.size(); i++) {
                                Order item= Cart.orders.get(i);
                                if(Cart.currentComboId==item.getComboId()){
                                    isExist=true;
                                    break;
                                }
                            }
                        }

                        if(isExist){

                            boolean isFound=false;

                            for(int i=0; i< Cart.orders.size(); i++){
                                Order order=Cart.orders.get(i);
                                if(orderId.equalsIgnoreCase(order.getItemId()) ){

                                    if(Cart.currentComboId ==order
                                            .getComboId()) {
                                        isFound = true;
                                        break;
                                    }
                                }
                            }
                            if(isFound){

                                if (activity instanceof ComboOptionActivity) {
                                    // Items with an upcharge never open the option sheet from
                                    // here; they show the upcharge_title and upcharge_message
                                    // alert instead.
                                    if (!hasUpcharge) {

                                        ((ComboOptionActivity) activity).showOptionSheet(price,
                                                items.get(position), position);
                                    }else{
                                        showMessage(activity.getResources().
                                                        getString(R.string.upcharge_title),
                                                activity.getResources().getString(R.string.upcharge_message));
                                    }
                                }

                            }else{

                                // Same replace prompt as above. After YES removes one order of the
                                // combo, the option sheet or upcharge alert follows.
                                PopupDialog.showWithActions(activity, activity.getResources().
                                                getString(R.string.replace_order_title),
                                        activity.getResources().getString(R.string.replace_order_message), "YES", "NO",
                                        PopupDialog.ModelType.ALERTCONFIRMATION,
                                        new PopupButtonListener() {
                                            @Override
                                            public void onAction(int which, Dialog dialog, String input) {
                                                if (which == R.
                                                        id.confirm_yes) {
                                                    dialog.dismiss();
                                                    for (Order order : Cart.orders) {
                                                        if(order.getComboId()==Cart.currentComboId) {
                                                            Cart.orders.remove(order);
                                                            break;
                                                        }
                                                    }

                                                    if (activity instanceof ComboOptionActivity) {

                                                        if (!hasUpcharge) {

                                                            ((ComboOptionActivity) activity).showOptionSheet(price,
                                                                    items.get(position), position);
                                                        }else{
                                                            showMessage(activity.getResources().
                                                                            getString(R.string.upcharge_title),
                                                                    activity.getResources().getString(R.string.upcharge_message));
                                                        }
                                                    }

                                                }
                                                else if (which == R.
                                                        id.confirm_no) {
                                                    dialog.dismiss();


                                                }
                                            }
                                        });
                            }
                        }else{
                            // No order belongs to the current combo, so the sheet or alert is
                            // shown at once.
                            if (activity instanceof ComboOptionActivity) {

                                if (!hasUpcharge) {

                                    ((ComboOptionActivity) activity).showOptionSheet(price,
                                            items.get(position), position);
                                }else{
                                    showMessage(activity.getResources().
                                                    getString(R.string.upcharge_title),
                                            activity.getResources().getString(R.string.upcharge_message));
                                }
                            }
                        }

                    }else{

                        // Empty or null cart: the sheet or alert is shown with no cart checks.
                        if (activity instanceof ComboOptionActivity) {

                            if (!hasUpcharge) {

                                ((ComboOptionActivity) activity).showOptionSheet(price,
                                        items.get(position), position);
                            }else{
                                showMessage(activity.getResources().
                                                getString(R.string.upcharge_title),
                                        activity.getResources().getString(R.string.upcharge_message));
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows a one-button alert with the given title and message; the button text comes from the
     * dialog_button string.
     */
    public void showMessage(String title, String message){

        // counter holds 1 in the shown code, so i is 60, which is even, and the second branch
        // below runs; lastState becomes 60.
        int i=counter+59;
        lastState=i%128;
        Activity dialogActivity;
        String buttonText;
        // A button text starting with ".+-" is stored encoded and gets decoded first
        decoded: {
            if(i%2!=0){
                dialogActivity=activity;
                buttonText=dialogActivity.getString(R.string.dialog_button);
                boolean encoded=buttonText.startsWith(".+-");
                int fault=72/0;
                if(!encoded){
                    break decoded;
                }
            }else{
                dialogActivity=activity;
                // If the string lacks the prefix, the labeled block ends here and the text is used
                // as it is.
                buttonText=dialogActivity.getString(R.string.dialog_button);
                if(!buttonText.startsWith(".+-")){
                    break decoded;
                }
            }
            // With counter at 1, j is 122, which is even, so the first decode branch runs; k later
            // comes to 80.
            int j=counter+121;
            lastState=j%128;
            if(j%2==0){
                // The three-character prefix is cut off before Base64 decoding, and intern returns
                // the pooled copy of the result.
                buttonText=decode(buttonText.substring(3)).intern();
            }else {
                buttonText=decode(buttonText.substring(3)).intern();
                int fault=98/0;
            }
            int k=counter+79;
            lastState=k%128;
        }
        // The alert always opens on the adapter's activity; its OK button only dismisses it.
        PopupDialog.showHeadContent(dialogActivity, title, message, buttonText, PopupDialog.ModelType
                        .ALERTTITLE,
                new PopupButtonListener() {
                    @Override
                    public void onAction(int which, Dialog dialog, String input) {
                        if (which == R.id.alert_ok_button) {
                            dialog.dismiss();

                        }
                    }
                });
    }

    /**
     * Counts every item; RecyclerView uses this to decide how many rows to bind.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so each holder reads the adapter's computed sizes and activity; holders must
     * be created only after initSizes.
     */
    public class ItemHolder extends RecyclerView.ViewHolder{

        private RelativeLayout countLayout;
        private LinearLayout sideLayout;
        private LinearLayout contentLayout;
        private TextView countText;
        private ImageView thumbnail;
        private TextView priceView;
        private ImageView keyIcon;
        private LinearLayout itemContainer;
        private LinearLayout paddingLayout;
        private TextView descriptionText;
        private TextView nameText;
        private TextView subtitleText;
        private ImageView checkIcon;

        /**
         * Finds every row view, sizes them from the adapter fields, then applies two styles
         * through reflected static calls.
         */
        public ItemHolder(View view) {
            super(view);

            itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
            paddingLayout = (LinearLayout) view.findViewById(R.id
                    .padding_layout);
            contentLayout = (LinearLayout) view.findViewById(R
                    .id.content_layout);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            sideLayout = (LinearLayout) view.findViewById(R.id.side_layout);
            nameText = (TextView) view.findViewById(R.id.name_text);
            descriptionText = (TextView) view.findViewById(R.id.description_text);
            subtitleText = (TextView) view.findViewById(R.id.subtitle_text);
            countLayout = (RelativeLayout) view.findViewById(R.id.count_layout);
            keyIcon = (ImageView) view.findViewById(R.id.key_icon);
            countText = (TextView) view.findViewById(R.id.count_text);
            checkIcon = (ImageView) view.findViewById(R.id.check_icon);
            priceView = (TextView) view.findViewById(R.id.price_view);

            LinearLayout.LayoutParams resize = (LinearLayout.LayoutParams) paddingLayout.getLayoutParams();
            // With a base height of 1920, innerMargin is 43, so the row gets 86 px above and
            // below.
            resize.setMargins(0, innerMargin * 2, 0, innerMargin * 2);
            paddingLayout.setLayoutParams(resize);

            resize = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            // Base 1080 x 1920 gives a 320 x 263 px thumbnail.
            resize.width = imageWidth;
            resize.height = imageHeight;
            thumbnail.setLayoutParams(resize);

            resize = (LinearLayout.LayoutParams) sideLayout.getLayoutParams();
            resize.setMargins(sideMargin, 0, sideMargin, 0);
            sideLayout.setLayoutParams(resize);

            RelativeLayout.LayoutParams resizeParams = (RelativeLayout.LayoutParams) descriptionText.getLayoutParams();
            resizeParams.setMargins(0, topMargin, edgeMargin, 0);
            descriptionText.setLayoutParams(resizeParams);

            resizeParams = (RelativeLayout.LayoutParams) subtitleText.getLayoutParams();
            resizeParams.setMargins(0, topMargin, edgeMargin, 0);
            subtitleText.setLayoutParams(resizeParams);

            resizeParams = (RelativeLayout.LayoutParams) keyIcon.getLayoutParams();
            resizeParams.setMargins(0, topMargin, 0, edgeMargin);
            // Base width 1080 gives a key size of 53, so the icon is 38 px. Base widths below 324
            // give zero or less, and -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants.
            resizeParams.height = keyHeight-15;
            resizeParams.width = keyWidth-15;
            keyIcon.setLayoutParams(resizeParams);

            resizeParams = (RelativeLayout.LayoutParams) countText.getLayoutParams();
            // Integer division: a side margin of 39 gives a 19 px left margin.
            resizeParams.setMargins(sideMargin / 2, topMargin, 0, edgeMargin);
            countText.setLayoutParams(resizeParams);

            resizeParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            resizeParams.height = checkHeight;
            resizeParams.width = checkWidth;
            checkIcon.setLayoutParams(resizeParams);

            // Styles are read from a class resolved at runtime and applied by reflection
            Object nameStyle;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // A static field is read by name with get(null). Field reads are not wrapped in
                // InvocationTargetException, so the throwable is rethrown as it is.
                nameStyle = ((Class<?>) ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                        31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (48 - AndroidCharacter.getMirror('0'))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // The name and price views share the first style; the subtitle, description and count
            // views get the second style below.
            View[] nameViews = {nameText, priceView};
            try {
                // The activity, the style value read above and the views are passed to a static
                // method with parameters (Context, String, View[]).
                Object[] args = {activity, nameStyle, nameViews};
                int first = 5 - Color.argb(0, 0, 0, 0);
                int second = 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(first, second,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            Object detailStyle;
            try {
                int first = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                int second = TextUtils.indexOf("", '0', 0) + 31;
                float maxVolume = AudioTrack.getMaxVolume();
                detailStyle = ((Class<?>) ClassResolver.resolve(first, second,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getField("read").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            View[] detailViews = {subtitleText, descriptionText, countText};
            try {
                Object[] args = {activity, detailStyle, detailViews};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(5
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        30 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }

    }

    /**
     * Each size is a base dimension times a fixed fraction, cut to an int. With 1080 x 1920: side
     * 39, edge 21, check 66, key 53, inner 43, tiny 14, top 1.
     */
    private void initSizes() {

        imageWidth = (int) (baseWidth * .2963);
        imageHeight = (int) (baseHeight * .1374);
        sideMargin = (int) (baseWidth * .037);
        edgeMargin = (int) (baseWidth * .02);
        innerMargin = (int) (baseHeight * .0224);
        tinySize = (int) (baseHeight * .0075);
        checkWidth = checkHeight = (int) (baseWidth * .0617);
        keyHeight = keyWidth = (int) (baseWidth * .0494);

        tinySizeCopy = tinySize;
        topMargin=(int)(baseHeight*.001);
    }


    /**
     * The color int is written in decimal, so opaque black gives "<font color=-16777216>".
     */
    private String colorText(String txt, int color) {
        return "<font color="+color+">"+txt+"</font>";
    }

    // Base64-decodes, reverses the byte order and XORs each byte with the key
    private String decode(String str) {

        // Base64.DEFAULT accepts line breaks; input that is not Base64 throws
        // IllegalArgumentException.
        byte[] data = Base64.decode(str, Base64.DEFAULT);
        byte[] text = new byte[data.length];
        for (int j = 0; j < data.length; j++) {
            // Output index j takes the input byte at length-1-j, so bytes [a, b, c] become [c^key,
            // b^key, a^key].
            text[j] = (byte) (data[(data.length - j) - 1] ^ decryptKey);
        }
        // Bytes that are not valid UTF-8 become replacement characters instead of throwing.
        String myResult = new String(text, StandardCharsets.UTF_8);
        return myResult;
    }

    /**
     * Every position is its own view type. RecyclerView pools holders by type, so a holder is
     * reused only at the position it was made for, and each new position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased at run time, so
        // checked throwables pass undeclared. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)" to end a path.
        throw (T) thrown;
    }
}
