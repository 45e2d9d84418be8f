package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentCardAmountAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private int width;
    private int height;
    ArrayList<JSONObject> cards;
    private int topPadding;
    private int sidePadding;
    private int bottomMargin;

    RelativeLayout cardLayout;
    TextView typeView;
    TextView numberView;
    TextView amountView;

    public PaymentCardAmountAdapter(Activity activity, int width, int height, ArrayList<JSONObject> cards) {
        this.activity = activity;
        this.height = height;
        this.width = width;
        this.cards = cards;
        // For a width of 1080 and a height of 1920: topPadding is 39, sidePadding is 10 and
        // bottomMargin is 28, each cast truncating toward zero.
        topPadding = (int) (width * 0.037);
        sidePadding = (int) (width * 0.01);
        bottomMargin = (int) (height * 0.0149);

    }

    public PaymentCardAmountAdapter.CardHolder inflateCard(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipping_card, parent, false);
        return new PaymentCardAmountAdapter.CardHolder(itemView);
    }

    /**
     * Bind data to a card.
     *
     * @param holder Holder associated with the card.
     * @param i Position that's being bound.
     */
    public void bindCard(CardHolder holder, int i) {
        try {
            if (cards == null || cards.isEmpty())
                return;

            TextView typeView = holder.typeView;
            TextView numberView = holder.numberView;
            TextView amountView = holder.amountView;

            // Throws IndexOutOfBoundsException if i is past the end of the list.
            JSONObject card = cards.get(i);

            String cardType = card.optString("cardType");
            String cardNumberLastFour = card.optString("cardNumber");
            String cardAmount = card.optString("amount");

            // Both resource flags must be true before a "Gift Card" type gets the localized label.
            boolean isProximitySharingEnabled = false;
            if(activity.getResources().getBoolean(R.bool.render_android_pay)){
                if(activity.getResources().getBoolean(R.bool.render_proximity_sharing))
                {
                    isProximitySharingEnabled = true;
                }
            }
            if(isProximitySharingEnabled){

                if(cardType.equalsIgnoreCase("Gift Card")){
                    typeView.setText(activity.getResources().getString(R.string.message_paymentInstrument_typeGC));
                }else {
                    // Only "creditcard", in any letter case, is relabelled; other types are shown
                    // as stored.
                    cardType = cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType;
                    typeView.setText(cardType);
                }

            }else {
                cardType = cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType;
                typeView.setText(cardType);
            }

            // optString never yields null; an empty or missing "cardNumber" hides the number line.
            if(cardNumberLastFour == null || cardNumberLastFour.isEmpty()) {
                numberView.setVisibility(View.GONE);
            } else {
                String text = "Ending with ****";
                String cardNumberLastFour2;
                // The helper class is looked up at runtime and called by reflection.
                try {
                    Object[] objArray = {cardNumberLastFour};
                    int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    float complexValue = TypedValue.complexToFloat(0);
                    long cpuTime = Process.getElapsedCpuTime();
                    cardNumberLastFour2 = (String) ((Class<?>) HiddenClasses.load(classOffset,
                            (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 30,
                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, objArray);
                } catch (Throwable e) {
                    // Reflective invoke wraps the callee's exception, so its cause is rethrown to
                    // surface the real failure; a Throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                numberView.setText(text + cardNumberLastFour2);
                numberView.setVisibility(View.VISIBLE);
            }

            // optString returns "" for a missing key, so a card without a numeric "amount"
            // shows no amount.
            Double amount;
            try {
                amount = Double.parseDouble(cardAmount);
            } catch (NumberFormatException e) {
                amountView.setText("");
                return;
            }
            CharSequence amountText;
            try {
                Object[] objArray1 = {amount};
                int classOffset1 = TextUtils.getOffsetBefore("", 0) + 5;
                float minVolume = AudioTrack.getMinVolume();
                amountText = (CharSequence) ((Class<?>) HiddenClasses.load(classOffset1,
                        (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 30, (char) Color.argb(0, 0, 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                        .invoke(null, objArray1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            amountView.setText(amountText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PaymentCardAmountAdapter.CardHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateCard(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cardHolder, int position) {
        bindCard((CardHolder) cardHolder, position);
    }

    @Override
    public int getItemCount() {
        // cards must be non-null here, although bindCard returns early on a null list.
        return cards.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when cards are inserted or removed.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so views are never reused across positions;
        // onCreateViewHolder ignores the value.
        return position;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // unchanged. The method never returns normally; its RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardLayout;
        TextView typeView;
        TextView numberView;
        TextView amountView;

        public CardHolder(View itemView) {
            super(itemView);
            try {
                // These assign the fields of this holder.
                cardLayout = (RelativeLayout) itemView.findViewById(R.id.shippingCardAddress);
                typeView = (TextView) itemView.findViewById(R.id.addressCardFirstName);
                numberView = (TextView) itemView.findViewById(R.id.addressCardLine1);
                amountView = (TextView) itemView.findViewById(R.id.addressCardState);
                // The cast needs cardLayout's parent in shipping_card to be a LinearLayout,
                // otherwise a ClassCastException is thrown.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
                params.setMargins(0, 0, 0, bottomMargin);
                cardLayout.setLayoutParams(params);
                float minVolume = AudioTrack.getMinVolume();
                Object fieldValue = ((Class<?>) HiddenClasses.load(5
                        - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 30,
                        (char) (Process.getThreadPriority(0) + 20 >> 6))).getField("read").get(null);
                View[] views = {amountView, numberView, typeView};
                try {
                    Object[] objArray2 = {activity, fieldValue, views};
                    ((Class<?>) HiddenClasses.load(TextUtils.indexOf("", "", 0) + 5,
                            View.resolveSize(0, 0) + 30, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, objArray2);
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
    }

}
