package app.ui;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.AndroidViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel class for the e-gift payment module.
 */
public class EGiftPaymentViewModel extends AndroidViewModel {

    /**
     * Set in the constructor and replaced by reloadFetcher(); every request goes through whichever
     * instance is current.
     */
    private ServerKeyFetcher fetcher;
    private MutableLiveData<String> keyResult = new MutableLiveData<>();
    private MutableLiveData<String> orderResult = new MutableLiveData<>();
    private MutableLiveData<String> submitResult = new MutableLiveData<>();
    /**
     * One flag shared by all four requests. Each sets it to true before sending and to false in
     * its own callback, so with two requests in flight the first to finish clears it.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<String> errorResult = new MutableLiveData<>();

    /**
     * Constructor of EGiftPaymentViewModel class.
     * @param application denotes the application instance.
     */
    public EGiftPaymentViewModel(Application application) {
        super(application);
        fetcher = ServerKeyFetcher.getInstance(application);
    }

    /**
     * Returns the result of submitKey.
     * @return setNonBlockingScheduledExecutor
     */
    public MutableLiveData<String> getKeyResult() {
        return keyResult;
    }

    /**
     * Returns the order result.
     * @return setNonBlockingScheduledExecutor
     */
    public MutableLiveData<String> getOrderResult() {
        return orderResult;
    }

    /**
     * Returns the submit result.
     * @return setNonBlockingScheduledExecutor
     */
    public MutableLiveData<String> getSubmitResult() {
        return submitResult;
    }

    /**
     * Returns the loader value.
     * @return setNonBlockingScheduledExecutor
     */
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returns the result of submitPaymentDetails.
     * @return setNonBlockingScheduledExecutor
     */
    public MutableLiveData<String> getErrorResult() {
        return errorResult;
    }

    /**
     * Function to submit a key.
     * @param key denotes the key passed to the fetcher.
     */
    public void submitKey(String key) {
        // Set before the call and cleared in the callback whatever the result, so observers see
        // one true then false per request.
        loading.postValue(true);
        fetcher.submitKey(key, new ServerKeyFetcher.Callback() {
            @Override
            public void onResult(String result) {
                loading.postValue(false);
                keyResult.postValue(result);
            }
        });
    }

    /**
     * Function to reload the fetcher model.
     */
    public void reloadFetcher() {
        // Replaces the instance taken in the constructor with a new getInstance() result, using
        // write() from the base class.
        fetcher = ServerKeyFetcher.getInstance(getApplication());
    }

    /**
     * Function to submit payment details.
     * @param paymentDetails denotes the payment details.
     */
    public void submitPaymentDetails(PaymentDetails paymentDetails) {
        loading.postValue(true);
        fetcher.submitPayment(paymentDetails, new ServerKeyFetcher.Callback() {
            @Override
            public void onResult(String result) {
                loading.postValue(false);
                // Payment results are posted to errorResult, so observers of getErrorResult()
                // receive every payment result, not only failures.
                errorResult.postValue(result);
            }
        });
    }

