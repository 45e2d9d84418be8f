package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.core.content.ContextCompat;

import static java.lang.Double.parseDouble;
import static java.util.Locale.ENGLISH;

public class ReceiptLineAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ReceiptLine> items;
    private Typeface typeface;
    private int width, height;

    public ReceiptLineAdapter(Context context, List<ReceiptLine> items, Typeface typeface, int width, int height){
        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself, so it names a slot rather than an item and
        // changes when items are inserted or removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView only reuses a holder for the same
        // view type. So a holder is only ever rebound to the position it was created for. State
        // left by an earlier bind (visibility, colour, text size) therefore always comes from that
        // same position's data, never from another item kind.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLoyaltyHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a LoyaltyHolder.
        bind((LoyaltyHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // items must be non-null from construction on, because size() is called on it directly.
        return items.size();
    }

    /**
     * Inner, non-static class, so the margins can read the adapter's width and height. Every view
     * looked up below must have a RelativeLayout parent, or the LayoutParams casts throw
     * ClassCastException.
     */
    public class LoyaltyHolder extends RecyclerView.ViewHolder {

        private TextView label, names, value, amounts, secondaryName, secondaryAmount;

        public LoyaltyHolder(View view){
            super(view);

            label = view.findViewById(R.id.label);
            names = view.findViewById(R.id.names);
            value = view.findViewById(R.id.value);
            amounts = view.findViewById(R.id.amounts);
            secondaryName = view.findViewById(R.id.secondaryName);
            secondaryAmount = view.findViewById(R.id.secondaryAmount);

            // Margin units are fractions of the width and height given to the adapter, truncated
            // to whole pixels. Example: width 1080 gives w = (int) 16.524 = 16, and height 1920
            // gives h = (int) 17.088 = 17.
            int w = (int) (width*.0153);
            int h = (int) (height*.0089);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            // With those numbers the label gets left 16, top 34, right 64, bottom 34. The other
            // views indent by 2w, and all but value have no top margin, so they sit close to the
            // view above.
            layoutParams.setMargins(w, h*2, w*4, h*2);
            label.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) names.getLayoutParams();
            layoutParams.setMargins(w*2, 0, w*4, h*2);
            names.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) value.getLayoutParams();
            layoutParams.setMargins(w*2, h*2, w*4, h*2);
            value.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) amounts.getLayoutParams();
            layoutParams.setMargins(w*2, 0, w*4, h*2);
            amounts.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) secondaryName.getLayoutParams();
            layoutParams.setMargins(w*2, 0, w*4, h*2);
            secondaryName.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) secondaryAmount.getLayoutParams();
            layoutParams.setMargins(w*2, 0, w*4, h*2);
            secondaryAmount.setLayoutParams(layoutParams);

        }

    }

    public LoyaltyHolder createLoyaltyHolder(ViewGroup parent, int type){

        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout's root params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loyaltyAccrualItem, parent, false);

        LoyaltyHolder holder = new LoyaltyHolder(view);

        return holder;

    }

    /**
     * Fills one row from the first non-null part of items[position], checked in this order: menu
     * item, report, address holder, shipment, price. If none is set, only the typeface changes.
     * Every amount goes through parseDouble, so a null amount throws NullPointerException and a
     * non-numeric one throws NumberFormatException.
     */
    public void bind(LoyaltyHolder holder, int position){

        //set typeface
        holder.label.setTypeface(typeface);
        holder.names.setTypeface(typeface);
        holder.value.setTypeface(typeface);
        holder.amounts.setTypeface(typeface);
        holder.secondaryName.setTypeface(typeface);
        holder.secondaryAmount.setTypeface(typeface);

        if(items!=null){

            /*

            ************************************************************ ReceiptMenuItemLine ************************************************************

             */

            if(items.get(position).getMenuItem()!=null){

                ReceiptMenuItemLine menuItem2 = items.get(position).getMenuItem();

                if(parseDouble(menuItem2.getItem().getPrice())>=0){

                    holder.value.setVisibility(View.VISIBLE);
                    holder.label.setVisibility(View.VISIBLE);
                    holder.label.setText(menuItem2.getItem().getName());
                    // ENGLISH keeps the decimal point as '.' whatever the device locale. "%.2f"
                    // rounds half up to two places, so "3.456" shows as the prefix followed by
                    // 3.46, and "-2" as the prefix followed by -2.00.
                    String value = context.getResources().getString(R.string.amountPrefix) + String.format(ENGLISH, "%.2f", parseDouble(menuItem2.getItem().getPrice()));
                    holder.value.setText(value);

                    // Titles containing this text get the highlight colour. At exactly zero their
                    // value is hidden with INVISIBLE, which keeps its space in the layout.
                    if(menuItem2.getItem().getName().contains("Px Loyalty Accr")){

                        holder.label.setTextColor(ContextCompat.getColor(context, R.color.highlight));

                        if(parseDouble(menuItem2.getItem().getPrice())==0) holder.value.setVisibility(View.INVISIBLE);

                    }

                    else {

                        holder.value.setVisibility(View.VISIBLE);
                        holder.label.setTextColor(ContextCompat.getColor(context, R.color.standard));

                    }

                }

                else {

                    // Negative totals still show title and amount, but label colour and visibility
                    // stay as the layout or an earlier bind of this position left them.
                    holder.value.setVisibility(View.VISIBLE);
                    holder.label.setText(menuItem2.getItem().getName());
                    String value = context.getResources().getString(R.string.amountPrefix) + String.format(ENGLISH, "%.2f", parseDouble(menuItem2.getItem().getPrice()));
                    holder.value.setText(value);

                }

                if(menuItem2.getItem().getModifiers()!=null){

                    List<ReceiptItemModifier> lineItem2List = menuItem2.getItem().getModifiers();

                    String n = "", d = "";

                    // Names and amounts are built as newline-joined columns, one line per item.
                    // Items with a negative amount are skipped entirely. Visibility and colour are
                    // set again for each item, so the last non-negative item decides them for the
                    // whole column. Example: A 1.5, B 0, C -1 gives names "A\nB" and amounts
                    // prefix + "1.50" followed by a line holding a single space.
                    for(int x=0; x<lineItem2List.size(); x++){

                        if(parseDouble(lineItem2List.get(x).getPrice())>0){

                            holder.names.setVisibility(View.VISIBLE);
                            holder.amounts.setVisibility(View.VISIBLE);

                            if(n.equals("")) n = lineItem2List.get(x).getName();

                            else n = n + "\n" + lineItem2List.get(x).getName();

                            if(d.equals("")){

                                d = context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(lineItem2List.get(x).getPrice()));

                            }

                            else {

                                d = d + "\n" + context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(lineItem2List.get(x).getPrice()));

                            }

                            holder.names.setText(n);
                            holder.amounts.setText(d);

                            // A name starting with "PI-" and ending with "**" hides the amounts
                            // column (INVISIBLE) and turns the whole names column to the highlight
                            // colour. The colour applies to the full text, not just this line.
                            if(lineItem2List.get(x).getName().startsWith("PI-") && lineItem2List.get(x).getName().endsWith("**")){

                                holder.amounts.setVisibility(View.INVISIBLE);
                                holder.names.setTextColor(ContextCompat.getColor(context, R.color.highlight));
                                holder.names.setText(n);

                            }

                            else {

                                holder.amounts.setVisibility(View.VISIBLE);
                                holder.names.setTextColor(ContextCompat.getColor(context, R.color.standard));

                            }

                        }

                        else if(parseDouble(lineItem2List.get(x).getPrice())==0) {

                            holder.names.setVisibility(View.VISIBLE);
                            // This GONE is always replaced a few lines down in the same pass,
                            // since the PI- check leaves amounts either INVISIBLE or VISIBLE.
                            holder.amounts.setVisibility(View.GONE);

                            if(n.equals("")) n = lineItem2List.get(x).getName();

                            else n = n + "\n" + lineItem2List.get(x).getName();

                            // A zero amount adds a blank line to amounts once it already holds an
                            // entry, so later amounts stay level with their names. While amounts
                            // is still empty, nothing is added.
                            if(d.equals("")){

                                d = "";

                            }

                            else {

                                d = d + "\n ";

                            }

                            holder.names.setText(n);
                            holder.amounts.setText(d);

                            if(lineItem2List.get(x).getName().startsWith("PI-") && lineItem2List.get(x).getName().endsWith("**")){

                                holder.amounts.setVisibility(View.INVISIBLE);
                                holder.names.setTextColor(ContextCompat.getColor(context, R.color.highlight));
                                holder.names.setText(n);
                                // Size 12 is in sp, TextView's default unit. Nothing else in bind
                                // resets it, so it stays for this holder.
                                holder.names.setTextSize(12);

                            }

                            else {

                                holder.amounts.setVisibility(View.VISIBLE);
                                holder.names.setText(n);
                                holder.names.setTextColor(ContextCompat.getColor(context, R.color.standard));

                            }

                        }

                    }

                }

                else {

                    // With no line items, the columns are emptied as well as hidden, so no text
                    // from an earlier bind remains.
                    holder.names.setVisibility(View.GONE);
                    holder.amounts.setVisibility(View.GONE);
                    holder.names.setText("");
                    holder.amounts.setText("");

                }

                if(menuItem2.getItem().getDiscounts()!=null){

                    List<AddressDetails> addressList = menuItem2.getItem().getDiscounts();

                    String addressHolderNames = "", addressHolderAmounts = "";

                    // Same column building as the line items, but all three signs are shown. Every
                    // entry, including zero, adds a formatted amount line, so both secondary
                    // columns have one line per entry. A zero only hides the amount column while
                    // it is the latest entry.
                    for(int x=0; x<addressList.size(); x++){

                        if(parseDouble(addressList.get(x).getPrice())>0){

                            holder.secondaryName.setVisibility(View.VISIBLE);
                            holder.secondaryAmount.setVisibility(View.VISIBLE);

                            if(addressHolderNames.equals("")) addressHolderNames = addressList.get(x).getName();

                            else addressHolderNames = addressHolderNames + "\n" + addressList.get(x).getName();

                            if(addressHolderAmounts.equals("")){

                                addressHolderAmounts = context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(addressList.get(x).getPrice()));

                            }

                            else {

                                addressHolderAmounts = addressHolderAmounts + "\n" + context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(addressList.get(x).getPrice()));

                            }

                            holder.secondaryName.setText(addressHolderNames);
                            holder.secondaryAmount.setText(addressHolderAmounts);
                            holder.secondaryAmount.setTextColor(ContextCompat.getColor(context, R.color.accent));
                            holder.secondaryName.setTextColor(ContextCompat.getColor(context, R.color.accent));

                        }

                        else if(parseDouble(addressList.get(x).getPrice())==0){

                            holder.secondaryName.setVisibility(View.VISIBLE);
                            holder.secondaryAmount.setVisibility(View.GONE);

                            if(addressHolderNames.equals("")) addressHolderNames = addressList.get(x).getName();

                            else addressHolderNames = addressHolderNames + "\n" + addressList.get(x).getName();

                            if(addressHolderAmounts.equals("")){

                                addressHolderAmounts = context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(addressList.get(x).getPrice()));

                            }

                            else {

                                addressHolderAmounts = addressHolderAmounts + "\n" + context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(addressList.get(x).getPrice()));

                            }

                            holder.secondaryName.setText(addressHolderNames);
                            holder.secondaryAmount.setText(addressHolderAmounts);
                            holder.secondaryName.setTextColor(ContextCompat.getColor(context, R.color.accent));
                            holder.secondaryAmount.setTextColor(ContextCompat.getColor(context, R.color.accent));

                        }

                        else if(parseDouble(addressList.get(x).getPrice())<0){

                            holder.secondaryName.setVisibility(View.VISIBLE);
                            holder.secondaryAmount.setVisibility(View.VISIBLE);

                            if(addressHolderNames.equals("")) addressHolderNames = addressList.get(x).getName();

                            else addressHolderNames = addressHolderNames + "\n" + addressList.get(x).getName();

                            if(addressHolderAmounts.equals("")){

                                addressHolderAmounts = context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(addressList.get(x).getPrice()));

                            }

                            else {

                                addressHolderAmounts = addressHolderAmounts + "\n" + context.getResources().getString(R.string.amountPrefix) +
                                        String.format(ENGLISH, "%.2f", parseDouble(addressList.get(x).getPrice()));

                            }

                            holder.secondaryName.setText(addressHolderNames);
                            holder.secondaryAmount.setText(addressHolderAmounts);

                            holder.secondaryAmount.setTextColor(ContextCompat.getColor(context, R.color.accent));
                            holder.secondaryName.setTextColor(ContextCompat.getColor(context, R.color.accent));

                        }

                    }

                }

                else {

                    holder.secondaryName.setVisibility(View.GONE);
                    holder.secondaryAmount.setVisibility(View.GONE);
                    holder.secondaryName.setText("");
                    holder.secondaryAmount.setText("");

                }

            }

            /*

            ************************************************************ Report ************************************************************

             */

            else if(items.get(position).getComboItem() != null) {

                Report report = items.get(position).getComboItem();

                if(report.getSession() != null) {

                    holder.label.setText(report.getSession().getName());
                    String value = context.getResources().getString(R.string.amountPrefix) +
                            String.format(ENGLISH, "%.2f", parseDouble(report.getSession().getPrice()));
                    holder.value.setText(value);

                }

                if(report.getItems()!=null) {

                    List<ReceiptMenuItemLine> menuItem2List = report.getItems();

                    // Each menu item overwrites label and value, so only the last one's text
                    // remains. The value text always comes from the report summary amount.
                    for(int x=0; x<menuItem2List.size(); x++){

                        ReceiptMenuItemLine menuItem2 = menuItem2List.get(x);

                        if(parseDouble(menuItem2.getItem().getPrice())>=0){

                            holder.label.setText(menuItem2.getItem().getName());
                            String value = context.getResources().getString(R.string.amountPrefix) +
                                    String.format(ENGLISH, "%.2f", parseDouble(report.getSession().getPrice()));
                            holder.value.setText(value);

                        }

                        else {

                            holder.label.setText(menuItem2.getItem().getName());
                            String value = context.getResources().getString(R.string.amountPrefix) +
                                    String.format(ENGLISH, "%.2f", parseDouble(report.getSession().getPrice()));
                            holder.value.setText(value);

                        }

                        if(menuItem2.getItem().getModifiers()!=null) {

                            List<ReceiptItemModifier> lineItem2List = menuItem2.getItem().getModifiers();

                            String n = "", d = "";

                            // In this loop the joined text is written to label and value rather
                            // than to names and amounts. A zero amount adds a name line but no
                            // amount line.
                            for(int j=0; j<lineItem2List.size(); j++) {

                                if(parseDouble(lineItem2List.get(j).getPrice())>0) {

                                    holder.names.setVisibility(View.VISIBLE);
                                    holder.amounts.setVisibility(View.VISIBLE);

                                    if(n.equals("")) n = lineItem2List.get(j).getName();

                                    else n = n + "\n" + lineItem2List.get(j).getName();

                                    if(d.equals("")) {

                                        d = context.getResources().getString(R.string.amountPrefix) +
                                                String.format(ENGLISH, "%.2f", parseDouble(lineItem2List.get(j).getPrice()));

                                    }

                                    else {

                                        d = d + "\n" + context.getResources().getString(R.string.amountPrefix) +
                                                String.format(ENGLISH, "%.2f", parseDouble(lineItem2List.get(j).getPrice()));

                                    }

                                    holder.label.setText(n);
                                    holder.value.setText(d);

                                }

                                else if(parseDouble(lineItem2List.get(j).getPrice())==0) {

                                    holder.names.setVisibility(View.VISIBLE);
                                    holder.amounts.setVisibility(View.GONE);

                                    if(n.equals("")) n = lineItem2List.get(j).getName();

                                    else n = n + "\n" + lineItem2List.get(j).getName();

                                    holder.label.setText(n);

                                }

                                else if(parseDouble(lineItem2List.get(j).getPrice())<0) {

                                    holder.label.setVisibility(View.VISIBLE);
                                    holder.amounts.setVisibility(View.VISIBLE);

                                    if(n.equals("")) n = lineItem2List.get(j).getName();

                                    else n = n + "\n" + lineItem2List.get(j).getName();

                                    if(d.equals("")) {

                                        d = context.getResources().getString(R.string.amountPrefix) +
                                                String.format(ENGLISH, "%.2f", parseDouble(lineItem2List.get(j).getPrice()));

                                    }

                                    else {

                                        d = d + "\n" + context.getResources().getString(R.string.amountPrefix) +
                                                String.format(ENGLISH, "%.2f", parseDouble(lineItem2List.get(j).getPrice()));

                                    }

                                    holder.label.setText(n);
                                    holder.value.setText(d);

                                    holder.label.setTextColor(ContextCompat.getColor(context, R.color.accent));
                                    holder.value.setTextColor(ContextCompat.getColor(context, R.color.accent));

                                }

                            }

                        }

                        else {

                            holder.names.setVisibility(View.GONE);
                            holder.amounts.setVisibility(View.GONE);
                            holder.names.setText("");
                            holder.amounts.setText("");

                        }

                    }

                }

            }

            /*

            ************************************************************ AddressHolder ************************************************************

             */

            else if(items.get(position).getDiscountItem()!=null){

                // Address, shipment and price rows show only label and value, so the line-item
                // columns are emptied and hidden first.
                holder.names.setVisibility(View.GONE);
                holder.amounts.setVisibility(View.GONE);
                holder.names.setText("");
                holder.amounts.setText("");

                AddressHolder addressHolder = items.get(position).getDiscountItem();

                holder.label.setText(addressHolder.getAddress().getName());
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.accent));
                String value = context.getResources().getString(R.string.amountPrefix) +
                        String.format(ENGLISH, "%.2f", parseDouble(addressHolder.getAddress().getPrice()));
                holder.value.setText(value);
                holder.value.setTextColor(ContextCompat.getColor(context, R.color.accent));

            }

            /*

            ************************************************************ Shipment2 ************************************************************

             */

            else if(items.get(position).getTenderItem()!=null){

                holder.names.setVisibility(View.GONE);
                holder.amounts.setVisibility(View.GONE);
                holder.names.setText("");
                holder.amounts.setText("");

                // Shipment rows force label and value visible. Address and price rows keep the
                // visibility the layout gives them.
                holder.label.setVisibility(View.VISIBLE);
                holder.value.setVisibility(View.VISIBLE);

                Shipment2 shipment2 = items.get(position).getTenderItem();

                holder.label.setText(shipment2.getName());

                String value = context.getResources().getString(R.string.amountPrefix) +
                        String.format(ENGLISH, "%.2f", parseDouble(shipment2.getAmount()));

                holder.value.setText(value);
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.accent));
                holder.value.setTextColor(ContextCompat.getColor(context, R.color.accent));

            }

            /*

            ************************************************************ Price ************************************************************

             */

            else if(items.get(position).getServiceChargeItem()!=null){

                holder.names.setVisibility(View.GONE);
                holder.amounts.setVisibility(View.GONE);
                holder.names.setText("");
                holder.amounts.setText("");

                Price price = items.get(position).getServiceChargeItem();

                holder.label.setText(price.getPriceComponent().getName());

                String value = context.getResources().getString(R.string.amountPrefix) +
                        String.format(ENGLISH, "%.2f", parseDouble(price.getPriceComponent().getPrice()));

                holder.value.setText(value);

            }

        }

    }

}
