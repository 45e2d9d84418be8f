/*
 * Lists Subscription plans as rows with a title, a formatted price, a description and a billing
 * period. Margins come from the constructor. Every styling and price-formatting step goes through
 * static methods and a field looked up by reflection on the class ClassResolver returns.
 * PriceHolder sets margins and styling once per inflated row. bindPrice fills the text on each
 * bind and then reloads fonts from assets through applyFonts.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class PriceListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<Subscription> subscriptions;
    /**
     * Pixel margins read by PriceHolder's constructor. Changing them after holders exist only
     * affects rows inflated later.
     */
    int horizontalMargin;
    int verticalMargin;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPrice((PriceHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class PriceHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView amountView;
        private TextView descriptionView;
        private TextView periodView;
        private RelativeLayout container;

        public PriceHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.price_title);
            amountView = itemView.findViewById(R.id.price_amount);
            descriptionView = itemView.findViewById(R.id.price_description);
            periodView = itemView.findViewById(R.id.price_period);
            container = itemView.findViewById(R.id.price_container);

            // The public static field's value is passed, together with the activity and the four
            // text views, to one styling call.
            Object lookupValue = readResolvedField("MediaDescriptionCompat");
            invokeResolved("RemoteActionCompatParcelizer",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    new Object[]{activity, lookupValue, new View[]{amountView, descriptionView, periodView, titleView}});

            // The title keeps four times the horizontal margin on its right. With horizontalMargin
            // 20 and verticalMargin 10, it gets (20, 10, 80, 0), while description and period get
            // a top of 20. Each cast assumes a RelativeLayout parent.
            RelativeLayout.LayoutParams titleViewParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            titleViewParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin * 4, 0);
            titleView.setLayoutParams(titleViewParams);

            RelativeLayout.LayoutParams amountViewParams = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
            amountViewParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
            amountView.setLayoutParams(amountViewParams);

            RelativeLayout.LayoutParams descriptionViewParams = (RelativeLayout.LayoutParams) descriptionView.getLayoutParams();
            descriptionViewParams.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, 0);
            descriptionView.setLayoutParams(descriptionViewParams);

            RelativeLayout.LayoutParams periodViewParams = (RelativeLayout.LayoutParams) periodView.getLayoutParams();
            periodViewParams.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, 0);
            periodView.setLayoutParams(periodViewParams);

            // The container, and then title plus amount, go to two more helpers that each take a
            // View array.
            invokeResolved("RemoteActionCompatParcelizer", new Class<?>[]{View[].class},
                    new Object[]{new View[]{container}});

            invokeResolved("read", new Class<?>[]{View[].class},
                    new Object[]{new View[]{titleView, amountView}});
        }
    }

    public PriceListAdapter(Activity activity, List<Subscription> subscriptions, int horizontalMargin, int verticalMargin) {
        this.activity = activity;
        this.subscriptions = subscriptions;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    public PriceHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_price, parent, false);
        return new PriceHolder(view);
    }

    public void bindPrice(PriceHolder holder, int index) {
        // A null entry skips all text, but fonts are still applied below.
        Subscription subscription = subscriptions.get(index);
        if (subscription != null) {
            holder.titleView.setText(subscription.getPlan().getName());

            // Reflection unboxes this Double to match write's double parameter. The returned
            // String follows a literal dollar sign.
            Double amount = Double.valueOf(subscription.getPlan().getPrice());

            String formattedAmount = (String) invokeResolved("write", new Class<?>[]{double.class},
                    new Object[]{amount});
            holder.amountView.setText("$" + formattedAmount);
            holder.descriptionView.setText(subscription.getPlan().getDescription());

            // Period text is the prefix resource, a space, and the plan's period type in lower
            // case.
            holder.periodView.setText(activity.getResources().getString(R.string.period_prefix) + " " + subscription.getPlan().getPeriodicType().toLowerCase());

            // The container is handed the plan name and the displayed amount joined by a space,
            // plus an empty string and false.
            invokeResolved("RemoteActionCompatParcelizer",
                    new Class<?>[]{View.class, String.class, String.class, boolean.class},
                    new Object[]{holder.container, subscription.getPlan().getName() + " " + holder.amountView.getText(), "", false});
        }

        // Runs on every bind, so font assets are opened and Typefaces built again for each row
        // shown.
        applyFonts(holder);
    }

    private void applyFonts(PriceHolder holder) {
        String dynamicFont = activity.getResources().getString(R.string.dynamic_font);
        String fontName = activity.getResources().getString(R.string.body_font);
        String headingFont = activity.getResources().getString(R.string.heading_font);

        AssetManager am = activity.getResources().getAssets();

        if (!TextUtils.isEmpty(fontName)) {
            InputStream is = null;
            // Opening the asset first checks that it exists. A missing file throws IOException,
            // which is caught and leaves the holder's fonts unchanged. The stream is closed right
            // away because createFromAsset reads the asset itself.
            try {
                is = am.open(fontName);

                if (is != null) {
                    is.close();
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), fontName);
                    // The heading font name is not checked for emptiness. If it fails to load, the
                    // exception skips all three setTypeface calls in this block.
                    Typeface headFont = Typeface.createFromAsset(activity.getAssets(), headingFont);

                    holder.titleView.setTypeface(headFont);
                    holder.descriptionView.setTypeface(font);
                    holder.periodView.setTypeface(font);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The amount font loads separately, so it can still apply when the body-font block fails.
        if (!TextUtils.isEmpty(dynamicFont)) {
            InputStream is = null;
            try {
                is = am.open(dynamicFont);

                if (is != null) {
                    is.close();
                    Typeface dFont = Typeface.createFromAsset(activity.getAssets(), dynamicFont);

                    holder.amountView.setTypeface(dFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    // Styling and formatting helpers live on a class that is resolved at runtime and looked up by name.
    private static Class<?> resolvedClass() {
        // The class is resolved again on each use.
        return (Class<?>) ClassResolver.resolve(5, 35, (char) 0);
    }

    private static Object invokeResolved(String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            return resolvedClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Unwraps reflection's wrapper so callers see the helper's own exception.
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads a public static field. Any failure, such as a missing field, is rethrown unchanged.
     */
    private static Object readResolvedField(String fieldName) {
        try {
            return resolvedClass().getField(fieldName).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape undeclared. Callers write throw
        // rethrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
