/*
 * Shows CompletedPayment entries as rows with a reordered date and a two-decimal amount, and
 * forwards row taps to the hosting activity when it is a PaymentListActivity. The constructor
 * turns the given width and height into margins and an image size, then loads two asset fonts.
 * DateHolder reads those fields when it is built, so they must be set before createHolder runs.
 * bindDate fills each row from the list. Text styling goes through invokeResolved, which calls a
 * static method found by reflection on a class returned by ClassResolver.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that shows one dated amount row per CompletedPayment entry. Tapping a row reports that entry to
 * a PaymentListActivity host.
 */
public class DateListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<CompletedPayment> dates;
    /**
     * Raw width and height from the constructor; calculateMargins turns them into the pixel values
     * below.
     */
    private int baseWidth;
    private int baseHeight;
    private Typeface dateFont;
    private Typeface valueFont;
    private int topMargin;
    private int leftMargin;
    private int horizontalMargin;
    /**
     * Image size stays 0 until calculateMargins runs in the constructor.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDate((DateHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position (see getItemViewType) and plays no part in inflation.
        return createHolder(parent, viewType);
    }

    /**
     * Caches one row's views and applies margins and styling once per inflated row, using the
     * adapter's margin fields.
     */
    public class DateHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemContainer;
        private TextView dateView;
        private TextView secondaryView;
        private TextView amountView;

        public DateHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(R.id.detectedId);
            dateView = itemView.findViewById(R.id.errorId);

            RelativeLayout firstRow = itemView.findViewById(R.id.first_row);
            secondaryView = itemView.findViewById(R.id.secondary_text);
            amountView = itemView.findViewById(R.id.amount_text);
            ImageView imgView = itemView.findViewById(R.id.item_image);

            // The cast assumes dateView sits in a LinearLayout; a different parent in item_date
            // would throw ClassCastException.
            LinearLayout.LayoutParams dateViewParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
            dateViewParams.setMargins(leftMargin, topMargin, 0, 0);
            dateView.setLayoutParams(dateViewParams);

            LinearLayout.LayoutParams firstRowViewParams = (LinearLayout.LayoutParams) firstRow.getLayoutParams();
            firstRowViewParams.setMargins(horizontalMargin, 0, 0, topMargin);
            firstRow.setLayoutParams(firstRowViewParams);

            // The image is square, with both sides taken from baseWidth.
            RelativeLayout.LayoutParams imgViewParams = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
            imgViewParams.height = imageHeight;
            imgViewParams.width = imageWidth;
            imgViewParams.setMargins(0, 0, leftMargin, 10);
            imgView.setLayoutParams(imgViewParams);

            // Each styling call passes one text view with null for the edit-text and button slots.
            // A reflection failure is rethrown and aborts holder creation.
            invokeResolved("RemoteActionCompatParcelizer",
                    new Class<?>[]{TextView.class, CustomEditText.class, Button.class, int.class},
                    new Object[]{dateView, null, null, 17});
            invokeResolved("RemoteActionCompatParcelizer",
                    new Class<?>[]{TextView.class, CustomEditText.class, Button.class, int.class},
                    new Object[]{secondaryView, null, null, 16});
            invokeResolved("RemoteActionCompatParcelizer",
                    new Class<?>[]{TextView.class, CustomEditText.class, Button.class, int.class},
                    new Object[]{amountView, null, null, 10});
        }
    }

    public DateListAdapter(Activity activity, ArrayList<CompletedPayment> dates, int w, int h) {
        this.activity = activity;
        this.dates = dates;
        this.baseHeight = h;
        this.baseWidth = w;
        calculateMargins();
        loadTypefaces();
    }

    public DateHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date, parent, false);
        return new DateHolder(view);
    }

    public void bindDate(DateHolder holder, int index) {
        CompletedPayment date = dates.get(index);
        // A null entry is skipped, so the row keeps whatever text and listener it already had.
        if (date != null) {
            // Expects year-month-day text joined by '-', shown as month/day/year: parts
            // [0],[1],[2] become [1]/[2]/[0]. Fewer than three parts throws
            // ArrayIndexOutOfBoundsException.
            String[] dateArr = date.getDate().split("-");

            String displayDate = dateArr[1] + "/" + dateArr[2] + "/" + dateArr[0];
            holder.dateView.setText(displayDate);
            // Locale.ENGLISH keeps '.' as the decimal separator, so an amount of "12.5" shows as
            // the prefix followed by "12.50". Non-numeric text throws NumberFormatException from
            // parseDouble.
            holder.amountView.setText(activity.getResources().getString(R.string.amount_prefix) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(date.getAmount())));
            holder.dateView.setTypeface(dateFont);
            holder.secondaryView.setTypeface(valueFont);
            holder.amountView.setTypeface(valueFont);
            holder.itemContainer.setTag(index);
            // The listener captures index at bind time and looks the entry up again on tap. If the
            // list has shrunk since then, the IndexOutOfBoundsException is caught and only
            // printed.
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Activity act = activity;
                        if (act instanceof PaymentListActivity) {
                            ((PaymentListActivity) act).onPaymentItemClicked(dates.get(index));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    private void calculateMargins() {
        // Each value is a fraction of the base size, truncated to int. With w=1080 and h=1920:
        // topMargin 42, left and horizontal 32, image 39x39.
        topMargin = (int) (baseHeight * 0.022);
        leftMargin = (int) (baseWidth * 0.03);
        horizontalMargin = (int) (baseWidth * 0.03);
        imageWidth = (int) (baseWidth * 0.037);
        imageHeight = (int) (baseWidth * 0.037);
    }

    private void loadTypefaces() {
        String dateTypeface = activity.getResources().getString(R.string.dynamic_font);
        String valueTypeface = activity.getResources().getString(R.string.body_font);
        // An empty resource name or a failed asset load leaves the font field null, and the
        // exception is only printed.
        if(!TextUtils.isEmpty(dateTypeface)) {
            try {
                dateFont = Typeface.createFromAsset(activity.getAssets(), dateTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(valueTypeface)) {
            try {
                valueFont = Typeface.createFromAsset(activity.getAssets(), valueTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids move when items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    // Text styling lives on a class that is resolved at runtime and looked up by name.
    private static Object invokeResolved(String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            // Resolves the class on every call, then invokes the named public static method with
            // the given parameter types. null is the receiver because the method is static.
            return ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Unwraps reflection's wrapper so callers see the helper's own exception. Failures
            // without a cause are rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...), since this
        // method never returns.
        throw (T) thrown;
    }
}
