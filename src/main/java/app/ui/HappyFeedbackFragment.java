package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Feedback screen where the user picks one category, types text and submits it. It must be hosted
 * by FeedbackActivity, because getActivity() is cast to that class.
 */
public class HappyFeedbackFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = HappyFeedbackFragment.class.getSimpleName();
    private LinearLayout submitLayout;
    private List<String> categories;
    private SingleChoiceAdapter categoryAdapter;
    private LinearLayout topLayout;
    private ListView categoryList;
    private HeaderView backLayout;
    private TextView hintText, headerText, labelLat, countText;
    private EditText feedbackInput;
    private Button submitButton;
    private View bottomDivider;
    private ImageView logoImage, feedbackIcon;
    private PrefsStore prefsStore;
    private int screenWidth, screenHeight;

    public static HappyFeedbackFragment newInstance() {
        return new HappyFeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefsStore = new PrefsStore(getActivity());
        // Every margin and size in layoutViews is derived from these two stored pixel values, so
        // they must be read before layoutViews runs.
        screenWidth = prefsStore.getInt("ScreenWidth");
        screenHeight = prefsStore.getInt("ScreenHeight");
        // A new list on each view creation keeps the addAll in layoutViews from listing the
        // categories twice when the view is recreated.
        categories = new ArrayList<>();
        backLayout = view.findViewById(R.id.header_view);
        categoryList = view.findViewById(R.id.category_list);
        hintText = view.findViewById(R.id.hint_text);
        countText = view.findViewById(R.id.count_text);
        headerText = view.findViewById(R.id.header_text);
        feedbackInput = view.findViewById(R.id.feedback_input);
        bottomDivider = view.findViewById(R.id.bottom_divider);
        logoImage = view.findViewById(R.id.logo_image);
        feedbackIcon = view.findViewById(R.id.feedback_icon);
        submitButton = view.findViewById(R.id.submit_button);
        topLayout = view.findViewById(R.id.top_layout);
        submitLayout = view.findViewById(R.id.submit_layout);
        labelLat = view.findViewById(R.id.label_text);
        // Both calls use the views found above, so they must stay after the lookups.
        setClickListeners();
        layoutViews();
    }

    private void setClickListeners() {
        submitLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void clearClickListeners() {
        // Null when the view was never created. This runs from both onDestroyView and onDestroy,
        // and clearing a second time does no harm.
        if (submitLayout != null)
            submitLayout.setOnClickListener(null);
    }

    /**
     * Sizes views as fractions of the screen size, then applies text styles. Any throwable,
     * checked or not, leaves through rethrow unchanged.
     */
    private void layoutViews() {
        try {
            // Casting truncates toward zero. At 1080 px wide this gives 26 (from 26.57),
            // internalPadding40 gives 66 and imageWidth gives 161.
            int internalPadding10 = (int) (screenWidth * .0246);
            int internalPadding40 = (int) (screenWidth * .0617);
            int internalPadding5 = (int) (screenWidth * .0149);
            int topMargin = (int) (screenWidth * .037);
            // Vertical values scale with screen height. At 1920 px, topPadding is 28 and
            // bottomMargin, used as the button height, is 157.
            int topPadding = (int) (screenHeight * .0149);
            int topMargin2 = (int) (screenHeight * .0123);
            int topMargin3 = (int) (screenHeight * .0223);
            int bottomMargin = (int) (screenHeight * .0821);
            int imageWidth = (int) (screenWidth * .1492);
            // The categories must be in the list before the adapter is built from it.
            categories.addAll(Arrays.asList(getResources().getStringArray((R.array.feedback_categories))));
            categoryAdapter = new SingleChoiceAdapter(getActivity(), screenWidth, screenHeight, categories);
            categoryList.setAdapter(categoryAdapter);
            ((FeedbackActivity) getActivity()).setListHeight(categoryList);
            categoryList.setDivider(ContextCompat.getDrawable(getActivity(), (R.drawable.list_divider)));
            // Each cast relies on the parent type declared in the layout. Any other parent throws
            // ClassCastException, which leaves through rethrow.
            LinearLayout.LayoutParams catLayoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            catLayoutParams.setMargins(topMargin, 0, topMargin, 0);
            topLayout.setLayoutParams(catLayoutParams);
            RelativeLayout.LayoutParams headLayoutParams = (RelativeLayout.LayoutParams) backLayout.getLayoutParams();
            headLayoutParams.setMargins(0, topMargin2, 0, 0);
            backLayout.setLayoutParams(headLayoutParams);
            LinearLayout.LayoutParams inputLayoutParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            inputLayoutParams.setMargins(topMargin, topMargin3, topMargin, 0);
            feedbackInput.setPadding(internalPadding10, topPadding, internalPadding10, topPadding);
            feedbackInput.setLayoutParams(inputLayoutParams);
            LinearLayout.LayoutParams divLayoutParams = (LinearLayout.LayoutParams) bottomDivider.getLayoutParams();
            divLayoutParams.setMargins(0, topMargin3, 0, 0);
            bottomDivider.setLayoutParams(divLayoutParams);
            LinearLayout.LayoutParams logoImageLayoutParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            // Width and height share one value, so the logo stays square.
            logoImageLayoutParams.width = imageWidth;
            logoImageLayoutParams.height = imageWidth;
            logoImageLayoutParams.setMargins(0, 0, 0, topMargin2);
            logoImage.setLayoutParams(logoImageLayoutParams);
            LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) feedbackIcon.getLayoutParams();
            iconLayoutParams.width = internalPadding40;
            iconLayoutParams.height = internalPadding40;
            iconLayoutParams.setMargins(internalPadding5, 0, 0, 0);
            feedbackIcon.setLayoutParams(iconLayoutParams);
            LinearLayout.LayoutParams signLayoutParams = (LinearLayout.LayoutParams) submitLayout.getLayoutParams();
            // Twice topPadding, which is 56 px at 1920 px height.
            signLayoutParams.setMargins(0, topPadding * 2, 0, 0);
            submitLayout.setLayoutParams(signLayoutParams);
            LinearLayout.LayoutParams countlayoutParams = (LinearLayout.LayoutParams) countText.getLayoutParams();
            countlayoutParams.setMargins(0, topPadding, 0, 0);
            countText.setLayoutParams(countlayoutParams);
            RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            btnLayoutParams.height = bottomMargin;
            btnLayoutParams.setMargins(0, topMargin3, 0, 0);
            submitButton.setLayoutParams(btnLayoutParams);

            // Apply text styles to the views through reflectively resolved helpers.
            BaseActivity context = getHostActivity();
            int textStyleClassStart = -16777211 - Color.rgb(0, 0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object textStyle = ((Class) ClassResolver.resolve(textStyleClassStart,
                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 30,
                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getField("read").get(null);
            View[] textViews = {labelLat, headerText, feedbackInput, countText};
            try {
                // The order must match the signature looked up below (Context, String, View[]).
                // The style value fills the String slot, and invoke rejects any value that is not
                // a String.
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = textStyle;
                args[0] = context;
                int helperClassStart = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                double helperDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(helperClassStart,
                        (helperDegrees > 0.0 ? 1 : helperDegrees == 0.0 ? 0 : -1) + 30,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, and
                // rethrowing the cause surfaces the original exception. Any other caught throwable
                // that has a cause is unwrapped the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same two-step pattern for the hint view: fetch a style field, then apply it through
            // the helper.
            BaseActivity hintContext = getHostActivity();
            int hintStyleClassStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
            int hintStyleClassLength = 30 - KeyEvent.keyCodeFromString("");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object hintStyle = ((Class) ClassResolver.resolve(hintStyleClassStart, hintStyleClassLength,
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] hintViews = {hintText};
            try {
                Object[] args = new Object[3];
                args[2] = hintViews;
                args[1] = hintStyle;
                args[0] = hintContext;
                float length = PointF.length(0.0F, 0.0F);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 5,
                        29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same pattern for the submit button, using its own style field.
            BaseActivity buttonContext = getHostActivity();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object buttonStyle = ((Class) ClassResolver.resolve((globalActionKeyTimeout
                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                    30 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)))).getField("IconCompatParcelizer")
                    .get(null);
            View[] buttonViews = {submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = buttonContext;
                ((Class) ClassResolver.resolve(5
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ImageFormat.getBitsPerPixel(0) + 31,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Throwing the result tells the compiler this path ends here. rethrow itself never
            // returns.
            throw rethrow(thrown);
        }
    }

    private String getFeedbackText() {
        // Trimmed, so input made only of whitespace counts as empty in onClick.
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        try {
            int itemId = v.getId();
            if (itemId == R.id.submit_layout) {
                ((FeedbackActivity) getActivity()).showFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG);
            } else if (itemId == R.id.submit_button) {
                BaseActivity context = getHostActivity();
                boolean canSubmit;
                try {
                    Object[] args = {context};
                    // Unboxing throws NullPointerException if the helper returns null.
                    canSubmit = (Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                            >> 16) + 5, 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.green(0)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (canSubmit) {
                    // TextUtils.isEmpty treats null and "" alike, so either one means no category
                    // is selected.
                    final String category = categoryAdapter.getSelectedItem();
                    final String feedbackText = getFeedbackText();
                    // The category is checked before the text, so when both are missing only the
                    // category message appears.
                    if (!TextUtils.isEmpty(category)) {
                        if (!TextUtils.isEmpty(feedbackText)) {
                            ((FeedbackActivity) getActivity()).submitFeedback(1, category, feedbackText);
                        } else {
                            BaseActivity messageContext = getHostActivity();
                            try {
                                Object[] args = new Object[2];
                                args[1] = " Please enter your feedback ";
                                args[0] = messageContext;
                                int classStart = Color.argb(0, 0, 0, 0) + 5;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((Class) ClassResolver.resolve(classStart,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 29, (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, args);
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
                            Object[] args = new Object[2];
                            args[1] = " Please select any one category ";
                            args[0] = messageContext;
                            int classStart = 5 - View.MeasureSpec.getMode(0);
                            int classLength = KeyEvent.normalizeMetaState(0) + 30;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve(classStart, classLength,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the check fails nothing is submitted, and a different helper is called
                    // with only the context.
                    BaseActivity messageContext = getHostActivity();
                    try {
                        Object[] args = {messageContext};
                        int classStart = TextUtils.indexOf("", "", 0, 0) + 5;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(classStart,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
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
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearClickListeners();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased. A checked
        // exception therefore passes without a throws clause and without a ClassCastException.
        throw (T) thrown;
    }
}
