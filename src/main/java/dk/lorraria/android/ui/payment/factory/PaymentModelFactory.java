/*
 * Turns a payment type string into the matching PaymentModel.
 */
package dk.lorraria.android.ui.payment.factory;

public interface PaymentModelFactory {
    PaymentModel getPaymentModel(String paymentType);
}
