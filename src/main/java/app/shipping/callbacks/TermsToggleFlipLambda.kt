/*
 * Inverts the terms row's toggle each time it is invoked, so two calls bring back the starting
 * state.
 */
package app.shipping.callbacks

import dk.lorraria.android.databinding.FragmentShippingPurchaseTermsRowBinding

class TermsToggleFlipLambda(
    private val binding: FragmentShippingPurchaseTermsRowBinding,
) : Function0<Unit> {

    override fun invoke() {
        binding.termsToggle.isChecked = !binding.termsToggle.isChecked
    }
}
