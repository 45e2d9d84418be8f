/*
 * Shows a fixed-height, non-cancelable bottom sheet with a text field, a confirm button and a
 * close icon. onCreateView reads the screen size first and then binds the views, sizing them as
 * fractions of that size. onViewCreated attaches the click handlers and waits for the first layout
 * pass to size the sheet container to 40% of a screen height and lock it expanded. The confirm
 * button reports by toast whether the input has at least three characters, and the close icon
 * dismisses the dialog held by the fragment.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InputDialogFragment extends BottomSheetDialogFragment {
    /**
     * Null until the first global layout pass runs setupBottomSheet; the state callback reads it
     * whenever the sheet is dragged.
     */
    private com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior;
    /**
     * Pixel size filled by readScreenSize before bindViews uses it to scale the views.
     */
    int screenWidth;
    int screenHeight;
    EditText inputField;
    private ImageView closeIcon;
    private Button confirmButton;
    private BottomSheetDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_input_dialog, container, false);
        // Must run before bindViews, which multiplies screenWidth and screenHeight; with both
        // still zero, every scaled size, margin and padding would be 0.
        readScreenSize();
        bindViews(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewTreeObserver treeObserver = view.getViewTreeObserver();
        // The listener removes itself on the first global layout pass, so the sheet setup and the
        // callback run once and bottomSheetBehavior is assigned once.
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // setupBottomSheet assigns bottomSheetBehavior, which setupSheetCallback
                // dereferences, so these two calls must stay in this order.
                setupBottomSheet();
                setupSheetCallback();
            }
        });
        // The views were bound in onCreateView, so confirmButton and closeIcon are already set
        // when the listeners are attached here.
        setupClickListeners();
    }

    private void setupSheetCallback() {
        bottomSheetBehavior.addBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Snap back to expanded (3) as soon as the user starts dragging (1)
                if (newState == 1) {
                    bottomSheetBehavior.setState(3);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void setupBottomSheet() {
        // The sheet height is 40% of the height reported by ScreenSize, truncated to an int; a
        // height of 2000 gives 800 pixels.
        int mMaxHeight = (int) (ScreenSize.get(requireContext()).getHeight() * .4);
        dialog = (BottomSheetDialog) getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // With both flags false, outside touches and the back key don't close the sheet; in this
        // class the close icon's handler is the path that dismisses it.
        dialog.setCancelable(false);
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = mMaxHeight;
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
        // Setting the peek height equal to the sheet's own height means even the collapsed state
        // shows the whole sheet.
        bottomSheetBehavior.setPeekHeight(mMaxHeight);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The casts below need the close icon and button inside a RelativeLayout and the input field
     * inside a FrameLayout; any other parent type throws ClassCastException.
     */
    private void bindViews(View token) {
        closeIcon = (ImageView) token.findViewById(R.id.close_icon);
        confirmButton = (Button) token.findViewById(R.id.confirm_button);
        inputField = (EditText) token.findViewById(R.id.input_field);

        InputDialogFragment dialogFragment = InputDialogFragment.this;

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text clears an error shown on the field.
                if (s.length() > 0) {
                    dialogFragment.inputField.setError(null);
                }
            }
        });
        // Sizes are proportional to the screen dimensions
        double convertValueY = 0.0149;
        // On a 1920-pixel-high screen this margin is (int) 28.608 = 28 pixels, applied above and
        // below the input field.
        int convertedValueY = (int) (convertValueY * screenHeight);

        double convertValueX = 0.07;
        // On a 1080-pixel-wide screen the close icon width is (int) 75.6 = 75, and its height at
        // 1920 is (int) 134.4 = 134.
        int convertedValueX = (int) (convertValueX * screenWidth);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
        layoutParams.width = convertedValueX;
        double heightFactor = 0.07;
        layoutParams.height = (int) (heightFactor * screenHeight);
        closeIcon.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) inputField.getLayoutParams();
        layoutParams1.setMargins(0, convertedValueY, 0, convertedValueY);
        inputField.setLayoutParams(layoutParams1);

        double paddingFactor = 0.0074;
        // At a height of 1920 the bottom padding is 14 pixels; the left, top and right padding are
        // set to 0, which replaces any padding from the layout.
        int convertedValueInput = (int) (paddingFactor * screenHeight);
        inputField.setPadding(0, 0, 0, convertedValueInput);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        double confirmHeightFactor = .085;
        // At a height of 1920 the button is (int) 163.2 = 163 pixels tall.
        int heightConfirm = (int) (confirmHeightFactor * screenHeight);
        params.height = heightConfirm;
        confirmButton.setLayoutParams(params);
    }

    private void readScreenSize() {
        // requireNonNull throws if the fragment has no activity at this point.
        Display display = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
        Point point = getDisplaySize(display);
        screenWidth = point.x;
        screenHeight = point.y;
    }

    private Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            // If getSize is missing at runtime, the NoSuchMethodError is caught and the older
            // getWidth and getHeight calls fill the point.
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    private void setupClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts raw characters, so spaces count too: two characters show the input_error
                // string, and three show Success.
                if (inputField.getText().length() >= 3) {
                    Toast.makeText(getActivity(), "Success", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.input_error), Toast.LENGTH_LONG).show();
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    private void dismissDialog() {
        // Dismisses only while the dialog is on screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
