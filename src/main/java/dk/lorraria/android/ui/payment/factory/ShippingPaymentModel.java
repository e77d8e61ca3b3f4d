/*
 * Implements PaymentModel for shipping payments by forwarding every call, with its arguments and
 * callback unchanged, to the ShippingServiceBff given at construction. It keeps no state of its
 * own, so the service alone decides request content, threading and when callbacks fire.
 * DbaPaymentModelFactory creates it for the type "Shipping".
 */
package dk.lorraria.android.ui.payment.factory;

import dk.lorraria.android.api.model.payment.CreditCard;
import dk.lorraria.android.api.model.payment.CreditCardPaymentResponse;
import dk.lorraria.android.api.model.payment.PaymentResponse;
import dk.lorraria.android.services.ShippingServiceBff;
import dk.lorraria.android.util.TypedCallback;

import java.util.List;
import java.util.Map;

class ShippingPaymentModel implements PaymentModel {
    private final ShippingServiceBff shippingServiceBff;

    ShippingPaymentModel(ShippingServiceBff shippingServiceBff) {
        this.shippingServiceBff = shippingServiceBff;
    }

    @Override
    public void acceptPayment(Map<String, String> payload, TypedCallback<PaymentResponse> commandCallback) {
        shippingServiceBff.acceptPayment(payload, commandCallback);
    }

    @Override
    public void cancelPayment(Map<String, String> payload, TypedCallback<PaymentResponse> commandCallback) {
        shippingServiceBff.cancelPayment(payload, commandCallback);
    }

    @Override
    public void getCreditCards(TypedCallback<List<CreditCard>> callback) {
        shippingServiceBff.getCreditCards(callback);
    }

    @Override
    public void acceptPaymentWithSavedCreditCard(String paymentCommand, CreditCard paymentPayload, TypedCallback<CreditCardPaymentResponse> commandCallback) {
        // The command string and the chosen CreditCard pass straight through, and nothing here
        // checks them.
        shippingServiceBff.acceptPaymentWithSavedCreditCard(paymentCommand, paymentPayload, commandCallback);
    }
}
