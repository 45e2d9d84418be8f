/*
 * Turns a list of ReceiptLine entries into receipt-style rows for a RecyclerView.
 * onCreateViewHolder inflates one layout per row, and the holder constructor scales its margins
 * from the width and height handed to the adapter. onBindViewHolder passes each row to bindItem,
 * which picks one branch per entry and fills a title/amount line, a two-column description block
 * for modifiers and a two-column detail block for discounts. Column texts are built by joining
 * names on the left and prices on the right with "\n", so each line on one side pairs with the
 * same line on the other. Zero-priced entries get a blank placeholder line to keep that pairing.
 * Views are changed in place, so each branch only clears the views it names and the rest keep
 * whatever a holder showed last.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for loyalty accrual rows. Each ReceiptLine is bound by the first non-null part, checked
 * in this order: menu item, report, address holder, shipment, price. An entry with none of these
 * leaves the holder as it was.
 */
public class LoyaltyAccrualAdapter extends RecyclerView.Adapter {
    private Typeface boldTypeface;
    private Context context;
    /**
     * Read on every count and bind. getItemCount calls size() on it directly, while bindItem first
     * checks it for null.
     */
    public List<ReceiptLine> items;
    /**
     * Reference height and width, read by every LoyaltyViewHolder constructor to scale the row
     * margins. They are fixed when the adapter is built.
     */
    private int height;
    private int width;
    private Typeface regularTypeface;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because inflateViewHolder is the only place holders are created for this
        // adapter.
        this.bindItem((LoyaltyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is not used to choose a layout: every type inflates the same row.
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Stores the list reference itself rather than a copy, so later changes to that list show up
     * once the adapter is notified.
     */
    public LoyaltyAccrualAdapter(Context context, List<ReceiptLine> list,
                                 Typeface boldTypeface, Typeface regularTypeface, int width, int height) {
        this.context = context;
        this.items = list;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
        this.width = width;
        this.height = height;
    }

    /**
     * A non-static inner class, so its constructor can read the enclosing adapter's width and
     * height.
     */
    public class LoyaltyViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView amountView;
        private TextView descriptionView;
        private TextView detailView;
        private TextView detailValueView;
        private TextView descriptionValueView;

        /**
         * Static accessors that take the holder explicitly. bindItem uses them for the two value
         * columns and reads the other views as fields.
         */
        static TextView getDetailValueView(LoyaltyViewHolder receiver) {
            return receiver.detailValueView;
        }

        static TextView getDescriptionValueView(LoyaltyViewHolder receiver) {
            return receiver.descriptionValueView;
        }

        /**
         * Looks up the six row views, then sets margins that scale with the adapter's width and
         * height. Each view's existing RelativeLayout params are edited in place and then
         * reassigned, so the layout's other rules are kept.
         */
        public LoyaltyViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            amountView = itemView.findViewById(R.id.amount);
            descriptionValueView = itemView.findViewById(R.id.description_value);
            detailView = itemView.findViewById(R.id.detail);
            detailValueView = itemView.findViewById(R.id.detail_value);

            // Worked example: width 1080 gives (int) 16.524 = 16 and height 1920 gives (int)
            // 17.088 = 17. The casts truncate toward zero.
            int hPadding = (int) (0.0153 * width);
            int vPadding = (int) (0.0089 * height);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            // With the numbers above, the title gets margins 16, 34, 16, 34 (left, top, right,
            // bottom).
            titleParams.setMargins(hPadding, vPadding * 2, hPadding, vPadding * 2);
            titleView.setLayoutParams(titleParams);

            RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) descriptionView.getLayoutParams();
            // Description rows are indented twice the horizontal padding and have no top margin,
            // so they sit just under the title line.
            descriptionParams.setMargins(hPadding * 2, 0, hPadding, vPadding * 2);
            descriptionView.setLayoutParams(descriptionParams);

            RelativeLayout.LayoutParams amountParams = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
            // The right-hand columns get four times the horizontal padding on the end side, 64 in
            // the example above.
            amountParams.setMargins(hPadding, vPadding * 2, hPadding * 4, vPadding * 2);
            amountView.setLayoutParams(amountParams);

            RelativeLayout.LayoutParams descriptionValueParams = (RelativeLayout.LayoutParams) descriptionValueView.getLayoutParams();
            descriptionValueParams.setMargins(hPadding, 0, hPadding * 4, vPadding * 2);
            descriptionValueView.setLayoutParams(descriptionValueParams);

            RelativeLayout.LayoutParams upperAmountParams = (RelativeLayout.LayoutParams) detailView.getLayoutParams();
            upperAmountParams.setMargins(hPadding * 2, 0, hPadding, vPadding * 2);
            detailView.setLayoutParams(upperAmountParams);

            RelativeLayout.LayoutParams rightUpperAmountParams = (RelativeLayout.LayoutParams) detailValueView.getLayoutParams();
            rightUpperAmountParams.setMargins(hPadding, 0, hPadding * 4, vPadding * 2);
            detailValueView.setLayoutParams(rightUpperAmountParams);

            // Without description rows, title and amount are centered vertically at the start and end
            if ((descriptionView == null && TextUtils.isEmpty((CharSequence) descriptionView)) ||
                    (descriptionValueView == null && TextUtils.isEmpty((CharSequence) descriptionView))) {
                RelativeLayout.LayoutParams tvItemCodeParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                tvItemCodeParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                tvItemCodeParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                titleView.setLayoutParams(tvItemCodeParams);

                RelativeLayout.LayoutParams upperDescriptionValueParams = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
                upperDescriptionValueParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                upperDescriptionValueParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                amountView.setLayoutParams(upperDescriptionValueParams);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, even though bindItem checks for null.
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The adapter position is used as the id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView pools holders by
        // view type, so a holder is only rebound into a row of the same position value.
        return position;
    }

    public LoyaltyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the root take its layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loyalty_accrual, parent, false);
        return new LoyaltyViewHolder(view);
    }

    /**
     * Fills one holder from items.get(position). At most one of the five getters' branches runs,
     * tested in order. Prices are strings parsed with Double.parseDouble, so a null price throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public void bindItem(LoyaltyViewHolder holder, int position) {
        // All six views are set to the regular typeface on every bind, before any branch runs.
        holder.titleView.setTypeface(regularTypeface);
        holder.descriptionView.setTypeface(regularTypeface);
        holder.amountView.setTypeface(regularTypeface);
        holder.detailView.setTypeface(regularTypeface);
        LoyaltyViewHolder.getDetailValueView(holder).setTypeface(regularTypeface);
        LoyaltyViewHolder.getDescriptionValueView(holder).setTypeface(regularTypeface);
        if (items != null) {
            if (items.get(position).getMenuItem() != null) {
                ReceiptMenuItemLine details = items.get(position).getMenuItem();
                // Title and amount colours go back to default_text first, so a highlight set on an
                // earlier bind of this holder does not carry over.
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                // Zero and positive prices take this branch. Only negative prices go to the else
                // branch, which shows the same text but skips the marker check.
                if (Double.parseDouble(details.getItem().getPrice()) >= 0
                ) {
                    holder.amountView.setVisibility(View.VISIBLE);
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(details.getItem().getName());
                    holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + details.getItem().getPrice());
                    // A name containing this marker is drawn in the highlight colour.
                    if (details.getItem().getName().contains("Px Loyalty Accr")) {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.loyalty_highlight));

                        // A marker line priced exactly 0 hides its amount with INVISIBLE rather
                        // than GONE, so the amount view still takes up its space.
                        if (Double.parseDouble(details.getItem().getPrice()) == 0
                        ) {
                            holder.amountView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.amountView.setVisibility(View.VISIBLE);
                    }
                } else {

                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.amountView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(details.getItem().getName());
                    holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + details.getItem().getPrice());
                }
                // Modifiers feed the description columns. A null list clears and hides them. A
                // non-null empty list runs no iterations and leaves them as they were.
                if (details.getItem().getModifiers() != null) {
                    List<ReceiptItemModifier> lineItems = details.getItem().getModifiers();
                    // descriptions holds names and detailsText holds prefixed prices, one line per
                    // kept modifier, joined by "\n".
                    String descriptions = "", detailsText = "";
                    for (int i = 0; i < lineItems.size(); i++) {
                        // In this menu-item branch only modifiers priced above 0 or exactly 0 are
                        // shown. A negative modifier matches neither test and is skipped.
                        if (Double.parseDouble(lineItems.get(i).getPrice()) > 0
                        ) {
                            if (descriptions.equals("")) {
                                descriptions = lineItems.get(i).getName();
                            } else {
                                descriptions = descriptions + "\n" + lineItems.get(i).getName();
                            }
                            if (detailsText.equals("")) {
                                detailsText = context.getResources().getString(R.string.amount_prefix) + lineItems.get(i).getPrice();
                            } else {
                                detailsText = detailsText + "\n" + context.getResources().getString(R.string.amount_prefix) + lineItems.get(i).getPrice();
                            }

                            // Both columns are rewritten after each modifier, so after the loop
                            // they show every modifier kept so far.
                            holder.descriptionView.setText( descriptions);
                            LoyaltyViewHolder.getDescriptionValueView(holder).setText(detailsText);
                            holder.descriptionView.setVisibility(View.VISIBLE);
                            LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);

                            // Items shaped "PI-...**" hide their amount and use the highlight color
                            if (lineItems.get(i).getName().startsWith("PI-") && lineItems.get(i).getName().endsWith("**")

                            ) {
                                // Cuts off the prefix and price just appended and puts two spaces
                                // in their place, so the line count still matches descriptions.
                                // For a price "1.50", the last prefix-length + 4 characters are
                                // removed.
                                detailsText = detailsText.substring(0, detailsText.length() - (context.getResources().getString(R.string.amount_prefix) + lineItems.get(i).getPrice()).length()) + "  ";
                                LoyaltyViewHolder.getDescriptionValueView(holder).setText(detailsText);
                                holder.descriptionView.setTextColor(ContextCompat.getColor(context, R.color.loyalty_highlight));
                                holder.descriptionView.setText( descriptions);
                            } else {
                                holder.descriptionView.setText( descriptions);
                                holder.descriptionView.setVisibility(View.VISIBLE);
                                LoyaltyViewHolder.getDescriptionValueView(holder).setText(detailsText);
                                LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);
                            }
                        } else if (Double.parseDouble(lineItems.get(i).getPrice()) == 0
                        ) {
                            holder.descriptionView.setVisibility(View.VISIBLE);
                            // GONE here is undone below, where both branches set the value column
                            // back to VISIBLE.
                            LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.GONE);
                            if (descriptions.equals("")) {
                                descriptions = lineItems.get(i).getName();
                            } else {
                                descriptions = descriptions + "\n" + lineItems.get(i).getName();
                            }
                            if (detailsText.equals("")) {
                                // TextUtils.concat("", " ", "", " ") gives "  ". The else case
                                // appends "\n" followed by the same two spaces.
                                detailsText = (String) TextUtils.concat("", " ", "", " ");
                            } else {
                                detailsText = (String) TextUtils.concat(detailsText, "\n", " ", " ");
                            }
                            holder.descriptionView.setText( descriptions);
                            LoyaltyViewHolder.getDescriptionValueView(holder).setText(detailsText);
                            // Marker-shaped zero-priced names only get the highlight colour. Other
                            // zero-priced names set the description colour back to default_text.
                            if (lineItems.get(i).getName().startsWith("PI-") && lineItems.get(i).getName().endsWith("**")

                            ) {
                                LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);
                                holder.descriptionView.setTextColor(ContextCompat.getColor(context, R.color.loyalty_highlight));
                                holder.descriptionView.setText( descriptions);
                            } else {
                                LoyaltyViewHolder.getDescriptionValueView(holder).setText(detailsText);
                                holder.descriptionView.setText( descriptions);
                                LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);
                                holder.descriptionView.setVisibility(View.VISIBLE);
                                holder.descriptionView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                            }
                        }
                    }
                } else {
                    // Clears the text as well as hiding the views, so a recycled holder shows no
                    // stale modifiers.
                    holder.descriptionView.setVisibility(View.GONE);
                    LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.GONE);

                    holder.descriptionView.setText("");
                    LoyaltyViewHolder.getDescriptionValueView(holder).setText("");
                }

                // Discounts fill the detail columns. Positive, zero and negative prices each
                // append a name line, and they differ only in what goes on the value side.
                if (details.getItem().getDiscounts() != null) {
                    List<AddressDetails> lineItems = details.getItem().getDiscounts();
                    String amountDetails = "";
                    // Held as a CharSequence because the zero-price case stores TextUtils.concat
                    // results, which are typed CharSequence.
                    CharSequence amounts = "";
                    for (int i = 0; i < lineItems.size(); i++) {
                        if (Double.parseDouble(lineItems.get(i).getPrice()) > 0
                        ) {
                            // The detail views are made visible only once an entry is appended. A
                            // non-null empty list leaves them as they were.
                            holder.detailView.setVisibility(View.VISIBLE);
                            LoyaltyViewHolder.getDetailValueView(holder).setVisibility(View.VISIBLE);
                            if (amountDetails.equals("")) {
                                amountDetails = lineItems.get(i).getName();
                            } else {
                                amountDetails = amountDetails + "\n" + lineItems.get(i).getName();
                            }
                            if (amounts.equals("")) {
                                // Prices are stored without the prefix. The prefix is added once,
                                // in front of the whole block, when the text is set.
                                amounts = lineItems.get(i).getPrice();
                            } else {
                                amounts = amounts + "\n" + lineItems.get(i).getPrice();
                            }

                            holder.detailView.setText( amountDetails);
                            // Example: prices "2.00" then "-1.00" give prefix + "2.00\n-1.00", so
                            // only the first line carries the prefix.
                            LoyaltyViewHolder.getDetailValueView(holder).setText(context.getResources().getString(R.string.amount_prefix) + amounts);
                            LoyaltyViewHolder.getDetailValueView(holder).setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                            holder.detailView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));

                        } else if (Double.parseDouble(lineItems.get(i).getPrice()) == 0
                        ) {
                            holder.detailView.setVisibility(View.VISIBLE);
                            LoyaltyViewHolder.getDetailValueView(holder).setVisibility(View.VISIBLE);
                            if (amountDetails.equals("")) {
                                amountDetails = lineItems.get(i).getName();
                            } else {
                                amountDetails = amountDetails + "\n" + lineItems.get(i).getName();
                            }
                            if (amounts.equals("")) {
                                // A zero-priced discount adds "  " to the value column instead of
                                // "0", keeping the lines paired with amountDetails.
                                amounts = TextUtils.concat("", " ", "", " ");
                            } else {
                                amounts = TextUtils.concat(amounts, "\n", " ", " ");
                            }

                            holder.detailView.setText( amountDetails);
                            LoyaltyViewHolder.getDetailValueView(holder).setText(context.getResources().getString(R.string.amount_prefix) + amounts);

                            holder.detailView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                            LoyaltyViewHolder.getDetailValueView(holder).setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                        } else if (Double.parseDouble(lineItems.get(i).getPrice()) < 0
                        ) {
                            holder.detailView.setVisibility(View.VISIBLE);
                            LoyaltyViewHolder.getDetailValueView(holder).setVisibility(View.VISIBLE);
                            if (amountDetails.equals("")) {
                                amountDetails = lineItems.get(i).getName();
                            } else {
                                amountDetails = amountDetails + "\n" + lineItems.get(i).getName();
                            }
                            if (amounts.equals("")) {
                                amounts = lineItems.get(i).getPrice();
                            } else {
                                amounts = amounts + "\n" + lineItems.get(i).getPrice();
                            }
                            holder.detailView.setText( amountDetails);
                            LoyaltyViewHolder.getDetailValueView(holder).setText(context.getResources().getString(R.string.amount_prefix) + amounts);
                            LoyaltyViewHolder.getDetailValueView(holder).setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                            holder.detailView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                        }
                    }
                } else {
                    // A null discount list clears and hides both detail views.
                    holder.detailView.setVisibility(View.GONE);
                    LoyaltyViewHolder.getDetailValueView(holder).setVisibility(View.GONE);
                    holder.detailView.setText("");
                    LoyaltyViewHolder.getDetailValueView(holder).setText("");
                }
            } else if (items.get(position).getComboItem() != null) {
                Report details = items.get(position).getComboItem();
                if (details.getSession() != null) {
                    holder.titleView.setText(details.getSession().getName());
                    holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + details.getSession().getPrice());
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.amountView.setVisibility(View.VISIBLE);
                }
                if (details.getItems() != null) {
                    List<ReceiptMenuItemLine> menuItem = details.getItems();
                    for (int j = 0; j < menuItem.size(); j++) {
                        ReceiptMenuItemLine menuItem2 = menuItem.get(j);
                        // For a zero or positive item, the amount changes only when there is no
                        // session, and the title is left alone. With several such items, the last
                        // one's price ends up in the amount.
                        if (Double.parseDouble(menuItem2.getItem().getPrice()) >= 0
                        ) {
                            if (details.getSession() == null) {
                                holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + menuItem2.getItem().getPrice());
                            }
                            holder.amountView.setVisibility(View.VISIBLE);
                        } else {
                            // A negative-priced item replaces both the title and the amount, even
                            // when a session set them.
                            holder.titleView.setText(menuItem2.getItem().getName());
                            holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + menuItem2.getItem().getPrice());
                            holder.titleView.setVisibility(View.VISIBLE);
                            holder.amountView.setVisibility(View.VISIBLE);
                        }
                        // Modifiers are processed per nested item, and each non-null list rebuilds
                        // the description columns from scratch. So the last item with a non-null
                        // list decides what is shown, and a later item with a null list hides them
                        // again.
                        if (menuItem2.getItem().getModifiers() != null) {
                            List<ReceiptItemModifier> lineItems = menuItem2.getItem().getModifiers();
                            // Reset for each nested item, which is why earlier items' modifiers do
                            // not pile up.
                            String descriptions = "", detailsText = "";

                            for (int i = 0; i < lineItems.size(); i++) {
                                if (Double.parseDouble(lineItems.get(i).getPrice()) > 0
                                ) {
                                    holder.descriptionView.setVisibility(View.VISIBLE);
                                    LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);
                                    if (descriptions.equals("")) {
                                        descriptions = lineItems.get(i).getName();
                                    } else {
                                        descriptions = descriptions + "\n" + lineItems.get(i).getName();
                                    }
                                    if (detailsText.equals("")) {
                                        // Unlike the menu-item branch, prices here are stored
                                        // without the prefix. It is added once, in front of the
                                        // whole block, at the setText below.
                                        detailsText = lineItems.get(i).getPrice();
                                    } else {
                                        detailsText = detailsText + "\n" + lineItems.get(i).getPrice();
                                    }

                                    holder.descriptionView.setText( descriptions);
                                    LoyaltyViewHolder.getDescriptionValueView(holder).setText(context.getResources().getString(R.string.amount_prefix) + detailsText);
                                } else if (Double.parseDouble(lineItems.get(i).getPrice()) == 0
                                ) {
                                    holder.descriptionView.setVisibility(View.VISIBLE);
                                    // The value column stays visible, and a blank placeholder
                                    // line is added to detailsText for this item.
                                    LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);
                                    // Appends a two-space line for a zero-priced modifier. Two
                                    // zero-priced modifiers in a row give "  \n  ".
                                    detailsText = detailsText.equals("") ? "  " : detailsText + "\n  ";
                                    LoyaltyViewHolder.getDescriptionValueView(holder).setText(context.getResources().getString(R.string.amount_prefix) + detailsText);

                                    if (descriptions.equals("")) {
                                        descriptions = lineItems.get(i).getName();
                                    } else {
                                        descriptions = descriptions + "\n" + lineItems.get(i).getName();
                                    }

                                    holder.descriptionView.setText( descriptions);
                                } else if (Double.parseDouble(lineItems.get(i).getPrice()) < 0
                                ) {
                                    // In this branch negative modifiers are shown like positive
                                    // ones, with the raw price string including its sign.
                                    holder.descriptionView.setVisibility(View.VISIBLE);
                                    LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.VISIBLE);
                                    if (descriptions.equals("")) {
                                        descriptions = lineItems.get(i).getName();
                                    } else {
                                        descriptions = descriptions + "\n" + lineItems.get(i).getName();
                                    }
                                    if (detailsText.equals("")) {
                                        detailsText = lineItems.get(i).getPrice();
                                    } else {
                                        detailsText = detailsText + "\n" + lineItems.get(i).getPrice();
                                    }

                                    holder.descriptionView.setText( descriptions);
                                    LoyaltyViewHolder.getDescriptionValueView(holder).setText(context.getResources().getString(R.string.amount_prefix) + detailsText);
                                }
                            }
                        } else {
                            // A null modifier list on the current nested item clears and hides the
                            // description columns.
                            holder.descriptionView.setVisibility(View.GONE);
                            LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.GONE);
                            holder.descriptionView.setText("");
                            LoyaltyViewHolder.getDescriptionValueView(holder).setText("");
                        }

                    }
                }
            } else if (items.get(position).getDiscountItem() != null) {
                // Address-holder entries use only the title and amount line, so the description
                // columns are cleared and hidden first. The detail columns are not touched here.
                holder.descriptionView.setVisibility(View.GONE);
                LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.GONE);
                holder.descriptionView.setText("");
                LoyaltyViewHolder.getDescriptionValueView(holder).setText("");

                // Name and price come from getAddress(), drawn in detail_text colour instead of
                // the default.
                AddressHolder accountDetails = items.get(position).getDiscountItem();
                holder.titleView.setText(accountDetails.getAddress().getName());
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));

                holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + accountDetails.getAddress().getPrice());
                holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));

                holder.titleView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
            } else if (items.get(position).getTenderItem() != null) {
                // Shipment entries show only the title/amount line, also in detail_text colour.
                holder.descriptionView.setVisibility(View.GONE);
                LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.GONE);
                holder.descriptionView.setText("");
                LoyaltyViewHolder.getDescriptionValueView(holder).setText("");

                holder.titleView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
                Shipment2 balance = items.get(position).getTenderItem();
                holder.titleView.setText(balance.getName());
                // The amount comes from getAmount() rather than a price field, with the same
                // prefix in front.
                holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + balance.getAmount());

                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.detail_text));
                // Centres the title and amount vertically and pins them to the start and end.
                // addRule edits the holder's params, so these rules stay on the holder for later
                // binds.
                RelativeLayout.LayoutParams tvItemCodeParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
                tvItemCodeParams.addRule(RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.TRUE);
                tvItemCodeParams.addRule(RelativeLayout.ALIGN_PARENT_START,
                        RelativeLayout.TRUE);
                holder.titleView.setLayoutParams(tvItemCodeParams);

                RelativeLayout.LayoutParams upperDescriptionValueParams = (RelativeLayout.LayoutParams) holder.amountView.getLayoutParams();
                upperDescriptionValueParams.addRule(RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.TRUE);
                upperDescriptionValueParams.addRule(RelativeLayout.ALIGN_PARENT_END,
                        RelativeLayout.TRUE);
                holder.amountView.setLayoutParams(upperDescriptionValueParams);

            } else if (items.get(position).getServiceChargeItem() != null) {
                // Price entries clear and hide the description columns and show
                // getPriceComponent()'s name and price. This branch sets no text colours.
                holder.descriptionView.setVisibility(View.GONE);
                LoyaltyViewHolder.getDescriptionValueView(holder).setVisibility(View.GONE);
                holder.descriptionView.setText("");
                LoyaltyViewHolder.getDescriptionValueView(holder).setText("");
                Price account = items.get(position).getServiceChargeItem();
                holder.titleView.setText(account.getPriceComponent().getName());
                holder.amountView.setText(context.getResources().getString(R.string.amount_prefix) + account.getPriceComponent().getPrice());
                holder.titleView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
            }
        }
    }
}
