/*
 * Shows a list of Customer entries as form rows of three kinds: a single-line text field, a
 * multi-line text field and an option picker, chosen from each entry's type string.
 * getItemViewType maps the type to 0, 1 or 2, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills the label, error text, length limit and any earlier value, then attaches
 * listeners. Edits write the answer back into the Customer and add a value object to static
 * collections on BasketActivity. Those same collections are read at bind time to restore text by
 * position. A text change also relabels the button given to the constructor, using hasFilledItems
 * over all entries.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;

public class FormItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build PrefsStore in each holder and to read string resources. The picker casts it to
     * Activity, so select rows need an Activity context.
     */
    Context context;
    private ArrayList<Customer> customers;
    /**
     * Snapshot of the list size taken in the constructor. getItemCount returns it, so entries
     * added to or removed from the list later are not counted.
     */
    private int count;
    /**
     * Relabelled by every row's text watcher to show the filled or empty form text.
     */
    private Button button;
    private Customer customer;
    /**
     * Only checked against null. When it is null, select rows get neither a click listener nor a
     * text watcher.
     */
    public Listener listener;
    /**
     * Replaced by each bind of a text row. The watcher reads this field when it fires, so it adds
     * the object from the latest bind of a text row.
     */
    public OtherTextValue otherTextValue;
    /**
     * Replaced by each bind of a select row and read when that row's watcher fires, the same way
     * as otherTextValue.
     */
    public SelectValue selectValue;
    /**
     * Replaced by each bind of a textarea row and read when that row's watcher fires, the same way
     * as otherTextValue.
     */
    public TextValue textValue;
    /**
     * Holds the picker dialog most recently built by a select row's click.
     */
    PickerDialog dialog;

    /**
     * Has no methods. Setting a non-null instance is what gives select rows their click and text
     * listeners.
     */
    public interface Listener {
    }

    /**
     * Must be called before select rows are bound, because the null check happens during binding.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The list must not be null, since its size is read at once. The list is kept by reference,
     * and its items are read again at each bind and in hasFilledItems.
     */
    public FormItemAdapter(Context context, ArrayList<Customer> customContext, Button button) {
        this.context = context;
        this.customers = customContext;
        this.button = button;
        this.count = customContext.size();
        customer = new Customer();
    }

    /**
     * Holder for type "text". It finds its views, sets label margins from the stored screen size,
     * then passes the label and the input views to methods loaded at run time.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        EditText input;
        TextView errorView;
        RelativeLayout container;

        PrefsStore prefs;
        int screenWidth, screenHeight;

        public TextViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.text_label);
            errorView = (TextView) itemView.findViewById(R.id.error_view);
            input = (EditText) itemView.findViewById(R.id.text_input);
            container = (RelativeLayout) itemView.findViewById(R.id.text_container);

            // Screen width and height are read from PrefsStore under fixed keys, so they must have
            // been stored before any row is created.
            prefs = new PrefsStore(context);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            // Margins are fixed fractions of the screen. For a 1080 by 1920 screen, 1080 * 0.049 =
            // 52.92 gives 52 px and 1920 * 0.0224 = 43.008 gives 43 px after the int cast.
            int labelMarginHorizontal = (int) (screenWidth * 0.049), labelMarginVertical = (int) (screenHeight * 0.0224);

            // The cast needs the label's parent in the layout to be a RelativeLayout; otherwise a
            // ClassCastException is thrown here.
            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            labelParams.setMargins(labelMarginHorizontal, labelMarginVertical, labelMarginHorizontal, labelMarginVertical);
            label.setLayoutParams(labelParams);

            // Classes resolved at run time: a static value is read from one and handed,
            // with the context and the views, to a static method of another
            try {
                int labelClassIndex = -16777211 - Color.rgb(0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Passing null to get reads a static field. Its value is passed below as the
                // String argument of the loaded method.
                java.lang.Object labelValue = ((java.lang.Class) ReflectionLoader.loadClass(labelClassIndex,
                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) TextUtils.getTrimmedLength("")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The label is passed on its own in a one-element View array, matching the View[]
                // parameter in the method lookup.
                View[] labelViews = {label};
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 31, (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, new java.lang.Object[]{context, labelValue, labelViews});
                } catch (Throwable e) {
                    // invoke wraps an exception thrown by the called method in another throwable.
                    // Rethrowing the cause surfaces the original exception, and the throwable
                    // itself is rethrown when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This time the static field named "read" is read, not the field used for the
                // label.
                java.lang.Object inputValue = ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0) + 6,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30,
                        (char) View.resolveSizeAndState(0, 0, 0))).getField("read").get(null);
                // Here the error view comes before the input. The other two holders put the input
                // first.
                View[] inputViews = {errorView, input};
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
                            TextUtils.indexOf("", "", 0, 0) + 30, (char) (-16777216 - Color.rgb(0, 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, new java.lang.Object[]{context, inputValue, inputViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure leaves the constructor unchecked, so holder creation fails and the
                // exception propagates out of onCreateViewHolder.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so this throws the throwable unchanged while
            // the compiler accepts it without a throws clause. The RuntimeException return type
            // only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Holder for type "textarea". It follows the same steps as TextViewHolder but looks up no
     * container view.
     */
    public class TextAreaViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        EditText input;
        TextView errorView;

        PrefsStore prefs;
        int screenWidth, screenHeight;

        public TextAreaViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.textarea_label);
            input = (EditText) itemView.findViewById(R.id.textarea_input);
            errorView = (TextView) itemView.findViewById(R.id.error_view);

            prefs = new PrefsStore(context);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            // Uses the same fractions as the text row, so for 1080 by 1920 the margins are again
            // 52 px and 43 px.
            int labelMarginHorizontal = (int) (screenWidth * 0.049), labelMarginVertical = (int) (screenHeight * 0.0224);

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            labelParams.setMargins(labelMarginHorizontal, labelMarginVertical, labelMarginHorizontal, labelMarginVertical);
            label.setLayoutParams(labelParams);

            // Classes resolved at run time: a static value is read from one and handed,
            // with the context and the views, to a static method of another
            try {
                int labelClassIndex = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int labelClassLength = 29 - TextUtils.indexOf("", '0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                java.lang.Object labelValue = ((java.lang.Class) ReflectionLoader.loadClass(labelClassIndex, labelClassLength,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] labelViews = {label};
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            ExpandableListView.getPackedPositionChild(0L) + 31,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, new java.lang.Object[]{context, labelValue, labelViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int inputClassIndex = 4 - TextUtils.indexOf("", '0');
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.Object inputValue = ((java.lang.Class) ReflectionLoader.loadClass(inputClassIndex,
                        31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("read").get(null);
                // The input comes before the error view, as in the select holder.
                View[] inputViews = {input, errorView};
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "") + 5,
                            30 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, new java.lang.Object[]{context, inputValue, inputViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for type "select". Besides the label margins, it sizes the input field from the same
     * screen-based values.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        EditText input;
        TextView errorView;
        PrefsStore prefs;
        int screenWidth, screenHeight;

        public SelectViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.select_label);
            input = (EditText) itemView.findViewById(R.id.select_input);
            errorView = (TextView) itemView.findViewById(R.id.error_view);

            prefs = new PrefsStore(context);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            int labelMarginHorizontal = (int) (screenWidth * 0.049), labelMarginVertical = (int) (screenHeight * 0.0224);

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            labelParams.setMargins(labelMarginHorizontal, labelMarginVertical, labelMarginHorizontal, labelMarginVertical);
            label.setLayoutParams(labelParams);

            RelativeLayout.LayoutParams inputParams = (RelativeLayout.LayoutParams) input.getLayoutParams();
            // The input is inset twice the horizontal margin on each side and has no bottom
            // margin. For 1080 by 1920 that is 104 px per side.
            inputParams.setMargins(labelMarginHorizontal * 2, labelMarginVertical, labelMarginHorizontal * 2, 0);
            // The height is three vertical margins, so 43 * 3 = 129 px for a 1920 px tall screen.
            // The left padding below reuses the 52 px horizontal margin.
            inputParams.height = labelMarginVertical * 3;
            input.setPadding(labelMarginHorizontal, 0, 0, 0);
            input.setLayoutParams(inputParams);

            // Classes resolved at run time: a static value is read from one and handed,
            // with the context and the views, to a static method of another
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int labelClassIndex = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int labelClassLength = 30 - TextUtils.getOffsetAfter("", 0);
                float maxVolume = AudioTrack.getMaxVolume();
                java.lang.Object labelValue = ((java.lang.Class) ReflectionLoader.loadClass(labelClassIndex, labelClassLength,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] labelViews = {label};
                try {
                    // The argument array is built before the class lookup; the values match those
                    // passed by the other holders.
                    java.lang.Object[] arguments = new java.lang.Object[]{context, labelValue, labelViews};
                    int methodClassIndex = ImageFormat.getBitsPerPixel(0) + 6;
                    int methodClassLength = 29 - android.os.Process.getGidForName("");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ReflectionLoader.loadClass(methodClassIndex, methodClassLength,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int inputClassIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                int inputClassLength = 29 - TextUtils.indexOf("", '0');
                float length = PointF.length(0.0F, 0.0F);
                java.lang.Object inputValue = ((java.lang.Class) ReflectionLoader.loadClass(inputClassIndex, inputClassLength,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("read").get(null);
                View[] inputViews = {input, errorView};
                try {
                    ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 30, (char) Color.red(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, new java.lang.Object[]{context, inputValue, inputViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Returns the size captured at construction, not the current list size.
     */
    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * View type for a position. Matching here ignores case, like the binding method. A null type
     * throws a NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        switch (customers.get(position).type.toLowerCase(java.util.Locale.ROOT)) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
            default:
                return -1;
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are the view types, so all rows of one kind share an id and unknown types get -1.
        switch (getItemViewType(position)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0, 1 or 2, such as the -1 returned for an
        // unknown type string.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_text, parent, false));
                break;
            case 1:
                viewHolder = new TextAreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_textarea, parent, false));
                break;
            case 2:
                viewHolder = new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_select, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Copies the set in its iteration order. The restore code indexes the copy by adapter
     * position, so which entry a row gets depends on that order.
     */
    public static <T> List<T> toList(Set<T> set) {
        List<T> list = new ArrayList<>();
        for (T item : set) {
            list.add(item);
        }
        return list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This local shadows the field of the same name. The listeners below capture this local,
        // so each row writes answers into its own entry.
        final Customer customer = customers.get(position);
        if (customer != null) {
            // The type is compared ignoring case, matching getItemViewType. The casts below rely
            // on onCreateViewHolder having made the matching holder for this position.
            if (customer.type.equalsIgnoreCase("text")) {
                otherTextValue = new OtherTextValue();
                final TextViewHolder textViewHolder = (TextViewHolder) holder;
                // Keeps this holder out of the recycled pool, so the watcher attached below is not
                // carried over to a row at another position.
                textViewHolder.setIsRecyclable(false);

                //Label, marked with * when an answer is required
                if (customer.isRequired()) {
                    textViewHolder.label.setText(customer.getLabel() + "*");
                } else {
                    textViewHolder.label.setText(customer.getLabel());
                }

                // The error text is set, but its visibility is not changed, unlike in the textarea
                // and select rows.
                textViewHolder.errorView.setText(customer.getErrorText());

                //Maximum text length
                int textLength = customer.getMaxLength();
                // A limit of zero or less leaves the field without a filter. A limit of 20 caps
                // input at 20 characters. setFilters replaces any filters already on the field.
                if (textLength > 0) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(textLength);
                    textViewHolder.input.setFilters(filterArray);
                }

                //Filling value if is there
                if (customer.getValue() != null) {
                    // The stored value is written first, and restored text from formOptions may
                    // then overwrite it.
                    textViewHolder.input.setText(customer.getValue());
                }

                //Restoring the text entered earlier
                if (BasketActivity.formOptions.size() > 0) {

                    // Restored text is looked up by this row's adapter position, not by the entry.
                    List<OtherTextValue> list = toList(BasketActivity.formOptions);

                    // As in the select row, only an entry holding text replaces the answer the
                    // Customer keeps, which the lines above put back.
                    if (list.size() > position && list.get(position).text != null) {
                        textViewHolder.input.setText(list.get(position).text);
                    }
                }

                // The watcher is attached only after the field is prefilled. The setText calls
                // above therefore do not add values, set answers or relabel the button.
                textViewHolder.input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Moves the cursor to the end after every change. This does not change the
                        // text, so it does not fire the watcher again.
                        textViewHolder.input.setSelection(textViewHolder.input.getText().length());

                        // Adds whatever otherTextValue holds when the text changes, then stores
                        // the full text as the entry's answer.
                        BasketActivity.formOptions.add(otherTextValue);
                        customer.setAnswer(s.toString());

                        // The filled label wins if this field has text, if this entry is required,
                        // or if hasFilledItems finds any required, selected or valued entry. So a
                        // single required entry anywhere keeps the filled label even when every
                        // field is empty.
                        if (textViewHolder.input.length() > 0 || customer.isRequired() || hasFilledItems()) {
                            button.setText(context.getResources().getString(R.string.form_button_filled));

                        } else {
                            button.setText(context.getResources().getString(R.string.form_button_empty));
                        }
                    }
                });
            }
            else if (customer.type.equalsIgnoreCase("textarea")) {
                // Same flow as the text row, except that values go to BasketActivity.formValues
                // and the error view is shown or hidden.
                textValue = new TextValue();
                final TextAreaViewHolder textAreaViewHolder = (TextAreaViewHolder) holder;
                textAreaViewHolder.setIsRecyclable(false);

                //Label, marked with * when an answer is required
                if (customer.isRequired()) {
                    textAreaViewHolder.label.setText(customer.getLabel() + "*");
                } else {
                    textAreaViewHolder.label.setText(customer.getLabel());
                }

                //Maximum text length
                int textLength = customer.getMaxLength();
                if (textLength > 0) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(textLength);
                    textAreaViewHolder.input.setFilters(filterArray);
                }

                //Filling value if is there
                if (customer.getValue() != null) {
                    textAreaViewHolder.input.setText(customer.getValue());
                }

                //Restoring the text entered earlier
                if (BasketActivity.formValues.size() > 0) {
                    // Restores by position from formValues, and only an entry holding text
                    // replaces the value set just above.
                    List<TextValue> list = toList(BasketActivity.formValues);
                    if (list.size() > position && list.get(position).text != null) {
                        textAreaViewHolder.input.setText(list.get(position).text);
                    }
                }

                // Without error text the error view is removed from layout with GONE, rather than
                // left showing old text.
                if (customer.getErrorText() != null) {
                    textAreaViewHolder.errorView.setVisibility(View.VISIBLE);
                    textAreaViewHolder.errorView.setText(customer.getErrorText());
                } else textAreaViewHolder.errorView.setVisibility(View.GONE);


                textAreaViewHolder.input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        textAreaViewHolder.input.setSelection(textAreaViewHolder.input.getText().length());

                        // Adds the textValue held when the text changes, then records the full
                        // text as the answer.
                        BasketActivity.formValues.add(textValue);
                        customer.setAnswer(s.toString());
                        // Uses the same rule as the text row, so any required entry keeps the
                        // filled label.
                        if (textAreaViewHolder.input.length() > 0 || customer.isRequired() || hasFilledItems()) {
                            button.setText(context.getResources().getString(R.string.form_button_filled));

                        } else {
                            button.setText(context.getResources().getString(R.string.form_button_empty));
                        }
                    }
                });
            } else if (customer.type.equalsIgnoreCase("select")) {
                selectValue = new SelectValue();
                final SelectViewHolder selectHolder = (SelectViewHolder) holder;
                selectHolder.setIsRecyclable(false);
                // The label comes from getQuestion, not getLabel as in the two text rows.
                if (customer.isRequired()) {
                    selectHolder.label.setText(customer.getQuestion() + "*");
                } else {
                    selectHolder.label.setText(customer.getQuestion());
                }

                if (customer.getErrorText() != null) {
                    selectHolder.errorView.setVisibility(View.VISIBLE);
                    selectHolder.errorView.setText(customer.getErrorText());
                } else selectHolder.errorView.setVisibility(View.GONE);

                // Empty unless the hint or an option is chosen below; it is only used when the
                // entry has no value.
                java.lang.String option = "";

                List<SelectValue> list = toList(BasketActivity.formChoices);

                java.lang.String changedId = customer.getSelectedId();

                // A stored value is shown as it is. Otherwise the hint is shown unless a selected
                // id picks an option.
                if (customer.hasValue()) {
                    selectHolder.input.setText(customer.getValue());
                } else {
                    option = context.getResources().getString(R.string.select_hint);

                    if (!TextUtils.isEmpty(changedId) && customer.getOptions() != null) {

                        // The selected id must parse as an int, or a NumberFormatException is
                        // thrown. For options [a, b, c] and id "2", the loop shows "c", marks the
                        // entry selected and sets the answer to "2". An id outside the range
                        // leaves the hint.
                        int id = Integer.parseInt(customer.getSelectedId());

                        for (int i = 0; i < customer.getOptions().size(); i++) {
                            if (id == i) {
                                option = customer.getOptions().get(i);
                                customer.setOptionSelected(true);
                                customer.setAnswer(customer.getSelectedId());
                            }
                        }
                    }
                    selectHolder.input.setText(option);
                }

                //Restoring the option chosen earlier
                if (BasketActivity.formChoices.size() > 0 && list.size() > position && list.get(position).text != null) {
                    selectHolder.input.setText(list.get(position).text);
                }

                if (listener != null) {
                    selectHolder.input.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null options list opens the picker with no items instead of
                            // failing.
                            ArrayList<java.lang.String> items = customer.getOptions() != null ? customer.getOptions() : new ArrayList<java.lang.String>();
                            WheelPickerDialog pickerDialog = new WheelPickerDialog();
                            // The cast fails unless the adapter was built with an Activity
                            // context.
                            dialog = pickerDialog.create((Activity) context, items, "odCustomQuestions");
                            // The wheel always opens at the first item, whatever is already
                            // chosen.
                            pickerDialog.setPosition(0);
                            pickerDialog.setListener(new WheelPickerDialog.SelectionCallback() {
                                @Override
                                public void onSelected(WheelView wheelView, int wheelId, int position, java.lang.String item) {
                                    // Setting the text fires the watcher below, which adds
                                    // selectValue and relabels the button. The lines after it then
                                    // mark the entry selected.
                                    selectHolder.input.setText(item);
                                    customer.setOptionSelected(true);
                                    // The answer is the chosen option's index as text, not the
                                    // item's text.
                                    customer.setAnswer(java.lang.String.valueOf(position));
                                }
                            });
                            // Builds and shows a new dialog on every click, replacing the
                            // reference held in the dialog field.
                            dialog.show();
                        }
                    });

                    selectHolder.input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            selectHolder.input.setSelection(selectHolder.input.getText().length());
                            // Adds the selectValue held when the text changes. The answer itself
                            // is set by the picker callback, not here.
                            BasketActivity.formChoices.add(selectValue);
                            if (selectHolder.input.length() > 0 || customer.isRequired() || hasFilledItems()) {
                                button.setText(context.getResources().getString(R.string.form_button_filled));

                            } else {
                                button.setText(context.getResources().getString(R.string.form_button_empty));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true at the first entry that is required, has a non-empty selected id or has a
     * non-empty value. An empty list gives false.
     */
    private boolean hasFilledItems() {
        for (Customer customer : customers) {
            if (customer.isRequired() || !TextUtils.isEmpty(customer.getSelectedId())
                    || (customer.getValue() != null && customer.getValue().length() > 0)) {
                return true;
            }
        }
        return false;
    }

}
