/*
 * Forwards a switch's checked state to one of two targets, chosen by the constructor's action
 * code.
 */
package com.oblera.pulse.unicorn.android.ui

import android.widget.CompoundButton
import dk.lorraria.android.api.model.searchagent.SearchAgent

class SearchAgentEmailListener(
    @JvmField val searchAgent: Any,
    @JvmField val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Action 0 needs a FragmentUnicornSettings, any other value a SearchAgent; a mismatch
        // throws ClassCastException.
        when (action) {
            0 -> FragmentUnicornSettings.onSAEmailChanged(searchAgent as FragmentUnicornSettings, button, checked)
            else ->
                (searchAgent as SearchAgent).emailNotification = checked
        }
    }
}
