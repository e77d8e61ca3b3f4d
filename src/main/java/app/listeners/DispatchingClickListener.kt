package app.listeners

import android.view.View
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.android.ui.adapter.viewholder.ViewHolderEvent
import dk.lorraria.android.databinding.RowFilterBooleanBinding

/**
 * target and payload are cast unchecked on each click, so a pair that does not match kind throws
 * ClassCastException when clicked, not when constructed.
 */
class DispatchingClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind 0 forwards the click to the event view holder, any other kind invokes the filter callback
        when (kind) {
            0 -> ViewHolderEvent.a(target as ViewHolderEvent, payload as PulseEvent, v)
            else -> (target as (RowFilterBooleanBinding) -> Unit).invoke(payload as RowFilterBooleanBinding)
        }
    }
}
