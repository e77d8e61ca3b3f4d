/*
 * Forwards a switch change for one bound search agent to the view model's email toggle, passing
 * NoOpBooleanCallbackAlt as the completion callback.
 */
package app.telletix.callbacks

import android.widget.CompoundButton
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.telletix.TelleTixAdapter
import dk.lorraria.android.telletix.NoOpBooleanCallbackAlt

class EmailToggleListener(
    private val adapter: TelleTixAdapter,
    private val item: SearchAgent,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.viewModel.onToggleEmail(item, isChecked, NoOpBooleanCallbackAlt)
    }
}
