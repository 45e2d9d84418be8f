/*
 * Shows a list of saved payment cards in a RecyclerView and lets the user delete a card or make
 * another card the selected one. The adapter inflates one row layout, sizes its margins and icons
 * from the width and height passed in, and binds title, masked number, brand logo and selected
 * styling from each PaymentProfile. Taps on the action and delete icons are passed to the hosting
 * activity. A tap on an unselected card starts SubscribeTask, which shows a loader, sends the
 * card's token, profile id and resource types off the main thread, then hides the loader and asks
 * the ItemListActivity to refresh. The context is cast to Activity and ItemListActivity, so it
 * must be an ItemListActivity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity given to the constructor must implement RequestCallbacks, because the action icon
 * casts it to RequestCallbacks.
 */
public class PaymentCardAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * XOR mask that decode applies to every byte after the bytes are reversed.
     */
    private static final byte KEY = 3;

    private int width;
    private int height;
    private Typeface typeface;
    private Typeface boldTypeface;
    Context context;
    private List<PaymentProfile> cards;
    private Activity activity;
    String cardToken;
    private String selectedId;
    /**
     * Holds the most recently started SubscribeTask, replaced on each card tap.
     */
    AsyncTask<?, ?, ?> loadTask;
    private Dialog dialog;
    private boolean keepEnabled;
    private boolean readyFlag;

    /** The outcome of saving a card (RequestCallbacks.onSaved). */
    public static class Status {
    }

    /**
     * keepEnabled and readyFlag are read once here, so onPreExecute and onPostExecute always agree
     * on which loader they show and hide.
     */
    public PaymentCardAdapter(Activity activity, Context context, List<PaymentProfile> cards, int width, int height, Typeface typeface, Typeface boldTypeface) {

        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.width = width;
        this.height = height;
        this.typeface = typeface;
        this.boldTypeface = boldTypeface;
        // Only when this flag and show_custom_loader are both true does the task use the custom
        // dialog built below instead of a ProgressDialog.
        this.readyFlag = AppUtils.RatingCompat(activity);
        this.keepEnabled = activity.getResources().getBoolean(R.bool.show_custom_loader);
        this.dialog = AppUtils.ComponentActivity$3(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a CardViewHolder from
        // createCardHolder.
        onBindViewHolder((CardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardHolder(parent, viewType);
    }

    /**
     * Every row uses item_payment_card whatever the viewType, so the cast in the generic
     * onBindViewHolder never fails.
     */
    public PaymentCardAdapter.CardViewHolder createCardHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_payment_card, parent, false);
        return new PaymentCardAdapter.CardViewHolder(itemView);
    }

    /**
     * Reads the card through holder.getAdapterPosition rather than position, and the click
     * listeners read it again when clicked, so a row that moved after binding still reaches the
     * right list entry.
     */
    public void onBindViewHolder(final PaymentCardAdapter.CardViewHolder holder, int position) {

        //setting font type
        holder.titleView.setTypeface(boldTypeface);
        // The title and the subtitle both get the bold typeface; the regular typeface is stored
        // but not used here.
        holder.subtitleView.setTypeface(boldTypeface);
        //get payment profile
        final PaymentProfile card = cards.get(holder.getAdapterPosition());

        //set payment profile title
        holder.titleView.setText(card.getTitle());
        //set payment profile subtitle
        holder.subtitleView.setText(context.getResources().getString(R.string.card_number_prefix) + card.getCardNumber());

        //setting image according to card type
        String cardType = card.getCardType();

        // getCardType must not be null, since equals is called on it. Each check is separate, and
        // a type matching none of them sets no logo here.
        if (cardType.equals("VISA")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_visa);
        }
        if (cardType.equals("MASTERCARD")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_mastercard);
        }
        if (cardType.equals("AMEX")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_amex);
        }

        if (cardType.equals("DISCOVER")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_discover);
        }
        if (cardType.equals("DINERS_CLUB")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_diners_club);
        }
        if (cardType.equals("JCB")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_jcb);
        }

        // Holders are recycled, so both branches set every styled property: a holder that last
        // showed a selected card would otherwise keep its colours and background.
        if (card.isSelected()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.selected_card_text));
            holder.subtitleView.setTextColor(context.getResources().getColor(R.color.selected_card_text));
            holder.container.setBackgroundResource(R.drawable.bg_card_selected);
        } else {
            // These defaults come from the freshly inflated layout in the holder's constructor, so
            // this branch restores the layout's own look rather than fixed values.
            holder.selectedIcon.setVisibility(holder.defaultSelectedVisibility);
            holder.titleView.setTextColor(holder.defaultTitleColors);
            holder.subtitleView.setTextColor(holder.defaultSubtitleColors);
            holder.container.setBackground(holder.defaultBackground);
        }

        // The hosting activity gets the current position, the holder and the card, so it can
        // update that row itself.
        holder.actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RequestCallbacks) activity).onCardAction(holder.getAdapterPosition(), holder, cards.get(holder.getAdapterPosition()));

            }
        });

        holder.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation only opens while the list holds at least one card.
                if (cards.size() >= 0x1) {
                    String s12 = context.getString(R.string.delete_card_message);
                    // messages starting with ".+-" are stored encoded
                    if (s12.startsWith(".+-")) {
                        // Strings with the three-character marker lose it through substring(3)
                        // before decode turns the rest into the shown message.
                        s12 = decode(s12.substring(0x3)).intern();
                    }
                    // The dialog parameter of onAction is the popup's own dialog, not the
                    // adapter's loader field of the same name, so dismissing it leaves the loader
                    // alone.
                    PopupDialog.showWithActions((Activity) context, "", s12, "YES", "NO", PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
                        @Override
                        public void onAction(int action, Dialog dialog, String code) {
                            if (action == R.id.btn_yes) {
                                // The number and token of the card being removed are kept on the
                                // adapter before the list and holder are handed to removeCard.
                                selectedId = cards.get(holder.getAdapterPosition()).getCardNumber();
                                cardToken = cards.get(holder.getAdapterPosition()).getToken();
                                ((ItemListActivity) context).removeCard(holder, cards);
                                dialog.dismiss();
                            } else if (action == R.id.btn_no)
                                dialog.dismiss();
                        }
                    });
                }

            }
        });

        //clicking a card that is not selected runs the task

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches start the same task, so a tap runs it whenever the list is
                // non-empty and the tapped card is not already selected. A second tap on a
                // selected card does nothing.
                if ((cards.size() > 0x1 && !card.isSelected())) {
                    loadTask = new SubscribeTask(holder, card).execute();
                } else if ((cards.size() == 0x1 && !card.isSelected())) {
                    loadTask = new SubscribeTask(holder, card).execute();
                }

            }
        });


    }

    /**
     * Decodes Base64 text whose bytes are reversed and XOR-ed with {@link #KEY}.
     */
    private static String decode(String encoded) {
        // decode works like this: Base64 gives the raw bytes, the loop writes them in reverse
        // order with each one XOR-ed with KEY, and the result is read as UTF-8.
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // For three bytes d0 d1 d2 the output is d2^KEY, d1^KEY, d0^KEY, because index i reads
            // from data.length - i - 1.
            result[i] = (byte) (data[data.length - i - 1] ^ KEY);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * ViewHolder for Payment Card List
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private ImageView actionIcon;
        private ImageView selectedIcon;
        private RelativeLayout container;
        private ImageView cardLogo;
        private LinearLayout row;
        private ImageView removeIcon;
        /**
         * Styling taken from the inflated views before any binding changes them; onBindViewHolder
         * restores these for unselected cards.
         */
        private int defaultSelectedVisibility;
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultSubtitleColors;
        private Drawable defaultBackground;

        /**
         * Reads the outer adapter's width and height, so this inner class can only be built
         * through an adapter instance.
         */
        public CardViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.card_title);
            subtitleView = (TextView) itemView.findViewById(R.id.card_subtitle);
            selectedIcon = (ImageView) itemView.findViewById(R.id.selected_icon);
            actionIcon = (ImageView) itemView.findViewById(R.id.action_icon);
            removeIcon = (ImageView) itemView.findViewById(R.id.remove_icon);
            cardLogo = (ImageView) itemView.findViewById(R.id.card_logo);
            container = (RelativeLayout) itemView.findViewById(R.id.card_container);
            row = (LinearLayout) itemView.findViewById(R.id.card_row);
            defaultSelectedVisibility = selectedIcon.getVisibility();
            defaultTitleColors = titleView.getTextColors();
            defaultSubtitleColors = subtitleView.getTextColors();
            defaultBackground = container.getBackground();

            // Sizes are fractions of the values passed to the constructor and are truncated by the
            // int cast. With width 1080 and height 1920, hmargin = (int) 16.52 = 16 and vmargin =
            // (int) 17.09 = 17.
            int hmargin = (int) (width * 0.0153);
            int vmargin = (int) (height * 0.0089);
            //setting margins to first two TextViews
            LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // With those numbers, both text views get a left margin of 48 and a top margin of 34,
            // and the subtitle also gets a bottom margin of 17.
            linearLayoutParams1.setMargins(hmargin * 3, vmargin * 2, 0, 0);
            titleView.setLayoutParams(linearLayoutParams1);

            linearLayoutParams1 = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            linearLayoutParams1.setMargins(hmargin * 3, vmargin * 2, 0, vmargin);
            subtitleView.setLayoutParams(linearLayoutParams1);

            //seting margin to linear layout
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) row.getLayoutParams();
            linearLayoutParams.setMargins(hmargin, 0, hmargin, 0);
            row.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            container.setLayoutParams(linearLayoutParams);


            // All four icon sizes scale with width only, so icons keep their proportions on tall
            // screens. At width 1080, w1 = 59, w2 = 50, h = 59 and selW = 41.
            int w1 = (int) (width * 0.055);
            int w2 = (int) (width * 0.047);
            int h = (int) (width * 0.055);
            int selW = (int) (width * 0.038);

            //setting margins to first RelativeLayout and image view for card
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) cardLogo.getLayoutParams();
            relativeLayoutParams.setMargins(hmargin * 4, 0, 0, 0);
            // The logo becomes 150 by 118 at width 1080 and is placed 64 from the left.
            relativeLayoutParams.width = w2 * 3;
            relativeLayoutParams.height = h * 2;
            cardLogo.setLayoutParams(relativeLayoutParams);

            // setting margin to the selected ImageView of first RelativeLayout
            relativeLayoutParams = (RelativeLayout.LayoutParams) selectedIcon.getLayoutParams();
            relativeLayoutParams.setMargins(0, vmargin, hmargin, vmargin);
            relativeLayoutParams.width = selW;
            relativeLayoutParams.height = selW;
            selectedIcon.setLayoutParams(relativeLayoutParams);

            //setting margin to imageView in RelativeLayout
            relativeLayoutParams = (RelativeLayout.LayoutParams) actionIcon.getLayoutParams();
            relativeLayoutParams.width = w1;
            relativeLayoutParams.height = w1;
            actionIcon.setLayoutParams(relativeLayoutParams);
            relativeLayoutParams.setMargins(0, 0, hmargin * 5, 0);

            relativeLayoutParams = (RelativeLayout.LayoutParams) removeIcon.getLayoutParams();
            relativeLayoutParams.setMargins(0, 0, hmargin * 5, 0);
            relativeLayoutParams.width = w1;
            relativeLayoutParams.height = w1;
            removeIcon.setLayoutParams(relativeLayoutParams);
        }


    }

    @Override
    public int getItemCount() {
        // Reads the list the adapter was given, so the count follows any change another class
        // makes to that list.
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * One task is built per tap. It keeps the holder and the card from that moment, so the request
     * uses the card that was tapped even if the list changes later.
     */
    public class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {
        PaymentCardAdapter.CardViewHolder holder;
        ProgressDialog progressDialog;
        PaymentProfile card;
        /**
         * Set only when the request fails with one of the caught exception types; onPostExecute
         * checks it to show the unavailable message.
         */
        private Exception error;

        public SubscribeTask(PaymentCardAdapter.CardViewHolder holder, PaymentProfile card) {
            this.holder = holder;
            this.card = card;
        }

        protected void onPreExecute() {
            // When AppUtils.PlaybackStateCompat is false, the unavailable message is shown and no
            // loader is opened, yet doInBackground and onPostExecute still run afterwards.
            if (!AppUtils.PlaybackStateCompat(context)) {
                AppUtils.read((Activity) context, context.getResources().getString(R.string.unavailable_message), true);
            } else {
                // Only one of the two loaders is shown; onPostExecute uses the same condition to
                // close the right one.
                if (keepEnabled && readyFlag) {
                    dialog.show();
                } else {
                    // The ProgressDialog cannot be cancelled by touch or back, so it stays up
                    // until onPostExecute dismisses it.
                    progressDialog = AppUtils.read(context, R.string.loading, R.string.loading, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // Stays null if the request throws one of the caught exceptions; any other exception
            // is not caught here.
            JSONObject response = null;
            try {
                SavedCardUsesRequest bundle = new SavedCardUsesRequest();
                // Token, profile id and resource types all come from the card captured when the
                // task was created.
                bundle.setCardToken(card.getToken());
                bundle.setProfileId(card.getProfileId());

                ArrayList<String> resourceIdList = new ArrayList<String>();
                // SUBSCRIPTION is always sent. AUTO_RECHARGE is added only when the card's types
                // already contain it: a null list gives [SUBSCRIPTION], and a list holding
                // AUTO_RECHARGE gives [SUBSCRIPTION, AUTO_RECHARGE].
                if (card.getResourceTypes() == null) {
                    resourceIdList.add("SUBSCRIPTION");
                } else if (card.getResourceTypes().contains("AUTO_RECHARGE")) {
                    resourceIdList.add("SUBSCRIPTION");
                    resourceIdList.add("AUTO_RECHARGE");
                } else {
                    resourceIdList.add("SUBSCRIPTION");
                }

                bundle.setResourceTypes(resourceIdList);
                // The network call runs on the background thread, and its result is returned to
                // onPostExecute unchanged.
                response = AppUtils.setActionBarVisibilityCallback.request(context, bundle);
            } catch (IOException | ServerException | MessageException e) {
                error = e;
            }
            return response;
        }

        /**
         * Runs on the main thread whether the request succeeded or failed; the response itself is
         * not read here.
         */
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            //hide the custom dialog, or else dismiss the progress dialog

            if (keepEnabled && readyFlag) {
                dialog.dismiss();
            } else {
                // The null check covers runs in which onPreExecute took the unavailable branch and
                // never created a ProgressDialog.
                if (null != progressDialog) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // The refresh below runs whether or not an error was recorded, so the list reloads
            // after every attempt.
            if (error != null) {
                AppUtils.read((Activity) context, context.getResources().getString(R.string.unavailable_message), true);
            }
            ((ItemListActivity) context).refresh(true, true);
        }

        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
}
