package app.ui;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionResponseJson implements Serializable {

    private static final long serialVersionUID = 8879651335542544520L;

    /**
     * Missing fields fall back to the opt defaults: 0 for numbers, false for booleans, "" for
     * strings.
     */
    public static TransactionResponse parse(JSONObject obj) throws JSONException {
        if (obj == null) {
            return null;
        }

        TransactionResponse result = new TransactionResponse();

        result.setStatus(obj.optInt("status"));

        // Without a "transaction" object, the result has only its status.
        JSONObject transaction = obj.optJSONObject("transaction");
        if (transaction != null) {
            Transaction value = new Transaction();
            value.setToken(transaction.optString("token"));
            value.setCreatedAt(transaction.optString("created_at"));
            value.setUpdatedAt(transaction.optString("updated_at"));
            value.setSucceeded(transaction.optBoolean("succeeded"));
            value.setTransactionType(transaction.optString("transaction_type"));
            transaction.optBoolean("retained");
            value.setMessage(transaction.optString("message"));
            value.setMessageKey(transaction.optString("message_key"));

            PaymentCard paymentCard = new PaymentCard();
            // Once a transaction is present, "payment_method" is required; getJSONObject throws
            // JSONException if it is missing.
            JSONObject paymentMethodJson = transaction.getJSONObject("payment_method");
            paymentCard.setToken(paymentMethodJson.optString("token"));
            paymentCard.setReferenceA(paymentMethodJson.optString(""));
            paymentCard.setReferenceB(paymentMethodJson.optString(""));
            paymentCard.setStorageState(paymentMethodJson.optString("storage_state"));

            // general
            paymentCard.setEmail(paymentMethodJson.optString("email"));
            paymentCard.setCreatedAt(paymentMethodJson.optString("created_at"));
            paymentCard.setUpdatedAt(paymentMethodJson.optString("updated_at"));
            paymentCard.setPaymentMethodType(paymentMethodJson.optString("payment_method_type"));

            // cardholder
            paymentCard.setFirstName(paymentMethodJson.optString("first_name"));
            paymentCard.setLastName(paymentMethodJson.optString("last_name"));
            paymentCard.setFullName(paymentMethodJson.optString("full_name"));

            // card info
            paymentCard.setCardType(paymentMethodJson.optString("card_type"));
            paymentCard.setLastFourDigits(paymentMethodJson.optString("last_four_digits"));
            paymentCard.setFirstSixDigits(paymentMethodJson.optString("first_six_digits"));
            // A missing month or year becomes 0, so callers cannot tell it apart from a real zero.
            paymentCard.setExpirationMonth(paymentMethodJson.optInt("month"));
            paymentCard.setExpirationYear(paymentMethodJson.optInt("year"));

            // address
            paymentCard.setAddress1(paymentMethodJson.optString("address1"));
            paymentCard.setAddress2(paymentMethodJson.optString("address2"));
            paymentCard.setCity(paymentMethodJson.optString("city"));
            paymentCard.setState(paymentMethodJson.optString("state"));
            paymentCard.setZip(paymentMethodJson.optString("zip"));
            paymentCard.setCountry(paymentMethodJson.optString("country"));
            paymentCard.setPhoneNumber(paymentMethodJson.optString("phone_number"));

            // card updater
            paymentCard.setEligibleForCardUpdater(paymentMethodJson.optBoolean("eligible_for_card_updater"));

            // shipping address
            paymentCard.setShippingAddress1(paymentMethodJson.optString("shipping_address1"));
            paymentCard.setShippingAddress2(paymentMethodJson.optString("shipping_address2"));
            paymentCard.setShippingCity(paymentMethodJson.optString("shipping_city"));
            paymentCard.setShippingState(paymentMethodJson.optString("shipping_state"));
            paymentCard.setShippingZip(paymentMethodJson.optString("shipping_zip"));
            paymentCard.setShippingCountry(paymentMethodJson.optString("shipping_country"));
            paymentCard.setShippingPhoneNumber(paymentMethodJson.optString("shipping_phone_number"));

            paymentCard.setCompany(paymentMethodJson.optString("company"));
            paymentCard.setVerificationValue(paymentMethodJson.optString("verification_value"));

            // Every card field is read as a string, so an absent field becomes "" and never null.
            paymentCard.setNumber(paymentMethodJson.optString("number"));
            paymentCard.setFingerprint(paymentMethodJson.optString("fingerprint"));
            value.setPaymentCard(paymentCard);
            result.setTransaction(value);
        }

        return result;
    }
}
