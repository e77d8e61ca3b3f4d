/*
 * A selection callback for package weight options. It passes only the chosen option's id to the
 * view model's onWeightSelected, and it looks up viewModel on the fragment at call time.
 */
package app.shipping.callbacks

import dk.lorraria.android.api.model.shipping.ShippingSizeRangeOptionDto
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment

class WeightSelectedLambda(
    private val fragment: ShippingPurchasePackageTypeFragment,
) : Function1<ShippingSizeRangeOptionDto, Unit> {

    override fun invoke(option: ShippingSizeRangeOptionDto) {
        fragment.viewModel.onWeightSelected(option.id)
    }
}
