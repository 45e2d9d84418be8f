/*
 * Adapts a list of MenuGroup objects, each holding SelectionMenuItem children, to an
 * ExpandableListView. Groups show as upper-cased headers, and children show as rows with an image,
 * name, price and add-on text. Every margin and image size is a fraction of the window size given
 * to the constructor, and initSizes computes them once before any view is bound. Styling, price
 * formatting and image loading go through classes that ReflectiveLoader resolves at run time.
 * getGroup runs a TamperCheck, whose result is cached in static fields, before it returns a group,
 * and tapping a child row saves the store as JSON in PrefsStore and then starts FeatureFlags with
 * the item's details as extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    // Encoded data read by decodeString
    public static final byte[] STRING_DATA = {12,
            -31, 12, -91, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27,
            -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int STRING_KEY;

    static {
        STRING_KEY = 161;
    }

    /**
     * Pixel sizes that stay zero until the constructor calls initSizes; getGroupView and
     * getChildView apply them again on every bind.
     */
    int imageWidth=0;
    int imageHeight=0;
    int sideMargin=0;
    int topMargin=0;
    int smallMargin=0;
    int tinyMargin=0;
    int buttonWidth=0;
    int buttonHeight=0;

    /**
     * Window width and height in pixels as passed to the constructor; initSizes derives each size
     * above from these two.
     */
    int baseWidth;
    int baseHeight;

    /**
     * Prefix joined to each item's relative image path, both for the thumbnail and for the
     * BackgroundImageUrl extra sent on a tap.
     */
    String imageBaseUrl;
    private PrefsStore prefs;

    private List<MenuGroup> groups;

    /**
     * Sent to the detail screen as an extra, and also stored in prefs under "Store" after
     * JsonConverter serializes it.
     */
    Measurement4 store;

    private Activity activity;
    /**
     * Passed on unchanged as the isFromMayWesuggest extra when a row is tapped.
     */
    private boolean fromMayWeSuggest;


    /**
     * Keeps the groups list by reference, so the adapter reads that same list on every call; the
     * sizes are computed once here from the given window size.
     */
    public ExpandableMenuAdapter(Activity activity, List<MenuGroup> groups, int windowWidth, int windowHeight, String baseUrl, Measurement4 store, boolean fromMayWeSuggest){
        super();

        this.activity = activity;
        this.groups = groups;
        baseWidth = windowWidth;
        baseHeight = windowHeight;
        imageBaseUrl = baseUrl;
        this.store = store;
        prefs = new PrefsStore(this.activity);
        this.fromMayWeSuggest = fromMayWeSuggest;

        initSizes();
    }

    /**
     * Each value is truncated by the int cast. With 1080 by 1920 pixels, imageWidth is 320,
     * sideMargin 39, topMargin 21, buttonWidth and buttonHeight 66, imageHeight 263, smallMargin
     * 43 and tinyMargin 14.
     */
    private void initSizes(){
        imageWidth = (int)(baseWidth * .2963);
        imageHeight = (int)(baseHeight * .1374);
        sideMargin = (int)(baseWidth * .037);
        topMargin = (int)(baseWidth * .020);
        smallMargin = (int)(baseHeight * .0224);
        tinyMargin = (int)(baseHeight * .0075);
        buttonWidth = (int)(baseWidth *  .0617);
        buttonHeight = buttonWidth;
    }



    /**
     * Both positions must be in range, or List.get throws IndexOutOfBoundsException; getChild and
     * getChildView both look up rows through here.
     */
    public SelectionMenuItem childAt(int groupPos, int childPos){

        MenuGroup group = groups.get(groupPos);
        SelectionMenuItem item = group.getItems().get(childPos);
        return item;

    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPos) {
        MenuGroup group = groups.get(groupPos);
        return group.getItems().size();
    }

    public MenuGroup getItem(int groupPos){
        MenuGroup group = groups.get(groupPos);
        return group;
    }

    /**
     * Returns the group only after a tamper check has passed, with the result shared through
     * TamperCheck's static lastResult and lastCheckTime. A lastCheckTime of -1 means no cached
     * result exists.
     */
    @Override
    public Object getGroup(int i) {
        try {
            long lastCheck = TamperCheck.lastCheckTime;
            TamperCheckResult result;
            // Reuses a recent result instead of running the check again
            if (lastCheck != -1L && lastCheck + 1959L >= android.os.SystemClock.elapsedRealtime()) {
                result = TamperCheck.lastResult;
            } else {
                // Seeds for decodeString are derived from one entry of STRING_DATA; the decoded
                // strings name a class and a public static no-argument method that returns a
                // Context.
                byte classSeed = (byte) (STRING_DATA[8] + 1);
                byte classSeed2 = (byte) classSeed;
                Class<?> holder = Class.forName(decodeString(classSeed, classSeed2, (byte) classSeed2));
                byte methodSeed = (byte) -STRING_DATA[8];
                byte methodSeed2 = (byte) methodSeed;
                // Obtains a Context from a static method of the decoded class
                Context context = (Context) holder.getMethod(decodeString(methodSeed, methodSeed2, (byte) methodSeed2))
                        .invoke(null, (Object[]) null);
                // When no Context is obtained, the group is returned without any check, and
                // nothing is cached, so the next call tries again.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return getItem(i);
                }
                // The fresh result and the current elapsedRealtime are cached, so calls within the
                // next 1959 ms reuse this result without looking up the Context again.
                result = TamperCheck.run(context, i, 4);
                TamperCheck.lastResult = result;
                TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.getExpectedValue();
            int actual = result.getActualValue();
            // On a mismatch, the division in the next statement throws ArithmeticException before
            // Toast.makeText runs, and the catch rethrows it, so getGroup ends with that exception
            // instead of returning the group.
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(result.getSummary());
                details.add(result.getDetail());
                new TamperReport(actual, expected, TamperKind.INTEGRITY, details);
                // (actual - 1) * actual is always even, so this divides by zero on purpose
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
            }

            return getItem(i);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection pass through unchanged, even
            // though getGroup declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getChild(int i, int i1) {
        return childAt(i,i1);
    }

    /**
     * Ids are plain positions, and hasStableIds reports them as stable; that holds only while the
     * groups and their item lists keep their order.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Child ids repeat across groups; BaseExpandableListAdapter's getCombinedChildId merges them
     * with the group id, which keeps them distinct in the list view.
     */
    @Override
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses convert when the list view recycles a header, otherwise inflates menu_group_header;
     * margins, style and title are set on every call, so nothing from an earlier group stays on a
     * recycled view.
     */
    @Override
    public View getGroupView(int groupPos, boolean b, View convert, ViewGroup parent) {
        try {
            MenuGroup group = getItem(groupPos);

            View vew;
            if (convert == null) {
                vew = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_group_header, parent, false);
            }else{
                vew = convert;
            }

            TextView title = (TextView)vew.findViewById(R.id.group_title);
            RelativeLayout wrapper = (RelativeLayout) vew.findViewById(R.id.item_container);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)wrapper.getLayoutParams();
            // The bottom margin is half of smallMargin by integer division: with a height of 1920,
            // smallMargin is 43 and the bottom margin is 21.
            params.setMargins(sideMargin, smallMargin, sideMargin, smallMargin / 2);
            wrapper.setLayoutParams(params);

            // Applies the style held by a field of the reflectively loaded helper to the title
            {
                Activity w = activity;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // Reads a static field from a class resolved by ReflectiveLoader.load, then passes
                // it, the activity and the title to a static method with a Context, String, View[]
                // signature. The field value must therefore be a String, or invoke throws
                // IllegalArgumentException.
                Object value = ((Class<?>) ReflectiveLoader.load((minVolume > 0.0F
                        ? 1 : minVolume == 0.0F ? 0 : -1) + 5, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {title};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = w;
                    int first = 5 - Color.blue(0);
                    int second = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ReflectiveLoader.load(first, second,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    // Method.invoke wraps anything thrown by the target in
                    // InvocationTargetException, so throwing its cause surfaces the target's own
                    // exception; a failure with no cause is rethrown unchanged.
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
            }

            // getTitle must not return null, or toUpperCase throws NullPointerException, which
            // leaves the method through sneakyThrow.
            title.setText(group.getTitle().toUpperCase());

            return vew;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getChildView(int groupPos, int childPos, boolean b, View convert, ViewGroup parent) {
        try {
            final SelectionMenuItem place = childAt(groupPos,childPos);
            View vew;
            if (convert == null) {
                vew = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_child_item, parent, false);
            }else{
                vew = convert;
            }

            vew.findViewById(R.id.item_id_text);

            LinearLayout holder = (LinearLayout) vew.findViewById(R.id.item_container);
            LinearLayout textWrap = (LinearLayout) vew.findViewById((R.id.text_wrapper));
            TextView title = (TextView) vew.findViewById(R.id.item_name);
            TextView sub = (TextView) vew.findViewById(R.id.item_add_ons);
            TextView price = (TextView) vew.findViewById(R.id.item_price);
            TextView cals = (TextView) vew.findViewById(R.id.item_calories);
            ImageView image = (ImageView) vew.findViewById(R.id.item_image);
            LinearLayout imageWrap = (LinearLayout) vew.findViewById(R.id.image_wrapper);
            ImageView link = (ImageView) vew.findViewById(R.id.item_link);
            View sep = (View)vew.findViewById(R.id.separator);

            // The text block gets smallMargin above and below, and the image gets a fixed
            // imageWidth by imageHeight with a left margin of sideMargin.
            LinearLayout.LayoutParams linLayoutParam = (LinearLayout.LayoutParams)textWrap.getLayoutParams();
            linLayoutParam.setMargins(0, smallMargin, 0, smallMargin);
            textWrap.setLayoutParams(linLayoutParam);

            linLayoutParam = (LinearLayout.LayoutParams)image.getLayoutParams();
            linLayoutParam.setMargins(sideMargin, 0, 0, 0);
            linLayoutParam.width = imageWidth;
            linLayoutParam.height = imageHeight;
            image.setLayoutParams(linLayoutParam);

            linLayoutParam = (LinearLayout.LayoutParams)imageWrap.getLayoutParams();
            linLayoutParam.setMargins(sideMargin, 0, sideMargin, 0);
            imageWrap.setLayoutParams(linLayoutParam);

            linLayoutParam = (LinearLayout.LayoutParams)price.getLayoutParams();
            // The price's right margin is topMargin, which initSizes takes from the window width,
            // not the height.
            linLayoutParam.setMargins(0, tinyMargin, topMargin, 0);
            price.setLayoutParams(linLayoutParam);


            linLayoutParam = (LinearLayout.LayoutParams)sub.getLayoutParams();
            linLayoutParam.setMargins(0, tinyMargin, 0, 0);
            sub.setLayoutParams(linLayoutParam);

            linLayoutParam = (LinearLayout.LayoutParams)cals.getLayoutParams();
            linLayoutParam.setMargins(sideMargin, 0, sideMargin, 0);
            cals.setLayoutParams(linLayoutParam);

            RelativeLayout.LayoutParams relLayoutParam = (RelativeLayout.LayoutParams)link.getLayoutParams();
            relLayoutParam.setMargins(0, 0, sideMargin, 0);
            // The link button is square, because initSizes sets buttonHeight equal to buttonWidth.
            relLayoutParam.height = buttonHeight;
            relLayoutParam.width = buttonWidth;
            link.setLayoutParams(relLayoutParam);

            relLayoutParam = (RelativeLayout.LayoutParams)sep.getLayoutParams();
            relLayoutParam.setMargins(sideMargin, 0, sideMargin, 0);
            sep.setLayoutParams(relLayoutParam);

            sep.setVisibility(View.VISIBLE);
            // Applies the styles held by fields of the reflectively loaded helper to the text views
            {
                Activity w = activity;
                // The title gets the value of one helper field, while price and sub get the value
                // of another, each through the same Context, String, View[] method that the group
                // header uses.
                Object value = ((Class<?>) ReflectiveLoader.load(5
                        - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0) + 30,
                        (char) Drawable.resolveOpacity(0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                        .get(null);
                View[] views = {title};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = w;
                    ((Class<?>) ReflectiveLoader.load(TextUtils.getOffsetBefore("", 0)
                            + 5, 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
            }

            {
                Activity w = activity;
                Object value = ((Class<?>) ReflectiveLoader.load(5
                        - (ViewConfiguration.getPressedStateDuration() >> 16), 29 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("read").get(null);
                View[] views = new View[]{
                        price,
                        sub
                };
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = w;
                    int first = TextUtils.getOffsetBefore("", 0) + 5;
                    int second = TextUtils.getOffsetBefore("", 0) + 30;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ReflectiveLoader.load(first, second,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
            }

            place.prepare();

            new ArrayList<>();

            place.refresh();
            double p = place.getPrice();
            double m = place.getMaxPrice();

            // Both prices positive gives a range: for 5.5 and 8, the text is "$", the formatted
            // 5.5, " - $" and the formatted 8.
            if(p > 0 && m > 0) {
                price.setVisibility(View.VISIBLE);
                StringBuilder text = new StringBuilder().append("$");
                double minPrice = place.getPrice();
                String formattedMin;
                // Formats the price through the reflectively loaded helper
                try {
                    Object[] args = new Object[1];
                    args[0] = minPrice;
                    // The formatter is a static method that takes a double; its result is cast to
                    // String, so any other return type throws ClassCastException.
                    formattedMin = (String) ((Class<?>) ReflectiveLoader.load(View.combineMeasuredStates(0,
                            0) + 5, 30 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
                StringBuilder rangeText = text.append(formattedMin).append(" - ").append("$");
                double maxPrice = place.getMaxPrice();
                String formattedMax;
                try {
                    Object[] args = {maxPrice};
                    int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    formattedMax = (String) ((Class<?>) ReflectiveLoader.load(first,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
                price.setText(rangeText.append(formattedMax).toString());
            }else if (p > 0 ){
                price.setVisibility(View.VISIBLE);
                StringBuilder text = new StringBuilder().append("$");
                double minPrice = place.getPrice();
                String formattedMin;
                try {
                    Object[] args = {minPrice};
                    int first = TextUtils.getCapsMode("", 0, 0) + 5;
                    int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    formattedMin = (String) ((Class<?>) ReflectiveLoader.load(first, second,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
                price.setText(text.append(formattedMin).append("  ").toString());
            }
            else {
                // A zero or negative minimum hides the price, even when the maximum is positive.
                price.setVisibility(View.GONE);
            }
            title.setText(place.getName());
            // TextUtils.isEmpty treats null and "" alike. Otherwise each part is skipped when it
            // is null or the literal text "null", so "Cheese" and "120" give "Adds Cheese -
            // 120Cal", and "null" with "50" gives "Adds 50Cal".
            if(TextUtils.isEmpty(place.getAddOnOne()) && TextUtils.isEmpty(place.getAddOnTwo())) {
                sub.setVisibility(View.GONE);
            }else{
                sub.setVisibility(View.VISIBLE);
                sub.setText("Adds " + (place.getAddOnOne() != null && !place.getAddOnOne().equalsIgnoreCase("null") ? place.getAddOnOne() + " - " : "")
                        + (place.getAddOnTwo() != null && !place.getAddOnTwo().equalsIgnoreCase("null") ? place.getAddOnTwo() + "Cal" : ""));
            }

            String imageUrl = place.getImageUrl();
            // The base and the item path are joined only when both are non-empty and neither is
            // the text "null"; for example, a base of "b/" and a path of "x.png" give "b/x.png".
            if(!TextUtils.isEmpty(imageBaseUrl )
                    && !TextUtils.isEmpty(imageUrl )
                    && !imageBaseUrl.equalsIgnoreCase("null")
                    && !imageUrl.equalsIgnoreCase("null")) {
                imageUrl = imageBaseUrl + imageUrl;
                // Loads the image into the view through the reflectively loaded helper
                Activity w = activity;
                try {
                    Object[] args = new Object[3];
                    args[2] = image;
                    args[1] = imageUrl;
                    args[0] = w;
                    ((Class<?>) ReflectiveLoader.load(4
                            - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "") + 30,
                            (char) (-1 - android.os.Process.getGidForName(""))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, ImageView.class).invoke(null, args);
                } catch (Throwable reflectiveError) {
                    Throwable cause = reflectiveError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectiveError;
                }
            }else{
                // Setting the placeholder also replaces any image that a recycled row still shows
                // from its previous item.
                image.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.placeholder_image));
            }

            // The listener is replaced on every bind, so a click always uses the SelectionMenuItem
            // captured for this position.
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The values are read from the item when the row is tapped, not when it is
                    // bound, so any change to the item after binding reaches the detail screen.
                    String imgUrl = place.getImageUrl();
                    String name = place.getName();
                    String description = place.getDescription();
                    double price = place.getPrice();
                    double maxPrice = place.getMaxPrice();
                    String cals = place.getCalories();

                    Intent myWebViewIntent = new Intent(activity, FeatureFlags.class);
                    myWebViewIntent.putExtra("BackgroundImageUrl", imageBaseUrl + imgUrl);
                    myWebViewIntent.putExtra("BackgroundImageBaseUrl", imageBaseUrl);
                    myWebViewIntent.putExtra("MenuName", name);
                    myWebViewIntent.putExtra("MenuDescription", description);
                    myWebViewIntent.putExtra("Store", store);
                    // Prices are sent as strings made by concatenating a double, so 5.5 becomes
                    // "5.5" and 8 becomes "8.0".
                    myWebViewIntent.putExtra("itemprice", price+"");
                    myWebViewIntent.putExtra("maximum_price", maxPrice+"");
                    myWebViewIntent.putExtra("front_end_description",place.getFrontEndDescription());

                    myWebViewIntent.putExtra("itemcalories", cals);

                    myWebViewIntent.putExtra("catering_item", place);
                    myWebViewIntent.putExtra("isFromMayWesuggest", fromMayWeSuggest);

                    JsonConverter converter = new JsonConverter();
                    // The JSON copy of the store is written to prefs before startActivity runs.
                    String JsonStore = converter.toJson(store);

                    prefs.put("Store",JsonStore);

                    myWebViewIntent.putExtra("isEditItem", false);

                    activity.startActivity(myWebViewIntent);
                }
            });

            return vew;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    // Decodes a string from STRING_DATA
    private static String decodeString(int offsetSeed, int valueSeed, int lengthSeed) {
        // The seeds set the start offset into STRING_DATA (offsetSeed times 25 plus 4), the output
        // length (26 minus 8 times lengthSeed) and the first byte (valueSeed times 2 plus 97). A
        // lengthSeed above 3 gives a negative length and a NegativeArraySizeException.
        int offset = offsetSeed * 25 + 4;
        int length = 26 - lengthSeed * 8;
        byte[] data = STRING_DATA;
        int value = valueSeed * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = offset++ + -value - 7;
            index = 0;
        } else {
            index = 0;
        }
        // Each step stores the running value, then subtracts the next data byte and 7, wrapping to
        // a byte when stored; a running value of 100 and a delta of -20 give 113 next. Only length
        // minus 1 data bytes are read. String(byte[], int) with a high byte of 0 maps each byte to
        // one char from 0 to 255.
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(out, 0);
            }
            byte delta = data[offset];
            offset++;
            value = value + -delta - 7;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts a checked exception here
        // without a throws clause. Returning RuntimeException lets callers write "throw
        // sneakyThrow(x)", so the compiler treats the catch block as ending the method.
        throw (T) thrown;
    }

}
