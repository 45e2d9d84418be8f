/*
 * Runs a gift-card ordering screen: onCreate and attachBaseContext first evaluate several
 * time-cached checks, then onCreate binds and sizes the views and observes the loading and
 * key-result LiveData of EGiftPaymentViewModel. onResume resets the form with setupDetails and
 * submits a request key, unless refreshRequested was set from the edit screen's result. A response
 * whose status is "success" is flattened by showCards into a snapping carousel, and its scroll
 * listener picks the snapped card. selectCard then loads that card's product, showing either a
 * fixed price or up to three preset amounts plus an optional custom-amount dialog, and records the
 * choice on selectedProduct. Many view updates go through methods looked up by name on the class
 * from ClassResolver.resolve(5, 35, 0); their wrapped exceptions are unwrapped and rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * The activity is its own click listener: bindViews registers it on the quantity, amount, edit,
 * continue and date views, and onClick dispatches by view id. The fields below hold the bound
 * views, the flattened card list and the order in progress. setupDetails resets the order fields
 * on each onResume that does not follow a refresh request from the edit screen.
 */
public class GiftCardActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Byte table read only by decodeString. A call starts at a position set by its offset argument
     * and folds consecutive entries into a running character value. Changing any entry changes
     * every string decoded across it, including the class and method names that onCreate and
     * attachBaseContext look up.
     */
    public static final byte[] ENCODED_STRINGS = {100, 96, -22, 121, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ENCODED_STRINGS_SEED;
    public static final byte[] ENCODED_NAMES;
    public static final int ENCODED_NAMES_SEED;

    static {
        ENCODED_STRINGS_SEED = 230;
        // Byte table read only by decodeName, in the same way: each character after the first is
        // derived from the previous one and the next entry, so the entries must stay in order.
        ENCODED_NAMES = new byte[]{45, 36, 75, -19, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        ENCODED_NAMES_SEED = 51;
    }

    EditText amountInput;
    TextView dialogErrorText, selectedAmountText, cardNameText, dateText, editButton, continueButton;
    ImageView dialogSubmitButton, dialogOkButton, cardImage;
    /**
     * bindViews and showAmountDialog cast children's layout params to AmountView.LayoutParams.
     * Those children must therefore sit inside AmountView parents in the layouts, or the casts
     * throw ClassCastException.
     */
    AmountView dialogInputLayout, amountInputLayout, dateField, amountLayout;

    TextView cardTitleText, countText, giftTitleText, totalText, minusButton,
            plusButton, amountTitleText, amountText1, amountText2, amountText3, amountValueText, dialogTitleText;

    /**
     * cardRecycler is the horizontal card carousel. optionRecycler is a second horizontal strip,
     * kept in step through optionAdapter.update(selectedIndex, count).
     */
    RecyclerView cardRecycler, optionRecycler;

    /**
     * Holds every style of every product in the last successful response, in product order.
     * showCards rebuilds it, and selectedIndex, optionAdapter and the wrap-around arithmetic in
     * the scroll listener all index into it.
     */
    List<CardOption> cardOptions = new ArrayList<>();
    ThumbnailAdapter cardAdapter;
    IconAdapter optionAdapter;
    LinearLayoutManager layoutManager;
    /**
     * The listener that showCards installed last. It is kept so that the next showCards can remove
     * it before adding a new one.
     */
    private RecyclerView.OnScrollListener cardScrollListener;

    /**
     * Position of the snapped card within cardOptions. The modulo in the scroll listener keeps it
     * below cardOptions.size(), and setupDetails resets it to 0 before each new fetch.
     */
    int selectedIndex = 0;

    AspectRatioLayout aspectLayout;
    SnapHelper snapHelper;
    /**
     * amountDialog is built on first use and reused afterwards. successDialog is assigned in
     * onCreate from a reflected factory.
     */
    Dialog amountDialog = null, successDialog;
    /**
     * Non-null while the ProgressDialog mode has a dialog. showProgress creates a new one only
     * when this is null.
     */
    private ProgressDialog progressDialog;

    /**
     * firstIndex, secondIndex and thirdIndex are positions in the current product's price list,
     * set by selectCard and backing amountText1 to amountText3; selectAmount and the update
     * methods compare against them. quantity starts at 1, the minus button cannot take it below 1,
     * and setupDetails resets it.
     */
    int firstIndex, secondIndex, thirdIndex, quantity = 1;
    /**
     * Last value the custom-amount watcher parsed from amountInput. It is written on each parsable
     * keystroke and compared there against minAmount and maxAmount.
     */
    double typedAmount;
    /**
     * selectCard replaces this with the matching product object taken from apiResponse. Later
     * setters for amount, index, cards, quantity and date therefore modify that product in place.
     * The initial empty instance is what the edit button sends if no card was ever selected.
     */
    EGiftCardProduct selectedProduct = new EGiftCardProduct();

    /**
     * Decoded from each key-result string and assigned even when its status is not success.
     * showCards and selectCard read the product list from whatever was decoded last.
     */
    ApiResponse apiResponse = null;
    EGiftPaymentViewModel viewModel;

    /**
     * Request code for the edit screen. onActivityResult ignores results that carry any other
     * code.
     */
    int requestCode = 1;
    /**
     * Product code of the card that selectCard last handled, or null after setupDetails.
     * selectCard rebuilds the amount buttons only when the snapped card's product code differs
     * from this value, so scrolling between styles of the same product keeps the amount already
     * chosen.
     */
    String selectedCardCode;
    /**
     * When refreshRequested is true, onResume skips both the reset and the new fetch;
     * onActivityResult is the only place that changes it. When dialogSupported and dialogStacked
     * are both true, showProgress and dismissProgress use successDialog instead of a
     * ProgressDialog.
     */
    boolean refreshRequested, dialogSupported, dialogStacked;
    /**
     * Bounds of the custom amount, kept as text. selectCard takes them from the product, and the
     * amount dialog parses them with Double.parseDouble on each keystroke. A null maxAmount means
     * no upper bound is checked.
     */
    String maxAmount, minAmount;
    CardOption lastCardOption;

    /**
     * Picker inside the date dialog, bound when that dialog is first built and reused by
     * initDatePicker on later openings.
     */
    private DatePicker datePicker;
    /**
     * Delivery date that the edit button formats and stores on selectedProduct. setupDetails sets
     * it to the current moment, and the date dialog replaces it both when the dialog opens and
     * when a date is confirmed.
     */
    Calendar selectedDate;
    /**
     * Confirm label of the date dialog. It shows the prefixed picker date, and tapping it confirms
     * the choice.
     */
    private TextView dateLabelText;
    /**
     * Created with the activity and reset to the current time by setupDatePicker, which runs once,
     * when the date dialog is first built. It supplies the picker's minimum date and the default
     * picker position.
     */
    Calendar today = Calendar.getInstance();
    /**
     * Colour used to tint the picker wheels. showDatePicker assigns it before calling
     * setupDatePicker, whose tinting reads it, so that order must be kept.
     */
    private int pickerTextColor;
    /**
     * Built on the first showDatePicker call and reused afterwards.
     */
    Dialog dateDialog = null;

    /**
     * Looks up the screen's views and sizes them from screenWidth, so it must run after
     * setContentView in onCreate and before setupDetails or showCards touch the views. With
     * screenWidth 1080, margin is 16 (1080 * 0.0153 = 16.5, truncated), logoSize is 71 (71.7
     * truncated) and textSize is 108.
     */
    private void bindViews() {
        try {
            int margin = (int) (screenWidth * 0.0153);
            int logoSize = (int) (screenWidth * 0.0664);
            int textSize = screenWidth / 10;

            cardRecycler = (RecyclerView) findViewById(R.id.card_recycler);
            aspectLayout = (AspectRatioLayout) findViewById(R.id.aspect_layout);
            optionRecycler = (RecyclerView) findViewById(R.id.option_recycler);
            cardTitleText = (TextView) findViewById(R.id.card_title_text);
            countText = (TextView) findViewById(R.id.count_text);
            giftTitleText = (TextView) findViewById(R.id.gift_title_text);
            totalText = (TextView) findViewById(R.id.total_text);
            minusButton = (TextView) findViewById(R.id.minus_button);
            plusButton = (TextView) findViewById(R.id.plus_button);
            amountTitleText = (TextView) findViewById(R.id.amount_title_text);
            amountLayout = (AmountView) findViewById(R.id.amount_layout);
            amountText1 = (TextView) findViewById(R.id.amount_text1);
            amountText2 = (TextView) findViewById(R.id.amount_text2);
            amountText3 = (TextView) findViewById(R.id.amount_text3);
            amountValueText = (TextView) findViewById(R.id.amount_value_text);
            selectedAmountText = (TextView) findViewById(R.id.selected_amount_text);
            cardNameText = (TextView) findViewById(R.id.card_name_text);
            dateText = (TextView) findViewById(R.id.date_text);
            dateField = (AmountView) findViewById(R.id.date_field);
            editButton = (TextView) findViewById(R.id.edit_button);
            continueButton = (TextView) findViewById(R.id.continue_button);
            cardImage = (ImageView) findViewById(R.id.card_image);

            // Side padding is 1.7 tenths of the width on each side. With screenWidth 1080 that is
            // 108 * 1.7 = 183.6, truncated to 183 px, leaving 714 px between the paddings for the
            // snapped card.
            cardRecycler.setPadding((int) ((screenWidth / 10) * 1.7), 0, (int) ((screenWidth / 10) * 1.7), 0);
            AmountView.LayoutParams layoutParams = (AmountView.LayoutParams)
                    aspectLayout.getLayoutParams();
            // The card frame's width becomes 6.3 tenths of the screen width, which is 680 px for
            // screenWidth 1080.
            layoutParams.width = (int) ((screenWidth / 10) * 6.3);

            AmountView.LayoutParams minusLayoutParams = (AmountView.LayoutParams)
                    minusButton.getLayoutParams();
            // The minus and plus buttons are squares of logoSize, 71 px at screenWidth 1080.
            minusLayoutParams.width = logoSize;
            minusLayoutParams.height = logoSize;
            minusButton.setLayoutParams(minusLayoutParams);

            AmountView.LayoutParams plusLayoutParams = (AmountView.LayoutParams)
                    plusButton.getLayoutParams();
            plusLayoutParams.width = logoSize;
            plusLayoutParams.height = logoSize;
            plusButton.setLayoutParams(plusLayoutParams);

            AmountView.LayoutParams valueLayoutParams = (AmountView.LayoutParams)
                    amountTitleText.getLayoutParams();
            valueLayoutParams.setMargins(0, 0, 0, 0);
            // Each amount button is a square of (textSize * 8) / 4. With textSize 108 that is 864
            // / 4 = 216 px; the multiplication happens before the integer division.
            valueLayoutParams.width = (textSize * 8) / 4;
            valueLayoutParams.height = (textSize * 8) / 4;
            amountTitleText.setLayoutParams(valueLayoutParams);

            AmountView.LayoutParams value1LayoutParams = (AmountView.LayoutParams)
                    amountText1.getLayoutParams();
            value1LayoutParams.setMargins(0, 0, 0, 0);
            value1LayoutParams.width = (textSize * 8) / 4;
            value1LayoutParams.height = (textSize * 8) / 4;
            amountText1.setLayoutParams(value1LayoutParams);

            AmountView.LayoutParams value2LayoutParams = (AmountView.LayoutParams)
                    amountText2.getLayoutParams();
            // The fixed-price text and the first preset button start with no left margin. The
            // second, third and custom-amount buttons get margin * 2, which is 32 px at
            // screenWidth 1080, to space the row.
            value2LayoutParams.setMargins(margin * 2, 0, 0, 0);
            value2LayoutParams.width = (textSize * 8) / 4;
            value2LayoutParams.height = (textSize * 8) / 4;
            amountText2.setLayoutParams(value2LayoutParams);

            AmountView.LayoutParams value3LayoutParams = (AmountView.LayoutParams)
                    amountText3.getLayoutParams();
            value3LayoutParams.setMargins(margin * 2, 0, 0, 0);
            value3LayoutParams.width = (textSize * 8) / 4;
            value3LayoutParams.height = (textSize * 8) / 4;
            amountText3.setLayoutParams(value3LayoutParams);

            AmountView.LayoutParams logoTextLayoutParams = (AmountView.LayoutParams)
                    amountValueText.getLayoutParams();
            logoTextLayoutParams.setMargins(margin * 2, 0, 0, 0);
            logoTextLayoutParams.width = (textSize * 8) / 4;
            logoTextLayoutParams.height = (textSize * 8) / 4;
            amountValueText.setLayoutParams(logoTextLayoutParams);

            // All these listeners point at this activity, so adding a clickable view here also
            // needs a matching id branch in onClick.
            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            amountTitleText.setOnClickListener(this);
            amountText1.setOnClickListener(this);
            amountText2.setOnClickListener(this);
            amountText3.setOnClickListener(this);
            amountValueText.setOnClickListener(this);
            editButton.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            dateField.setOnClickListener(this);
            // Reads a static field value from the resolved class and passes it, together with the
            // header-area views, to that class's RemoteActionCompatParcelizer method, which takes
            // a Context, a String and a View array.
            Object primaryFont = ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] textViews = new View[]{titleView, countText, minusButton, plusButton, cardTitleText, giftTitleText,
                    totalText, cardNameText, editButton, continueButton
            };
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, GiftCardActivity2.this, primaryFont, textViews);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing getCause() surfaces the target's own
                // exception. Failures that carry no cause are rethrown as they are. The outer
                // catch then passes either one through sneakyThrow, so checked types escape a
                // method that declares none. The same pattern follows every reflected call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second static field value from the same class is applied in the same way to the
            // amount buttons, the range text and the date text.
            Object secondaryFont = ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getField("MediaDescriptionCompat").get(null);
            View[] logoTextViews = new View[]{amountTitleText, amountText1, amountText2, amountText3,
                    amountValueText, selectedAmountText, dateText
            };
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, GiftCardActivity2.this, secondaryFont, logoTextViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // PagerSnapHelper lets one card settle at a time. The scroll listener in showCards
            // asks this helper for the snapped view to read the selection, so it has to be
            // attached before any data arrives.
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(cardRecycler);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resets the order form before a fetch. Selection, quantity and product code return to their
     * start values, fresh adapters with an empty list replace the carousel contents, and the
     * delivery date returns to the current moment. onResume calls this just before submitKey, so
     * the response lands in these new adapters.
     */
    private void setupDetails() {
        try {
            selectedIndex = 0;
            quantity = 1;
            selectedCardCode = null;

            // The resolved class's MediaMetadataCompat method is called with the
            // "EGiftCardSelectedItems" key. A non-null result shows the continue button, and null
            // hides it.
            Object selectedItems;
            try {
                selectedItems = ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                        .invoke(null, this, "EGiftCardSelectedItems");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (selectedItems != null) {
                continueButton.setVisibility(View.VISIBLE);
            } else {
                continueButton.setVisibility(View.GONE);
            }
            // countText is written before the description is built, because the description reads
            // the count back from countText.
            countText.setText(String.valueOf(quantity));
            String countDescription = getResources().
                    getString(R.string.quantity_prefix) + " " + countText.getText().toString();
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, countText, countDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // New adapters are created on each call. The scroll listener from an earlier response
            // stays on cardRecycler until showCards removes it, and until then it reads the
            // cardOptions field, which still holds the earlier list.
            cardAdapter = new ThumbnailAdapter(GiftCardActivity2.this,
                    screenWidth, screenHeight, cardRecycler);
            layoutManager = new LinearLayoutManager(GiftCardActivity2.this,
                    LinearLayoutManager.HORIZONTAL, false);
            cardRecycler.setLayoutManager(layoutManager);
            cardRecycler.setAdapter(cardAdapter);
            // The option strip's adapter is given the card adapter. Both are told the selection
            // through optionAdapter.update(index, count).
            optionAdapter = new IconAdapter(GiftCardActivity2.this, cardAdapter);
            optionRecycler.setLayoutManager(new LinearLayoutManager(GiftCardActivity2.this, LinearLayoutManager.HORIZONTAL, false));
            optionRecycler.setAdapter(optionAdapter);
            // The resolved class's read(View[]) method is called with the date field.
            View[] dateViews = new View[]{dateField};
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("read", View[].class).invoke(null, (Object) dateViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The default delivery date is the current moment. Its time of day is kept, but only
            // the date parts are formatted.
            selectedDate = Calendar.getInstance();
            // This pattern uses the default locale for month names. initDatePicker later parses
            // dateText with the same pattern and the default locale, and uses the current time if
            // parsing fails.
            String currrentDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            dateText.setText(currrentDate);
            // The text given to write is the delivery-date prefix resource, a space, and the same
            // formatted date that dateText shows.
            String dateDescription = getResources().getString(R.string.delivery_date_prefix) + " " + currrentDate;
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, dateText, dateDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An empty item list and update(0, 0) clear both strips until a successful response
            // calls showCards.
            cardAdapter.setItems(new ArrayList<CardOption>());
            optionAdapter.update(0, 0);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Flattens the styles of every product in apiResponse into cardOptions, then shows them and
     * installs the scroll listener that drives selection. Each style is tagged with its product's
     * code so that selectCard can find the product later. If the response, its data or its product
     * list is null, nothing changes and the carousel stays empty from setupDetails.
     */
    private void showCards() {
        cardOptions = new ArrayList<>();
        if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().getProducts() != null) {
            for (EGiftCardProduct obj : apiResponse.getData().getProducts()) {

                // getStyles() must return a non-null list for each product, because the loop and
                // addAll throw on null. setProductId changes the style objects held inside
                // apiResponse.
                List<CardOption> options = obj.getStyles();
                for (CardOption option : options) {
                    option.setProductId(obj.getCode());
                }
                cardOptions.addAll(options);
            }
            // The initial selection passed to the strip is selectedIndex, which setupDetails set
            // to 0.
            cardAdapter.setItems(cardOptions);
            optionAdapter.update(selectedIndex, cardOptions.size());
            // Removing the previous listener first keeps a single listener on the carousel, even
            // when responses arrive repeatedly.
            if (cardScrollListener != null) {
                cardRecycler.removeOnScrollListener(cardScrollListener);
            }
            cardRecycler.addOnScrollListener(cardScrollListener = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        // The layout manager is the horizontal LinearLayoutManager set in
                        // setupDetails, so this cast holds. The first visible position, not the
                        // snapped one, drives the wrap checks below; the snapped position is read
                        // separately afterwards.
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // With four options, a first visible position of 5 gives 5 % 4 = 1, so the
                        // list jumps back to 1. Position 6 is beyond 4 and 6 % 4 = 2, so it jumps
                        // to 2. Position 0 jumps forward to 4, offset by the negative of the
                        // current horizontal scroll offset. The maxItem != 1 tests stop a jump
                        // from repeating once position 1 is reached.
                        int maxItem = manager.findFirstVisibleItemPosition();
                        // Wrap the carousel around when scrolling past either end
                        if (maxItem != 1 && maxItem % cardOptions.size() == 1) {
                            manager.scrollToPosition(1);
                        } else if (maxItem != 1 && maxItem > cardOptions.size() && maxItem % cardOptions.size() > 1) {
                            int realItem = maxItem % cardOptions.size();
                            manager.scrollToPosition(realItem);
                        } else if (maxItem == 0) {
                            manager.scrollToPositionWithOffset(cardOptions.size(), -recyclerView.computeHorizontalScrollOffset());
                        }
                        // The selection comes from the view the snap helper would settle on. Its
                        // adapter position is reduced modulo the option count, so with four
                        // options, position 6 selects index 2.
                        View view = snapHelper.findSnapView(layoutManager);
                        selectedIndex = layoutManager.getPosition(view);

                        int total = cardOptions.size();
                        if (selectedIndex >= total) {
                            selectedIndex = selectedIndex % total;
                        }

                        // Exactly one option is flagged as selected, the one at the reduced index.
                        // The adapter redraws from these flags when refresh() is called at the
                        // end.
                        for (int i = 0; i < cardOptions.size(); i++) {
                            cardOptions.get(i).setSelected(selectedIndex == i);
                        }
                        optionAdapter.update(selectedIndex, cardOptions.size());
                        // The title and its description both use the snapped option's name. The
                        // description appends the card-suffix resource after a space.
                        cardTitleText.setText(cardOptions.get(selectedIndex).getName());
                        String titleDescription = cardOptions.get(selectedIndex).getName() + " " +
                                getResources().getString(R.string.card_suffix);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, cardTitleText, titleDescription);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // read(View[]) is called with the carousel and its frame on every scroll
                        // callback, not just when scrolling settles.
                        View[] rlBackgroundViews = new View[]{cardRecycler, aspectLayout};
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("read", View[].class).invoke(null, (Object) rlBackgroundViews);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // selectCard runs on every onScrolled call while the list moves. Its
                        // product-code guard stops the preset amount buttons from being rebuilt
                        // unless the product changes.
                        selectCard(cardOptions.get(selectedIndex));
                        lastCardOption = cardOptions.get(selectedIndex);
                        cardAdapter.refresh();
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        }
    }

    /**
     * Finds the first product whose code matches the option's product id and makes it
     * selectedProduct. A non-null price selects fixed-price mode. Otherwise, when the product
     * differs from the last one handled, the preset buttons and the custom-amount range are
     * rebuilt. Each match ends by setting the product's selected cards to this single option and
     * recording its code. With no matching product, nothing changes.
     */
    private void selectCard(CardOption option) {
        try {
            for (EGiftCardProduct item : apiResponse.getData().getProducts()) {
                if (option.getProductId().equals(item.getCode())) {
                    selectedProduct = item;
                    // A fixed price hides the preset row and shows "$" plus the price, so a price
                    // of 25 shows "$25". It also clears any custom amount and stores index -1,
                    // which matches no preset position.
                    if (item.getPrice() != null) {
                        amountLayout.setVisibility(View.GONE);
                        amountTitleText.setVisibility(View.VISIBLE);
                        String itemAmount = "$" + item.getPrice();
                        amountTitleText.setText(itemAmount);
                        selectedProduct.setOtherAmount(null);
                        selectedProduct.setSelectedAmountIndex(-1);
                        selectedAmountText.setVisibility(View.INVISIBLE);
                        // Passing true selects the fixed-price path of refreshAmounts, so only
                        // updateSubtitleText runs.
                        refreshAmounts(true, null);
                    } else {
                        amountLayout.setVisibility(View.VISIBLE);
                        amountTitleText.setVisibility(View.GONE);

                        // Rebuilding is skipped when the product is unchanged. Switching to or
                        // from a fixed-price product also counts as a change, because
                        // selectedCardCode is updated in both modes.
                        if (selectedCardCode == null || !selectedCardCode.equals(option.getProductId())) {
                            // A null or empty price list leaves the previous buttons and indices
                            // in place, though the range below is still refreshed.
                            if (item.getPriceList() != null && item.getPriceList().size() > 0) {
                                // For an even count, the middle button shows the lower of the two
                                // central entries. With 4 prices the indices are 0, 1 and 3. With
                                // 2 prices they are 0, 0 and 1, and the zero middle index hides
                                // amountText2.
                                if (item.getPriceList().size() % 2 == 0) {
                                    firstIndex = 0;
                                    secondIndex = (item.getPriceList().size() / 2) - 1;
                                    thirdIndex = item.getPriceList().size() - 1;
                                    // getPriceList() is a List<String>; a non-String entry still
                                    // fails its implicit cast here.
                                    String amount1 = item.getPriceList().get(0);
                                    String amount2 = null, amount3 = null;
                                    // An index of 0 means this slot would repeat the first price,
                                    // so it is left null and showAmounts hides that button.
                                    if (secondIndex != 0) {
                                        amount2 = item.getPriceList().get(secondIndex);
                                    }
                                    if (thirdIndex != 0) {
                                        amount3 = item.getPriceList().get(thirdIndex);
                                    }
                                    showAmounts(amount1, amount2, amount3);
                                    // The custom-amount button appears only when the product
                                    // allows a customer price.
                                    if (item.getCustomerPriceEnabled()) {
                                        amountValueText.setVisibility(View.VISIBLE);
                                    } else {
                                        amountValueText.setVisibility(View.GONE);
                                    }
                                } else {
                                    // For an odd count, the middle button shows the exact middle
                                    // entry. 5 prices give 0, 2 and 4, and 3 prices give 0, 1 and
                                    // 2. A single price gives 0, 0 and 0, so only amountText1
                                    // shows.
                                    firstIndex = 0;
                                    secondIndex = ((item.getPriceList().size() + 1) / 2) - 1;
                                    thirdIndex = item.getPriceList().size() - 1;
                                    String amount1 = item.getPriceList().get(firstIndex);
                                    String amount2 = null, amount3 = null;
                                    if (secondIndex != 0) {
                                        amount2 = item.getPriceList().get(secondIndex);
                                    }
                                    if (thirdIndex != 0) {
                                        amount3 = item.getPriceList().get(thirdIndex);
                                    }
                                    showAmounts(amount1, amount2, amount3);
                                    if (item.getCustomerPriceEnabled()) {
                                        amountValueText.setVisibility(View.VISIBLE);
                                    } else {
                                        amountValueText.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // A missing low limit becomes "0" in its field; a missing high limit
                            // stays null so the range check skips it. Both show as "0" in the
                            // displayed range text.
                            minAmount = item.getPriceRangeLow() != null ? item.getPriceRangeLow() : "0";
                            maxAmount = item.getPriceRangeHigh();
                            selectedAmountText.setVisibility(View.VISIBLE);
                            // The same formatted range goes both to selectedAmountText's visible
                            // text and to write, so the two stay identical.
                            selectedAmountText.setText(getResources().getString(R.string.amount_range,
                                    item.getPriceRangeLow() != null ? item.getPriceRangeLow() : "0",
                                    item.getPriceRangeHigh() != null ? item.getPriceRangeHigh() : "0"));
                            String rangeDescription = getResources().getString(R.string.amount_range,
                                    item.getPriceRangeLow() != null ? item.getPriceRangeLow() : "0",
                                    item.getPriceRangeHigh() != null ? item.getPriceRangeHigh() : "0");
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, selectedAmountText, rangeDescription);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The product carries exactly one chosen style, because a new one-element list
                    // replaces its selected cards on every match. selectedCardCode is updated
                    // last, so the guard above compared against the previous card.
                    List<CardOption> options = new ArrayList<CardOption>();
                    options.add(option);
                    selectedProduct.setSelectedCards(options);
                    selectedCardCode = option.getProductId();
                    break;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the three preset buttons from the chosen prices, hiding any whose price is null. A
     * non-null first price is selected at once, which makes the first entry the default choice.
     * The closing refreshAmounts is needed because selectAmount's own refresh ran before
     * amountText2 and amountText3 received their new text.
     */
    private void showAmounts(String amount1, String amount2, String amount3) {
        if (amount1 != null) {
            amountText1.setVisibility(View.VISIBLE);
            String countWithSign = "$" + amount1;
            amountText1.setText(countWithSign);
            selectAmount(firstIndex);
        } else {
            amountText1.setVisibility(View.GONE);
        }

        if (amount2 != null) {
            amountText2.setVisibility(View.VISIBLE);
            String countWithSign = "$" + amount2;
            amountText2.setText(countWithSign);
        } else {
            amountText2.setVisibility(View.GONE);
        }

        if (amount3 != null) {
            amountText3.setVisibility(View.VISIBLE);
            String countWithSign = "$" + amount3;
            amountText3.setText(countWithSign);
        } else {
            amountText3.setVisibility(View.GONE);
        }
        refreshAmounts(false, firstIndex);
    }

    /**
     * Shows the loading indicator. When dialogSupported and dialogStacked are both true and
     * successDialog exists, that dialog is dismissed if visible, shown again, and the method
     * returns. Otherwise, including when successDialog is null in that mode, one non-cancellable
     * ProgressDialog is created and shown. While progressDialog is non-null, further calls do
     * nothing, so repeated loading signals do not stack dialogs.
     */
    private void showProgress() {
        try {
            if (dialogStacked && dialogSupported) {
                if (successDialog != null) {
                    if (successDialog.isShowing()) {
                        successDialog.dismiss();
                    }
                    successDialog.show();
                    return;
                }
            }
            if (progressDialog == null) {
                int messageId = R.string.loading_message;
                ProgressDialog dialog;
                try {
                    // The loading-message resource id is passed twice, with a null AsyncTask, and
                    // the result is cast to ProgressDialog.
                    dialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, GiftCardActivity2.this, messageId, messageId, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Counterpart of showProgress for the same two modes. In the ProgressDialog mode, the field is
     * cleared only when the dialog was showing; clearing it lets the next showProgress create a
     * new one.
     */
    private void dismissProgress() {
        if (dialogStacked && dialogSupported) {
            successDialog.dismiss();
        } else if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Dispatches by view id. The amount branches form one if-else chain and the remaining branches
     * are separate ifs; since a view has one id, at most one branch acts.
     */
    @Override
    public void onClick(View v) {
        try {
            int viewsTwo = v.getId();
            // Preset buttons select their price-list position. The custom button first selects the
            // custom slot (null) and then opens the amount dialog.
            if (viewsTwo == R.id.amount_text1) {
                selectAmount(firstIndex);
            } else if (viewsTwo == R.id.amount_text2) {
                selectAmount(secondIndex);
            } else if (viewsTwo == R.id.amount_text3) {
                selectAmount(thirdIndex);
            } else if (viewsTwo == R.id.amount_value_text) {
                selectAmount(null);
                showAmountDialog();
            }
            if (viewsTwo == R.id.minus_button) {
                // The floor is 1, so with quantity 1 the minus button does nothing.
                if (quantity > 1) {
                    quantity = quantity - 1;
                    countText.setText(String.valueOf(quantity));
                    String countDescription = getResources().
                            getString(R.string.quantity_prefix) + " " + countText.getText().toString();
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class).invoke(null, countText, countDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (viewsTwo == R.id.plus_button) {
                // quantity is at least 1 here, so this test always passes, and no upper limit is
                // applied.
                if (quantity > 0) {
                    quantity = quantity + 1;
                    countText.setText(String.valueOf(quantity));
                    String countDescription = getResources().
                            getString(R.string.quantity_prefix) + " " + countText.getText().toString();
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class).invoke(null, countText, countDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (viewsTwo == R.id.edit_button) {
                // Quantity and delivery date are copied onto selectedProduct only here, just
                // before it is sent as the "EGiftCard" extra. The date is formatted as a
                // four-digit year, a two-digit month and a two-digit day joined by hyphens.
                String dateString = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
                selectedProduct.setQuantity(quantity);
                selectedProduct.setDeliveryDate(dateString);
                Intent intentOne = new Intent(GiftCardActivity2.this, GiftCardEditActivity.class);
                intentOne.putExtra("EGiftCard", selectedProduct);
                startActivityForResult(intentOne, requestCode);
            }
            if (viewsTwo == R.id.continue_button) {
                // The payment screen is started without extras.
                Intent intentTwo = new Intent(GiftCardActivity2.this, PaymentActivity.class);
                startActivity(intentTwo);
            }
            if (viewsTwo == R.id.date_field) {
                showDatePicker();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only the edit screen's request code is handled. RESULT_OK copies the "RefreshCreateScreen"
     * flag, false when absent, into refreshRequested, and RESULT_CANCELED clears it; other result
     * codes leave it as it was. onResume runs after this, so the flag decides whether the form
     * resets and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                refreshRequested = data.getBooleanExtra("RefreshCreateScreen", false);
            }
            if (resultCode == RESULT_CANCELED) {
                refreshRequested = false;
            }
        }
    }

    /**
     * Opens the custom-amount dialog, building it on the first call and reusing it afterwards. A
     * reused dialog hides the error, and clears the input when the custom button reads "other"
     * ignoring case. The submit handler stores a typed amount on selectedProduct. The close
     * handler restores a preset selection when no custom amount has been submitted.
     */
    private void showAmountDialog() {
        try {
            if (amountDialog == null) {
                amountDialog = new Dialog(GiftCardActivity2.this);
                // requestWindowFeature has to run before setContentView, or the platform throws.
                amountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back and outside taps cannot close this dialog; in the shown code only its
                // submit and close buttons dismiss it.
                amountDialog.setCancelable(false);
                View view_dialog = getLayoutInflater().inflate(R.layout.dialog_input_amount, null);
                amountDialog.setContentView(view_dialog);

                dialogInputLayout = (AmountView)
                        view_dialog.findViewById(R.id.dialog_input_layout);
                dialogTitleText = (TextView)
                        view_dialog.findViewById(R.id.dialog_title_text);
                // dialogLabel is the field declared further down, after tintPicker.
                dialogLabel = (TextView)
                        view_dialog.findViewById(R.id.dialog_label);
                dialogErrorText = (TextView)
                        view_dialog.findViewById(R.id.dialog_error_text);
                amountInput = (EditText)
                        view_dialog.findViewById(R.id.amount_input);
                amountInputLayout = (AmountView)
                        view_dialog.findViewById(R.id.amount_input_layout);
                dialogSubmitButton = (ImageView)
                        view_dialog.findViewById(R.id.dialog_submit_button);
                dialogOkButton = (ImageView)
                        view_dialog.findViewById(R.id.dialog_ok_button);

                View[] tvTextViews = new View[]{amountInput, dialogLabel};
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("read", View[].class).invoke(null, (Object) tvTextViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                View[] dpvViews = new View[]{amountInputLayout};
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, (Object) dpvViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A LengthFilter caps the input at 10 characters, and a DecimalDigitsInputFilter
                // built with 2 also filters each edit.
                amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter
                        (10), new DecimalDigitsInputFilter(2)});
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                        dialogInputLayout.getLayoutParams();
                // The dialog body is a square of 8 tenths of the screen width, 864 px at
                // screenWidth 1080. The input container is 5 tenths wide (540 px), and the input
                // itself is capped at 3.5 tenths (378 px).
                params.width = (screenWidth / 10) * 8;
                params.height = (screenWidth / 10) * 8;
                dialogInputLayout.setLayoutParams(params);
                AmountView.LayoutParams inputLayoutParams = (AmountView.LayoutParams)
                        amountInputLayout.getLayoutParams();
                inputLayoutParams.width = (screenWidth / 10) * 5;
                amountInputLayout.setLayoutParams(inputLayoutParams);

                AmountView.LayoutParams inputLayoutWidthParams = (AmountView.LayoutParams)
                        amountInput.getLayoutParams();
                amountInput.setLayoutParams(inputLayoutWidthParams);
                amountInput.setMaxWidth((int) ((screenWidth / 10) * 3.5));
                Object primaryFont = ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                // The title receives the first static field value, and the label, error and input
                // texts the second, as the main screen's views do in bindViews.
                View[] titleViews = new View[]{dialogTitleText};
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, GiftCardActivity2.this, primaryFont, titleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object secondaryFont = ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getField("MediaDescriptionCompat").get(null);
                View[] inputLayoutTextViews = new View[]{dialogLabel, dialogErrorText, amountInput};
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, GiftCardActivity2.this, secondaryFont, inputLayoutTextViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String submitDescription = getResources().getString(R.string.submit_description);
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, dialogSubmitButton, submitDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String closeDescription = getResources().getString(R.string.close_description);
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, dialogOkButton, closeDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String titleDescription = getResources().getString(R.string.enter_amount_title);
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, dialogTitleText, titleDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The hint uses minAmount as it is and shows "0" for a null maxAmount. It is
                // written only while the input is empty, as the watcher below also does.
                if (amountInput.getText().toString().length() == 0) {
                    String hint = getResources().
                            getString(R.string.amount_hint, minAmount, maxAmount != null ? maxAmount : "0");
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, amountInputLayout, hint);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Empty input or a lone "." shows the range error instead of submitting, because
                // Double.valueOf would throw on either. Other input is formatted with
                // Locale.ENGLISH, so the decimal separator is a point on any device, then parsed
                // back after "$" is removed: typing 12.5 shows "$12.50" and stores 12.5 as the
                // custom amount. The range is not checked here; this relies on the watcher
                // disabling the button for out-of-range values.
                dialogSubmitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (amountInput.getText().toString().equals(".") || amountInput.getText().toString().isEmpty()) {
                                dialogErrorText.setVisibility(View.VISIBLE);
                                dialogErrorText.setText(getResources().getString(R.string.amount_range_error,
                                        minAmount != null ? minAmount : "0",
                                        maxAmount != null ? maxAmount : "0"));
                                String errorText = dialogErrorText.getText().toString();
                                try {
                                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                            .getMethod("write", View.class, String.class)
                                            .invoke(null, dialogErrorText, errorText);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String amount = "$" + String.format(Locale.ENGLISH, "%.2f",
                                        Double.valueOf(amountInput.getText().toString()));
                                amountValueText.setText(amount);
                                String amountText = amountValueText.getText().toString().replace("$", "");
                                selectedProduct.setOtherAmount(Double.valueOf(amountText));
                                // Index -1 marks the custom amount as chosen. refreshAmounts with
                                // null then gives the custom button its selected wording.
                                selectedProduct.setSelectedAmountIndex(-1);
                                dialogErrorText.setVisibility(View.GONE);
                                dialogErrorText.setText("");
                                refreshAmounts(false, null);
                                amountDialog.dismiss();
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }
                });
                dialogOkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the custom button still shows the other-amount label, nothing was
                        // submitted. The stored preset index is then re-selected, or the first
                        // position when none is stored.
                        amountDialog.dismiss();
                        if (amountValueText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.other_amount))) {
                            if (selectedProduct.getSelectedAmountIndex() != null) {
                                selectAmount(selectedProduct.getSelectedAmountIndex());
                            } else {
                                selectAmount(firstIndex);
                            }
                        }
                    }
                });

                amountInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Validates on each change. && binds tighter than ||, so the input fails
                        // when a known minimum is above it or a known maximum is below it. With
                        // limits "10" and "500", typing 5 disables submit and shows the error,
                        // while 50 enables it. Input that does not parse, such as ".", is printed
                        // and leaves the button and error as they were. Empty input enables submit
                        // and hides the error.
                        try {
                            if (s.length() > 0) {
                                try {
                                    typedAmount = Double.parseDouble(s.toString());
                                    if (minAmount != null && !(typedAmount >= Double.parseDouble(minAmount))
                                            || maxAmount != null && !(typedAmount <= Double.parseDouble(maxAmount))) {
                                        dialogSubmitButton.setEnabled(false);
                                        dialogErrorText.setVisibility(View.VISIBLE);
                                        dialogErrorText.setText(getResources().getString(R.string.amount_range_error,
                                                minAmount != null ? minAmount : "0",
                                                maxAmount != null ? maxAmount : "0"));
                                        String errorText = dialogErrorText.getText().toString();
                                        try {
                                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                                    .getMethod("write", View.class, String.class)
                                                    .invoke(null, dialogErrorText, errorText);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        dialogSubmitButton.setEnabled(true);
                                        dialogErrorText.setVisibility(View.GONE);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                dialogSubmitButton.setEnabled(true);
                                dialogErrorText.setVisibility(View.GONE);
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // After each edit, write receives the input container together with the
                        // hint when the input is empty, or with the typed text otherwise.
                        try {
                            if (amountInput.getText().toString().length() == 0) {
                                String hint = getResources().
                                        getString(R.string.amount_hint, minAmount, maxAmount != null ? maxAmount : "0");
                                try {
                                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                            .getMethod("write", View.class, String.class)
                                            .invoke(null, amountInputLayout, hint);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String typed = amountInput.getText().toString();
                                try {
                                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                            .getMethod("write", View.class, String.class)
                                            .invoke(null, amountInputLayout, typed);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }
                });
                // The window width is set to 8 tenths of the screen after the existing attributes
                // are copied, so the other window settings stay. The transparent background leaves
                // only the inflated layout visible.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(amountDialog.getWindow().getAttributes());
                layoutParams.width = (screenWidth / 10) * 8;
                amountDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(amountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                dialogErrorText.setVisibility(View.GONE);

                if (amountValueText.getText().toString().equalsIgnoreCase("other")) {
                    if (amountInput != null) {
                        amountInput.setText("");
                    }
                }
            }
            // Both the first call and later calls end by showing the same dialog instance.
            amountDialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Highlights one amount button and records the choice. The Integer is compared with the int
     * fields by unboxing, and positions are tested first, second, third, so when two coincide (2
     * prices give 0, 0, 1) the first button wins. A preset resets the custom button's text, clears
     * the custom amount and stores the index. null highlights only the custom button and leaves
     * selectedProduct untouched. A value matching no position does nothing. This parameter shadows
     * the field of the same name.
     */
    void selectAmount(Integer selectedIndex) {

        if (selectedIndex != null) {
            if (selectedIndex == firstIndex) {
                amountText1.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_selected_background));
                amountText1.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.selected_text));
                amountText2.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountText2.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountText3.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountText3.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountValueText.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountValueText.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountValueText.setText(getResources().getString(R.string.other_amount));
                selectedProduct.setOtherAmount(null);
                selectedProduct.setSelectedAmountIndex(firstIndex);
                refreshAmounts(false, firstIndex);
            } else if (selectedIndex == secondIndex) {
                amountText2.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_selected_background));
                amountText2.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.selected_text));
                amountText1.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountText1.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountText3.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountText3.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountValueText.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountValueText.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountValueText.setText(getResources().getString(R.string.other_amount));
                selectedProduct.setOtherAmount(null);
                selectedProduct.setSelectedAmountIndex(secondIndex);
                refreshAmounts(false, secondIndex);
            } else if (selectedIndex == thirdIndex) {
                amountText3.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_selected_background));
                amountText3.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.selected_text));
                amountText2.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountText2.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountText1.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountText1.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountValueText.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
                amountValueText.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
                amountValueText.setText(getResources().getString(R.string.other_amount));
                selectedProduct.setOtherAmount(null);
                selectedProduct.setSelectedAmountIndex(thirdIndex);
                refreshAmounts(false, thirdIndex);

            }
        } else {
            amountValueText.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_selected_background));
            amountValueText.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.selected_text));
            amountText2.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
            amountText2.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
            amountText3.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
            amountText3.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
            amountText1.setBackground(ContextCompat.getDrawable(GiftCardActivity2.this, R.drawable.amount_unselected_background));
            amountText1.setTextColor(ContextCompat.getColor(GiftCardActivity2.this, R.color.unselected_text));
            refreshAmounts(false, null);
        }
    }

    /**
     * Formats the fixed-price text for write. "$" is stripped and the text is split on a literal
     * dot, written "\\." because split takes a regex. "$25" and "$25.00" both use selected_amount
     * with 25, since parseInt("00") is 0, while "$25.50" uses selected_amount_with_cents with 25
     * and 50. Text after the dot that is not an integer throws NumberFormatException. Nothing
     * happens while the fixed-price text is hidden.
     */
    void updateSubtitleText() {
        try {
            if (amountTitleText.getVisibility() == View.VISIBLE) {
                String amount = amountTitleText.getText().toString();

                if (amount.contains("$")) {
                    amount = amount.replace("$", "");
                }
                String amountArray[] = amount.split("\\.");
                if (amountArray.length == 1 || (amountArray[1] != null &&
                        Integer.parseInt(amountArray[1]) < 1)) {
                    String amountOne = amountArray[0];
                    String one = getResources().getString(R.string.selected_amount, amountOne);
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class).invoke(null, amountTitleText, one);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (amountArray.length == 2) {
                    String amountOne = amountArray[0];
                    String amountTwo = amountArray[1];

                    String logoText = getResources().getString(R.string.selected_amount_with_cents, amountOne, amountTwo);
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class).invoke(null, amountTitleText, logoText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Applies the same parsing as updateSubtitleText to amountText1. It chooses the selected_
     * resources when selectedIndex equals firstIndex and the plain amount_ resources otherwise,
     * and skips a hidden button. With firstIndex 0 and selectedIndex 0, "$20.75" uses
     * selected_amount_with_cents with 20 and 75.
     */
    void updateAmountOne(Integer selectedIndex) {
        try {
            if (amountText1.getVisibility() == View.VISIBLE) {
                String amount = amountText1.getText().toString();
                if (amount.contains("$")) {
                    amount = amount.replace("$", "");
                }
                String amountArray[] = amount.split("\\.");
                if (amountArray.length == 1 || (amountArray[1] != null &&
                        Integer.parseInt(amountArray[1]) < 1)) {
                    String amountOne = amountArray[0];
                    if (selectedIndex != null && selectedIndex == firstIndex) {
                        String one = getResources().getString(R.string.selected_amount, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText1, one);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String one = getResources().getString(R.string.amount_whole, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText1, one);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (amountArray.length == 2) {
                    String amountOne = amountArray[0];
                    String amountTwo = amountArray[1];
                    if (selectedIndex != null && selectedIndex == firstIndex) {
                        String one = getResources().getString(R.string.selected_amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText1, one);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String one = getResources().getString(R.string.amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText1, one);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same as updateAmountOne, applied to amountText2 and compared against secondIndex.
     */
    void updateAmountTwo(Integer selectedIndex) {
        try {
            if (amountText2.getVisibility() == View.VISIBLE) {
                String amount = amountText2.getText().toString();
                if (amount.contains("$")) {
                    amount = amount.replace("$", "");
                }
                String amountArray[] = amount.split("\\.");
                if (amountArray.length == 1 || (amountArray[1] != null &&
                        Integer.parseInt(amountArray[1]) < 1)) {
                    String amountOne = amountArray[0];
                    if (selectedIndex != null && selectedIndex == secondIndex) {
                        String two = getResources().getString(R.string.selected_amount, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText2, two);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String two = getResources().getString(R.string.amount_whole, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                                    35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText2, two);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (amountArray.length == 2) {
                    String amountOne = amountArray[0];
                    String amountTwo = amountArray[1];
                    if (selectedIndex != null && selectedIndex == secondIndex) {
                        String two = getResources().getString(R.string.selected_amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText2, two);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String two = getResources().getString(R.string.amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText2, two);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same as updateAmountOne, applied to amountText3 and compared against thirdIndex.
     */
    void updateAmountThree(Integer selectedIndex) {
        try {
            if (amountText3.getVisibility() == View.VISIBLE) {
                String amount = amountText3.getText().toString();
                if (amount.contains("$")) {
                    amount = amount.replace("$", "");
                }
                String amountArray[] = amount.split("\\.");
                if (amountArray.length == 1 || (amountArray[1] != null &&
                        Integer.parseInt(amountArray[1]) < 1)) {
                    String amountOne = amountArray[0];
                    if (selectedIndex != null && selectedIndex == thirdIndex) {
                        String three = getResources().getString(R.string.selected_amount, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText3, three);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String three = getResources().getString(R.string.amount_whole, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText3, three);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (amountArray.length == 2) {
                    String amountOne = amountArray[0];
                    String amountTwo = amountArray[1];
                    if (selectedIndex != null && selectedIndex == thirdIndex) {
                        String three = getResources().getString(R.string.selected_amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText3, three);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String three = getResources().getString(R.string.amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5,
                                    Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountText3, three);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Formats the custom button's text for write. While the button shows the other-amount label,
     * write gets "Select " plus that label and the method returns. Otherwise the "$" amount is
     * split as in updateSubtitleText. A null selectedIndex means the custom amount is the current
     * choice and picks the selected_ resources; a preset index picks the plain ones.
     */
    void updateLogoText(Integer selectedIndex) {
        try {
            if (amountValueText.getVisibility() == View.VISIBLE) {
                String amount = amountValueText.getText().toString();
                if (amount.equals(getResources().getString(R.string.other_amount))) {
                    String selectText = "Select " + amountValueText.getText().toString();
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class).invoke(null, amountValueText, selectText);
                        // The return sits inside the try, so a successful write ends the method
                        // before the amount parsing below.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (amount.contains("$")) {
                    amount = amount.replace("$", "");
                }
                String amountArray[] = amount.split("\\.");
                if (amountArray.length == 1 || (amountArray[1] != null &&
                        Integer.parseInt(amountArray[1]) < 1)) {
                    String amountOne = amountArray[0];
                    if (selectedIndex == null) {
                        String logoText = getResources().getString(R.string.selected_amount, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountValueText, logoText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String logoText = getResources().getString(R.string.amount_whole, amountOne);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountValueText, logoText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (amountArray.length == 2) {
                    String amountOne = amountArray[0];
                    String amountTwo = amountArray[1];
                    if (selectedIndex == null) {
                        String logoText = getResources().getString(R.string.selected_amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountValueText, logoText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String logoText = getResources().getString(R.string.amount_with_cents, amountOne, amountTwo);
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("write", View.class, String.class).invoke(null, amountValueText, logoText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Chooses between the fixed-price text and the four button texts. Each update reads the text
     * its view currently shows, so callers must set the texts before calling this.
     */
    void refreshAmounts(boolean showSubTitleText, Integer selectedIndex) {
        if (showSubTitleText) {
            updateSubtitleText();
        } else {
            updateAmountOne(selectedIndex);
            updateAmountTwo(selectedIndex);
            updateAmountThree(selectedIndex);
            updateLogoText(selectedIndex);
        }
    }

    /**
     * Writes descriptions for the header and fixed views. The header, total and card-name
     * descriptions capture the current text, so this must run after onCreate sets titleView.
     * Later changes to those texts are not reflected.
     */
    private void setHeaderTexts() {
        try {
            String headerDescription = titleView.getText().toString();
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, titleView, headerDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // backButton and titleView are inherited fields; backButton's click listener is set in
            // onCreate.
            String backDescription = getResources().getString(R.string.back_description);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, backButton, backDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String giftTitleDescription = getResources().getString(R.string.gift_title_description);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, giftTitleText, giftTitleDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String plusDescription = getResources().getString(R.string.plus_description);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, plusButton, plusDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String minusDescription = getResources().getString(R.string.minus_description);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, minusButton, minusDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String totalDescription = getResources().getString(R.string.total_description, totalText.getText().toString());
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, totalText, totalDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String cardNameDescription = getResources().getString(R.string.card_name_description, cardNameText.getText().toString());
            // The resolve arguments evaluate to 5 and 35 here as well, because the packed position
            // of group 0 is 0.
            try {
                ((Class<?>) ClassResolver.resolve(5,
                        Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, cardNameText, cardNameDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String cardImageDescription = getResources().getString(R.string.card_image_description);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, cardImage, cardImageDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String editDescription = getResources().getString(R.string.edit_description);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("write", View.class, String.class).invoke(null, editButton, editDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opens the delivery-date dialog. The first call builds it: fonts, margins and paddings from
     * the screen size, the confirm and cancel handlers, the picker's range and tint through
     * setupDatePicker, and its starting date through initDatePicker. Later calls only re-run
     * initDatePicker, so the picker again starts from dateText or from today.
     */
    private void showDatePicker() {
        try {
            if (dateDialog == null) {
                dateDialog = new Dialog(GiftCardActivity2.this);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Unlike the amount dialog, this one closes on back or an outside tap, leaving
                // dateText unchanged.
                dateDialog.setCancelable(true);
                View view_dialog = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
                dateDialog.setContentView(view_dialog);

                // axis is 1.53% of the width and axis2 0.89% of the height. For a 1080 by 2340
                // screen they are 16 and 20 px, which gives the confirm and cancel labels a width
                // of axis * 10 = 160 px.
                int axis = (int) (screenWidth * 0.0153);
                int axis2 = (int) (screenHeight * 0.0089);

                datePicker = view_dialog.findViewById(R.id.date_picker);
                RelativeLayout parentLayout = view_dialog.findViewById(R.id.date_dialog_layout);
                dateLabelText = view_dialog.findViewById(R.id.date_label_text);
                TextView cancelLabel = view_dialog.findViewById(R.id.cancel_label);
                TextView todayLabel = view_dialog.findViewById(R.id.today_label);

                Object primaryFont = ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                View[] dateDialogTextViews = new View[]{dateLabelText, cancelLabel, todayLabel};
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, GiftCardActivity2.this, primaryFont, dateDialogTextViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FrameLayout.LayoutParams parentLayoutParams = (FrameLayout.LayoutParams)
                        parentLayout.getLayoutParams();
                parentLayoutParams.setMargins(axis * 3, axis2, axis * 3, axis2);
                parentLayout.setLayoutParams(parentLayoutParams);
                parentLayout.setPadding(axis, 0, axis, 0);

                RelativeLayout.LayoutParams todayParams = (RelativeLayout.LayoutParams)
                        todayLabel.getLayoutParams();
                todayParams.setMargins(axis * 2, axis2 * 2, 0, 0);
                todayLabel.setLayoutParams(todayParams);

                RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams)
                        dateLabelText.getLayoutParams();
                dateParams.setMargins(axis * 6, 0, 0, axis2 * 2);
                dateParams.width = (axis * 10);
                dateLabelText.setLayoutParams(dateParams);
                dateLabelText.setPadding(0, axis2, 0, axis2);

                RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams)
                        cancelLabel.getLayoutParams();
                cancelParams.setMargins(0, 0, axis * 6, axis2 * 2);
                cancelParams.width = (axis * 10);

                cancelLabel.setLayoutParams(cancelParams);
                cancelLabel.setPadding(0, axis2, 0, axis2);

                String dialogTitle = getResources().getString(R.string.date_dialog_title);
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, todayLabel, dialogTitle);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // pickerTextColor must be set here, before setupDatePicker tints the wheels with
                // it.
                pickerTextColor = getResources().getColor(R.color.selected_text);
                // The picker has not been initialised yet, so this reads its default date to fill
                // selectedDate and the confirm label; initDatePicker below replaces both.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.YEAR, year);
                String pickedDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                String dateLabel = getResources().getString(R.string.selected_date_prefix) + " " + pickedDate;
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, dateLabelText, dateLabel);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String cancelDescription = getResources().getString(R.string.cancel_description);
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, cancelLabel, cancelDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Cancel only closes the dialog. selectedDate keeps what initDatePicker set on
                // opening, and dateText keeps its text.
                cancelLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateDialog.dismiss();
                    }
                });

                // The date label is the confirm control. It closes the dialog and copies the
                // picker's date into selectedDate, the label, dateText and dateText's description;
                // the edit button later formats selectedDate as set here.
                dateLabelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dateDialog.dismiss();
                            int day = datePicker.getDayOfMonth();
                            int month = datePicker.getMonth();
                            int year = datePicker.getYear();
                            selectedDate = Calendar.getInstance();
                            selectedDate.set(Calendar.DAY_OF_MONTH, day);
                            selectedDate.set(Calendar.MONTH, month);
                            selectedDate.set(Calendar.YEAR, year);
                            @SuppressLint("SimpleDateFormat") String currentDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                            String dateLabel = getResources().getString(R.string.selected_date_prefix) + " " + currentDate;
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                        .getMethod("write", View.class, String.class).invoke(null, dateLabelText, dateLabel);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // dateText must stay in the MMMM dd, yyyy form, because initDatePicker
                            // parses it back on the next opening.
                            dateText.setText(currentDate);
                            String dateDescription = getResources().getString(R.string.delivery_date_prefix) + " " + currentDate;
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                        .getMethod("write", View.class, String.class).invoke(null, dateText, dateDescription);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }
                });
                // The range and tint are applied before initDatePicker positions the picker.
                setupDatePicker(dateDialog, datePicker);
                initDatePicker();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dateDialog.getWindow().getAttributes());
                layoutParams.width = (screenWidth / 10) * 8;
                dateDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(dateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                initDatePicker();
            }
            dateDialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Points the picker at the date in dateText when that date is after now, and at today
     * otherwise. It then refreshes selectedDate and the label to match. dateText must use the MMMM
     * dd, yyyy form with month names of the default locale. A parse failure is printed, and the
     * current time is used instead.
     */
    @SuppressLint("SimpleDateFormat")
    private void initDatePicker() {
        try {
            String dateString = dateText.getText().toString();
            if (!dateString.equals("")) {
                @SuppressLint({"SimpleDateFormat", "LocalSuppress"})
                DateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                Date date = new Date();
                try {
                    date = formatter.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // A parsed date is at midnight, so a dateText holding today's date is not
                    // after today's stored time, and the picker goes to today; only a later day
                    // keeps the parsed date. today holds the time stored when the dialog was first
                    // built, since setupDatePicker runs only then.
                    if (today.getTime().before(date)) {
                        Calendar previouslySetDate = Calendar.getInstance();
                        previouslySetDate.setTime(date);
                        int year = previouslySetDate.get(Calendar.YEAR);
                        int month = previouslySetDate.get(Calendar.MONTH);
                        int day = previouslySetDate.get(Calendar.DAY_OF_MONTH);

                        datePicker.init(year, month, day, dateChangedListener);
                    } else {
                        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                                today.get(Calendar.DATE), dateChangedListener);
                    }
                    // Whichever branch ran, selectedDate and the label are then read back from the
                    // picker, so opening the dialog updates selectedDate even if the user cancels.
                    int day = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth();
                    int year = datePicker.getYear();
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.DAY_OF_MONTH, day);
                    selectedDate.set(Calendar.MONTH, month);
                    selectedDate.set(Calendar.YEAR, year);
                    String currentDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                    String dateLabel = getResources().getString(R.string.selected_date_prefix) + " " + currentDate;
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("write", View.class, String.class).invoke(null, dateLabelText, dateLabel);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // An empty dateText starts the picker at today's date.
                datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                        today.get(Calendar.DATE), dateChangedListener);

                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.YEAR, year);

                @SuppressLint("SimpleDateFormat") String currentDate = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                String dateLabel = getResources().getString(R.string.selected_date_prefix) + " " + currentDate;
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, dateLabelText, dateLabel);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs on every wheel change and updates only the label. selectedDate and dateText change
     * only on confirm.
     */
    DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            try {
                // The label is rebuilt from the picker's own fields; the callback's arguments are
                // not used.
                int day = view.getDayOfMonth();
                int month = view.getMonth();
                int years = view.getYear();
                Calendar changedDate = Calendar.getInstance();
                changedDate.set(Calendar.DAY_OF_MONTH, day);
                changedDate.set(Calendar.MONTH, month);
                changedDate.set(Calendar.YEAR, years);
                @SuppressLint("SimpleDateFormat") String currentDate = new SimpleDateFormat("MMMM dd, yyyy").format(changedDate.getTime());
                String dateLabel = getResources().getString(R.string.selected_date_prefix) + " " + currentDate;
                try {
                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, dateLabelText, dateLabel);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    };

    /**
     * Limits the picker to dates from now to one year ahead, then tints it. today is reset to the
     * current moment first, so the minimum and later comparisons use the time the dialog was
     * built. Above API 21 the minimum is now; at API 21 and below, and if setMinDate throws, it is
     * one second earlier.
     */
    private void setupDatePicker(Dialog dialog, DatePicker picker) {
        today.setTime(new Date());
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                picker.setMinDate(today.getTimeInMillis());
            } else {
                picker.setMinDate(today.getTimeInMillis() - 1000);
            }
        } catch (Exception e) {
            picker.setMinDate(today.getTimeInMillis() - 1000);
        }
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, 1);
        // The maximum is one year after the current moment.
        picker.setMaxDate(minDate.getTimeInMillis());
        tintDatePicker(dialog, picker);
    }

    /**
     * Colours the picker's day, month and year wheels. It first reaches the three spinners through
     * DatePicker's private mDelegate field and tints each one with tintSpinner. If a private field
     * name cannot be found, it falls back to the platform's "day", "month" and "year" view ids:
     * from API 29 the public NumberPicker.setTextColor is used directly, and earlier versions go
     * through tintPicker. Other exceptions end tinting with no fallback, and changes made before
     * the failure stay.
     */
    private void tintDatePicker(Dialog dateDialog, DatePicker datePicker) {
        try {
            // getDeclaredField looks only in the runtime class itself, not in its superclasses, so
            // a delegate class without these names throws NoSuchFieldException and triggers the
            // fallback.
            Field mDelegatField = datePicker.getClass().getDeclaredField("mDelegate");
            mDelegatField.setAccessible(true);
            Object spinnerDelegate = mDelegatField.get(datePicker);
            Field mDaySpinnerField = spinnerDelegate.getClass().getDeclaredField("mDaySpinner");
            tintSpinner(dateDialog, spinnerDelegate, mDaySpinnerField);
            Field mMonthSpinnerField = spinnerDelegate.getClass().getDeclaredField("mMonthSpinner");
            tintSpinner(dateDialog, spinnerDelegate, mMonthSpinnerField);
            Field mYearSpinnerField = spinnerDelegate.getClass().getDeclaredField("mYearSpinner");
            tintSpinner(dateDialog, spinnerDelegate, mYearSpinnerField);
        } catch (Exception spinnerException) {
            if (spinnerException instanceof NoSuchFieldException) {
                NumberPicker dayPicker = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = datePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = datePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(pickerTextColor);
                    monthPicker.setTextColor(pickerTextColor);
                    yearPicker.setTextColor(pickerTextColor);
                } else {
                    tintPicker(dayPicker);
                    tintPicker(monthPicker);
                    tintPicker(yearPicker);
                }
            }
        }
    }

    /**
     * Tints one spinner through private NumberPicker fields. The dialog's month wheel, found by
     * its system id, supplies only the class whose mInputText and mSelectorWheelPaint fields are
     * looked up; those fields are then read from the given spinner, so the day and year spinners
     * are tinted through the month wheel's class. The spinner is also made visible with -2 px side
     * padding. Lookup failures propagate to tintDatePicker.
     */
    private void tintSpinner(Dialog dateDialog, Object spinnerDelegate, Field
            mSpinnerField) throws IllegalAccessException, NoSuchFieldException {
        mSpinnerField.setAccessible(true);
        Object monthSpinner = mSpinnerField.get(spinnerDelegate);
        View monthView = (View) monthSpinner;
        monthView.setVisibility(View.VISIBLE);
        monthView.setPadding(-2, 0, -2, 0);
        ViewGroup monthPicker = dateDialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        Field mInputTextField = monthPicker.getClass().getDeclaredField("mInputText");
        mInputTextField.setAccessible(true);
        Object mInputText = mInputTextField.get(monthSpinner);
        Field mSelectorWheelPaintField = monthPicker.getClass().getDeclaredField("mSelectorWheelPaint");
        mSelectorWheelPaintField.setAccessible(true);
        ((Paint) mSelectorWheelPaintField.get(monthSpinner)).setColor(pickerTextColor);
        ((TextView) mInputText).setTextColor(pickerTextColor);
    }

    /**
     * Fallback tint for one wheel. A null picker is ignored, and so is a failure to reach the
     * private wheel paint. EditText children get the colour, and invalidate() redraws the wheel
     * with it.
     */
    private void tintPicker(NumberPicker picker) {
        if (picker != null) {
            try {
                Field mSelectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                mSelectorWheelPaintField.setAccessible(true);
                ((Paint) mSelectorWheelPaintField.get(picker)).setColor(pickerTextColor);
            } catch (Exception exc) {
            }
            for (int i = 0; i < picker.getChildCount(); i++) {
                View child = picker.getChildAt(i);
                if (child instanceof EditText)
                    ((EditText) child).setTextColor(pickerTextColor);
            }
            picker.invalidate();
        }
    }

    /**
     * Label view of the amount dialog, bound in showAmountDialog.
     */
    TextView dialogLabel;

    /**
     * Runs five checks before any screen setup, then builds the screen. Each check reuses its
     * cached result when the stored time is not -1 and lies within its window of
     * SystemClock.elapsedRealtime(): 1912, 2026, 1922, 2000 and 1933 ms. Otherwise it computes a
     * value from this activity through a reflected method, asks the cache class for a fresh
     * result, and stores both the result and the time. A check stored at 10000 ms, for example, is
     * reused until 11912 ms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long lastVersionCheck = VersionCache.lastCheckTime;
            versionCheck:
            {
                VersionInfo checkInfo;
                if (lastVersionCheck != -1L && lastVersionCheck + 1912L >= SystemClock.elapsedRealtime()) {
                    checkInfo = VersionCache.lastInfo;
                } else {
                    Context baseContext = getBaseContext();
                    // When getBaseContext() is null, a class name and a method name are rebuilt
                    // with decodeName, and that static no-argument method is invoked to get a
                    // Context. The result is then narrowed to its application context.
                    if (baseContext == null) {
                        byte classArg = (byte) -ENCODED_NAMES[8];
                        Class<?> decodedClass = Class.forName(decodeName(classArg, classArg, (byte) (classArg - 1)));
                        byte methodArg = (byte) (ENCODED_NAMES[8] + 1);
                        baseContext = (Context) decodedClass.getMethod(decodeName(methodArg, methodArg, (byte) -ENCODED_NAMES[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context, the labelled break skips this check entirely, its
                        // mismatch handling included.
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        // The check value comes from a static method taking an Object, whose class
                        // and name are rebuilt with decodeString. It is invoked with this
                        // activity, and the result is unboxed from Integer.
                        byte first = (byte) (ENCODED_STRINGS[5] - 1);
                        checkValue = (Integer) Class.forName(decodeString(first, (byte) (first | 0xe),
                                (byte) (ENCODED_STRINGS[5] - 1)))
                                .getMethod(decodeString((byte) (ENCODED_STRINGS[5] - 1), (byte) -ENCODED_STRINGS[5],
                                        (byte) ENCODED_STRINGS[5]), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the current elapsed time are stored in static fields, so
                    // later activity instances within the window reuse them.
                    checkInfo = VersionCache.check(baseContext, checkValue, 4);
                    VersionCache.lastInfo = checkInfo;
                    VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = checkInfo.getExpected();
                int actual = checkInfo.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(checkInfo.getDetail());
                    details.add(checkInfo.getSecondDetail());
                    // A mismatch records both values and the two detail strings with
                    // CheckReporter.
                    new CheckReporter(actual, expected, LogLevel.VERSION_CHECK, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // The status check needs no Context, so, unlike the other checks, it has no break-out
            // path.
            long lastStatusCheck = PlanCache.statusCheckTime;
            PlanInfo planInfo;
            if (lastStatusCheck != -1L && lastStatusCheck + 2026L >= SystemClock.elapsedRealtime()) {
                planInfo = PlanCache.statusResult;
            } else {
                int checkValue;
                try {
                    byte first = (byte) (ENCODED_STRINGS[5] - 1);
                    checkValue = (Integer) Class.forName(decodeString(first, (byte) (first | 0xe),
                            (byte) (ENCODED_STRINGS[5] - 1)))
                            .getMethod(decodeString((byte) (ENCODED_STRINGS[5] - 1), (byte) -ENCODED_STRINGS[5],
                                    (byte) ENCODED_STRINGS[5]), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                planInfo = PlanCache.checkStatus(checkValue);
                PlanCache.statusResult = planInfo;
                PlanCache.statusCheckTime = SystemClock.elapsedRealtime();
            }
            int planExpected = planInfo.getExpected();
            int planActual = planInfo.getActual();
            if (planActual != planExpected) {
                List<String> details = new ArrayList<>();
                details.add(planInfo.getDetail());
                new CheckReporter(planActual, planExpected, LogLevel.STATUS_CHECK, details);
                Toast.makeText(null, planActual / ((planActual - 1) * planActual % 2), Toast.LENGTH_SHORT).show();
            }
            long lastContextCheck = PlanCache.contextCheckTime;
            contextCheck:
            {
                PlanInfo contextInfo;
                if (lastContextCheck != -1L && lastContextCheck + 1922L >= SystemClock.elapsedRealtime()) {
                    contextInfo = PlanCache.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classArg = (byte) -ENCODED_NAMES[8];
                        Class<?> decodedClass = Class.forName(decodeName(classArg, classArg, (byte) (classArg - 1)));
                        byte methodArg = (byte) (ENCODED_NAMES[8] + 1);
                        baseContext = (Context) decodedClass.getMethod(decodeName(methodArg, methodArg, (byte) -ENCODED_NAMES[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        byte first = (byte) (ENCODED_STRINGS[5] - 1);
                        checkValue = (Integer) Class.forName(decodeString(first, (byte) (first | 0xe),
                                (byte) (ENCODED_STRINGS[5] - 1)))
                                .getMethod(decodeString((byte) (ENCODED_STRINGS[5] - 1), (byte) -ENCODED_STRINGS[5],
                                        (byte) ENCODED_STRINGS[5]), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextInfo = PlanCache.checkContext(baseContext, checkValue);
                    PlanCache.contextResult = contextInfo;
                    PlanCache.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextInfo.getExpected();
                int actual = contextInfo.getActual();
                if (actual != expected) {
                    // A mismatch here is reported without details and stops onCreate with a
                    // RuntimeException carrying the actual value, before super.onCreate runs.
                    new CheckReporter(actual, expected, LogLevel.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastApplicationCheck = PlanCache.applicationCheckTime;
            applicationCheck:
            {
                PlanInfo applicationInfo;
                if (lastApplicationCheck != -1L && lastApplicationCheck + 2000L >= SystemClock.elapsedRealtime()) {
                    applicationInfo = PlanCache.applicationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classArg = (byte) -ENCODED_NAMES[8];
                        Class<?> decodedClass = Class.forName(decodeName(classArg, classArg, (byte) (classArg - 1)));
                        byte methodArg = (byte) (ENCODED_NAMES[8] + 1);
                        baseContext = (Context) decodedClass.getMethod(decodeName(methodArg, methodArg, (byte) -ENCODED_NAMES[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int checkValue;
                    try {
                        byte first = (byte) (ENCODED_STRINGS[5] - 1);
                        checkValue = (Integer) Class.forName(decodeString(first, (byte) (first | 0xe),
                                (byte) (ENCODED_STRINGS[5] - 1)))
                                .getMethod(decodeString((byte) (ENCODED_STRINGS[5] - 1), (byte) -ENCODED_STRINGS[5],
                                        (byte) ENCODED_STRINGS[5]), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationInfo = PlanCache.checkApplication(baseContext, checkValue);
                    PlanCache.applicationResult = applicationInfo;
                    PlanCache.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationInfo.getExpected();
                int actual = applicationInfo.getActual();
                if (actual != expected) {
                    // A mismatch is reported under APPLICATION_CHECK without details.
                    new CheckReporter(actual, expected, LogLevel.APPLICATION_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            long lastConfigCheck = ConfigCache.lastEntryTime;
            configCheck:
            {
                CacheEntry configEntry;
                if (lastConfigCheck != -1L && lastConfigCheck + 1933L >= SystemClock.elapsedRealtime()) {
                    configEntry = ConfigCache.lastEntry;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classArg = (byte) -ENCODED_NAMES[8];
                        Class<?> decodedClass = Class.forName(decodeName(classArg, classArg, (byte) (classArg - 1)));
                        byte methodArg = (byte) (ENCODED_NAMES[8] + 1);
                        baseContext = (Context) decodedClass.getMethod(decodeName(methodArg, methodArg, (byte) -ENCODED_NAMES[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        byte first = (byte) (ENCODED_STRINGS[5] - 1);
                        checkValue = (Integer) Class.forName(decodeString(first, (byte) (first | 0xe),
                                (byte) (ENCODED_STRINGS[5] - 1)))
                                .getMethod(decodeString((byte) (ENCODED_STRINGS[5] - 1), (byte) -ENCODED_STRINGS[5],
                                        (byte) ENCODED_STRINGS[5]), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This config check shares its ConfigCache fields with attachBaseContext,
                    // which the platform calls earlier in the activity's start. A result stored
                    // there within the last 1933 ms is reused here, although the two calls use
                    // different CheckSeed values. A mismatch throws like the context check.
                    configEntry = ConfigCache.check(baseContext, checkValue, 32, new CheckSeed(-1487512962));
                    ConfigCache.lastEntry = configEntry;
                    ConfigCache.lastEntryTime = SystemClock.elapsedRealtime();
                }
                int expected = configEntry.getExpected();
                int actual = configEntry.getActual();
                if (actual != expected) {
                    new CheckReporter(actual, expected, LogLevel.CONFIG_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // super.onCreate and setContentView run only after the checks have passed or been
            // skipped. The inherited menuButton, drawerLayout, backButton and titleView are used
            // right after them.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_giftcard_option2);
            menuButton.setVisibility(View.GONE);
            // The navigation drawer is locked closed and the menu button hidden, and the back
            // button takes their place.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Clears the base class's selected menu position, then hands this activity
                        // to a reflected static method.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                            Activity.class)
                                    .invoke(null, GiftCardActivity2.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
            if (getActionBar() != null) {
                ColorDrawable backgroundColor = new ColorDrawable(getResources().getColor(R.color.action_bar));
                getActionBar().setBackgroundDrawable(backgroundColor);
            }
            // A "title" string extra overrides the default gift-card title.
            if (getIntent().getExtras() != null && getIntent().getStringExtra("title") != null) {
                titleView.setText(getIntent().getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.gift_card_title));
            }

            try {
                // dialogSupported comes from a reflected check on this activity and dialogStacked
                // from a boolean resource; together they decide which loading dialog showProgress
                // uses.
                dialogSupported = (Boolean) ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("RatingCompat", Activity.class).invoke(null, GiftCardActivity2.this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogStacked = getResources().getBoolean(R.bool.custom_loading_dialog);

            try {
                // successDialog is built once here from a reflected factory. It is the dialog that
                // showProgress re-shows in that mode.
                successDialog = (Dialog) ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, GiftCardActivity2.this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // bindViews must come before setHeaderTexts, which writes to the views that bindViews
            // binds.
            bindViews();
            setHeaderTexts();

            // ViewModelProviders.of(this) returns the activity-scoped view model, which survives
            // configuration changes. LiveData observers registered with this activity as owner
            // receive updates only while it is at least started.
            viewModel = ViewModelProviders.of(this).get(EGiftPaymentViewModel.class);
            viewModel.reloadFetcher();
            viewModel.getLoading().observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    handleResult((Boolean) o);
                }

                public void handleResult(Boolean result) {
                    // A true loading value shows the indicator; false goes through the static
                    // dismissDialog to dismissProgress.
                    if (result) {
                        showProgress();
                    } else {
                        GiftCardActivity2.dismissDialog(GiftCardActivity2.this);
                    }
                }
            });
            viewModel.getKeyResult().observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    handleResponse((String) o);
                }

                public void handleResponse(String response) {
                    try {
                        // Each response string is decoded into ApiResponse. A "success" status
                        // fills the carousel. Otherwise the server's message, or a generic message
                        // when there is none, goes to the reflected read(Activity, String,
                        // boolean) helper with false, and the activity finishes.
                        JsonDecoder decoder = new JsonDecoder();
                        apiResponse = decoder.decode(response, ApiResponse.class);
                        if (apiResponse != null && apiResponse.getStatus().equals("success")) {
                            showCards();
                        } else {
                            if (apiResponse != null && apiResponse.getMessage() != null) {
                                String message = apiResponse.getMessage();
                                try {
                                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, GiftCardActivity2.this, message, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                try {
                                    ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, GiftCardActivity2.this,
                                                    "Something went wrong, please try after sometime", false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            finish();
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        try {
            // onResume also runs after a return from the edit screen, where a true
            // refreshRequested keeps the current form and skips the request. The flag is not
            // cleared here, so it stays in force until onActivityResult changes it.
            super.onResume();
            if (!refreshRequested) {
                setupDetails();
                Context applicationContext = getApplicationContext();
                boolean ready;
                try {
                    // A reflected readiness check on the application context decides whether to
                    // send the request. When it reports false, read is called with the load-error
                    // message and true, and onResume returns without submitting.
                    ready = (Boolean) ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, applicationContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!ready) {
                    String message = getResources().getString(R.string.load_error_message);
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, this, message, true);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The request key is a string resource. Its result arrives through the
                // getKeyResult observer set in onCreate.
                viewModel.submitKey(getResources().getString(R.string.gift_card_request));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void dismissDialog(GiftCardActivity2 activity) {
        // Static bridge that the loading observer uses to reach the private dismissProgress.
        activity.dismissProgress();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs the config check before the base context is attached, using a 1970 ms reuse window
        // on the same ConfigCache fields as onCreate's config check. When the passed context or
        // its application context is null, the context is attached without checking. A mismatch is
        // reported under CONFIG_CHECK.
        try {
            long lastConfigCheck = ConfigCache.lastEntryTime;
            CacheEntry configEntry;
            if (lastConfigCheck != -1L && lastConfigCheck + 1970L >= SystemClock.elapsedRealtime()) {
                configEntry = ConfigCache.lastEntry;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    // The value is computed from this activity before super.attachBaseContext
                    // runs, so the reflected method receives an activity with no base context
                    // attached yet.
                    byte first = (byte) (ENCODED_STRINGS[5] - 1);
                    checkValue = (Integer) Class.forName(decodeString(first, (byte) (first | 0xe),
                            (byte) (ENCODED_STRINGS[5] - 1)))
                            .getMethod(decodeString((byte) (ENCODED_STRINGS[5] - 1), (byte) -ENCODED_STRINGS[5],
                                    (byte) ENCODED_STRINGS[5]), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configEntry = ConfigCache.check(applicationContext, checkValue, 32, new CheckSeed(-955332662));
                ConfigCache.lastEntry = configEntry;
                ConfigCache.lastEntryTime = SystemClock.elapsedRealtime();
            }
            int expected = configEntry.getExpected();
            int actual = configEntry.getActual();
            if (actual != expected) {
                new CheckReporter(actual, expected, LogLevel.CONFIG_CHECK);
                Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a string from ENCODED_STRINGS.
    private static String decodeString(byte lengthSeed, int offset, byte valueSeed) {
        // Output length is 16 - 4 * lengthSeed, so a lengthSeed of 2 gives 8 characters. The first
        // character is 106 - valueSeed. Each further one subtracts the next table entry, starting
        // at offset + 5, and adds 2. new String(bytes, 0) uses a high byte of 0, so each byte b
        // becomes the character b & 0xff.
        int index = offset + 4;
        int length = 16 - lengthSeed * 4;
        byte[] data = ENCODED_STRINGS;
        int value = 106 - valueSeed;
        byte[] decoded = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = index + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                return new String(decoded, 0);
            }
            byte delta = data[index];
            position = next;
            value = value + -delta + 2;
        }
    }

    // Rebuilds a string from ENCODED_NAMES.
    private static String decodeName(short valueSeed, byte offsetSeed, int lengthSeed) {
        // Output length is 26 - 8 * lengthSeed, so a lengthSeed of 1 gives 18 characters. Reading
        // starts just after position 28 - 25 * offsetSeed, and the first character is 99 - 2 *
        // valueSeed. Each further one subtracts the next entry and 7, and bytes become characters
        // as in decodeString.
        int index = 28 - offsetSeed * 25;
        int value = 99 - valueSeed * 2;
        byte[] data = ENCODED_NAMES;
        int length = 26 - lengthSeed * 8;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = last + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(decoded, 0);
            }
            index++;
            value = value + -data[index] - 7;
            position = next;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object leaves unchanged. T
        // is inferred as RuntimeException at each call site, which lets callers write throw
        // sneakyThrow(e) without a throws clause and tells the compiler that the statement ends
        // the path. No return value is ever produced.
        throw (T) thrown;
    }
}
