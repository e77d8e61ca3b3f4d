/*
 * Bridges the fragment's view model to PackageDimensionScreen, turning its LiveData into Compose
 * state so the screen recomposes whenever the list or the selected id changes.
 */
package dk.lorraria.android.shipping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import dk.lorraria.android.shipping.compose.PackageDimensionScreen

class ShippingPackageDimensionContent(private val fragment: ShippingPackageDimensionFragment) {
    @Composable
    operator fun invoke() {
        // Each state starts from the LiveData's current value, which is null if nothing has been
        // set yet.
        val packageDimensionList = fragment.viewModel.updatePackageDimensionList.observeAsState()
        val packageDimensionIdSelected = fragment.viewModel.updatePackageDimensionId.observeAsState()

        PackageDimensionScreen(
            dimensionItems = packageDimensionList,
            selectedItemId = packageDimensionIdSelected,
            onDimensionSelected = PackageDimensionSelectedListener(fragment)
        )
    }
}
