/*
 * Sends a click to the settings fragment's silent event upload or to the item page's auto-renewal
 * start.
 */
package com.oblera.pulse.unicorn.android.ui

import android.view.View
import androidx.fragment.app.Fragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class UnicornFragmentClickListener(@JvmField val fragment: Fragment, @JvmField val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Any code other than 0 requires a ViewItemPageFragment.
        when (action) {
            0 -> FragmentUnicornSettings.uploadEventsSilently(fragment as FragmentUnicornSettings, v)

            else -> (fragment as ViewItemPageFragment).listingOwnerToolbarViewModel.onStartAutoRenewal()
        }
    }
}
