/*
 * Turns a Volley store-list reply into either a payment start or an alert for the shared
 * PaymentFlow. onResponse casts the body and hands it to handleResponse, which checks, in order:
 * the response itself, its success flag, its data, and its item list. The first item is written to
 * paymentFlow.storeData. Its pump info is then matched against the flow's mode string before
 * processPayment is called. Failures early in the chain only call showError; later failures also
 * show a dismiss-only popup.
 */
package app.ui;

import android.app.Dialog;

import com.android.volley.Response;

class ResponseListener implements Response.Listener {
    /**
     * The flow whose context, mode and storeData this listener reads and writes.
     */
    final PaymentFlow paymentFlow;

    ResponseListener(PaymentFlow paymentFlow) {
        this.paymentFlow = paymentFlow;
    }

    @Override
    public void onResponse(Object obj) {
        // The cast assumes the request was built to yield a StoreListResponse; any other non-null
        // body throws ClassCastException here.
        handleResponse((StoreListResponse) obj);
    }

    /**
     * A null response, an unsuccessful one, or success with null data each end in showError with
     * no popup.
     */
    public void handleResponse(StoreListResponse storeListResponse) {
        if (storeListResponse != null) {
            if (storeListResponse.isSuccessful()) {
                if (storeListResponse.getData() != null) {
                    // The null test comes first so size() is never called on a null list; a null
                    // or empty list gets the list alert title.
                    if (storeListResponse.getData().getItems() == null || storeListResponse.getData().getItems().size() <= 0) {
                        this.paymentFlow.showError();
                        PopupDialog.show(this.paymentFlow.context, this.paymentFlow.context.getResources().getString(R.string.listAlertTitle), this.paymentFlow.context.getResources().getString(R.string.alertMessage), PopupDialog.type.ALERT, new PopupButtonListener() {
                            @Override
                            public void onAction(int which, Dialog dialog, java.lang.String text) {
                                dialog.dismiss();
                            }
                        });
                    } else if (storeListResponse.getData().getItems().get(0) != null) {
                        // Only the first item is used and any others are ignored; it is stored on
                        // the flow so later payment steps can read it.
                        this.paymentFlow.storeData = (StoreData) storeListResponse.getData().getItems().get(0);
                        if (this.paymentFlow.storeData.getPumpInfo() != null) {
                            // showError runs before the mode branch, so it is called even on the
                            // paths that go on to processPayment.
                            this.paymentFlow.showError();
                            // The payment mode decides which pump flag must be set
                            if (this.paymentFlow.mode.contains("inside")) {
                                // Example: a mode of "inside_atpump" contains "inside", so only
                                // isInside is checked and the at-pump flag is never consulted.
                                if (this.paymentFlow.storeData.getPumpInfo().isInside()) {
                                    this.paymentFlow.processPayment(this.paymentFlow.storeData.getPaymentRequest());
                                } else {
                                    PopupDialog.show(this.paymentFlow.context, this.paymentFlow.context.getResources().getString(R.string.alertTitle), this.paymentFlow.context.getResources().getString(R.string.alertMessage), PopupDialog.type.ALERT, new PopupButtonListener() {
                                        public void onAction(int which, Dialog dialog, java.lang.String text) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            } else if (!this.paymentFlow.mode.contains("atpump")) {
                                // A mode with neither substring, such as "curbside", gets the
                                // generic alert without any pump flag being checked.
                                PopupDialog.show(this.paymentFlow.context, this.paymentFlow.context.getResources().getString(R.string.alertTitle), this.paymentFlow.context.getResources().getString(R.string.alertMessage), PopupDialog.type.ALERT, new PopupButtonListener() {
                                    public void onAction(int which, Dialog dialog, java.lang.String text) {
                                        dialog.dismiss();
                                    }
                                });
                            } else if (this.paymentFlow.storeData.getPumpInfo().isAtPump()) {
                                // Reached only when the mode contains "atpump" but not "inside"
                                // and the store reports at-pump support.
                                this.paymentFlow.processPayment(this.paymentFlow.storeData.getPaymentRequest());
                            } else {
                                PopupDialog.show(this.paymentFlow.context, this.paymentFlow.context.getResources().getString(R.string.alertTitle), this.paymentFlow.context.getResources().getString(R.string.alertMessage), PopupDialog.type.ALERT, new PopupButtonListener() {
                                    public void onAction(int which, Dialog dialog, java.lang.String text) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            // The first item exists but carries no pump info, so no mode can be
                            // matched.
                            this.paymentFlow.showError();
                            PopupDialog.show(this.paymentFlow.context, this.paymentFlow.context.getResources().getString(R.string.alertTitle), this.paymentFlow.context.getResources().getString(R.string.alertMessage), PopupDialog.type.ALERT, new PopupButtonListener() {
                                public void onAction(int which, Dialog dialog, java.lang.String text) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // The list is non-empty but its first entry is null; this reuses the list
                        // alert title rather than the store one.
                        this.paymentFlow.showError();
                        PopupDialog.show(this.paymentFlow.context, this.paymentFlow.context.getResources().getString(R.string.listAlertTitle), this.paymentFlow.context.getResources().getString(R.string.alertMessage), PopupDialog.type.ALERT, new PopupButtonListener() {
                            @Override
                            public void onAction(int which, Dialog dialog, java.lang.String text) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // Successful response without a data block.
                    this.paymentFlow.showError();
                }
            } else {
                // Unsuccessful response.
                this.paymentFlow.showError();
            }
        } else {
            // A null response arrives as null through onResponse.
            this.paymentFlow.showError();
        }
    }
}
