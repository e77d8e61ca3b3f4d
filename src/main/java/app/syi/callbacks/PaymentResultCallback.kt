/*
 * Closes the flow once a payment result arrives. Under SyiConfirmationActivity it sets an OK
 * result tagged with the SYI flow and finishes; under any other host it pops the VIP graph.
 */
package app.syi.callbacks

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.syi.SyiConfirmationFragment

class PaymentResultCallback(
    private val fragment: SyiConfirmationFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val isFromSelfInspection = fragment.activity is SyiConfirmationActivity
        if (isFromSelfInspection) {
            fragment.activity?.setResult(
                    Activity.RESULT_OK,
                    Intent()
                            .putExtra("PaymentFlow", "SYI")
            )
            fragment.activity?.finish()
        } else {
            // If the VIP graph was not on the back stack, the top entry is popped and the
            // my-listings graph is opened instead; if it was popped, nothing else happens.
            fragment.findNavController().popBackStack(R.id.nav_graph_vip, true)
                    .let { isClosed ->
                        if (!isClosed) {
                            fragment.findNavController().popBackStack()
                            fragment.findNavController().navigateSafe(R.id.nav_graph_my_listings)
                        }
                    }
        }
    }
}
