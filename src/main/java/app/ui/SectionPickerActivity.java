/*
 * Shows a bottom-sheet dialog where the user picks product options from an expandable list, with a
 * header built from SectionData and an optional quantity field in the footer. setup hands off to
 * buildDialog, which fills the fields, sizes the views from two stored screen dimensions and
 * styles them through helpers that ReflectiveLoader finds. It then builds the adapter and wires
 * the listeners, which also starts loading the options, and shows the dialog. When earlier options
 * exist, loadOptions deep-copies selectedOptions on io threads and reports back through numbered
 * messages to a main-looper Handler. A CountDownLatch makes the final "size" marking wait until
 * every item's filtered list has been stored. The confirm button's state comes from
 * findTargetOption; a click also runs findUnderSelected and validateSelection before the host
 * activity is told the result.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import androidx.core.graphics.drawable.DrawableCompat;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Most fields are set by buildDialog and read by the listeners, the handler and the validation
 * methods, so setup must run before any of them are used. The activity field holds the host screen
 * that the dialog is shown over, and every resource and callback is reached through it.
 */
public class SectionPickerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These five overrides only call the BaseActivity versions and add no behaviour of their own.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public static final int BYTE_MASK = 0xFF;
    /**
     * decode reads this table. attachBaseContext also takes decode's shift and offset arguments
     * from entries of it, so changing any element changes both the string that is produced and
     * which part of the table is read.
     */
    public static final byte[] encodedBytes = {44, -15, 27, 116, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    boolean useAlternateStyle;
    SectionData sectionData;
    Option rootOption;

    boolean allowRepeat;
    boolean showHidden;
    boolean showCount;
    /**
     * buildDialog's 0-to-0xFF substitution changes only its own maxValue parameter, so this field
     * keeps the value that was passed to setup.
     */
    long maxValue;

    /**
     * Built in buildDialog over visibleOptions. findUnderSelected and findTargetOption query it by
     * group index through hasChecked and getCheckedCount, so those indexes must line up with
     * positions in visibleOptions.
     */
    CheckableExpandableAdapter optionsAdapter;
    private ExpandableListView optionList;
    /**
     * The caller's list. markSelected sets selected flags on its entries by matching names, and
     * loadOptions reads the items of its first entry, so it must not be empty when loadOptions
     * runs.
     */
    ArrayList<ProductOption> allOptions;
    private TextView titleText;
    private ImageView closeButton;
    private EditText footerInput;
    private TextView confirmButton;
    private TextView headerTitle;
    private TextView headerSubtitle;
    private TextView headerDesc;
    private TextView headerNote;
    private TextView footerLabel;
    private EditText footerHidden;
    private TextView footerCount;
    private LinearLayout headerBox,footerHint;
    private ImageView headerIcon;
    private BottomSheetDialog dialog = null;
    Activity activity;
    BottomSheetBehavior bottomSheet;
    PrefsStore prefs;

    /**
     * visibleOptions is the list the adapter is built over. selectedOptions is the source of every
     * deep copy and is replaced by markSelected and validateSelection. resultOptions collects the
     * filtered options that reach the adapter through message 263.
     */
    private ArrayList<ProductOption> visibleOptions;
    private ArrayList<ProductOption> optionsCopy;
    private List<ProductOption> selectedOptions;
    private List<ProductOption> resultOptions;
    private CompositeDisposable taskRunner = null;
    /**
     * Filtered option lists keyed by item key, with "size" for the extra item that loadOptions
     * appends. Entries are written only by message 258 on the main thread.
     */
    private ConcurrentHashMap<String, List<ProductOption>> optionsByKey;
    private Handler uiHandler;
    /**
     * Static, so the new list that each buildDialog creates replaces the one any other instance
     * was using.
     */
    public static ArrayList<String> sectionNames;
    /**
     * Created in loadOptions with one count per item; message 258 counts it down and the io thread
     * in loadOptions waits on it.
     */
    private CountDownLatch latch;
    private RelativeLayout contentBox,headerRoot,headerBox2,titleBar;
    private List<String> sectionKeys;

    /**
     * Empty constructor; all state comes through setup.
     */
    public SectionPickerActivity() {
    }

    /**
     * Public entry point. It passes the same values to buildDialog, with allOptions moved ahead of
     * rootOption to match that method's parameter order, and returns the dialog after it has been
     * shown.
     */
    public BottomSheetDialog setup(Activity activity, SectionData sectionData, Option rootOption, ArrayList<ProductOption> allOptions, boolean allowRepeat, boolean showHidden, boolean showCount, long maxValue, boolean useAlternateStyle) {
        return buildDialog(activity, sectionData, allOptions, rootOption, allowRepeat, showHidden, showCount, maxValue, useAlternateStyle);
    }

    /**
     * Runs the whole build in one pass: stores the arguments, inflates the sheet, header and
     * footer layouts, sizes and styles the views, fills in the header text, image and footer,
     * creates the adapter and listeners, attaches the sheet behaviour, sets accessibility texts,
     * then shows the dialog and computes the confirm state.
     */
    private BottomSheetDialog buildDialog(Activity activity,SectionData sectionData, ArrayList<ProductOption> allOptions, Option rootOption, boolean allowRepeat,
                                        boolean showHidden, boolean showCount, long maxValue, boolean useAlternateStyle) {
        // Everything sits in one try so that checked Throwables from the reflective calls,
        // including ones rethrown from their causes, leave the method unchanged through rethrow
        // without having to be declared.
        try {
            this.activity = activity;
            this.allOptions = allOptions;
            this.sectionData = sectionData;
            this.rootOption = rootOption;
            this.allowRepeat = allowRepeat;
            this.showHidden = showHidden;
            this.showCount = showCount;
            this.maxValue = maxValue;
            this.useAlternateStyle = useAlternateStyle;
            this.dialog = new BottomSheetDialog(activity);
            prefs = new PrefsStore(activity);
            // Every margin and size below scales from these two stored values, so if they read as
            // 0 every computed size is 0 as well.
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");
            activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = View.inflate(activity, R.layout.option_picker_sheet, null);

            // With cancelable off, back presses and outside touches do not dismiss the sheet; the
            // close branch of onClick is the dismiss path shown here.
            dialog.setCancelable(false);
            // The header and footer are inflated on their own because they are added to the
            // ExpandableListView as its header and footer rows further down, not placed inside the
            // sheet layout.
            View headerView = LayoutInflater.from(activity).inflate(R.layout.option_picker_header, null);
            View footerView = LayoutInflater.from(activity).inflate(R.layout.option_picker_footer, null);

            contentBox =  contentView.findViewById(R.id.content_box);
            titleBar =  contentView.findViewById(R.id.title_bar);
            titleText =(TextView) contentView.findViewById(R.id.title_text);
            closeButton = (ImageView) contentView.findViewById(R.id.close_button);
            optionList = contentView.findViewById(R.id.option_list);
            confirmButton =(TextView) contentView.findViewById(R.id.confirm_button);

            headerRoot =  headerView.findViewById(R.id.header_root);
            headerTitle =(TextView) headerView.findViewById(R.id.header_title);
            headerBox =(LinearLayout) headerView.findViewById(R.id.header_box);
            headerIcon =(ImageView) headerView.findViewById(R.id.header_icon);
            headerBox2 = headerView.findViewById(R.id.header_content);

            headerSubtitle =(TextView) headerView.findViewById(R.id.header_subtitle);
            headerDesc =(TextView) headerView.findViewById(R.id.header_desc);
            headerNote =(TextView) headerView.findViewById(R.id.header_note);
            footerLabel =(TextView) footerView.findViewById(R.id.footer_label);
            footerHidden =(EditText)footerView.findViewById(R.id.footer_hidden_input);
            footerCount =(TextView) footerView.findViewById(R.id.footer_count);
            footerInput =(EditText) footerView.findViewById(R.id.footer_input);
            footerHint =(LinearLayout) footerView.findViewById(R.id.footer_hint);

            // Sizes are fixed fractions of the stored screen size, truncated to int. For a 1080 by
            // 1920 screen: topMargin 59, sideMargin 93, containerMargin 172, titleHeight 157,
            // spacing 23, textMargin 34 and iconSize 82.
            int topMargin=(int)(screenWidth * 0.055);
            int sideMargin=(int)(screenWidth * 0.0864);
            int containerMargin=(int)(screenHeight * 0.0899);
            int titleHeight=(int)(screenHeight * 0.0821);
            int spacing=(int)(screenHeight * 0.012);
            int textMargin=(int)(screenHeight * 0.018);
            int iconSize=(int)(screenWidth * 0.0764);

            // Each block fetches the view's current LayoutParams, changes them and sets them back.
            // The cast must match the type of the view's parent in the layout XML, RelativeLayout
            // or LinearLayout, or a ClassCastException is thrown here.
            RelativeLayout.LayoutParams contentBoxParams = (RelativeLayout.LayoutParams)contentBox.getLayoutParams();
            contentBoxParams.setMargins(sideMargin,containerMargin,sideMargin,containerMargin);
            contentBox.setLayoutParams(contentBoxParams);

            RelativeLayout.LayoutParams titleBarParams = (RelativeLayout.LayoutParams)titleBar.getLayoutParams();
            titleBarParams.height = titleHeight;
            titleBar.setLayoutParams(titleBarParams);

            RelativeLayout.LayoutParams titleTextParams = (RelativeLayout.LayoutParams)titleText.getLayoutParams();
            // The title gets twice the spacing on its left and single spacing on its right; with
            // spacing 23 that is 46 and 23 pixels.
            titleTextParams.setMargins(spacing*2,0,spacing,0);
            titleText.setLayoutParams(titleTextParams);

            RelativeLayout.LayoutParams closeButtonParams = (RelativeLayout.LayoutParams)closeButton.getLayoutParams();
            closeButtonParams.setMargins(spacing,0,spacing,0);
            closeButtonParams.width = iconSize;
            closeButtonParams.height = iconSize;
            closeButton.setLayoutParams(closeButtonParams);

            RelativeLayout.LayoutParams headerBoxParams = (RelativeLayout.LayoutParams)headerBox2.getLayoutParams();
            headerBoxParams.setMargins(spacing*2,0,spacing*2,0);
            headerBox2.setLayoutParams(headerBoxParams);

            RelativeLayout.LayoutParams headerTitleParams = (RelativeLayout.LayoutParams)headerTitle.getLayoutParams();
            // The header title's top margin is a quarter of containerMargin, so 43 pixels when
            // containerMargin is 172.
            headerTitleParams.setMargins(spacing*2,containerMargin/4,0,0);
            headerTitle.setLayoutParams(headerTitleParams);

            RelativeLayout.LayoutParams headerSubtitleParams = (RelativeLayout.LayoutParams)headerSubtitle.getLayoutParams();
            headerSubtitleParams.setMargins(0,textMargin/2,0,0);
            headerSubtitle.setLayoutParams(headerSubtitleParams);

            LinearLayout.LayoutParams footerCountParams = (LinearLayout.LayoutParams)footerCount.getLayoutParams();
            footerCountParams.setMargins(spacing*2,textMargin/2,spacing*2,0);
            footerCount.setLayoutParams(footerCountParams);

            LinearLayout.LayoutParams footerInputParams = (LinearLayout.LayoutParams)footerInput.getLayoutParams();
            footerInputParams.setMargins(spacing*2,textMargin/2,spacing*2,textMargin/2);
            footerInput.setLayoutParams(footerInputParams);

            RelativeLayout.LayoutParams confirmButtonParams = (RelativeLayout.LayoutParams)confirmButton.getLayoutParams();
            confirmButtonParams.setMargins(0,textMargin/2,0,0);
            // The confirm button uses the same height as the title bar, so both ends of the sheet
            // scale together.
            confirmButtonParams.height = titleHeight;
            confirmButton.setLayoutParams(confirmButtonParams);

            // Reads a static field from a class that ReflectiveLoader.loadClass returns for three
            // arguments computed at run time from platform calls. The value is passed as the
            // String argument of the styling call below, together with the title, subtitle and
            // confirm views.
            Object headerStyle = ((Class<?>) ReflectiveLoader.loadClass(4 - TextUtils.indexOf("", '0'),
                    -16777186 - Color.rgb(0, 0, 0), (char) View.MeasureSpec.getSize(0)))
                    .getField("IconCompatParcelizer").get(null);
            View[] headerViews = {headerTitle, headerSubtitle, confirmButton};
            try {
                Object[] args = new Object[]{activity, headerStyle, headerViews};
                // Finds the styling method by name and signature (Context, String, View array) on
                // a class from ReflectiveLoader and calls it statically with the activity, the
                // field value read above and the view array.
                int classIndex = 5 - Drawable.resolveOpacity(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ReflectiveLoader.loadClass(classIndex,
                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) Color.blue(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the target method, so a Throwable
                // that has a cause is unwrapped and the cause is thrown instead. Without a cause
                // the caught Throwable itself is thrown. The outer catch then passes either one on
                // through rethrow, and the same pattern is used for every reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same lookup and call as above with a different field, applied to the description,
            // note and quantity input views.
            Object bodyStyle = ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30, (char) (android.os.Process.myPid() >> 22)))
                    .getField("read").get(null);
            View[] bodyViews = {headerDesc, headerNote, footerInput};
            try {
                Object[] args = new Object[]{activity, bodyStyle, bodyViews};
                ((Class<?>) ReflectiveLoader.loadClass(TextUtils.indexOf("", "") + 5,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30, (char) View.MeasureSpec.getMode(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A third field and call for the quantity count label and the title text.
            Object labelStyle = ((Class<?>) ReflectiveLoader.loadClass(5 - (android.os.Process.myTid() >> 22),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 30, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] labelViews = {footerCount, titleText};
            try {
                Object[] args = new Object[]{activity, labelStyle, labelViews};
                ((Class<?>) ReflectiveLoader.loadClass(MotionEvent.axisFromString("") + 6,
                        android.os.Process.getGidForName("") + 31, (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both buttons send clicks to this class's onClick, which tells them apart by view id.
            closeButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);

            // New lists on every build so that nothing carries over from an earlier dialog built
            // by the same instance.
            visibleOptions = new ArrayList<ProductOption>();
            selectedOptions = new ArrayList<>();
            optionsCopy = new ArrayList<ProductOption>();
            sectionNames = new ArrayList<>();
            resultOptions = new ArrayList<ProductOption>();
            sectionKeys = new ArrayList<>();

            String title = sectionData.getTitle();
            String description = sectionData.getDescription();
            String note = sectionData.getNote();
            List<String> imageUrls = sectionData.getImageUrls();

            // The header subtitle shows the section title. The accessibility strings built later
            // read this view's text, so it has to be set first.
            headerSubtitle.setText(title);
            headerDesc.setText(description);

            // The note is treated as HTML. It is parsed once for display and again to get plain
            // text for the helper call that follows. An empty or null note hides the view
            // entirely.
            if (note != null && !TextUtils.isEmpty(note)) {
                headerNote.setVisibility(View.VISIBLE);
                headerNote.setText(Html.fromHtml(note));

                // toString on the parsed Spanned drops the markup, so the helper receives only the
                // visible characters.
                String noteText = Html.fromHtml(note).toString();
                try {
                    Object[] args = new Object[]{headerNote, noteText};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - Gravity.getAbsoluteGravity(0, 0), 35 - Color.alpha(0),
                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                headerNote.setVisibility(View.GONE);
            }

            // Each URL in the list is passed with the same headerIcon and the placeholder id to a
            // loader helper. The side margins are set once after the loop and do not depend on how
            // many URLs there are.
            LinearLayout.LayoutParams headerIconParams = (LinearLayout.LayoutParams)headerIcon.getLayoutParams();
            if(imageUrls != null && !imageUrls.isEmpty()) {
                for (String imageUrl : imageUrls) {
                    int placeholder = R.drawable.placeholder_image;
                    try {
                        Object[] args = new Object[]{activity, imageUrl, headerIcon, placeholder};
                        ((Class<?>) ReflectiveLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 30, (char) View.getDefaultSize(0, 0)))
                                .getMethod("read", Context.class, String.class, ImageView.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                headerIconParams.setMargins(containerMargin/2,textMargin/2,containerMargin/2,0);
            } else {
                // A null or empty URL list shows the placeholder directly and removes the side
                // margins, keeping only the top margin.
                headerIcon.setImageDrawable(activity.getDrawable(R.drawable.placeholder_image));
                headerIconParams.setMargins(0,textMargin/2,0,0);
            }
            headerIcon.setLayoutParams(headerIconParams);

            footerLabel.setVisibility(View.GONE);
            footerHidden.setVisibility(View.GONE);
            // With showCount on, a maxValue of 0 is replaced by 0xFF, so the label shows 255. The
            // (int) cast in the helper arguments keeps only the low 32 bits of the long.
            if (showCount) {
                footerCount.setVisibility(View.VISIBLE);
                footerInput.setVisibility(View.VISIBLE);
                if(maxValue == 0) {
                    maxValue = 0xFF;
                    footerCount.setText(activity.getResources().getString(R.string.max_quantity_format, String.valueOf(maxValue)));
                } else {
                    footerCount.setText(activity.getResources().getString(R.string.max_quantity_format, String.valueOf(maxValue)));
                }
                try {
                    Object[] args = new Object[]{footerInput, (int) maxValue};
                    ((Class<?>) ReflectiveLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                            30 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.myPid() >> 22)))
                            .getMethod("write", EditText.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                footerCount.setVisibility(View.GONE);
                footerInput.setVisibility(View.GONE);
            }

            // The alternate style uses the primary colour title bar with on-primary text and a
            // tinted close icon, and shows headerTitle. The default branch uses the default title
            // colours and hides headerTitle. Each branch also passes titleText a different integer
            // through the same helper, 20 here and 50 in the default branch.
            if(useAlternateStyle) {
                titleBar.setBackgroundColor(activity.getResources().getColor(R.color.primary));
                titleText.setText(activity.getResources().getText(R.string.title_alternate));
                titleText.setTextColor(activity.getResources().getColor(R.color.on_primary));
                closeButton.setBackground(activity.getResources().getDrawable(R.drawable.close_background_alternate));
                // Tints the close button's background drawable, not an image, with the on-primary
                // colour.
                applyTint(closeButton,R.color.on_primary);
                titleText.setTextSize(activity.getResources().getDimension(R.dimen.title_text_size_alternate));

                float complexToFloat = TypedValue.complexToFloat(0);
                float minVolume = AudioTrack.getMinVolume();
                // Same field lookup pattern as the header styling, applied to titleText alone.
                Object titleStyle = ((Class<?>) ReflectiveLoader.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                        (char) (AndroidCharacter.getMirror('0') - 48)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] titleViews = {titleText};
                try {
                    Object[] args = new Object[]{activity, titleStyle, titleViews};
                    float minVolume1 = AudioTrack.getMinVolume();
                    ((Class<?>) ReflectiveLoader.loadClass(5 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                            (android.os.Process.myTid() >> 22) + 30, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = new Object[]{titleText, 20};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                            83 - AndroidCharacter.getMirror('0'), (char) TextUtils.getTrimmedLength("")))
                            .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                headerTitle.setVisibility(View.VISIBLE);
                // In this style titleText gets the alternate title string and headerTitle gets the
                // default one, each through the same text helper.
                String alternateTitle = activity.getResources().getString(R.string.title_alternate);
                try {
                    Object[] args = new Object[]{titleText, alternateTitle};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - View.MeasureSpec.getSize(0),
                            35 - TextUtils.indexOf("", "", 0, 0), (char) (-16777216 - Color.rgb(0, 0, 0))))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                String defaultTitle = activity.getResources().getString(R.string.title_default);
                try {
                    Object[] args = new Object[]{headerTitle, defaultTitle};
                    ((Class<?>) ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 5,
                            35 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                // Default style: the title background colour and default text, with the close
                // button tinted inactive.
                titleBar.setBackgroundColor(activity.getResources().getColor(R.color.title_background));
                titleText.setText(activity.getResources().getText(R.string.title_default));
                titleText.setTextColor(activity.getResources().getColor(R.color.primary));
                closeButton.setBackground(activity.getResources().getDrawable(R.drawable.close_background));
                applyTint(closeButton,R.color.inactive);

                int classIndex = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                Object titleStyle = ((Class<?>) ReflectiveLoader.loadClass(classIndex,
                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (Color.rgb(0, 0, 0) + 16777216))).getField("IconCompatParcelizer").get(null);
                View[] titleViews = {titleText};
                try {
                    Object[] args = new Object[]{activity, titleStyle, titleViews};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 30, (char) View.getDefaultSize(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = new Object[]{titleText, 50};
                    int loaderIndex = 4 - ExpandableListView.getPackedPositionChild(0L);
                    int loaderKey = View.MeasureSpec.getSize(0) + 35;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ReflectiveLoader.loadClass(loaderIndex, loaderKey,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                titleText.setTextSize(activity.getResources().getDimension(R.dimen.title_text_size));

                // headerTitle is hidden here because titleText already shows the default title.
                headerTitle.setVisibility(View.GONE);
                String defaultTitle = activity.getResources().getString(R.string.title_default);
                try {
                    Object[] args = new Object[]{titleText, defaultTitle};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 35, (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // visibleOptions is still empty at this point; populateOptions fills it during
            // setupListeners just below.
            optionsAdapter = new CheckableExpandableAdapter(activity, visibleOptions, allowRepeat, showHidden, showCount,screenWidth,screenHeight);
            optionList.setAdapter(optionsAdapter);
            // The header and footer become list rows, so they scroll together with the options.
            optionList.addHeaderView(headerView);
            optionList.addFooterView(footerView);

            // Must follow adapter creation, because setupListeners gives the adapter the handler
            // and starts loading the options.
            setupListeners();
            dialog.setContentView(contentView);

            ((View) contentView.getParent()).setBackgroundColor(activity.getResources().getColor(R.color.sheet_background));
            bottomSheet = BottomSheetBehavior.from((View) contentView.getParent());
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The peek height is topMargin times 95; with topMargin 59 that is 5605 pixels.
            bottomSheet.setPeekHeight(topMargin*95);

            // The change listener is attached only when the live_validation flag is true; the
            // listener checks the same flag again before it acts.
            if (activity.getResources().getBoolean(R.bool.live_validation)){
                optionsAdapter.setListener(optionsListener);
            }

            // Passes the quantity input, in a one-element view array, to a helper found by name
            // with a View array parameter.
            View[] inputViews = {footerInput};
            try {
                Object[] args = {inputViews};
                ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (ViewConfiguration.getTapTimeout() >> 16) + 35, (char) TextUtils.getTrimmedLength("")))
                        .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same kind of call with the footer hint container under a different method name.
            View[] hintViews = {footerHint};
            try {
                Object[] args = {hintViews};
                ((Class<?>) ReflectiveLoader.loadClass(5 - Drawable.resolveOpacity(0, 0),
                        34 - TextUtils.lastIndexOf("", '0', 0), (char) Color.red(0)))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Lets the header image take focus in touch mode as well.
            headerIcon.setFocusableInTouchMode(true);

            // Accessibility descriptions for the sheet's views
            String closeDescription = " Double tap to close " + headerSubtitle.getText().toString();
            // Each of the following blocks gives a view and a string taken from the current text
            // to the same two-argument text helper. They run once here, so later text changes do
            // not update them unless updateEntryHint or updateConfirmButton resets them.
            try {
                Object[] args = new Object[]{closeButton, closeDescription};
                long uptimeMillis = SystemClock.uptimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ReflectiveLoader.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The image description is the subtitle text followed by " imagery".
            String iconDescription = headerSubtitle.getText().toString() + " imagery";
            try {
                Object[] args = new Object[]{headerIcon, iconDescription};
                int loaderIndex = 4 - MotionEvent.axisFromString("");
                int loaderKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ReflectiveLoader.loadClass(loaderIndex, loaderKey,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String subtitleDescription = headerSubtitle.getText().toString();
            try {
                Object[] args = new Object[]{headerSubtitle, subtitleDescription};
                ((Class<?>) ReflectiveLoader.loadClass(5 - Drawable.resolveOpacity(0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 36, (char) Color.green(0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String descDescription = headerDesc.getText().toString();
            try {
                Object[] args = new Object[]{headerDesc, descDescription};
                int loaderIndex = 4 - TextUtils.indexOf("", '0');
                long uptimeMillis = SystemClock.uptimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ReflectiveLoader.loadClass(loaderIndex,
                        36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The subtitle and note text are joined with no separator, so "Pizza" and "Extra
            // cheese" become "PizzaExtra cheese".
            String noteDescription = headerSubtitle.getText().toString() + headerNote.getText().toString();
            try {
                Object[] args = new Object[]{headerNote, noteDescription};
                ((Class<?>) ReflectiveLoader.loadClass(Drawable.resolveOpacity(0, 0) + 5,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 35, (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // footerCount's current text is used even when showCount hid the view.
            String countDescription = footerCount.getText().toString();
            try {
                Object[] args = new Object[]{footerCount, countDescription};
                int loaderIndex = 5 - TextUtils.getOffsetBefore("", 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectiveLoader.loadClass(loaderIndex,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36,
                        (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The watcher is added after the initial text is set, and updateEntryHint runs once by
            // hand so the hint matches the current input before any typing.
            footerInput.addTextChangedListener(textWatcher);
            updateEntryHint();
            // The dialog is shown before the confirm state is computed. populateOptions has
            // already filled visibleOptions synchronously, but the background loading that
            // loadOptions started may still be running.
            dialog.show();

            updateConfirmButton();

            return dialog;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps the view's background with DrawableCompat, tints it with the given colour resource and
     * sets the wrapper back as the background so the tinted wrapper is what gets drawn. A null
     * view is ignored.
     */
    private void applyTint(ImageView imageView, int colorId) {
        if (imageView != null) {
            Drawable backgroundDrawable = DrawableCompat.wrap(imageView.getBackground());
            DrawableCompat.setTint(backgroundDrawable, activity.getResources().getColor(colorId));
            imageView.setBackground(backgroundDrawable);
        }
    }

    /**
     * Only afterTextChanged does anything. It rebuilds the hint after every edit, including
     * changes made from code.
     */
    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start,int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateEntryHint();
        }
    };

    /**
     * With input present the hint reads "Your have entered", the entry label, "for", then the
     * input with spaces between characters. replace("", " ") puts a space around every character
     * and trim removes the outer two, so "12" becomes " 1 2 " and then "1 2". With empty input it
     * prompts "Double tap to enter" instead.
     */
    private void updateEntryHint() {
        try {
            if (!footerInput.getText().toString().equals("")) {
                String hint = "Your have entered " + activity.getResources().getString(R.string.entry_label) + " for " + footerInput.getText().toString().replace("", " ").trim();
                try {
                    // Both branches pass the hint container, the text, a single space and false to
                    // the same four-argument helper.
                    Object[] args = new Object[]{footerHint, hint, " ", false};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ReflectiveLoader.loadClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            35 - View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "", 0)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                String hint = "Double tap to enter " + activity.getResources().getString(R.string.entry_label);
                try {
                    Object[] args = new Object[]{footerHint, hint, " ", false};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 35,
                            (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The order matters: taskRunner and optionsByKey must exist before populateOptions can start
     * loadOptions, and the handler must be created before the adapter receives it.
     */
    private void setupListeners() {
        optionList.setOnScrollListener(new ScrollStateListener()); // intercept the scroll state change event
        taskRunner = new CompositeDisposable();
        optionsByKey = new ConcurrentHashMap<>();
        createHandler();

        optionsAdapter.setHandler(uiHandler);

        populateOptions();

        // This first click listener consumes every group click, but the setOnGroupClickListener
        // call below replaces it, so only the later listener stays attached.
        optionList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int id, long pos) {
                return true;
            }
        });

        // Starts with every group the adapter reports collapsed.
        for ( int i = 0; i < optionsAdapter.getGroupCount(); i++ )
            optionList.collapseGroup(i);

        optionList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int id, long pos) {

                new ArrayList();

                // Returning false lets ExpandableListView expand or collapse the group itself; a
                // deferred data refresh is requested only when a closed group is about to open.
                if (!expandableListView.isGroupExpanded(id)) {// on expansion event
                    optionList.deferNotifyDataSetChanged();
                }
                return false;
            }
        });

        optionList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Keeps at most one group open. With group 1 open, expanding group 3 collapses group 1
            // and sets lastExpanded to 3. Expanding the group that is already recorded skips the
            // collapse.
            int lastExpanded = -1;
            @Override
            public void onGroupExpand(int id) {
                if (id != lastExpanded)
                    optionList.collapseGroup(lastExpanded);
                lastExpanded = id;
            }
        });

    }

    /**
     * The button is enabled with the primary colour when findTargetOption finds no option below
     * its minimum. Otherwise it is disabled and grey. In both cases the accessibility text is
     * reset to match the new state.
     */
    public void updateConfirmButton() {
        try {
            if (findTargetOption()==null) {
                confirmButton.setEnabled(true);
                confirmButton.setBackgroundColor(activity.getResources().getColor(R.color.primary));

                // The description reuses the button's own label, for example " Double tap to Add
                // to order".
                String description = " Double tap to " + confirmButton.getText().toString();
                try {
                    Object[] args = new Object[]{confirmButton, description};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - KeyEvent.keyCodeFromString(""),
                            35 - TextUtils.getTrimmedLength(""), (char) View.combineMeasuredStates(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                confirmButton.setEnabled(false);
                confirmButton.setBackgroundColor(activity.getResources().getColor(R.color.inactive));
                try {
                    Object[] args = new Object[]{confirmButton, " Add to order disabled, required all fields to be selected "};
                    ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            35 - TextUtils.indexOf("", ""), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A null rootOption means there is nothing to load, so the confirm button is simply enabled
     * and visibleOptions stays empty. Otherwise visibleOptions, optionsCopy and selectedOptions
     * are all filled from rootOption's options.
     */
    private void populateOptions() {
        Option option = rootOption;
        if(option!=null) {

            optionsAdapter.setOptionKey(option.getKey());
            visibleOptions.clear();
            selectedOptions.clear();

            if (rootOption.getOptions()!=null) {
                visibleOptions.addAll(rootOption.getOptions());
                optionsCopy.addAll(rootOption.getOptions());
                selectedOptions.addAll(rootOption.getOptions());
            }
            // An empty or null option list takes the else branch. There, markSelected marks
            // nothing but still refreshes the adapter and replaces selectedOptions with
            // allOptions.
            if (rootOption.getOptions()!=null && rootOption.getOptions().size() > 0) { // has previous selection
                loadOptions();
            } else { // no previous selection
                markSelected(visibleOptions);
            }
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(activity.getResources().getColor(R.color.primary));
        }
    }

    /**
     * The handler runs on the main looper, so every message case below runs on the UI thread, even
     * when it was posted from an io thread. That keeps the writes to optionsByKey, resultOptions
     * and the adapter on one thread.
     */
    private void createHandler() {
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 257: // options copied for one item, filter them in the background
                        // Message 257 carries one item key and a deep copy of the options. It
                        // starts saveOptionsAsync, which answers with exactly one message 258.
                        saveOptionsAsync(((KeyedOptions) msg.obj).key, ((KeyedOptions) msg.obj).value);
                        break;

                    case 258: // filtered options stored under their key
                        optionsByKey.put(((KeyedOptions) msg.obj).key, ((KeyedOptions) msg.obj).value);
                        // Each stored list counts the latch down once. The wait in loadOptions
                        // ends only after one 258 message for every item, including the appended
                        // "size" item.
                        latch.countDown();
                        break;

                    case 259: // all items processed
                        // "size" is the key of the extra item that loadOptions appends, so its
                        // filtered list is the one marked when loading finishes.
                        markSelected(optionsByKey.get("size"));
                        break;

                    case 260:
                        String sectionName = (String) msg.obj;
                        // arg1 picks the key: 261 uses the section name carried in obj, any other
                        // value uses "size". A key with no stored list returns null, which
                        // markSelected ignores.
                        markSelected(optionsByKey.get(msg.arg1 == 261 ? sectionName : "size"));
                        break;

                    case 263: // remaining options loaded
                        if (msg.obj != null) {
                            resultOptions.clear();
                            // The 263 message posted from doOnSubscribe has no obj and only hands
                            // the current resultOptions to the adapter. The one from filterAndLoad
                            // carries its collected list, which replaces the contents.
                            resultOptions.addAll((List<ProductOption>) msg.obj);
                        }
                        optionsAdapter.setResultOptions(resultOptions);
                        break;

                    default:
                        break;
                }

                // The base Handler implementation of handleMessage does nothing, so this call adds
                // no behaviour.
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Copies the first option's items with MenuItem's copy constructor and appends an item keyed
     * "size" with a new CalendarEvent. The latch gets one count per copied entry, so four items
     * give a count of five. allOptions must not be empty here.
     */
    public void loadOptions() {
        List<MenuItem> items = allOptions.get(0).getItems();
        List<MenuItem> itemsCopy = new ArrayList<>();

        for (MenuItem item : items) {
            itemsCopy.add(new MenuItem(item));
        }

        MenuItem gadget = new MenuItem();
        gadget.setEvent(new CalendarEvent());
        gadget.setKey("size");
        itemsCopy.add(gadget);

        latch = new CountDownLatch(itemsCopy.size());
        taskRunner.add(Observable.fromIterable(itemsCopy)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable result) {
                        // Runs when subscribe() is called, before the io work begins. It stores
                        // one deep copy as the first resultOptions, sends a second copy to
                        // filterAndLoad and posts message 263.
                        resultOptions.addAll(deepCopyOptions());
                        filterAndLoad(deepCopyOptions());
                        Message.obtain(uiHandler, 263).sendToTarget();
                    }
                })
                .map(new Function<MenuItem, MenuItem>() {
                    @Override
                    public MenuItem apply(final MenuItem input) {
                        // Runs on an io thread once per item and posts message 257 with that
                        // item's key and its own deep copy, so no two items share option objects.
                        ArrayList<ProductOption> otherOptions = deepCopyOptions();
                        Message.obtain(uiHandler, 257, new KeyedOptions(input.getKey(), otherOptions)).sendToTarget();

                        return input;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        try {
                            // Blocks this io thread until the main thread has handled one 258
                            // message per item. Because the waiting happens off the main thread,
                            // the handler stays free to process those messages. If interrupted, it
                            // returns without posting 259.
                            latch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                        Message.obtain(uiHandler, 259).sendToTarget();
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * On an io thread, keeps only options that have value groups and adds each value's label and
     * then its value to the option. One group holding S/1 and M/2 gives addValue calls S, 1, M, 2.
     * The collected list is posted as message 263, so options without groups drop out of
     * resultOptions.
     */
    private void filterAndLoad(List<ProductOption> copiedProductOptions) {
        List<ProductOption> arrOpt = new ArrayList<>();
        taskRunner.add(Observable.fromIterable(copiedProductOptions)
                .filter(new Predicate<ProductOption>() {
                    @Override
                    public boolean test(ProductOption productOption) {
                        return productOption.getValueGroups() != null
                                && !productOption.getValueGroups().isEmpty();
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(
                        new Function<ProductOption, ProductOption>() {
                            @Override
                            public ProductOption apply(ProductOption option) {
                                for (List<OptionValue> values : option.getValueGroups()) {
                                    for (OptionValue value : values) {
                                        option.addValue(value.getLabel());
                                        option.addValue(value.getValue());
                                    }
                                }
                                // arrOpt is written only inside this single sequential chain and
                                // is read by the handler after completion.
                                arrOpt.add(option);
                                return option;
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() {
                                Message.obtain(uiHandler, 263, arrOpt).sendToTarget();
                            }
                        })
                        .subscribe());
    }

    /**
     * Serialises selectedOptions to memory and reads it back, so the result shares no objects with
     * the original. ProductOption and everything it holds must be Serializable. On an IOException
     * or ClassNotFoundException the trace is printed and null is returned.
     */
    private ArrayList<ProductOption> deepCopyOptions() { // deep copy of the selected options through serialization
        ArrayList<ProductOption> productsCopy = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutput = new ObjectOutputStream(baos);
            objectOutput.writeObject(selectedOptions);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream objectInput = new ObjectInputStream(bais);
            productsCopy = (ArrayList<ProductOption>) objectInput.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return productsCopy;
    }

    /**
     * Marks as selected the first allOptions entry whose name equals each name in the given list.
     * With names [Cheese] and allOptions [Size, Cheese, Cheese], only index 1 is marked. The
     * adapter is then refreshed and selectedOptions is replaced with every entry of allOptions,
     * marked or not. A null list returns before any of that.
     */
    public void markSelected(List<ProductOption> optionList) {
        if(optionList == null) return;

        for (int i=0; i<optionList.size(); i++) {
            String selOpt = optionList.get(i).getName();

            for (int j=0; j<allOptions.size(); j++) {
                if (selOpt.equals(allOptions.get(j).getName())) {
                    allOptions.get(j).setSelected(true);
                    break;
                }
            }
        }

        optionsAdapter.refresh();

        selectedOptions.clear();
        selectedOptions.addAll(allOptions);
    }

    /**
     * The local allOptions list here shadows the field of the same name. The two filters together
     * keep options that have items but no value groups. toList turns them into a single list, so
     * each call posts exactly one message 258, even when that list is empty, which the latch count
     * depends on.
     */
    private void saveOptionsAsync(final String key, final List<ProductOption> allProducts) {
        final List<ProductOption> allOptions = new ArrayList<ProductOption>();

        taskRunner.add(Observable.fromIterable(allProducts)
                .filter(new Predicate<ProductOption>() {
                    @Override
                    public boolean test(ProductOption productOption) {
                        return productOption.getItems() != null
                                && !productOption.getItems().isEmpty();
                    }
                })
                .map(new Function<ProductOption, ProductOption>() {
                    @Override
                    public ProductOption apply(ProductOption option) {
                        option.getItems();
                        new ArrayList<>();
                        return option;
                    }
                })
                .filter(new Predicate<ProductOption>() {
                    @Override
                    public boolean test(ProductOption productOption) {
                        return productOption.getItems() != null
                                && !productOption.getItems().isEmpty()
                                && (productOption.getValueGroups() == null
                                || productOption.getValueGroups().isEmpty());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new Consumer<List<ProductOption>>() {
                    @Override
                    public void accept(List<ProductOption> result) {
                        allOptions.addAll(result);
                        Message.obtain(uiHandler, 258, new KeyedOptions(key, result)).sendToTarget();
                    }
                })
        );
    }

    /**
     * When the user starts dragging the list, the focused view loses focus, for example the
     * quantity input. getCurrentFocus here is this class's own Activity method.
     */
    protected class ScrollStateListener implements AbsListView.OnScrollListener  {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                View view = getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
            }
        }
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * Called by the adapter when checks change. It re-evaluates the confirm button only while the
     * live_validation flag is on.
     */
    private CheckableExpandableAdapter.OnChangeListener optionsListener = new CheckableExpandableAdapter.OnChangeListener() {
       @Override
        public void onChanged() {
            if (activity.getResources().getBoolean(R.bool.live_validation)) {
                updateConfirmButton();
            }
        }
    };

    /**
     * Close: disposes every Rx task, removes all pending handler messages so none of them run
     * after dismissal, dismisses the sheet and calls onPickerClosed on the host. The host's type
     * is tested in the order FeatureFlags, Cart, ItemListActivity2, and only the first match is
     * called; other host types get no callback.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.close_button) {
                taskRunner.dispose();
                uiHandler.removeCallbacksAndMessages(null);
                dialog.dismiss();
                if (activity instanceof FeatureFlags) {
                    ((FeatureFlags) activity).onPickerClosed();
                } else if (activity instanceof Cart) {
                    ((Cart) activity).onPickerClosed();
                } else if (activity instanceof ItemListActivity2) {
                    ((ItemListActivity2) activity).onPickerClosed();
                }

            } else if(id == R.id.confirm_button) {
                String message = null;
                // Confirmation goes through only when no option is below its minimum and none is
                // above its maximum.
                ProductOption targetOption = findTargetOption();
                ProductOption validOption = findUnderSelected();
                if(targetOption==null) {
                    if(validOption == null) {
                        // Each host class's static pickerConfirmed flag is set before its callback
                        // runs. Cart and ItemListActivity2 also receive validateSelection's
                        // result, which replaces selectedOptions; the FeatureFlags path does not
                        // run it.
                        if(activity instanceof FeatureFlags) {
                            FeatureFlags.pickerConfirmed = true;
                            ((FeatureFlags) activity).onPickerConfirmed(footerInput.getText().toString().trim()) ;
                        } else if(activity instanceof Cart) {
                            Cart.pickerConfirmed = true;
                            ((Cart) activity).onPickerConfirmed(footerInput.getText().toString().trim(), validateSelection());

                        } else if(activity instanceof ItemListActivity2) {
                            ItemListActivity2.pickerConfirmed = true;
                            ((ItemListActivity2) activity).onPickerConfirmed(footerInput.getText().toString().trim(), validateSelection());
                        }

                    } else {
                        // An empty minimum shows as "1", so a minimum of "", a maximum of "3" and
                        // the name Toppings give "Please select between 1 and 3 options for
                        // Toppings". Unlike the minimum message below, the literal text "null" is
                        // not replaced here.
                        message = "Please select between " +
                                (!TextUtils.isEmpty(validOption.getMinSelection()) ? validOption.getMinSelection() : "1") +
                                " and " + validOption.getMaxSelection() + " options for " +
                                validOption.getName();
                        try {
                            Object[] args = new Object[]{activity, message};
                            ((Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                    30 - Color.blue(0), (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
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
                    // An empty minimum or the text "null" shows as "1", for example "Please select
                    // minimum 1 options for Sauce". The message is passed with the activity to a
                    // two-argument helper.
                    message = "Please select minimum " +
                            (!TextUtils.isEmpty(targetOption.getMinSelection()) && !targetOption.getMinSelection().equalsIgnoreCase("null")
                                    ? targetOption.getMinSelection() : "1") +
                            " options for " + targetOption.getName();
                    try {
                        Object[] args = new Object[]{activity, message};
                        int loaderIndex = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int loaderKey = TextUtils.getOffsetAfter("", 0) + 30;
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ReflectiveLoader.loadClass(loaderIndex, loaderKey,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the first visible option whose selection is above its maximum, or null. An option is
     * checked only when it is enabled, is required or has checks in the adapter, and has a maximum
     * that is neither empty nor the text "null".
     */
    private ProductOption findUnderSelected() {
        try {
            for(int i=0; i< visibleOptions.size(); i++) {
                ProductOption pOption = visibleOptions.get(i);
                if (pOption.isEnabled()
                        && (pOption.isRequired() || optionsAdapter.hasChecked(i))
                        && !TextUtils.isEmpty(pOption.getMaxSelection()) && pOption.getMaxSelection() != null
                        && !pOption.getMaxSelection().equalsIgnoreCase("null")) {
                    // Quantity options add up their positive item quantities. With quantities 2, 0
                    // and 3 and a parsed maximum of 4 the sum is 5, so the option is returned.
                    if (pOption.getSelectionType().equalsIgnoreCase("quantityEnabled")) {
                        String sKey = pOption.getMaxSelection();
                        int maxQty;
                        try {
                            Object[] args = {sKey};
                            int loaderIndex = 4 - MotionEvent.axisFromString("");
                            float length = PointF.length(0.0F, 0.0F);
                            // The maximum string is turned into an int by a helper that takes a
                            // single String.
                            maxQty = (Integer) ((Class<?>) ReflectiveLoader.loadClass(loaderIndex,
                                    30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("read", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int selectionQty = 0;
                        List<MenuItem> chKLt = pOption.getItems();
                        for(MenuItem chOpt:chKLt) {
                            if(chOpt.getQuantity()>0) {
                                selectionQty = selectionQty + chOpt.getQuantity();
                            }
                        }
                        if(selectionQty>maxQty) {
                            return pOption;
                        }
                    } else {
                        String sKey = pOption.getMaxSelection();
                        int maxIndex;
                        try {
                            Object[] args = {sKey};
                            int loaderIndex = 5 - View.resolveSize(0, 0);
                            int loaderKey = TextUtils.lastIndexOf("", '0', 0) + 31;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            maxIndex = (Integer) ((Class<?>) ReflectiveLoader.loadClass(loaderIndex, loaderKey,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                    .getMethod("read", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Other options compare the adapter's checked count with the parsed
                        // maximum; a parsed value of -1 or below skips the check.
                        if (maxIndex > -1 && maxIndex < optionsAdapter.getCheckedCount(i)) {
                            return pOption;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the first visible option still below its minimum, or null. The first pass looks only
     * at the first option named exactly "Size" and takes the key of its first item whose default
     * flag is "true", ignoring case.
     */
    public ProductOption findTargetOption() {
        try {
            boolean trueSelected = false;
            String trueSelectedKey = "";
            for (int i=0; i<visibleOptions.size(); i++) {
                if(visibleOptions.get(i).getName().equals("Size")) {
                    if(visibleOptions.get(i).getItems()!=null && visibleOptions.get(i).getItems().size()>0) {
                        for(MenuItem subOption:visibleOptions.get(i).getItems()) {
                            if(subOption.getDefaultFlag().equalsIgnoreCase("true")) {
                                trueSelected = true;
                                trueSelectedKey = subOption.getKey();
                                break;
                            }
                        }
                    }
                    break;
                }
            }

            for (int i=0; i<visibleOptions.size(); i++) {
                ProductOption pOption = visibleOptions.get(i);
                boolean selected = pOption.isRequired();
                int selectedCount = selectedOptions.size();
                int maxQty = 0;
                // Despite its name, maxQty holds the parsed minimum. Integer.valueOf throws
                // NumberFormatException for text that is not a number, and rethrow passes that on.
                if(!TextUtils.isEmpty(pOption.getMinSelection()) && !pOption.getMinSelection().equalsIgnoreCase("null")) {
                    maxQty = Integer.valueOf(pOption.getMinSelection());
                }
                // When a default size exists and the option has linked keys, the option is checked
                // only if one key matches the size key, ignoring case. A linked key "l" matches
                // default key "L". Options with linked keys that do not match are not checked at
                // all.
                if(trueSelected && pOption.getLinkedKeys()!=null && pOption.getLinkedKeys().size()>0) {
                    for(int t=0; t<pOption.getLinkedKeys().size(); t++) {
                        if (pOption.getLinkedKeys().get(t).equalsIgnoreCase(trueSelectedKey)
                                && pOption.isEnabled()
                                && (pOption.isRequired() || maxQty > 0 || optionsAdapter.hasChecked(i))
                                && (pOption.isRequired() || !TextUtils.isEmpty(pOption.getMinSelection()))) {
                            String sKey = pOption.getMinSelection();
                            int minIndex;
                            try {
                                Object[] args = {sKey};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                minIndex = (Integer) ((Class<?>) ReflectiveLoader.loadClass(4
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                                        .getMethod("read", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A parsed minimum of -1 or below skips the check. Otherwise the
                            // option is returned only when both the counted selection and the
                            // adapter's checked count are below the minimum.
                            if (minIndex > -1) {
                                int selectionQty;
                                if (pOption.getSelectionType().equalsIgnoreCase("quantityEnabled")) {
                                    selectionQty = 0;
                                    for (MenuItem chOpt : pOption.getItems()) {
                                        if (chOpt.getQuantity() > 0) {
                                            selectionQty += chOpt.getQuantity();
                                        }
                                    }
                                } else {
                                    List<MenuItem> chKLt = pOption.getItems();
                                    try {
                                        Object[] args = new Object[]{activity, chKLt};
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        // Non-quantity options get their count from a helper given
                                        // the activity and the item list.
                                        selectionQty = (Integer) ((Class<?>) ReflectiveLoader.loadClass(6
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) TextUtils.getTrimmedLength("")))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, List.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                pOption.getName();
                                optionsAdapter.getCheckedCount(i);
                                if (selectionQty < minIndex && optionsAdapter.getCheckedCount(i) < minIndex) {
                                    return pOption;
                                }
                            }
                        }
                    }
                } else if (pOption.isEnabled()
                        && (pOption.isRequired() || maxQty > 0 || optionsAdapter.hasChecked(i))
                        && (pOption.isRequired() || !TextUtils.isEmpty(pOption.getMinSelection()))) {
                    String sKey = pOption.getMinSelection();
                    int minIndex;
                    try {
                        Object[] args = {sKey};
                        minIndex = (Integer) ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                MotionEvent.axisFromString("") + 31, (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("read", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (minIndex > -1) {
                        if (pOption.getSelectionType().equalsIgnoreCase("quantityEnabled")) {
                            int maxQty2 = 0;
                            List<MenuItem> chKLt = pOption.getItems();
                            // Positive quantities add up. An item with no positive quantity that
                            // is selected and has no selected value adds its quantity plus 1,
                            // which is 1 when the quantity is 0. Quantities 2 and 0, where the 0
                            // item is selected with no value, give 3; a minimum of 4 returns the
                            // option.
                            for(MenuItem chOpt:chKLt) {
                                if(chOpt.getQuantity()>0) {
                                    maxQty2 = chOpt.getQuantity() + maxQty2;
                                    continue;
                                }
                                if(chOpt.isSelected() && chOpt.getSelectedValue()==null) {
                                    maxQty2 = chOpt.getQuantity() + maxQty2 + 1;
                                }
                            }
                            pOption.getName();
                            optionsAdapter.getCheckedCount(i);
                            if (maxQty2 < minIndex) {
                                return pOption;
                            }
                        } else {
                            List<MenuItem> chKLt = pOption.getItems();
                            int maxIndex;
                            try {
                                Object[] args = new Object[]{activity, chKLt};
                                int loaderIndex = ExpandableListView.getPackedPositionType(0L) + 5;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                maxIndex = (Integer) ((Class<?>) ReflectiveLoader.loadClass(loaderIndex,
                                        30 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, List.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pOption.getName();
                            optionsAdapter.getCheckedCount(i);
                            // Both the helper's count and the adapter's checked count must be
                            // below the minimum for the option to count as missing.
                            if (maxIndex < minIndex && optionsAdapter.getCheckedCount(i) < minIndex) {
                                return pOption;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Pairs visibleOptions and selectedOptions by index. Where the names at an index match, each
     * visible item takes the values list of the matching selected item, or a new empty list when
     * that is null. The selected option must have at least as many items as the visible one.
     * selectedOptions then becomes the visible options and all of them are validated.
     */
    private boolean validateSelection()  {

        List<ProductOption> selected = new ArrayList<>();
        // addAll copies references, so setValues below changes the same option objects the adapter
        // shows.
        selected.addAll(visibleOptions);

        List<ProductOption> selectedCopies = new ArrayList<ProductOption>(selectedOptions);

        for(int i=0; i<selected.size(); i++) {
            ProductOption option = selected.get(i);
            if (selectedCopies.size()>i){
                ProductOption chKOption = selectedCopies.get(i);
                if (option.getName().equals(chKOption.getName())) {
                    List<MenuItem> items = option.getItems();
                    List<MenuItem> chKItems = chKOption.getItems();

                    for(int j=0; j<items.size(); j++) {
                        items.get(j).setValues(chKItems.get(j).getValues()!=null?chKItems.get(j).getValues():new ArrayList());
                    }
                }
            }
        }

        selectedOptions.clear();
        selectedOptions.addAll(selected);

        return validateAll(activity, selectedOptions);
    }

        /**
         * Runs two checks over every option, each through a helper given the context, the option
         * and -1L. Every option must pass the first check before any of them reaches the second,
         * and the first false returns false at once. An empty list returns true.
         */
        private boolean validateAll(Activity context,List<ProductOption> selectedOptions)  {
          try {
              for(int i=0;i<selectedOptions.size();i++) {
                  ProductOption option = selectedOptions.get(i);

                  boolean success;
                  try {
                      Object[] args = new Object[]{context, option, -1L};
                      success = (Boolean) ((Class<?>) ReflectiveLoader.loadClass(Color.blue(0) + 5,
                              30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.alpha(0)))
                              .getMethod("IconCompatParcelizer", Context.class, ProductOption.class, long.class)
                              .invoke(null, args);
                  } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw e;
                  }
                  if(!success) {
                     return false;
                  }
              }
              for(int i=0;i<selectedOptions.size();i++) {
                  ProductOption option = selectedOptions.get(i);

                  boolean success;
                  try {
                      Object[] args = new Object[]{context, option, -1L};
                      success = (Boolean) ((Class<?>) ReflectiveLoader.loadClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                              30 - Color.green(0), (char) (ViewConfiguration.getTapTimeout() >> 16)))
                              .getMethod("write", Context.class, ProductOption.class, long.class)
                              .invoke(null, args);
                  } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw e;
                  }
                  if(!success) {
                      return false;
                  }
              }

              return true;
          } catch (Throwable undeclared) {
              throw rethrow(undeclared);
          }
        }

    /**
     * Reuses the pair stored in ConfigCache3 when it is less than 2020 ms old by elapsedRealtime,
     * with -1 meaning none stored yet. Otherwise it asks for a seed through a reflective call that
     * passes this, runs ConfigCache3.check with the application context, and stores the result and
     * the time for later calls.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long lastUpdated = ConfigCache3.lastUpdated;
            IntPair corner;
            if (lastUpdated != -1L && lastUpdated + 2020L >= SystemClock.elapsedRealtime()) {
                corner = ConfigCache3.cached;
            } else {
                Context context;
                // A null base, or a base with no application context, attaches at once without the
                // check.
                if (base != null) {
                    context = base.getApplicationContext();
                } else {
                    context = base;
                }
                if (context == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte classShift = (byte) (encodedBytes[5] - 1);
                    byte classOffset = encodedBytes[5];
                    // The class and method names come from decode, with its shift and offset
                    // arguments read from encodedBytes; the method takes one Object and returns an
                    // Integer.
                    Class<?> loaded = Class.forName(decode(classShift, classOffset, classOffset));
                    byte methodShift = (byte) (encodedBytes[5] - 1);
                    byte methodOffset = methodShift;
                    seed = (Integer) loaded.getMethod(decode(methodShift, methodOffset, methodOffset), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                corner = ConfigCache3.check(context, seed, 32, new CacheKey2(-1921289880));
                ConfigCache3.cached = corner;
                ConfigCache3.lastUpdated = SystemClock.elapsedRealtime();
            }
            int left = corner.getFirst();
            int bottom = corner.getSecond();
            // When the two values differ, an ErrorReport is built. The Toast line then unboxes a
            // null Integer, which throws NullPointerException before makeText runs, and rethrow
            // passes it on, so super.attachBaseContext is not reached. Equal values attach
            // normally.
            if (bottom != left) {
                new ErrorReport(bottom, left, LogLevel.DEFAULT);
                Toast.makeText(null, bottom + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            super.attachBaseContext(base);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte string of length 16 minus 4 times lengthShift, reading encodedBytes from index
     * 4 plus 15 times offsetIndex. The first byte is 105 plus seed, and each next byte is the
     * previous one minus the next table byte plus 2. The length must come out at least 1, or the
     * buffer cannot hold the first byte.
     */
    private static String decode(short lengthShift, short offsetIndex, byte seed) {
        byte[] buffer0 = encodedBytes;
        int offset0 = 4 + (15 * offsetIndex);
        int length = 16 - (4 * lengthShift);
        int start1 = 105 + seed;
        byte[] buffer1 = new byte[length];
        int offset2 = length - 1;
        int offset1;

        if (buffer0 == null) {
            offset1 = 0;
            start1 = offset0++ + (-start1) + 2;
        } else {
            offset1 = 0;
        }

        while (true) {
            buffer1[offset1] = (byte) start1;
            if (offset1 == offset2) {
                // With hibyte 0, this String constructor maps each byte to a char from 0 to 255.
                return new String(buffer1, 0);
            }
            offset1++;
            byte b2 = buffer0[offset0];
            offset0++;
            start1 = start1 + (-b2) + 2;
        }
    }

    /**
     * The unchecked cast to T is erased, so x is thrown as it is, checked exceptions included,
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T
    {
        throw (T) x;
    }

    /**
     * Carries an item key and its option list in Message.obj for messages 257 and 258. As an inner
     * class, each instance also holds a reference to the picker.
     */
    class KeyedOptions {
        String key;
        List<ProductOption> value;

        private KeyedOptions(String key, List<ProductOption> value) {
            this.key = key;
            this.value = value;
        }
    }
}
