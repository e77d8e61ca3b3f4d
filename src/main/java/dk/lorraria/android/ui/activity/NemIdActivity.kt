/*
 * Hosts the NemId authorization page: it uses the shared default layout, sets an empty toolbar
 * title, and adds a NemIdPageFragmentLegacy to the container.
 */
package dk.lorraria.android.ui.activity

import android.os.Bundle
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.fragment.NemIdPageFragmentLegacy

/**
 * Activity for NemId authorization.
 */
class NemIdActivity : BaseActivity() {


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        setupToolbar("")

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                NemIdPageFragmentLegacy()
            ).commit()
        }
    }
}
