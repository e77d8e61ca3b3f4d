/*
 * Sends a toggle to the settings fragment's Pulse-enable handler or to the
 * SyiConfirmationViewModel terms handler, picked by action code.
 */
package com.oblera.pulse.unicorn.android.ui

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import dk.lorraria.android.syi.SyiConfirmationFragment
import dk.lorraria.android.syi.SyiConfirmationViewModel

class UnicornCheckedChangeListener(
    @JvmField val target: Fragment,
    @JvmField val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Only action 0 reaches the settings fragment; every other value casts target to
        // SyiConfirmationFragment.
        when (action) {
            0 -> FragmentUnicornSettings.onPulseEnableChanged(target as FragmentUnicornSettings, button, checked)
            else -> ((target as SyiConfirmationFragment).viewModelLazy.value as SyiConfirmationViewModel).onTermsClicked(checked)
        }
    }
}