    /**
     * Function to place the order for the products.
     * @param selectedProducts denotes the selected products.
     * @param orderTotalCount denotes the orderTotal.
     */
    public void placeProductsOrder(List<EGiftCardProduct> selectedProducts, int orderTotalCount) {
        // Builds one item group per selected product, with 1-based indexes (the first product gets
        // 1). An empty list still sends an order with no items. Each product must have at least
        // one selected card, since only selectedCards.get(0) is read.
        EGiftOrderSummaryRequest orderConfig = new EGiftOrderSummaryRequest();
        orderConfig.setType("EGIFT");
        orderConfig.setCount(orderTotalCount);
        List<OrderItemGroup> orderItemGroups = new ArrayList<>();
        for(int i = 0; i<selectedProducts.size(); i++) {
            OrderItemGroup orderItemGroup = new OrderItemGroup();
            orderItemGroup.setIndex(i+1);
            orderItemGroup.setDate(selectedProducts.get(i).getDeliveryDate());
            EGiftRecipient customer2 = new EGiftRecipient();
            customer2.setName(selectedProducts.get(i).getRecipientName());
            customer2.setEmail(selectedProducts.get(i).getRecipientEmail());
            // Phone and address are sent as empty strings rather than left unset.
            customer2.setPhone("");
            customer2.setAddress("");
            orderItemGroup.setCustomer(customer2);
            orderItemGroup.setProductName(selectedProducts.get(i).getLabel());
            orderItemGroup.setCustomerEmail(selectedProducts.get(i).getRecipientEmail());
            orderItemGroup.setProductCode(selectedProducts.get(i).getCode());
            List<OrderOption> orderOptions = new ArrayList<>();
            OrderOption orderOption = new OrderOption();
            orderOption.setType(1);
            orderOption.setOptionId(selectedProducts.get(i).getSelectedCards().get(0).getProductId());
            orderOption.setValue(selectedProducts.get(i).getSelectedCards().get(0).getValue());
            orderOption.setPrice(Double.valueOf(selectedProducts.get(i).getPrice()));
            // Amount precedence: explicit amount, then other amount (which sets no amount), then the
            // price list entry at selectedAmountIndex, else the first entry of the price list.
            if (selectedProducts.get(i).getAmount() != null) {
                orderOption.setAmount(Double.valueOf(selectedProducts.get(i).getAmount()));
            } else if (selectedProducts.get(i).getOtherAmount() != null) {
                orderOption.setTextValue(selectedProducts.get(i).getOtherAmount());
            } else if (selectedProducts.get(i).getSelectedAmountIndex() != null) {
                // selectedAmountIndex must be a valid index into getPriceList(), or this throws.
                orderOption.setAmount(Double.valueOf(selectedProducts.get(i).getPriceList().get(selectedProducts.get(i).getSelectedAmountIndex())));
            } else {
                orderOption.setAmount(Double.valueOf(selectedProducts.get(i).getPriceList().get(0)));
            }
            orderOptions.add(orderOption);
            orderItemGroup.setOptions(orderOptions);
            orderItemGroups.add(orderItemGroup);
        }
        orderConfig.setItems(orderItemGroups);
        // Raised only after the request is fully built, so an exception while building leaves the
        // flag unchanged.
        loading.postValue(true);
        fetcher.placeOrder(orderConfig, new ServerKeyFetcher.Callback() {
            @Override
            public void onResult(String result) {
                loading.postValue(false);
                orderResult.postValue(result);
            }
        });
    }

