/*
 * Binds one landing-page provider to a click handler that reports that provider's id to the
 * landing fragment's view model.
 */
package app.shipping.callbacks

import android.view.View
import dk.lorraria.android.api.model.shipping.ShippingLandingPageProviderDto
import dk.lorraria.android.shipping.ShippingLandingFragment

class ProviderSelectListener(
    private val fragment: ShippingLandingFragment,
    private val provider: ShippingLandingPageProviderDto
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onProviderSelected(provider.providerId)
    }
}
