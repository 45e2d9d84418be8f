package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The saved-cards screen: the user's payment cards, listed by PaymentCardAdapter. */
public class ItemListActivity extends Activity implements RequestCallbacks {
    private final List<PaymentProfile> cards = new ArrayList<PaymentProfile>();
    private PaymentCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        adapter = new PaymentCardAdapter(this, this, cards, metrics.widthPixels, metrics.heightPixels,
                Typeface.DEFAULT, Typeface.DEFAULT_BOLD);
        list.setAdapter(adapter);
        setContentView(list);
    }

    /** Takes the card of the holder off the list. */
    public void removeCard(PaymentCardAdapter.CardViewHolder holder, List<PaymentProfile> cards) {
        int position = holder.getAdapterPosition();
        cards.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /** Shows the list again; PaymentCardAdapter calls it with (true, true) once a card's uses were set. */
    public void refresh(boolean first, boolean second) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCardAction(int position, PaymentCardAdapter.CardViewHolder holder, PaymentProfile card) {
    }

    @Override
    public void onLoaded(int actionId, GatewayBillingCard card) {
    }

    @Override
    public void onCreditCardLoaded(int actionId, CreditCard creditCard) {
    }

    @Override
    public void onSaved(int actionId, PaymentCardAdapter.Status status, GatewayBillingCard card) {
    }
}
