/*
 * Shows a feedback screen where the user picks one category from a single-choice list and types
 * free text, then either submits it or moves on to HappyFeedbackFragment. onViewCreated reads a
 * stored screen width and height from PrefsStore, looks up every view, wires the clicks and then
 * calls setupLayout. setupLayout sizes margins, paddings and images as fractions of those two
 * numbers, then passes groups of views to static methods found by reflection through
 * ClassRegistry. onClick sends the submit button through a reflective Boolean check before it
 * validates the category and text and hands them to the host FeedbackActivity. Any throwable on
 * these paths is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * The host must be a FeedbackActivity, because setupLayout and onClick cast getHostActivity() to
 * it and would throw ClassCastException otherwise.
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Simple class name, the same form as HappyFeedbackFragment.TAG, which onClick passes to
     * showFragment together with its fragment.
     */
    public static final String TAG = FeedbackFragment.class.getSimpleName();
    private PrefsStore prefs;
    /**
     * Read from the "ScreenHeight" and "ScreenWidth" keys in onViewCreated and used as pixel
     * counts; every size in setupLayout is a fraction of one of these two values.
     */
    private int screenHeight;
    private int screenWidth;

    private SingleChoiceAdapter adapter;
    /**
     * Category labels for the adapter. The list is recreated in onViewCreated, so a rebuilt view
     * starts empty instead of appending the categories a second time.
     */
    private List<String> items;

    private ScrollView scrollView;
    private ListView listView;
    private TextView labelTwo, labelThree, labelOne;
    private EditText feedbackInput;
    private View dayView;
    private ImageView imageRight, imageLeft;
    private Button submitButton;
    private LinearLayout contentLayout, sendLayout;
    private TextView localeText;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.setButtonDrawable, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen size has to be loaded before setupLayout runs. If both stored values are 0,
        // every computed size and margin becomes 0.
        prefs = new PrefsStore(getHostActivity());
        screenWidth = prefs.getInt("ScreenWidth");
        screenHeight = prefs.getInt("ScreenHeight");
        items = new ArrayList<>();

        scrollView = view.findViewById(R.id.setRoundedEdges);
        listView = view.findViewById(R.id.onCvvToggle);

        labelTwo = view.findViewById(R.id.setTouchInSide);
        labelThree = view.findViewById(R.id.setYear);
        labelOne = view.findViewById(R.id.setProgressWidth);

        feedbackInput = view.findViewById(R.id.showSoftKeyboard);
        dayView = (View) view.findViewById(R.id.setDay);

        imageRight = (ImageView) view.findViewById(R.id.onConfirmPasswordToggle);
        imageLeft = (ImageView) view.findViewById(R.id.setProgressColor);
        submitButton = (Button) view.findViewById(R.id.setMinMaxYears);

        contentLayout = view.findViewById(R.id.setStartAngle);
        sendLayout = view.findViewById(R.id.setSweepAngle);
        localeText = view.findViewById(R.id.setLocale);

        // Listeners and layout both use the views found above, so these two calls must stay after
        // every findViewById.
        setClickListeners();

        setupLayout();

    }

    private void setClickListeners() {
        sendLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Only sendLayout is cleared here. The null check covers onDestroy running when onViewCreated
     * never assigned the field.
     */
    private void clearClickListeners() {
        if (sendLayout != null)
            sendLayout.setOnClickListener(null);
    }


    /**
     * Each size is the screen dimension times a fixed ratio, truncated to int. For example, a
     * width of 1080 gives sidePadding (int) 39.96 = 39 and imageWidth (int) 161.136 = 161, and a
     * height of 1920 gives margin 23, headerTextPadding 42 and buttonHeight 157.
     */
    private void setupLayout() {
        try {
            int sidePadding = (int) (screenWidth * 0.037);
            int margin = (int) (screenHeight * 0.0123);
            int headerTextPadding = (int) (screenHeight * 0.0223);

            int imageWidth = (int) (screenWidth * 0.1492);
            int imageWidthTwo = (int) (screenWidth * 0.0617);
            int buttonHeight = (int) (screenHeight * 0.0821);

            int innerPadding = (int) (screenWidth * 0.0246);
            // Also used doubled as sendLayout's top margin. With a height of 1920 this is 28, so
            // that margin is 56.
            int innerVerticalPadding = (int) (screenHeight * 0.0149);
            int feedbackHorizontalPadding = (int) (screenWidth * 0.0149);

            /* List row */
            items.addAll(Arrays.asList(getResources().getStringArray(R.array.feedbackCategories)));
            // The adapter gets the same screen size and the filled list. onClick later reads the
            // user's choice through getSelectedItem.
            adapter = new SingleChoiceAdapter(getHostActivity(), screenWidth, screenHeight, items);
            listView.setAdapter(adapter);
            ((FeedbackActivity) getHostActivity()).setListHeight(listView);
            listView.setDivider(ContextCompat.getDrawable(getHostActivity(), R.drawable.write));

            // These casts fix the parent types. contentLayout, feedbackInput, dayView, sendLayout,
            // both images and labelThree must sit in a LinearLayout, while scrollView and
            // submitButton must sit in a RelativeLayout, or a ClassCastException is thrown.
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            listParams.setMargins(sidePadding, 0, sidePadding, 0);
            contentLayout.setLayoutParams(listParams);

            RelativeLayout.LayoutParams scrollViewParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            scrollViewParams.setMargins(0, margin, 0, 0);
            scrollView.setLayoutParams(scrollViewParams);


            LinearLayout.LayoutParams feedbackTvParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            feedbackTvParams.setMargins(sidePadding, headerTextPadding, sidePadding, 0);
            // The padding is set on the view itself, while the margins only take effect once the
            // params are reassigned on the next line.
            feedbackInput.setPadding(innerPadding, innerVerticalPadding, innerPadding, innerVerticalPadding);
            feedbackInput.setLayoutParams(feedbackTvParams);


            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) dayView.getLayoutParams();
            containerParams.setMargins(0, headerTextPadding, 0, 0);
            dayView.setLayoutParams(containerParams);


            LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) sendLayout.getLayoutParams();
            dateParams.setMargins(0, innerVerticalPadding * 2, 0, 0);
            sendLayout.setLayoutParams(dateParams);


            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) imageRight.getLayoutParams();
            // Width and height are both set to imageWidth, so the image is square. imageLeft below
            // does the same with imageWidthTwo.
            cancelParams.width = imageWidth;
            cancelParams.height = imageWidth;
            cancelParams.setMargins(0, 0, 0, margin);
            imageRight.setLayoutParams(cancelParams);

            LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) imageLeft.getLayoutParams();
            checkParams.width = imageWidthTwo;
            checkParams.height = imageWidthTwo;
            checkParams.setMargins(feedbackHorizontalPadding, 0, 0, 0);
            imageLeft.setLayoutParams(checkParams);


            LinearLayout.LayoutParams clockParams = (LinearLayout.LayoutParams) labelThree.getLayoutParams();
            clockParams.setMargins(0, innerVerticalPadding, 0, 0);
            labelThree.setLayoutParams(clockParams);


            RelativeLayout.LayoutParams cancelTvParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // Only the height is forced; the width keeps whatever the layout resource declares.
            cancelTvParams.height = buttonHeight;
            cancelTvParams.setMargins(0, headerTextPadding, 0, 0);
            submitButton.setLayoutParams(cancelTvParams);

            // The helper class and its static field values are resolved at runtime and called reflectively.
            BaseActivity labelsContext = getHostActivity();
            // Each of the three blocks that follow resolves one class through ClassRegistry from
            // three computed arguments and reads a named static field from it. It then passes the
            // host activity, that field value and an array of views to a static method on another
            // resolved class that takes (Context, String, View[]). The field name and the view
            // array differ from block to block.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object labelsValue = ((Class<?>) ClassRegistry.resolve(5 - (android.os.Process.myTid() >> 22),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30,
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()))).getField("read").get(null);
            // The two labels, the input field and labelThree are sent in one call, in this order.
            View[] labelViews = {labelOne, feedbackInput, labelTwo, labelThree};
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassRegistry.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        Color.alpha(0) + 30, (char) TextUtils.getTrimmedLength("")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, labelsContext, labelsValue, labelViews);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException, so unwrapping rethrows the target's own exception to
                // the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Lookup failures such as a missing method or field normally carry no cause, so
                // the original exception is rethrown as is.
                throw e;
            }

            BaseActivity localeContext = getHostActivity();
            int localeFirst = 5 - Color.argb(0, 0, 0, 0);
            int localeSecond = android.os.Process.getGidForName("") + 31;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object localeValue = ((Class<?>) ClassRegistry.resolve(localeFirst, localeSecond,
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Only the locale text is passed in this second call.
            View[] localeViews = {localeText};
            try {
                ((Class<?>) ClassRegistry.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                        TextUtils.getTrimmedLength("") + 30, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, localeContext, localeValue, localeViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            BaseActivity buttonContext = getHostActivity();
            int buttonFirst = (android.os.Process.myPid() >> 22) + 5;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object buttonValue = ((Class<?>) ClassRegistry.resolve(buttonFirst,
                    31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getField("IconCompatParcelizer").get(null);
            // Only the submit button is passed in this third call.
            View[] buttonViews = {submitButton};
            try {
                ((Class<?>) ClassRegistry.resolve(5 - Color.green(0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30,
                        (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, buttonContext, buttonValue, buttonViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the exception caught above unchanged, so the fragment neither swallows nor
            // wraps it.
            throw sneakyThrow(thrown);
        }
    }


    private String getFeedbackText() {
        // Trimming means input made only of spaces counts as empty in onClick. For example, "  hi
        // " becomes "hi" and "   " becomes "".
        return feedbackInput.getText().toString().trim();
    }


    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // This id belongs to sendLayout, which replaces this screen with HappyFeedbackFragment
            // without any check.
            if (id == R.id.setSweepAngle) {
                ((FeedbackActivity) getHostActivity()).showFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.TAG);
            } else if (id == R.id.setMinMaxYears) {
                BaseActivity checkContext = getHostActivity();
                boolean checkPassed;
                try {
                    // The resolved static method takes only the context, and its result is unboxed
                    // as a Boolean that decides whether the user's input is looked at at all.
                    checkPassed = (Boolean) ((Class<?>) ClassRegistry.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                            android.text.AndroidCharacter.getMirror('0') - 18, (char) View.MeasureSpec.getSize(0)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                            .invoke(null, new Object[]{checkContext});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (checkPassed) {
                    String selectedItem = adapter.getSelectedItem();
                    // This local shadows the feedbackInput field for the rest of the block and
                    // holds only the trimmed text.
                    String feedbackInput = getFeedbackText();
                    // The category is checked before the text, so with neither filled in only the
                    // category prompt appears.
                    if (!TextUtils.isEmpty(selectedItem)) {
                        // The fixed first argument 0 is passed together with the chosen category
                        // and the trimmed text.
                        if (!TextUtils.isEmpty(feedbackInput)) {
                            ((FeedbackActivity) getHostActivity()).submitFeedback(0, selectedItem, feedbackInput);
                        } else {
                            BaseActivity messageContext = getHostActivity();
                            try {
                                // Message branches call a static method that takes (Context,
                                // String) with a literal prompt, including its leading and
                                // trailing spaces.
                                int first = 5 - View.MeasureSpec.getSize(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class<?>) ClassRegistry.resolve(first,
                                        31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, messageContext, " Please enter your feedback ");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        BaseActivity messageContext = getHostActivity();
                        try {
                            ((Class<?>) ClassRegistry.resolve(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    30 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, messageContext, " Please select any one category ");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the check fails, a static method is called with only the context, and
                    // the user's input is left unread.
                    BaseActivity failedContext = getHostActivity();
                    try {
                        ((Class<?>) ClassRegistry.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.indexOf("", '0', 0, 0) + 31,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                .invoke(null, new Object[]{failedContext});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Like setupLayout, every throwable from the click path is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same clearing runs again in onDestroy. Setting a null listener twice has no further
        // effect.
        clearClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearClickListeners();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through without a throws
        // clause. Returning RuntimeException lets callers write "throw sneakyThrow(x)", which
        // tells the compiler the path ends there.
        throw (T) thrown;
    }
}
