package com.oblera.pulse.unicorn.android.ui

import android.view.View
import dk.lorraria.android.ui.fragment.SupportFragment

/**
 * Dispatches a click by kind. Kind 2 is SupportFragment's send button: it asks the view model
 * to open the support website.
 */
class SupportSendClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> (target as SupportFragment).viewModel.openSupportWebsite()
        }
    }
}
