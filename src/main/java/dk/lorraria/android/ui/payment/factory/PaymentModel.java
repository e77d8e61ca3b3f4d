/*
 * Declares the asynchronous operations a payment model offers: accepting or cancelling a payment
 * from a string map payload, listing saved credit cards, and paying with one saved card. Results
 * come back through TypedCallback rather than as return values.
 */
package dk.lorraria.android.ui.payment.factory;

import dk.lorraria.android.api.model.payment.CreditCard;
import dk.lorraria.android.api.model.payment.CreditCardPaymentResponse;
import dk.lorraria.android.api.model.payment.PaymentResponse;
import dk.lorraria.android.util.TypedCallback;

import java.util.List;
import java.util.Map;

public interface PaymentModel {
    void acceptPayment(Map<String, String> payload, TypedCallback<PaymentResponse> commandCallback);

    void cancelPayment(Map<String, String> payload, TypedCallback<PaymentResponse> commandCallback);

    void getCreditCards(TypedCallback<List<CreditCard>> callback);

    void acceptPaymentWithSavedCreditCard(String paymentCommand, CreditCard paymentPayload, TypedCallback<CreditCardPaymentResponse> commandCallback);
}
