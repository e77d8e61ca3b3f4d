/*
 * Closes the payment step: a fragment hosted by SyiConfirmationActivity finishes that activity,
 * and under any other host it pops one level up in its navigation graph.
 */
package app.syi.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.syi.SyiConfirmationFragment

class PaymentCloseCallback(
    private val fragment: SyiConfirmationFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val isFromSelfInspection = fragment.activity is SyiConfirmationActivity
        if (isFromSelfInspection) {
            fragment.activity?.finish()
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