    /**
     * Function to place the order for the selected products with the payment details
     * of the first profile.
     * @param id payment profiles; only the first one is used.
     * @param sCountryCode not used.
     * @param sDDISD order amount.
     * @param quantity ordered count.
     */
    public void checkout(List<GatewayBillingCard> id, String sCountryCode, String sDDISD, Integer quantity) {
        // Reads the selected products from stored JSON and uses only the first payment profile, so
        // id must not be empty. sCountryCode is ignored, and sDDISD must parse with
        // Double.valueOf.
        Gson gson = new Gson();
        List<EGiftCardProduct> selectedProducts = new ArrayList<>();
        Application application = getApplication();
        String json;
        // Fetches the selected items' JSON through a method of a class resolved at runtime.
        try {
            Object[] args = new Object[2];
            args[1] = "EGiftCardSelectedItems";
            args[0] = application;
            // The arguments are passed in the order of the looked-up parameter types (Context,
            // String). A change to either side must keep both in step.
            json = (String) ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 6,
                    Color.alpha(0) + 35, (char) TextUtils.indexOf("", "")))
                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped, with the real exception as the
            // cause. That cause is rethrown so callers see the original, and lookup failures with
            // no cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        selectedProducts = gson.fromJson(json, new TypeToken<List<EGiftCardProduct>>(){}.getType());
        List<OrderItemGroup> orderItemGroups = new ArrayList<>();
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setProgramType("EGIFT");
        // No gift box, and the card is not kept as a saved card.
        orderRequest.setHasGiftBox(false);
        CustomerProfile customer = new CustomerProfile();
        customer.setFirstName(id.get(0).getFirstName());
        customer.setLastName(id.get(0).getLastName());
        // The customer id is the profile's rating id, converted to a string.
        customer.setId(String.valueOf(id.get(0).getRatingId()));
        customer.setEmail(id.get(0).getEmail());
        orderRequest.setBillingContact(customer);
        PostalAddress address = new PostalAddress();
        address.setStreet(id.get(0).getAddress());
        address.setCity(id.get(0).getCity());
        address.setState(id.get(0).getState());
        address.setPostalCode(id.get(0).getZip());
        address.setCountry(String.valueOf(id.get(0).getCountry()));
        orderRequest.setBillingAddress(address);
        orderRequest.setShippingSameAsBilling(true);
        SavedCardRequest savedCardRequest = new SavedCardRequest();
        savedCardRequest.setType("SPREEDLY_TOKEN");
        savedCardRequest.setCardNumber(id.get(0).getCardNumber());
        savedCardRequest.setLastName(id.get(0).getLastName());
        savedCardRequest.setSaveCard(false);
        savedCardRequest.setPaymentMethod("credit_card");
        orderRequest.setPaymentMethod(savedCardRequest);
        // Throws NumberFormatException when sDDISD is not numeric, before any request is sent.
        orderRequest.setTotalPrice(Double.valueOf(sDDISD));
        orderRequest.setPromotionItemCount(quantity);
        for(int i = 0; i<selectedProducts.size(); i++) {
            OrderItemGroup orderItemGroup = new OrderItemGroup();
            orderItemGroup.setIndex(i+1);
            // The date is sent only when it differs from today's date as formatted here. A product
            // dated today is sent with no date. The comparison is a string match, so product dates
            // must use the same yyyy-MM-dd form.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today = format.format(new Date());
            if (!today.equals(selectedProducts.get(i).getDeliveryDate())) {
                orderItemGroup.setDate(selectedProducts.get(i).getDeliveryDate());
            }
            // Unlike placeProductsOrder, phone and address are left unset here.
            EGiftRecipient customer2 = new EGiftRecipient();
            customer2.setName(selectedProducts.get(i).getRecipientName());
            customer2.setEmail(selectedProducts.get(i).getRecipientEmail());
            orderItemGroup.setCustomer(customer2);
            orderItemGroup.setProductName(selectedProducts.get(i).getLabel());
            orderItemGroup.setCustomerEmail(selectedProducts.get(i).getRecipientEmail());
            orderItemGroup.setProductCode(selectedProducts.get(i).getCode());
            List<OrderOption> orderOptions = new ArrayList<>();
            OrderOption orderOption = new OrderOption();
            orderOption.setType(1);
            orderOption.setOptionId(selectedProducts.get(i).getSelectedCards().get(0).getProductId());
            orderOption.setValue(selectedProducts.get(i).getSelectedCards().get(0).getValue());
            orderOption.setPrice(Double.valueOf(selectedProducts.get(i).getPrice()));
            if (selectedProducts.get(i).getAmount() != null) {
                orderOption.setAmount(Double.valueOf(selectedProducts.get(i).getAmount()));
            } else if (selectedProducts.get(i).getOtherAmount() != null) {
                orderOption.setTextValue(selectedProducts.get(i).getOtherAmount());
            } else if (selectedProducts.get(i).getSelectedAmountIndex() != null) {
                orderOption.setAmount(Double.valueOf(selectedProducts.get(i).getPriceList().get(selectedProducts.get(i).getSelectedAmountIndex())));
            } else {
                orderOption.setAmount(Double.valueOf(selectedProducts.get(i).getPriceList().get(0)));
            }
            orderOptions.add(orderOption);
            orderItemGroup.setOptions(orderOptions);
            orderItemGroups.add(orderItemGroup);
        }
        orderRequest.setOrderItemGroups(orderItemGroups);
        loading.postValue(true);
        fetcher.submitOrder(orderRequest, new ServerKeyFetcher.Callback() {
            @Override
            public void onResult(String result) {
                loading.postValue(false);
                submitResult.postValue(result);
            }
        });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is rethrown without
        // being declared. The return type lets callers write "throw sneakyThrow(...)" so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }

}
