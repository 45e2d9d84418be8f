/*
 * A modal address-entry dialog that is opened through the static show method, which stores the
 * caller's listener and activity in static fields and passes the starting values as arguments.
 * onCreateView inflates the layout, reads those arguments into fields, applies asset fonts, fills
 * the inputs, and wires the handlers. On Save, the inputs are checked through resource arrays that
 * name each field, its error view and its message. If they pass, a Person2 built from the inputs
 * goes to the listener. State is picked from a popup list whose labels and values come from a
 * typed resource array, and the chosen value is held in selectedState.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * These statics are shared by every instance: each call to show overwrites them, so the most
     * recent dialog's listener and activity are the ones any open instance uses.
     */
    private static AddressDialogFragment instance = null;
    private static Activity hostActivity;
    private static DialogActionListener dialogListener;
    /**
     * Starting values copied from the arguments bundle by fetchBundle; id is passed back unchanged
     * to the listener on both buttons.
     */
    String id, address, addressLine, state, city, zipcode, specialInc;
    Button saveButton, cancelButton;
    TextView titleText, stateText, addressError, addressLineError, cityError, stateError, zipcodeError, specialIncError, extraError, idError;
    EditText addressField, addressLineField, cityField, zipcodeField, specialIncField;
    ImageView stateArrow;
    /**
     * The state value (not the label) sent on Save; it is an empty string when no starting state
     * was given and nothing has been picked.
     */
    String selectedState;
    RelativeLayout stateContainer;
    private View rootView;
    private LinearLayout mainLayout;
    private Typeface tpFce;
    private InputStream inputStream;
    InputStream inputStreamOne;
    /**
     * isFirstTime suppresses the highlight in the state popup until the user has picked once, and
     * clickCount holds the position of the last pick so the popup can highlight it and scroll to
     * it.
     */
    boolean isFirstTime;
    int clickCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound first, because every later step reads the fields it sets;
        // fetchBundle must come before setData, which writes the fetched values into the views.
        initializeViews(inflater, container);
        fetchBundle();
        setCustomFont();
        setData();
        setClickListeners();
        setCustomEvents();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Save reports only when a listener exists and every required field is non-blank; this
        // method never dismisses the dialog on Save.
        if (view.getId() == R.id.save_button) {
            if (dialogListener != null) {
                if (validateForm()) {
                    Person2 params = new Person2();
                    params.setAddress(addressField.getText().toString());
                    params.setAddressLine(addressLineField.getText().toString());
                    params.setCity(cityField.getText().toString());
                    // State comes from selectedState, the value picked in the popup or passed in,
                    // rather than from the label shown in stateText.
                    params.setState(selectedState);
                    params.setZipcode(zipcodeField.getText().toString());
                    params.setSpecialInc(specialIncField.getText().toString());
                    dialogListener.onAction(view.getId(), getDialog(), id, params);
                }
            }
        } else if(view.getId()==R.id.cancel_button){
            // Cancel sends an empty Person2 instead of the entered values. With no listener to
            // dismiss it, the dialog closes itself.
            Person2 params = null;
            if (dialogListener != null) {
                params = new Person2();
                dialogListener.onAction(view.getId(), getDialog(), id, params);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Builds a fresh instance, stores the listener and activity statically, bundles the starting
     * values and shows the dialog. Any exception is printed and the instance is still returned, so
     * the caller may get an instance that was never shown.
     */
    public static AddressDialogFragment show(Activity activity, String id, String address, String addressLine, String state, String city, String zipcode, String specialInc, DialogActionListener listener) {

        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new AddressDialogFragment();
            dialogListener = listener;
            hostActivity = activity;
            Bundle b = new Bundle();
            b.putString("id", id);
            b.putString("address", address);
            b.putString("addressLine", addressLine);
            b.putString("state", state);
            b.putString("city", city);
            b.putString("zipcode", zipcode);
            b.putString("specialInc", specialInc);
            // Not cancelable, so back and outside taps do not close it; only the buttons or the
            // listener end it.
            instance.setCancelable(false);
            instance.setArguments(b);
            instance.show(fm, "Modelpoup");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    private void setClickListeners() {
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void fetchBundle() {
        // Each getString returns null for a value that was passed as null, and setData treats a
        // null state differently from the other fields.
        address = getArguments().getString("address");
        id = getArguments().getString("id");
        addressLine = getArguments().getString("addressLine");
        state = getArguments().getString("state");
        city = getArguments().getString("city");
        zipcode = getArguments().getString("zipcode");
        specialInc = getArguments().getString("specialInc");
    }
    private void setData() {
        // The title feature is dropped here, before this view is returned as the dialog's content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addressField.setText(address);
        addressLineField.setText(addressLine);
        cityField.setText(city);
        // A null state shows a placeholder string in a gray color and leaves selectedState empty;
        // a given state is shown as is in the normal text color and is taken as the selected
        // value.
        if (state != null) {
            stateText.setText(state);
            stateText.setTextColor(getResources().getColor(R.color.OPOS_Black1));
            selectedState = state;
        } else {
            stateText.setText(getResources().getString(R.string.enterCardNumber));
            stateText.setTextColor(getResources().getColor(R.color.DarkGray));
            selectedState = "";
        }
        zipcodeField.setText(zipcode);
        specialIncField.setText(specialInc);
        // Puts the cursor after any prefilled address text.
        addressField.setSelection(addressField.getText().toString().length());
        // An alpha of 220 out of 255 makes the panel background slightly see-through.
        mainLayout.getBackground().setAlpha(220);
    }


    private void initializeViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.dialog_address, container, false);
        saveButton = rootView.findViewById(R.id.save_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        titleText = rootView.findViewById(R.id.title_text);
        addressField = rootView.findViewById(R.id.address_field);
        addressLineField = rootView.findViewById(R.id.address_line_field);
        cityField = rootView.findViewById(R.id.city_field);
        stateText = rootView.findViewById(R.id.state_text);
        stateContainer = rootView.findViewById(R.id.state_container);
        stateArrow = rootView.findViewById(R.id.state_arrow);
        zipcodeField = rootView.findViewById(R.id.zipcode_field);
        specialIncField = rootView.findViewById(R.id.special_inc_field);
        mainLayout = rootView.findViewById(R.id.main_layout);
        addressError = rootView.findViewById(R.id.address_error);
        addressLineError = rootView.findViewById(R.id.address_line_error);
        cityError = rootView.findViewById(R.id.city_error);
        stateError = rootView.findViewById(R.id.state_error);
        zipcodeError = rootView.findViewById(R.id.zipcode_error);
        specialIncError = rootView.findViewById(R.id.special_inc_error);
        idError = rootView.findViewById(R.id.id_error);
        extraError = rootView.findViewById(R.id.extra_error);
        // City and the state picker are hidden, along with two error views that validation never
        // shows in this file.
        cityField.setVisibility(View.GONE);
        stateContainer.setVisibility(View.GONE);
        idError.setVisibility(View.GONE);
        extraError.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the dialog first appears, even though an input field
        // may have focus.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The dialog width is 56 units of about 1.53% of the screen width, roughly 86%. For a
            // 1080-pixel-wide screen, (int)(1080 × 0.0153) = 16, and 56 × 16 = 896 pixels.
            int width = (int) (displaymetrics.widthPixels * .0153);

            dialog.getWindow().setLayout(56 * width, WindowManager.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dims the activity behind the dialog to 80%; the flag is OR-ed in so the existing
            // window flags are kept.
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes((android.view.WindowManager.LayoutParams) windowParams);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Refreshes the static host so resources and assets are read from the activity the
        // fragment is attached to.
        hostActivity = activity;
    }

    /**
     * Each font file is first opened through the asset manager to confirm it exists and is then
     * closed. Only after that is a Typeface built from it. A missing or unreadable file is printed
     * and the views keep their default font.
     */
    private void setCustomFont() {
        AssetManager assetManager = getResources().getAssets();
        String fileName = getResources().getString(R.string.OSFontLight);
        if (!TextUtils.isEmpty(fileName)) {
            try {
                inputStream = assetManager.open(fileName);
                if (inputStream != null) {
                    inputStream.close();
                    tpFce = Typeface.createFromAsset(hostActivity.getAssets(), fileName);
                    addressField.setTypeface(tpFce);
                    addressLineField.setTypeface(tpFce);
                    zipcodeField.setTypeface(tpFce);
                    specialIncField.setTypeface(tpFce);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bold face is for the title and the buttons; the light face above is for the four
        // visible input fields.
        String fileNameTwo = getResources().getString(R.string.OSFontBold1);
        if (!TextUtils.isEmpty(fileNameTwo)) {
            try {
                inputStream = assetManager.open(fileNameTwo);
                if (inputStream != null) {
                    inputStream.close();
                    tpFce = Typeface.createFromAsset(hostActivity.getAssets(), fileNameTwo);
                    titleText.setTypeface(tpFce);
                    saveButton.setTypeface(tpFce);
                    cancelButton.setTypeface(tpFce);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setCustomEvents() {
        // Each touch and focus handler hides its field's error message once the user goes back to
        // that field. The touch handlers return false so the EditText still receives the event and
        // handles cursor placement and focus itself.
        addressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (addressError.getVisibility() == View.VISIBLE) {
                    addressError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        addressLineField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (addressLineError.getVisibility() == View.VISIBLE) {
                    addressLineError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (cityError.getVisibility() == View.VISIBLE) {
                    cityError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        specialIncField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (specialIncError.getVisibility() == View.VISIBLE) {
                    specialIncError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (addressError.getVisibility() == View.VISIBLE) {
                    addressError.setVisibility(View.GONE);
                }
            }
        });
        addressLineField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (addressLineError.getVisibility() == View.VISIBLE) {
                    addressLineError.setVisibility(View.GONE);
                }
            }
        });
        cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (cityError.getVisibility() == View.VISIBLE) {
                    cityError.setVisibility(View.GONE);
                }
            }
        });
        // The zipcode field has only a focus handler and no touch handler, so its error clears
        // when the field gains or loses focus.
        zipcodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (zipcodeError.getVisibility() == View.VISIBLE) {
                    zipcodeError.setVisibility(View.GONE);
                }
            }
        });
        specialIncField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (specialIncError.getVisibility() == View.VISIBLE) {
                    specialIncError.setVisibility(View.GONE);
                }
            }
        });
        isFirstTime = true;
        // Each entry of the states array refers to its own string array, whose element 0 is the
        // value sent on Save and whose element 1 is the label shown. The two lists are filled in
        // the same order, so a label and its value share an index.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.states);
        final List<String> stateLabels = new ArrayList<>();
        final List<String> stateValues = new ArrayList<>();
        int n = typedArray.length();
        for (int i = 0; i < n; i++) {
            int id = typedArray.getResourceId(i, 0);
            stateValues.add(getResources().getStringArray(id)[0]);
            stateLabels.add(getResources().getStringArray(id)[1]);
        }
        // The TypedArray is released once the resource ids have been read; the lists built from it
        // stay in use by the click handler.
        typedArray.recycle();
        stateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is opened before the state error is hidden, so a pending error
                // disappears as soon as the picker is used.
                showPopup(stateContainer, stateText, "State", stateLabels, stateValues);
                if (stateError.getVisibility() == View.VISIBLE) {
                    stateError.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean validateForm() {
        // The three arrays are parallel: entry i names a field's view id, its error view id and
        // its message.
        String[] fields = hostActivity.getResources().getStringArray(R.array.address_fields);
        String[] errors = hostActivity.getResources().getStringArray(R.array.address_error_views);
        String[] errorMessages = hostActivity.getResources().getStringArray(R.array.address_error_messages);
        boolean isValid = false;
        try {
            isValid = validateFields(rootView, hostActivity, fields, errors, errorMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Walks the arrays by index, trimming each field's text. A blank field shows its error with
     * its message and marks the form invalid, but checking goes on so every blank field is flagged
     * at once. With three fields and only the second blank, the second error is shown, the third
     * is still checked, and false is returned.
     */
    public static boolean validateFields(View view, Activity activity, String[] fields, String[] errors, String[] errorMessages) {
        boolean isValid = true;
        int i = 0;
        while (true) {
            String value;
            try {
                if (i >= fields.length) {
                    return isValid;
                }
                // Ids are found by resource name at run time, so a name that matches no view
                // yields a null view, and reading it ends the loop in the catch block below.
                int id = activity.getResources().getIdentifier(fields[i], "id", activity.getPackageName());
                TextView textView = view.findViewById(id);
                value = textView.getText().toString().trim();
            } catch (Exception e) {
                // A field that cannot be read ends the check with the result so far
                return isValid;
            }
            if (value.length() == 0) {
                try {
                    int id = activity.getResources().getIdentifier(errors[i], "id", activity.getPackageName());
                    TextView textView = view.findViewById(id);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(errorMessages[i]);
                    isValid = false;
                } catch (Exception e) {
                    // If an error view cannot be found or set, the form is treated as invalid at
                    // once and the remaining fields are not checked.
                    return false;
                }
            }
            i++;
        }
    }

    private void showPopup(View anchorView, TextView textView, String key, final List<String> mainData, final List<String> subData) {
        View popupView = LayoutInflater.from(hostActivity).inflate(R.layout.popup_list, null);
        PopupWindow popupWindow;
        // The state popup has a fixed 600 × 400 size so a long list scrolls; other keys size the
        // popup height to its content.
        if (key.equalsIgnoreCase("State")) {
            popupWindow = new PopupWindow(popupView, 600, 400);
        } else {
            popupWindow = new PopupWindow(popupView, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ListView listView = popupView.findViewById(R.id.popup_list_view);
        // Rows are built from mainData, the labels, and subData supplies the matching values on
        // click.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(hostActivity, R.layout.popup_list_item, mainData) {
            private Typeface rowTypeface;

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView makes each row a new view, so colors and
                // typeface set for one position never carry over to a reused row.
                View view = super.getView(position, null, parent);
                TextView textView = (TextView) view;
                if (key.equalsIgnoreCase("State")) {
                    // The last-picked row is highlighted. Until the first pick, isFirstTime forces
                    // every row to the plain style, including row 0, which clickCount's default of
                    // 0 would otherwise mark.
                    if (position == clickCount) {
                        view.setBackgroundColor(getResources().getColor(R.color.DodgeBlue));
                        textView.setTextColor(getResources().getColor(R.color.OPOS_Black1));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.PoLoPlGrayTint));
                    }
                    if (isFirstTime) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.PoLoPlGrayTint));
                    }
                }
                AssetManager assetManager = getContext().getResources().getAssets();
                String fileName = getContext().getResources().getString(R.string.OSFontMedium);
                if (!TextUtils.isEmpty(fileName)) {
                    try {
                        // The medium typeface is loaded once per adapter and reused for every row
                        // after that; if loading fails, it is tried again on the next row.
                        if (rowTypeface == null) {
                            inputStreamOne = assetManager.open(fileName);
                            if (inputStreamOne != null) {
                                inputStreamOne.close();
                                rowTypeface = Typeface.createFromAsset(getContext().getAssets(), fileName);
                            }
                        }
                        if (rowTypeface != null) {
                            textView.setTypeface(rowTypeface);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        };
        listView.setAdapter(arrayAdapter);
        if (key.equalsIgnoreCase("State")) {
            // Scrolls the list so the last-picked state is in view when the popup reopens.
            listView.setSelection(clickCount);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                String labelData = mainData.get(position);
                // indexOf returns the first match, so if two labels were equal, both rows would
                // map to the first one's value.
                int index = mainData.indexOf(labelData);
                String valueData = subData.get(index);
                textView.setText(labelData);
                textView.setTextColor(getResources().getColor(R.color.OPOS_Black1));
                if (key.equalsIgnoreCase("State")) {
                    // Only the state popup updates the stored selection and clears isFirstTime, so
                    // later openings highlight this row.
                    selectedState = valueData;
                    clickCount = position;
                    isFirstTime = false;
                }
            }
        });
        // A background drawable is set, and outside touches are allowed so a tap outside the popup
        // closes it without a pick.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchorView);
    }
}
