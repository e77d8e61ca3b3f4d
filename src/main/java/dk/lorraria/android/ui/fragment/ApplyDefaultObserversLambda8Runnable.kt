/*
 * Navigates the parent's fragment to the shipping wizard destination through navigateSafe, as the
 * action passed to the shipping nudge dialog.
 */
package dk.lorraria.android.ui.fragment

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe

internal class ApplyDefaultObserversLambda8Runnable(
    private val parent: ApplyDefaultObserversLambda8,
) : Runnable {

    override fun run() {
        parent.fragment.findNavController().navigateSafe(R.id.shippingWizardActivity)
    }
}
