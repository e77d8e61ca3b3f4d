/*
 * Routes a completed payment onward with its listing id and receipt. Under SyiConfirmationActivity
 * it returns them to the caller as an OK result and finishes. Under any other host it drops the
 * existing VIP graph, or else the top entry, and then opens a fresh VIP graph with them as
 * arguments.
 */
package app.syi.callbacks

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.api.model.syi.SyiPaymentCompletedDto
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.syi.SyiConfirmationFragment

class PaymentCompletedCallback(
    private val fragment: SyiConfirmationFragment
) : (SyiPaymentCompletedDto) -> Unit {
    override fun invoke(syiPaymentCompletedDto: SyiPaymentCompletedDto) {
        val isFromSelfInspection = fragment.activity is SyiConfirmationActivity
        if (isFromSelfInspection) {
            // The result must be set before finish for the caller to receive it, and the receipt
            // is sent as JSON.
            fragment.activity?.setResult(
                    Activity.RESULT_OK,
                    Intent()
                            .putExtra("PaymentFlow", "SYI")
                            .putExtra("resultListingId", syiPaymentCompletedDto.externalId)
                            .putExtra("SyiReceiptDto", fragment.jsonHelper.toJson(syiPaymentCompletedDto.receipt))
            )
            fragment.activity?.finish()
        } else {
            // The inclusive pop returns false when the VIP graph is not on the back stack, and
            // then only the top entry is popped.
            fragment.findNavController().popBackStack(R.id.nav_graph_vip, true)
                    .let { isClosed ->
                        if (!isClosed) fragment.findNavController().popBackStack()
                    }

            fragment.findNavController().navigateSafe(
                    R.id.nav_graph_vip,
                    bundleOf(
                            "listingId" to syiPaymentCompletedDto.externalId,
                            "syiReceiptId" to syiPaymentCompletedDto.receipt?.syiId,
                            "syiReceipt" to syiPaymentCompletedDto.receipt?.receiptText
                    )
            )
        }
    }
}
