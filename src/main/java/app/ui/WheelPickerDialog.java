/*
 * Builds a PickerDialog holding a scrolling wheel of list items, sets its title, fonts and
 * accessibility text from a type string, and reports the chosen item through a callback when OK is
 * pressed. The four public create methods all call build, differing only in the forceValue flag
 * and the list element type. A position listener keeps the wheel, wheelId and position fields
 * current, and the OK handler reads them later, so these fields are shared between the dialog's
 * callbacks and the setters. useCustomFont is read only while build runs, whereas the listener and
 * position are read when OK is pressed. ItemAdapter supplies the wheel's rows as the items' string
 * forms.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class WheelPickerDialog {

    private ImageView cancelButton;
    /**
     * Every build call replaces this, as it does the two view fields below, so with several
     * dialogs from one instance they refer to the latest one.
     */
    ItemAdapter adapter;
    TextView labelView;
    TextView titleView;
    /**
     * Stays null until the wheel reports its first position change; build works on its own local
     * wheel variable.
     */
    private WheelView wheel = null;
    /**
     * Zero until the first position change, so an OK press before any scroll reports wheelId 0.
     */
    private int wheelId;
    /**
     * Holds -1 only until build runs, which always replaces it with 0, 1, 2 or 3.
     */
    private int position = -1;
    private SelectionCallback listener;

    /**
     * Read only inside build for the state and time types, so it must be set before a create
     * method is called.
     */
    private boolean useCustomFont = false;
    private boolean showParseError = false;

    /**
     * Passes forceValue false, so the title is chosen from the type table in build rather than
     * taken from type itself.
     */
    public PickerDialog create(Activity activity, ArrayList<String> items, String type) {
        return build(activity, items, type, false);
    }

    /**
     * Same call as create: forceValue false.
     */
    public PickerDialog createSimple(Activity activity, ArrayList<String> items, String type) {
        return build(activity, items, type, false);
    }

    /**
     * With forceValue true the type string itself becomes the title, or the custom question title
     * when it is empty.
     */
    public PickerDialog createForced(Activity activity, ArrayList<String> items, String type) {
        return build(activity, items, type, true);
    }

    /**
     * Each element's toString gives both the row text and the value passed to the callback.
     */
    public PickerDialog createForSelection(Activity activity, ArrayList<SelectionListener2> items, String type) {
        return build(activity, items, type, false);
    }

    private PickerDialog build(final Activity activity, ArrayList<?> items, String type, boolean forceValue) {
        final PickerDialog dialog = new PickerDialog(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.wheel_picker_dialog, null);
        // Not cancelable, so the back key does not close it; only the cancel and OK buttons
        // dismiss it.
        dialog.setCancelable(false);
        // Used only to decide whether the odCustomQuestions type gets a title.
        showParseError = activity.getResources().getBoolean(R.bool.custom_questions_title_enabled);

        // spinner

        WheelView wheel = content.findViewById(R.id.wheel);
        wheel.setTag("wheelState");

        adapter = new ItemAdapter(activity, items);

        wheel.setShadowsColors(activity.getResources().getColor(R.color.wheel_shadow));

        wheel.setViewAdapter(adapter);

        // Short lists show three rows starting at index 2 (the last index of a list of one or two),
        // or at index 0 for odCustomQuestions. Longer lists show seven rows starting at index 3.
        // The stored position matches the starting row.
        if (items.size() < 6) {
                   // Example: four items of type "country" start at row 2 with three rows visible;
                   // ten items of any type start at row 3 with seven visible.
                   if(type.equals("odCustomQuestions")){
                       wheel.setCurrentItem(0);
                       this.position = 0;
                   }else{
                       wheel.setCurrentItem(2);
                       this.position = wheel.getCurrentItem();
            }
            wheel.setVisibleItems(3);
        } else {
            // This local shadows the field, hence the explicit this.position assignment.
            int position = 3;
            this.position = position;

            wheel.setCurrentItem(position);
            wheel.setVisibleItems(7);
        }

        // Picker behaviour

        wheel.addPositionChangedListener(new OnPositionChangedListener() {
            @Override
            public void onPositionChanged(WheelView wheel, int wheelId, int position) {
                // Records the wheel's own id, index and view so the OK handler can report them
                // after the wheel has been scrolled.
                WheelPickerDialog.this.wheelId = wheelId;
                WheelPickerDialog.this.position = position;
                WheelPickerDialog.this.wheel = wheel;
            }
        });

        //Dialog content
        titleView = content.findViewById(R.id.title);
        cancelButton = content.findViewById(R.id.cancel_button);
        labelView = content.findViewById(R.id.ok_label);

        // An empty path leaves the layout's default typeface in place.
        String fontPath = activity.getResources().getString(R.string.font_path);
        AssetManager am = activity.getResources().getAssets();

        // Hands the OK label and its "Double tap to" text to a method resolved at runtime
        TextView cancelVw =  labelView;
        CharSequence okbutton = labelView.getText();
        String doubleTapText = "Double tap to" + okbutton.toString();
        // Looks up a class through ClassResolver from three values computed from platform calls
        // and invokes its static write(View, String) method with the OK label and the text built
        // above.
        try {
            Object[] args = new Object[2];
            args[1] = doubleTapText;
            args[0] = cancelVw;
            int first = Color.red(0) + 5;
            int second = 35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            ((Class<?>) ClassResolver.resolve(first, second,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                    .getMethod("write", View.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the invoked method's exception in an InvocationTargetException, so
            // the cause is unwrapped and rethrown unchanged; other throwables propagate as they
            // are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Opening the asset first checks that it exists; a missing file throws, is caught
                // below and leaves the fonts untouched.
                InputStream fontStream = am.open(fontPath);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    titleView.setTypeface(typeFace);
                    labelView.setTypeface(typeFace);
                    // Set only when the asset font loaded, so the adapter's rows match the title
                    // and label.
                    adapter.setFontMode(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!forceValue) {

            // A type matching none of these branches keeps the layout's default title.
            if (type.equals("salutation")) {
                titleView.setText(activity.getResources().getString(R.string.salutation_title));
            } else if (type.equals("odCustomQuestions")) {
                // Without the boolean resource the odCustomQuestions dialog keeps the layout's
                // default title.
                if(showParseError){
                    titleView.setText(activity.getResources().getString(R.string.custom_questions_title));

                }
            } else if (type.equals("state")) {
                // With useCustomFont on, the title is highlighted and given the separate title
                // font when that asset opens; any failure only prints the stack trace and the
                // title text is still set.
                if (useCustomFont) {
                    titleView.setTextColor(content.getResources().getColor(R.color.title_highlight));
                    String fontPath1 = activity.getResources().getString(R.string.title_font_path);
                    AssetManager am1 = activity.getResources().getAssets();
                    if (!TextUtils.isEmpty(fontPath1)) {
                        try {
                            InputStream fontStream1 = am1.open(fontPath1);
                            if (fontStream1 != null) {
                                fontStream1.close();
                                Typeface typeFace1 = Typeface.createFromAsset(activity.getAssets(), fontPath1);
                                titleView.setTypeface(typeFace1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                titleView.setText(activity.getResources().getString(R.string.state_title));

            } else if (type.equals("country")) {
                titleView.setText(activity.getResources().getString(R.string.country_title));

            } else if (type.equals("favouritestore")) {
                titleView.setText(activity.getResources().getString(R.string.favourite_store_title));
                // Hands the close button and its description to a method resolved at runtime
                ImageView closeView = cancelButton;
                String closeDescription = activity.getResources().getString(R.string.close_description);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = closeDescription;
                    args[0] = closeView;
                    float maxVolume = AudioTrack.getMaxVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 4,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            } else if (type.equals("customQuestion")) {
                titleView.setText(activity.getResources().getString(R.string.custom_question_title));

            } else if (type.equals("hintQuestion")) {
                titleView.setText(activity.getResources().getString(R.string.hint_question_title));

            } else if (type.equals("month")) {
                titleView.setText(activity.getResources().getString(R.string.month_title));

            } else if (type.equals("changePickupTimeTime")) {
                // Same highlight and title font handling as the state type.
                if (useCustomFont) {
                    titleView.setTextColor(content.getResources().getColor(R.color.title_highlight));
                    String fontPath1 = activity.getResources().getString(R.string.title_font_path);
                    AssetManager am1 = activity.getResources().getAssets();
                    if (!TextUtils.isEmpty(fontPath1)) {
                        try {
                            InputStream fontStream1 = am1.open(fontPath1);
                            if (fontStream1 != null) {
                                fontStream1.close();
                                Typeface typeFace1 = Typeface.createFromAsset(activity.getAssets(), fontPath1);
                                titleView.setTypeface(typeFace1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                titleView.setText(activity.getResources().getString(R.string.change_pickup_time_title));

            }  else if (type.equals("changeDeliveryTimeTime")) {
                // Same highlight and title font handling as the state type.
                if (useCustomFont) {
                    titleView.setTextColor(content.getResources().getColor(R.color.title_highlight));
                    String fontPath1 = activity.getResources().getString(R.string.title_font_path);
                    AssetManager am1 = activity.getResources().getAssets();
                    if (!TextUtils.isEmpty(fontPath1)) {
                        try {
                            InputStream fontStream1 = am1.open(fontPath1);
                            if (fontStream1 != null) {
                                fontStream1.close();
                                Typeface typeFace1 = Typeface.createFromAsset(activity.getAssets(), fontPath1);
                                titleView.setTypeface(typeFace1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                titleView.setText(activity.getResources().getString(R.string.change_delivery_time_title));

            }
        } else {
            if (!TextUtils.isEmpty(type)) {
                titleView.setText(type);
            } else {
                titleView.setText(activity.getResources().getString(R.string.custom_question_title));
            }
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener.
                dialog.dismiss();
            }
        });

        RelativeLayout ok_button = content.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so the listener sees it already
                // dismissed.
                dialog.dismiss();
                // With no listener or an empty list nothing is reported.
                if (listener != null && !items.isEmpty()) {
                    try {
                        // position comes from the last wheel change, from build's starting row, or
                        // from setPosition; an index outside the list is caught below and only
                        // logged.
                        listener.onSelected(WheelPickerDialog.this.wheel, wheelId, position,
                                items.get(position).toString());
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });
        dialog.setContentView(content);
        return dialog;
    }

    public void setListener(SelectionCallback listener) {
        this.listener = listener;
    }

    public void setUseCustomFont(boolean useCustomFont) {
        this.useCustomFont = useCustomFont;
    }

    /**
     * build overwrites this value, so it only matters when called after a create method and before
     * OK is pressed.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // escapes; the RuntimeException return type never returns but lets callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

    public interface SelectionCallback {
        /**
         * value is the toString of the list element at position.
         */
        void onSelected(WheelView wheel, int wheelId, int position, String value);
    }

    /**
     * Serves the wheel's rows from a list of any element type by calling toString on each element.
     */
    public static class ItemAdapter extends NumberRangeAdapter {

        ArrayList<?> items;

        public ItemAdapter(Context context, ArrayList<?> items) {
            // Passes 1 and the list size to the range adapter, or 10 when the list is null.
            super(context, 1, items != null ? items.size() : 10);
            this.items = items;
        }

        @Override
        public CharSequence getItem(int index) {
            // Example: with four items, index 3 gives value 4, which passes the 1 to 4 check and
            // returns the fourth item's text.
            if (index >= 0 && index < getItemsCount()) {
                int value = index + 1;
                Preconditions.checkArgument(value >= 1 && value <=items.size());
                return items.get(index).toString();
            }
            // An index outside the range makes checkArgument throw IllegalArgumentException, so
            // the null return is never reached.
            Preconditions.checkArgument(false);
            return null;
        }
    }
}
