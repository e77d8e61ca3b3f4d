/*
 * Forwards a chosen package dimension id from the dimension fragment to its view model.
 */
package dk.lorraria.android.shipping

class PackageDimensionSelectedListener(val fragment: ShippingPackageDimensionFragment) : (String) -> Unit {
    override fun invoke(packageDimensionId: String) {
        fragment.viewModel.onPackageDimensionSelected(packageDimensionId)
    }
}
