/*
 * Forwards a click to the callback, passing the boolean filter row binding captured at
 * construction rather than the clicked view.
 */
package app.ui.listeners

import android.view.View
import dk.lorraria.android.databinding.RowFilterBooleanBinding

class BindingClickListener(
    val onClicked: (RowFilterBooleanBinding) -> Unit,
    val binding: RowFilterBooleanBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        onClicked.invoke(binding)
    }
}
