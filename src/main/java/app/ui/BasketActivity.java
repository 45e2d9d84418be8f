/*
 * Runs a chain of time-cached consistency checks and then builds a basket form screen from the
 * fields that apply to the current order type. onCreate runs five checks before calling
 * super.onCreate, and attachBaseContext runs one more before attaching. Each check finds a check
 * class and method by reflection, computes an entry from a check value, and compares the entry's
 * expected and actual values; a mismatch is reported through ErrorReport. The form fields are kept
 * in the customers list, which the adapter, the validation methods and the click handler all
 * share. On continue, every field is saved as JSON to shared preferences; if all required fields
 * are filled, the user is routed to a disclaimer or a next screen, otherwise a toast names the
 * first missing field. Throwables are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;

public class BasketActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Byte table read by decodeBytesA; its entry at index 5 seeds both the class name and the
     * method name of the check called in every check block.
     */
    public static final byte[] ENCODED_A;
    public static final int ENCODED_A_TAG;
    /**
     * Byte table read by decodeBytesB; its entry at index 8 seeds the class and method used to
     * find a context when getBaseContext returns null.
     */
    public static final byte[] ENCODED_B;
    public static final int ENCODED_B_TAG;
    /**
     * The three static sets are created empty in the static initializer and are shared by every
     * instance of this activity.
     */
    public static Set<OtherTextValue> formOptions;
    public static Set<SelectValue> formChoices;
    public static Set<TextValue> formValues;
    
    /**
     * Created fresh in initViews each time the activity is created.
     */
    private Customer customer;
    /**
     * Holds only the fields kept by the filter in setupForm; the adapter, anyVisible, allValid,
     * showValidationError and onClick all work on this same list, so it must exist before any of
     * them run.
     */
    private ArrayList<Customer> customers;
    
    /**
     * Bound in initViews: the title text, the continue button and the header image, which
     * hideImage removes from the layout.
     */
    private TextView  textView;
    private Button button;
    private ImageView imageView;
    /**
     * Created in onCreate before initViews, because getBasketId, called from setupForm, reads
     * through it.
     */
    private AppPreferences appPreferences;
    
    /**
     * Screen size captured in initViews; adjustButtonHeight sizes the button from the height.
     */
    private int screenWidth;
    private int screenHeight;
    
    private RecyclerView recyclerView;
    private FormItemAdapter  adapter;
    
    /**
     * Editor taken once from the "FieldPreference" preferences in initViews and reused by every
     * saveString call.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    
    /**
     * Stays "" until setupForm reads the stored "BasketID"; it is passed on to whichever screen
     * onClick opens.
     */
    private java.lang.String basketId = "";
    /**
     * Basket object returned by the reflective call in setupForm; its order type filters the
     * fields, and it is passed on as the "basket" extra.
     */
    private MediaSessionState menuOptions;
    
    /**
     * Selection loaded in setupForm and passed on as the "Store" extra.
     */
    private SelectionListener2 store;
    
    /**
     * This class only reads this flag and passes it on as the "showCouponLayout" extra.
     */
    private boolean showCouponLayout;
    
    /**
     * The checks run before super.onCreate, so a check that throws stops creation before any
     * layout exists. Each labelled block can be left early with break when no application context
     * can be found: the comparison is then skipped and nothing is cached, so the next call runs
     * the check again.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        try
        {
            // Each consistency check reuses its cached result while it is fresh and recomputes it otherwise.
            long lastCheck2 = ConfigCache2.entryCheckTime;
            check2:
            {
                ConfigEntry2 entry2;
                // An entry time of -1 means the check has never run. Otherwise the cached entry is
                // reused for 1954 ms: with an entry time of 10000 ms since boot, a call at 11954
                // reuses it and a call at 11955 recomputes it.
                if (lastCheck2 != -1L && lastCheck2 + 1954L >= SystemClock.elapsedRealtime())
                {
                    entry2 = ConfigCache2.entryResult;
                }
                else
                {
                    // When no base context is attached yet, a context is taken from a static
                    // no-argument method on a class; both names come from decodeBytesB, seeded
                    // from ENCODED_B[8].
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte seed = (byte) (ENCODED_B[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeBytesB(seed, seed, seed));
                        byte methodSeed = ENCODED_B[8];
                        baseContext = (Context) holderClass.getMethod(decodeBytesB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        // The context is switched to the application context before it is passed
                        // to the compute call.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        // With no context at all, this check is skipped for this call rather than
                        // failed.
                        break check2;
                    }
                    int checkValue;
                    try
                    {
                        // The check value comes from a static method that takes one Object, called
                        // here with this activity. Its class name is decoded from ENCODED_A[5] and
                        // one less than that, and its method name from the same seeds in another
                        // order.
                        java.lang.Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classSize = (byte) (classSeed - 1);
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeBytesA(classSeed, classSize, classSize));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeBytesA(methodSeed, methodSeed, ENCODED_A[5]),
                                java.lang.Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // Reflection wraps an exception thrown by the called method in another
                        // exception; throwing the cause lets the outer catch see the original
                        // exception.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The timestamp is stored only after compute returns, so a compute that throws
                    // leaves the old cache state as it was.
                    entry2 = ConfigCache2.compute(baseContext, checkValue, 4);
                    ConfigCache2.entryResult = entry2;
                    ConfigCache2.entryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = entry2.expectedValue();
                int actual = entry2.actualValue();
                // The report carries the actual and expected values together with both detail
                // strings of the entry.
                if (actual != expected)
                {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(entry2.getDetail());
                    details.add(entry2.getSecondDetail());
                    new ErrorReport(actual, expected, LogLevel.CONFIG2_MISMATCH, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long lastCheck = ConfigCache.entryCheckTime;
            ConfigEntry entry;
            // This check needs no context: it computes its entry from the check value alone and
            // reuses the entry for 1991 ms.
            if (lastCheck != -1L && lastCheck + 1991L >= SystemClock.elapsedRealtime())
            {
                entry = ConfigCache.entryResult;
            }
            else
            {
                int checkValue;
                try
                {
                    java.lang.Object[] args = {this};
                    byte classSeed = ENCODED_A[5];
                    byte classSize = (byte) (classSeed - 1);
                    java.lang.Class<?> checkClass = java.lang.Class.forName(decodeBytesA(classSeed, classSize, classSize));
                    byte methodSeed = (byte) (ENCODED_A[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeBytesA(methodSeed, methodSeed, ENCODED_A[5]),
                            java.lang.Object.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                entry = ConfigCache.compute(checkValue);
                ConfigCache.entryResult = entry;
                ConfigCache.entryCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = entry.expectedValue();
            int actual = entry.actualValue();
            if (actual != expected)
            {
                List<java.lang.String> details = new ArrayList<>();
                details.add(entry.getDetail());
                new ErrorReport(actual, expected, LogLevel.CONFIG_MISMATCH, details);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            long lastContextCheck = ConfigCache.lastContextCheckTime;
            contextCheck:
            {
                ConfigEntry contextEntry;
                // Same pattern as above with its own cache fields and a 1929 ms window; the entry
                // is computed from the application context and the check value.
                if (lastContextCheck != -1L && lastContextCheck + 1929L >= SystemClock.elapsedRealtime())
                {
                    contextEntry = ConfigCache.cachedContextResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte seed = (byte) (ENCODED_B[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeBytesB(seed, seed, seed));
                        byte methodSeed = ENCODED_B[8];
                        baseContext = (Context) holderClass.getMethod(decodeBytesB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break contextCheck;
                    }
                    int checkValue;
                    try
                    {
                        java.lang.Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classSize = (byte) (classSeed - 1);
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeBytesA(classSeed, classSize, classSize));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeBytesA(methodSeed, methodSeed, ENCODED_A[5]),
                                java.lang.Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    contextEntry = ConfigCache.computeForContext(baseContext, checkValue);
                    ConfigCache.cachedContextResult = contextEntry;
                    ConfigCache.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextEntry.expectedValue();
                int contextActual = contextEntry.actualValue();
                if (contextActual != contextExpected)
                {
                    // A mismatch here throws a RuntimeException whose message is the actual value;
                    // the outer catch rethrows it, so super.onCreate never runs.
                    new ErrorReport(contextActual, contextExpected, LogLevel.CONFIG_CONTEXT_MISMATCH);
                    throw new RuntimeException(java.lang.String.valueOf(contextActual));
                }
            }
            long lastSecondaryCheck = ConfigCache.lastSecondaryCheckTime;
            secondaryCheck:
            {
                ConfigEntry secondaryEntry;
                // Secondary check, reused for 1851 ms and computed from the application context
                // and the check value.
                if (lastSecondaryCheck != -1L && lastSecondaryCheck + 1851L >= SystemClock.elapsedRealtime())
                {
                    secondaryEntry = ConfigCache.cachedSecondaryResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte seed = (byte) (ENCODED_B[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeBytesB(seed, seed, seed));
                        byte methodSeed = ENCODED_B[8];
                        baseContext = (Context) holderClass.getMethod(decodeBytesB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break secondaryCheck;
                    }
                    int checkValue;
                    try
                    {
                        java.lang.Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classSize = (byte) (classSeed - 1);
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeBytesA(classSeed, classSize, classSize));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeBytesA(methodSeed, methodSeed, ENCODED_A[5]),
                                java.lang.Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryEntry = ConfigCache.computeSecondary(baseContext, checkValue);
                    ConfigCache.cachedSecondaryResult = secondaryEntry;
                    ConfigCache.lastSecondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int secondaryExpected = secondaryEntry.expectedValue();
                int secondaryActual = secondaryEntry.actualValue();
                if (secondaryActual != secondaryExpected)
                {
                    new ErrorReport(secondaryActual, secondaryExpected, LogLevel.CONFIG_SECONDARY_MISMATCH);
                    Toast.makeText(null, secondaryActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long lastCheck3 = ConfigCache3.entryCheckTime;
            check3:
            {
                ConfigEntry3 entry3;
                // Reuses its entry for 1873 ms. It shares ConfigCache3's fields with
                // attachBaseContext, so an entry computed there less than 1873 ms earlier is
                // reused here without a new compute.
                if (lastCheck3 != -1L && lastCheck3 + 1873L >= SystemClock.elapsedRealtime())
                {
                    entry3 = ConfigCache3.entryResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte seed = (byte) (ENCODED_B[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeBytesB(seed, seed, seed));
                        byte methodSeed = ENCODED_B[8];
                        baseContext = (Context) holderClass.getMethod(decodeBytesB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break check3;
                    }
                    int checkValue;
                    try
                    {
                        java.lang.Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classSize = (byte) (classSeed - 1);
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeBytesA(classSeed, classSize, classSize));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeBytesA(methodSeed, methodSeed, ENCODED_A[5]),
                                java.lang.Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    entry3 = ConfigCache3.compute(baseContext, checkValue, 32, new CacheKey2(1364538449));
                    ConfigCache3.entryResult = entry3;
                    ConfigCache3.entryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected3 = entry3.expectedValue();
                int actual3 = entry3.actualValue();
                if (actual3 != expected3)
                {
                    new ErrorReport(actual3, expected3, LogLevel.CONFIG3_MISMATCH);
                    // As with the context check, a mismatch throws and stops creation.
                    throw new RuntimeException(java.lang.String.valueOf(actual3));
                }
            }
            // After the checks pass, the steps must run in this order: initViews binds the views
            // and sizes that adjustButtonHeight, setButtonListener, invokeReflectiveHelper and
            // setupForm all read.
            super.onCreate(bundle);
            setContentView(R.layout.activity_basket);
            this.appPreferences = new AppPreferences(this);
            initViews();
            adjustButtonHeight();
            setButtonListener();
            invokeReflectiveHelper();
            setupForm();
            hideImage();
        }
        catch (Throwable t)
        {
            // sneakyThrow lets checked throwables from reflection leave onCreate without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }
    
    private void initViews()
    {
        // Private preferences named "FieldPreference"; onClick stores the saved form under the key
        // "fieldform" here.
        this.prefs = getSharedPreferences("FieldPreference", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.recyclerView = (RecyclerView) findViewById(R.id.field_list);
        this.button = (Button) findViewById(R.id.continue_button);
        this.textView = (TextView) findViewById(R.id.title_text);
        this.imageView = (ImageView) findViewById(R.id.header_image);
        this.customer = new Customer();
        this.customers = new ArrayList<>();
        this.screenWidth = getScreenWidth();
        this.screenHeight = getScreenHeight();
    }
    
    // ==================== UI 工具方法 ====================
    
    
    private void adjustButtonHeight()
    {
        // The button height is set to 8.5% of the screen height, cut to an int: a height of 1920
        // px gives 163.2, stored as 163.
        int buttonHeight = (int) (screenHeight * 0.085);
        // The cast needs the button's parent to be a RelativeLayout; with any other parent it
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
        params.height = buttonHeight;
        button.setLayoutParams(params);
    }
    
    private void setButtonListener()
    {
        button.setOnClickListener(this);
    }
    
    private void invokeReflectiveHelper()
    {
        try
        {
            // The arguments passed to resolveClass are built from library calls with fixed
            // results. For example, TextUtils.lastIndexOf on an empty string finds nothing and
            // returns -1, so the offset is 29 - (-1) = 30. Time since boot is positive, so the
            // char argument comes to (char) 0.
            int classSeed = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
            int classOffset = 29 - TextUtils.lastIndexOf("", '0');
            long elapsed = SystemClock.elapsedRealtime();
            // The value of the static field "IconCompatParcelizer" on the resolved class is read
            // and passed on as the String argument of the next call.
            java.lang.Object helperInstance = ((java.lang.Class<?>) RelativeContext.resolveClass(classSeed, classOffset,
                    (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1))))
                    .getField("IconCompatParcelizer").get(null);
            
            View[] views = new View[]{textView, button};
            try
            {
                // The elements of args must follow the parameter order (Context, String, View[]):
                // this activity, that field value, and the title and button views.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = helperInstance;
                args[0] = this;
                int resultSeed = 5 - KeyEvent.getDeadChar(0, 0);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) RelativeContext.resolveClass(resultSeed,
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 29,
                        (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                Context.class, java.lang.String.class, View[].class).invoke(null, args);
            }
            catch(Throwable e)
            {
                // Throws the called method's own exception when reflection wrapped it.
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    private void hideImage()
    {
        // GONE also removes the image from the layout, so it takes no space.
        imageView.setVisibility(View.GONE);
    }
    
    // ==================== 表单初始化 ====================
    
    private void setupForm()
    {
        // Sets the title, then passes the title view, the title, "" and true to a static method
        // found by reflection whose parameters are (View, String, String, boolean).
        try
        {
            textView.setText(getResources().getString(R.string.basket_title));
            TextView titleView = this.textView;
            java.lang.String title = getResources().getString(R.string.basket_title);
            try
            {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                ((java.lang.Class<?>) RelativeContext.resolveClass(4 - TextUtils.indexOf("", '0', 0),
                        View.MeasureSpec.getMode(0) + 35, (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
            }
            catch(Throwable e)
            {
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            
            // The basket id, the selection and the basket object must be loaded before the filter
            // loop, because the loop reads menuOptions.getOrderType().
            basketId = getBasketId();
            store = loadSelection();
            
            // 读取购物篮数据
            MediaSessionState basket;
            try
            {
                // The basket comes from a static no-argument method on a reflectively resolved
                // class; its result is cast to MediaSessionState.
                basket = (MediaSessionState) ((java.lang.Class<?>) RelativeContext.resolveClass(TextUtils.indexOf("", '0', 0) + 6,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("AppCompatViewInflater", (java.lang.Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
            }
            catch(Throwable e)
            {
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            menuOptions = basket;
            OrderAheadStore viewState = getPlayerState();
            
            // With no state or no fields, the method returns before the adapter is created, so the
            // list stays empty and the button keeps the text set in the layout.
            if(viewState == null || viewState.getFields() == null || viewState.getFields().size() <= 0)
            {
                return;
            }
            
            // 过滤可见组件
            for(int i = 0; i < viewState.getFields().size(); i++)
            {
                // A field is kept when its appliesTo matches the basket's order type, ignoring
                // case, or is "both": with order type "Delivery", fields marked "delivery" or
                // "BOTH" are kept and fields marked "pickup" are dropped.
                if(menuOptions.getOrderType().equalsIgnoreCase(viewState.getFields().get(i).getAppliesTo()) ||
                        viewState.getFields().get(i).getAppliesTo().equalsIgnoreCase("both"))
                {
                    customers.add(viewState.getFields().get(i));
                }
            }
            
            // 设置按钮文本
            if(anyVisible(customers))
            {
                button.setText(getResources().getString(R.string.button_fill_fields));
            }
            else
            {
                button.setText(getResources().getString(R.string.button_continue));
            }
            
            // The adapter gets the same customers list and the button, so edits made through the
            // adapter change the objects that onClick later checks.
            adapter = new FormItemAdapter(BasketActivity.this, customers, button);
            recyclerView.setLayoutManager(new LinearLayoutManager(BasketActivity.this));
            recyclerView.setAdapter(adapter);
            
            adapter.notifyDataSetChanged();
            adapter.setListener(new FormItemAdapter.Listener()
            {
            });
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    // ==================== 可见性判断 ====================
    
    private boolean anyVisible(ArrayList<Customer> components)
    {
        // Returns true at the first field that is required or has a non-empty default value; for
        // an empty list it returns false.
        for(Customer component : components)
        {
            boolean show = component.isRequired();
            if(!show)
            {
                if(!TextUtils.isEmpty(component.getDefaultValue()))
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }
        return false;
    }
    
    // ==================== 表单验证 ====================
    
    private boolean allValid(ArrayList<Customer> components)
    {
        // Returns false at the first required field with an empty value. Optional fields are never
        // checked, and an empty list counts as valid.
        for(Customer component : components)
        {
            boolean required = component.isRequired();
            if(required)
            {
                if(TextUtils.isEmpty(component.getValue()))
                {
                    return false;
                }
            }
        }
        return true;
    }
    
    private void showValidationError(ArrayList<Customer> components)
    {
        // Fields are checked in list order, and only the first required empty field produces a
        // toast before the method returns. For "select" fields the message uses the selected label
        // when there is one and the field label otherwise.
        for(Customer component : components)
        {
            java.lang.String message;
            if(component.type.equalsIgnoreCase("select"))
            {
                if(component.getSelectedLabel() != null)
                {
                    java.lang.String title = component.getSelectedLabel();
                    message = getResources().getString(R.string.field_required, title);
                }
                else
                {
                    java.lang.String title = component.getLabel();
                    message = getResources().getString(R.string.field_required, title);
                }
            }
            else
            {
                java.lang.String title = component.getLabel();
                message = getResources().getString(R.string.field_required, title);
            }
            
            if(component.isRequired() &&
                    TextUtils.isEmpty(component.getValue()))
            {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
    
    // ==================== 数据获取 ====================
    
    private java.lang.String getBasketId()
    {
        // Reads the basket id stored under "BasketID" through AppPreferences.
        return appPreferences.read("BasketID");
    }
    
    // ==================== 点击事件 ====================
    
    @Override
    public void onClick(View view)
    {
        try
        {
            // Only the continue button is handled; clicks on any other view do nothing.
            if(view.getId() == R.id.continue_button)
            {
                // 提交表单
                List<KeyValuePair> formData = new ArrayList<>();
                // Every non-null field is saved before validation, so a form that fails validation
                // is still stored. The key is "field_" plus the id, or just "field_" when the id
                // is empty; an empty value is saved as "". A field with id "12" and no value gives
                // ("field_12", "").
                if(customers != null && customers.size() > 0)
                {
                    for(Customer component : customers)
                    {
                        if(component != null)
                        {
                            if(!TextUtils.isEmpty(component.getValue()))
                            {
                                formData.add(new KeyValuePair(
                                        "field_" + (TextUtils.isEmpty(component.getId()) ? "" : component.getId()),
                                        TextUtils.isEmpty(component.getValue()) ? "" : component.getValue()));
                            }
                            else
                            {
                                formData.add(new KeyValuePair("field_" + (TextUtils.isEmpty(component.getId()) ? "" : component.getId()), ""));
                            }
                        }
                    }
                }
                saveFormFields("fieldform", formData);
                
                if(allValid(customers))
                {
                    // Reads the static field "setActionBarVisibilityCallback" of a reflectively
                    // resolved class as a HelperFactory and checks that its text is present and
                    // not empty. In the first lookup the arguments come to 5, 35 and (char) 0,
                    // because resolveSizeAndState(0, 0, 0) returns 0.
                    if(((HelperFactory) ((java.lang.Class<?>) RelativeContext.resolveClass(0 + 5,
                            0 + 35,
                            (char) View.resolveSizeAndState(0, 0, 0))).getField("setActionBarVisibilityCallback").get(null)).getText() != null &&
                            !TextUtils.isEmpty(((HelperFactory) ((java.lang.Class<?>) RelativeContext.resolveClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                    "".length() + 35 - (Process.myTid() >> 22),
                                    (char) Color.argb(0, 0, 0, 0))).getField("setActionBarVisibilityCallback").get(null)).getText()))
                    {
                        // The disclaimer is shown only when all five conditions hold: a player
                        // state, its settings, the disclaimer setting, the VehicleDetailsPrefs
                        // switch and the show_disclaimer resource flag.
                        if(getPlayerState() != null && getPlayerState().getSettings() != null &&
                                getPlayerState().getSettings().isDisclaimerEnabled() &&
                                VehicleDetailsPrefs.getInstance(this).isEnabled() &&
                                getResources().getBoolean(R.bool.show_disclaimer))
                        {
                            DisclaimerScreen.show(BasketActivity.this, basketId, showCouponLayout, menuOptions, store);
                        }
                        else
                        {
                            BasketActivity3.newIntent(BasketActivity.this, basketId, showCouponLayout, menuOptions, store);
                        }
                    }
                    else
                    {
                        if(getPlayerState() != null && getPlayerState().getSettings() != null &&
                                getPlayerState().getSettings().isDisclaimerEnabled() &&
                                VehicleDetailsPrefs.getInstance(this).isEnabled() &&
                                getResources().getBoolean(R.bool.show_disclaimer))
                        {
                            DisclaimerScreen.show(BasketActivity.this, basketId, showCouponLayout, menuOptions, store);
                        }
                        else
                        {
                            // With no helper text and no disclaimer, ContactDetailsActivity opens
                            // with the basket id, the coupon flag, the selection and the basket as
                            // extras.
                            Intent intent = new Intent(BasketActivity.this, ContactDetailsActivity.class);
                            intent.putExtra("BasketID", basketId);
                            intent.putExtra("showCouponLayout", showCouponLayout);
                            intent.putExtra("Store", store);
                            intent.putExtra("basket", menuOptions);
                            startActivity(intent);
                        }
                    }
                    
                }
                else
                {
                    // Reached only when a required field is empty; the toast names the first such
                    // field.
                    showValidationError(customers);
                }
            }
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    // ==================== 持久化 ====================
    
    public <T> void saveFormFields(java.lang.String key, List<T> data)
    {
        // Serializes the whole list with JsonMapper and overwrites any earlier value stored under
        // the same key.
        JsonMapper mapper = new JsonMapper();
        java.lang.String json = mapper.toJson(data);
        saveString(key, json);
    }
    
    public void saveString(java.lang.String key, java.lang.String value)
    {
        // commit writes to disk at once on the calling thread, which here is the click handler's
        // thread; apply would write later.
        editor.putString(key, value);
        editor.commit();
    }
    
    // Decodes an obfuscated string from ENCODED_A.
    private static java.lang.String decodeBytesA(byte offset, int size, byte seed) {
        // The output length is size * 2 + 16, so a size of 3 gives 22 characters. Reading starts
        // in the table at offset * 15 + 4. The first character is 106 - seed, and each later
        // character is the previous value minus the table entry read at that step plus 2.
        int index = offset * 15 + 4;
        int value = 106 - seed;
        int length = size * 2 + 16;
        byte[] table = ENCODED_A;
        byte[] out = new byte[length];
        int last = length - 1;
        decode: {
            int delta;
            int pos;
            if (table == null) {
                delta = last;
                pos = 0;
                value = index;
            } else {
                pos = 0;
                out[pos] = (byte) value;
                if (pos == last) {
                    break decode;
                }
                pos++;
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + -delta + 2;
                out[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                pos++;
                delta = table[index];
            }
        }
        // This String constructor turns each byte into a char whose high byte is 0, so the result
        // uses no charset.
        return new java.lang.String(out, 0);
    }

    // Decodes an obfuscated string from ENCODED_B.
    private static java.lang.String decodeBytesB(short sizeFactor, int valueSeed, short indexSeed) {
        // The output length is 26 - sizeFactor * 8, so a factor of 2 gives 10 characters. Reading
        // starts in the table at indexSeed * 25 + 4. The first character is valueSeed * 2 + 97,
        // and each later character is the previous value plus the next table entry minus 7.
        int length = 26 - sizeFactor * 8;
        int index = indexSeed * 25 + 4;
        byte[] table = ENCODED_B;
        int value = valueSeed * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            index++;
            value = last + value - 7;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new java.lang.String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + delta - 7;
        }
    }

    static {
        // Class initialization assigns both tables before any instance method can call
        // decodeBytesA or decodeBytesB.
        ENCODED_A_TAG = 174;
        ENCODED_B = new byte[]{104, -31, -97, -16, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        ENCODED_B_TAG = 39;
        ENCODED_A = new byte[]{57, 74, 47, 93, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        formOptions = new HashSet<>();
        formChoices = new HashSet<>();
        formValues = new HashSet<>();
    }

    /**
     * Runs one cached check, reused for 1957 ms, before the base context is attached. If there is
     * no application context, it attaches at once without checking. This entry shares
     * ConfigCache3's fields with the third check in onCreate.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            long lastCheck = ConfigCache3.entryCheckTime;
            ConfigEntry3 entry;
            if (lastCheck != -1L && lastCheck + 1957L >= SystemClock.elapsedRealtime()) {
                entry = ConfigCache3.entryResult;
            } else {
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(baseContext);
                    return;
                }
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte classSeed = ENCODED_A[5];
                    byte classSize = (byte) (classSeed - 1);
                    // The check class and method are found the same way as in onCreate and called
                    // with this activity.
                    java.lang.Class<?> checkClass = java.lang.Class.forName(decodeBytesA(classSeed, classSize, classSize));
                    byte methodSeed = (byte) (ENCODED_A[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeBytesA(methodSeed, methodSeed, ENCODED_A[5]),
                            java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The CacheKey2 value here differs from the one in onCreate, but the result goes
                // into the same ConfigCache3 fields.
                entry = ConfigCache3.compute(applicationContext, checkValue, 32, new CacheKey2(-1166608881));
                ConfigCache3.entryResult = entry;
                ConfigCache3.entryCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = entry.expectedValue();
            int actual = entry.actualValue();
            if (actual != expected) {
                // The report carries the actual and expected values of this entry.
                new ErrorReport(actual, expected, LogLevel.CONFIG3_MISMATCH);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The context is attached only after the check has passed without throwing.
            super.attachBaseContext(baseContext);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only pass through to the superclass; the checks in onCreate call
        // getBaseContext through this one.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // treats the statement as ending the method.
        throw (T) thrown;
    }
}
