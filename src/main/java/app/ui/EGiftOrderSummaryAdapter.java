package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * RecyclerView Adapter for displaying cards
 */
public class EGiftOrderSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Parameter types of the helper methods that are looked up at runtime
    private static final Class<?>[] IMAGE_LOADER_TYPES = {Context.class, String.class, ImageView.class, int.class};
    /**
     * The View and String parameter types must match the called method exactly. getMethod does no
     * widening.
     */
    private static final Class<?>[] DESCRIPTION_TYPES = {View.class, String.class};
    /**
     * Fonts are passed as a View array so one call can style several views.
     */
    private static final Class<?>[] FONT_TYPES = {Context.class, String.class, View[].class};

    int writtenCount=0;
    Activity activity;
    List<SaleGroup> groups;
    List<PromotionItem> items;
    public interface OnCardActionListener {
        void onCardAction(boolean delete ,Integer groupId);
    }
    OnCardActionListener listener;
    int parentWidth;
    int extraSpacing;
    public Typeface typeface;public Typeface secondaryTypeface;
    Integer extraRows;
    boolean hideActions;

    public EGiftOrderSummaryAdapter(Activity context,int parentWidth,int extraSpacing,List<SaleGroup> groups,List<PromotionItem> items,Integer extraRows,Typeface typeface,Typeface secondaryTypeface,boolean hideActions) {
        this.activity = context;
        this.parentWidth=parentWidth;
        this.extraSpacing=extraSpacing;
        this.groups=groups;
        this.items=items;
        this.extraRows=extraRows;
        this.typeface=typeface;
        this.secondaryTypeface=secondaryTypeface;
        this.hideActions=hideActions;
    }

    public void setListener(OnCardActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // The cast holds because onCreateViewHolder only ever returns a CardViewHolder.
       bindCard((CardViewHolder) holder,position);
    }
    public void bindCard(@NonNull CardViewHolder holder, int position) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getCardLayout().getLayoutParams();
        // Integer division runs before the multiply, so a parentWidth of 1085 gives 108*2 = 216
        // px. The cast throws ClassCastException if the card layout sits in a parent with other
        // layout params.
        layoutParams.width = parentWidth/10*2;
        // Only ever hides the actions and never makes them visible again.
        if(hideActions){
            holder.deleteButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);

        }
        // Rows after the sale groups show the promotion items one after another
        if(position>=groups.size() && (extraRows!=null && extraRows.intValue()>0)){
            // Extra rows take items by position after the sale groups. A row past items.size()
            // returns without setting any view.
            writtenCount = position - groups.size();
            if(writtenCount < items.size()) {
                // Quantity must be numeric text. Null or non-numeric text throws from parseFloat.
                // Math.round rounds half up, so "2.5" becomes "3 X ".
                String f=Math.round(Float.parseFloat(items.get(writtenCount).getQuantity()))+ " X ";
                String t=items.get(writtenCount).getItemLabel();
                String quantity = f + t;
                holder.quantityText.setText(quantity);
                holder.quantityText.setVisibility(View.VISIBLE);
                holder.totalText.setVisibility(View.GONE);
                holder.actionsLayout.setVisibility(View.INVISIBLE);
                holder.getDescriptionText().setVisibility(View.INVISIBLE);
                invokeHelper(6 - Long.signum(SystemClock.elapsedRealtime()),
                        36 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                        "MediaBrowserCompat$CustomActionResultReceiver", IMAGE_LOADER_TYPES,
                        activity, items.get(writtenCount).getImageUrl(), holder.getImageView(), R.drawable.placeholder);
                invokeHelper(4 - TextUtils.lastIndexOf("", '0', 0), -16777181 - Color.rgb(0, 0, 0),
                        (char) (1 - Long.signum(SystemClock.elapsedRealtime())),
                        "write", DESCRIPTION_TYPES,
                        holder.getImageView(), items.get(writtenCount).getItemLabel() +" "+activity.getResources().getString(R.string.image_label));

                invokeHelper(4 - Process.getGidForName(""), 35 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
                        "write", DESCRIPTION_TYPES,
                        holder.quantityText, f.replace(" X ","")+t);

                // Advance only after every view of this row is filled.
                writtenCount++;
            }
            return;
        }
        SaleGroup saleGroup = groups.get(position);
        // A holder last bound as an extra row had these hidden.
        holder.actionsLayout.setVisibility(View.VISIBLE);
        holder.totalText.setVisibility(View.VISIBLE);
        if(saleGroup.getSaleItems()!=null && !saleGroup.getSaleItems().isEmpty()) {
            // Only the first SaleItem is shown. An empty list shows nothing.
            SaleItem saleItem = saleGroup.getSaleItems().get(0);
            if(saleItem != null) {
                int roundedValue = Math.round(Float.parseFloat(saleItem.getQuantity()));
                String f=roundedValue + " X ";
                String t=saleItem.getLabel();
                String am="($"+saleItem.getPrice()+")";
                String quantity = f+t;
                quantity=quantity+" "+am;
                // Create a SpannableStringBuilder from the original string
                SpannableStringBuilder spannableString = new SpannableStringBuilder(quantity);
                // Apply the primary typeface to the quantity and the name
                CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", typeface); // Change the font family
                // The name span ends at f.length()+t.length(). The amount spans start at length
                // minus am.length(). For "2 X Pen ($5)", the name covers 0..7 and the amount
                // covers 8..12. The space at index 7 gets neither style.
                spannableString.setSpan(typefaceSpan, 0, f.length()+t.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Apply the secondary typeface to the amount
                typefaceSpan = new CustomTypefaceSpan("", secondaryTypeface); // Change the font family for the amount
                spannableString.setSpan(typefaceSpan, spannableString.length()-am.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                // Apply ForegroundColorSpan to change the text color
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.quantity_color));
                spannableString.setSpan(colorSpan, 0, f.length()+t.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Apply ForegroundColorSpan to change the text color
                colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.amount_color));
                spannableString.setSpan(colorSpan, spannableString.length()-am.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Apply AbsoluteSizeSpan to the amount
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(35); // Change the font size to 35 px
                spannableString.setSpan(sizeSpan, spannableString.length()-am.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Set the text in the TextView
                holder.quantityText.setText(spannableString);
                holder.quantityText.setVisibility(View.VISIBLE);
                if(saleItem.getUnitPrice() != null){
                    holder.priceText.setText("$"+saleItem.getUnitPrice());
                    holder.priceText.setVisibility(View.VISIBLE);
                    invokeHelper((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            34 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                            "write", DESCRIPTION_TYPES,
                            holder.priceText, activity.getResources().getString(R.string.unit_price_label)+t +" is "+"$"+saleItem.getUnitPrice());



                }
                if(saleItem.getUnitNote()!=null){
                    holder.getDescriptionText().setText(saleItem.getUnitNote());
                    holder.getDescriptionText().setVisibility(View.VISIBLE);
                    invokeHelper((int) Math.signum(AudioTrack.getMaxVolume()) + 4,
                            35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            "write", DESCRIPTION_TYPES,
                            holder.getDescriptionText(), activity.getResources().getString(R.string.note_label)+" is " +saleItem.getUnitNote());
                }
                if(saleItem.getDate()!=null){
                    String date=saleItem.getDate();
                    // Input is parsed with an English locale. On a ParseException, parsedDate
                    // stays null and the label is shown with an empty date.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date parsedDate = null;
                    try {
                        parsedDate = inputFormat.parse(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String formattedDateStr = "";
                    if (parsedDate != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(parsedDate);
                        // No locale is passed, so the month name follows the device's default
                        // locale. The output has a full month name, a two-digit day and a
                        // four-digit year.
                        SimpleDateFormat desiredFormat = new SimpleDateFormat("MMMM dd, yyyy");
                        formattedDateStr = desiredFormat.format(cal.getTime());
                    } else
                        formattedDateStr= "";
                    String dateText = activity.getResources().getString(R.string.date_label)+" "+formattedDateStr;
                    holder.getDateText().setText(dateText);
                    holder.getDateText().setVisibility(View.VISIBLE);
                    invokeHelper(4 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            "write", DESCRIPTION_TYPES,
                            holder.getDateText(), dateText);
                }

                if(saleItem.getDiscount()!=null){
                    // Rate and label are each optional. With both null, the text is empty but the
                    // view is still made visible. A rate of 5 and a label of "A" give "$5
                    // <discount_label> (A)".
                    String discount=(saleItem.getDiscount().getAmount()!=null?"$"+saleItem.getDiscount().getAmount()+" "+activity.getResources().getString(R.string.discount_label)+" ":"")+(saleItem.getDiscount().getDescription()!=null?"("+saleItem.getDiscount().getDescription() + ")":"");
                    holder.totalText.setText(discount);
                    holder.totalText.setVisibility(View.VISIBLE);
                    invokeHelper(5 - Drawable.resolveOpacity(0, 0), 35 - View.resolveSizeAndState(0, 0, 0),
                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                            "write", DESCRIPTION_TYPES,
                            holder.totalText, discount);



                }
                invokeHelper((byte) KeyEvent.getModifierMetaStateMask() + 6,
                        (Process.getThreadPriority(0) + 20 >> 6) + 35,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        "MediaBrowserCompat$CustomActionResultReceiver", IMAGE_LOADER_TYPES,
                        activity, saleItem.getThumbnailImageUrl(), holder.getImageView(), R.drawable.placeholder);
                invokeHelper(4 - ExpandableListView.getPackedPositionChild(0L),
                        (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 35,
                        (char) (1 - (int) Math.signum(ViewConfiguration.getScrollFriction())),
                        "write", DESCRIPTION_TYPES,
                        holder.getImageView(), saleItem.getLabel() +" "+activity.getResources().getString(R.string.image_label));
                invokeHelper(5 - TextUtils.getOffsetBefore("", 0),
                        35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                        "write", DESCRIPTION_TYPES,
                        holder.quantityText, roundedValue+ " "+t+" cards the amount is$"+saleItem.getPrice());
                invokeHelper(4 - TextUtils.indexOf("", '0'), 35 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        "write", DESCRIPTION_TYPES,
                        holder.editButton, "Edit "+t+" Card");
                invokeHelper(KeyEvent.normalizeMetaState(0) + 5, 35 - KeyEvent.keyCodeFromString(""),
                        (char) Drawable.resolveOpacity(0, 0),
                        "write", DESCRIPTION_TYPES,
                        holder.deleteButton, "Delete "+t+" Card");

                // Set click listeners
                holder.editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       {
                            // setListener must be called before any click, or this throws
                            // NullPointerException. The id comes from the group captured at bind
                            // time.
                            listener.onCardAction(false, saleGroup.getGroupNumber());
                        }
                    }
                });

                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        {
                            listener.onCardAction(true, saleGroup.getGroupNumber());
                        }
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // With 3 groups and extraRows 2, the count is 5. A null or non-positive extraRows leaves
        // only the groups.
        return (extraRows!=null && extraRows.intValue()>0)?groups.size()+extraRows.intValue():groups.size();
    }

    // Calls a static method of the helper class resolved at runtime and rethrows the underlying error
    private static Object invokeHelper(int first, int second, char third, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            return ((Class<?>) ClassResolver.resolve(first, second, third)).getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException.
            // Its cause is rethrown, so callers see the helper's own exception. Lookup failures
            // carry no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Reads a static field of the helper class resolved at runtime
    private static Object readHelperField(int first, int second, char third, String name) {
        try {
            // get(null) only works for a static field. An instance field throws
            // NullPointerException.
            return ((Class<?>) ClassResolver.resolve(first, second, third)).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This is an inner class rather than static, because its constructor uses the outer adapter's
     * activity.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView quantityText;
        private final TextView descriptionText;
        private final TextView dateText;
        private final TextView totalText;
        private final TextView priceText;
        private final ImageView editButton;
        private final ImageView deleteButton;
        private final CardView cardLayout;
        private final LinearLayout actionsLayout;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.card_image);
            quantityText = itemView.findViewById(R.id.quantity_text);
            descriptionText = itemView.findViewById(R.id.description_text);
            dateText = itemView.findViewById(R.id.date_text);
            totalText = itemView.findViewById(R.id.total_text);
            priceText = itemView.findViewById(R.id.price_text);
            deleteButton = itemView.findViewById(R.id.delete_button);
            editButton = itemView.findViewById(R.id.edit_button);
            cardLayout = itemView.findViewById(R.id.card_layout);
            actionsLayout = itemView.findViewById(R.id.actions_layout);
            // The field must be read before the next call, because its value is passed as that
            // call's String argument. A non-String value makes invoke throw
            // IllegalArgumentException.
            Object primaryFont = readHelperField(5 - View.resolveSizeAndState(0, 0, 0),
                    34 - ExpandableListView.getPackedPositionChild(0L),
                    (char) (int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                    "MediaBrowserCompat$MediaItem");
            // The primary font goes only to the quantity and price texts.
            invokeHelper(5 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35,
                    (char) ExpandableListView.getPackedPositionType(0L),
                    "RemoteActionCompatParcelizer", FONT_TYPES,
                    activity, primaryFont, new View[]{ quantityText,  priceText});
            Object secondaryFont = readHelperField(KeyEvent.normalizeMetaState(0) + 5, KeyEvent.normalizeMetaState(0) + 35,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                    "MediaDescriptionCompat");
            // The secondary font goes to the description, date and total texts.
            invokeHelper(5 - TextUtils.indexOf("", "", 0), 35 - TextUtils.indexOf("", "", 0, 0),
                    (char) Color.blue(0),
                    "RemoteActionCompatParcelizer", FONT_TYPES,
                    activity, secondaryFont, new View[]{ descriptionText,  dateText,totalText});

        }
        public CardView getCardLayout() {
            return cardLayout;
        }
        public TextView getDescriptionText() {
            return descriptionText;
        }
        public ImageView getImageView() {
            return imageView;
        }
        public TextView getDateText() {
            return dateText;
        }
    }
}
