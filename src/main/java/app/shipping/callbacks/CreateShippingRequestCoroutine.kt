/*
 * Runs the submit step of the shipping purchase as a suspend extension on the purchase view model.
 * It gathers the sender, receiver and chosen option IDs, sends one create request, stores the
 * reply on the view model, and signals the screen through the view model's event holders. Missing
 * input, a reply without payment info and any thrown exception all end in showError.
 */
package app.shipping.callbacks

import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingCreateRequestDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.payment.ReepaySharedViewModel
import dk.lorraria.android.shipping.ShippingPurchaseViewModel
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryShippingPurchase
import dk.lorraria.android.tracking.firebase.Tracker

// Creates the shipping order, then either shows the receipt (already paid) or opens the payment window.
suspend fun ShippingPurchaseViewModel.createShippingRequest() {
    try {
        // Values are copied into locals so the null check below can smart-cast them. Any null
        // stops the flow with a generic error before a request is sent.
        val sender = createShippingPersonDto(sender)
        val receiver = createShippingPersonDto(receiver)
        val packageSizeId = selectedPackageSizeId
        val providerId = providerId
        val deliveryId = selectedDeliveryId
        if (sender == null || receiver == null || packageSizeId == null || providerId == null || deliveryId == null) {
            showError(resources.getString(R.string.dialog_error_unknown))
            return
        }
        // dropPointId is passed without a null check. this.packageSizeId reaches the property,
        // because the local packageSizeId here holds selectedPackageSizeId.
        val response = shippingService.createRequest(
            ShippingCreateRequestDto(
                sender,
                receiver,
                packageSizeId,
                deliveryId,
                dropPointId,
                providerId,
                this.packageSizeId,
            )
        )
        // The reply is stored before branching, so the paymentInfo read below sees it.
        shippingCreateResponse = response
        // A null reply and alreadyPaid false both go to the payment branch.
        if (response?.alreadyPaid == true) {
            navigateToReceipt.postValue(Event(response.shippingId))
        } else {
            val orderPaymentInfo = shippingCreateResponse?.paymentInfo
            if (orderPaymentInfo != null) {
                // Tracking and the submit event run before the payment window is requested.
                Tracker.shippingForm.userEvent(DbaTrackCategoryShippingPurchase.Action.Payment)
                sendPulseEventSubmit()
                openPaymentWindow.value =
                    Event(ReepaySharedViewModel.PaymentInfoSharedDto(
                        orderPaymentInfo,
                        "ShippingPayment"
                    ))
            } else {
                showError(resources.getString(R.string.dialog_error_unknown))
            }
        }
    } catch (e: Exception) {
        // Exceptions from building the person DTOs or from the service call land here instead of
        // reaching the caller.
        showError(e)
    }
}
