/*
 * Shows the shipping landing page under a titled toolbar. On first creation it adds a
 * ShippingLandingPageFragment with an argument that turns its buy button off.
 */
package dk.lorraria.android.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.fragment.ShippingLandingPageFragment

class ShippingLandingPageActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        val title = getString(R.string.title_shipping_landingpage)
        setupToolbar(title)

        // When the activity is recreated, this block is skipped and the restored fragment keeps
        // its saved arguments.
        if (savedInstanceState == null) {
            val fragment = ShippingLandingPageFragment()
            // The key string must match the one ShippingLandingPageFragment reads from its
            // arguments, or the flag has no effect.
            fragment.arguments = bundleOf("showBuyButton" to false)
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                fragment
            ).commit()
        }
    }
}
