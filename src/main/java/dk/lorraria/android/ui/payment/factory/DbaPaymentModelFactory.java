/*
 * Maps a payment type string to a PaymentModel. Only the exact, case-sensitive value "Shipping"
 * yields a ShippingPaymentModel backed by the injected ShippingServiceBff.
 */
package dk.lorraria.android.ui.payment.factory;

import dk.lorraria.android.services.ShippingServiceBff;

public class DbaPaymentModelFactory implements PaymentModelFactory {
    private final ShippingServiceBff shippingService;

    public DbaPaymentModelFactory(ShippingServiceBff shippingService) {
        this.shippingService = shippingService;
    }

    @Override
    public PaymentModel getPaymentModel(String paymentType) {
        if (paymentType == null) {
            return null;
        }
        if ("Shipping".equals(paymentType)) {
            return new ShippingPaymentModel(shippingService);
        }

        // Any other type, including "shipping" in different casing, gets null, so callers must
        // check the result.
        return null;
    }
}
