/*
 * Hosts the shipping receipt screen. It sets up a toolbar with up navigation, then adds the
 * receipt fragment once, passing the shipping request id taken from the launching intent.
 */
package dk.lorraria.android.ui.shipping

import android.os.Bundle
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity

class ShippingWizardReceiptActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dependencies are in place before the base
        // class's setup executes.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shipping_receipt)
        setupToolbar("")
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // On recreation the fragment manager restores the existing fragment, and adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // The id may be null here, and newInstance stores it as is.
            val shippingRequestId = if (intent != null) intent.getStringExtra("shippingRequestId") else null
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, ShippingWizardReceiptFragment.newInstance(shippingRequestId))
                    .commit()
        }
    }
}
