/*
 * Callbacks that deliver loaded cards, save results and card actions, each keyed by an action id
 * or a list position.
 */
package app.ui;

public interface RequestCallbacks {

    void onLoaded(int actionId, GatewayBillingCard card);

    void onCreditCardLoaded(int actionId, CreditCard creditCard);

    void onSaved(int actionId, PaymentCardAdapter.Status status, GatewayBillingCard card);

    void onCardAction(int position, PaymentCardAdapter.CardViewHolder holder, PaymentProfile card);

}
