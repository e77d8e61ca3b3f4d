/*
 * Shows an automatically filled select field as read-only: after the base select setup it gives
 * the value text the surface text color, and a tap shows autoFillMessage in a dialog.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import android.widget.TextView
import dk.lorraria.android.R
import dk.lorraria.android.extensions.getColorFromAttr
import dk.lorraria.android.ui.DialogHelper

class AutoFillSelectFieldPresenter(view: View, internal val autoFillMessage: String, internal val dialogHelper: DialogHelper?) : BaseSelectFieldPresenter(view) {

    override fun attach() {
        super.attach()
        val valuesTextView = view.findViewById<TextView>(R.id.validation_select_value)
        valuesTextView.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
        // A null dialogHelper means taps are silently ignored.
        view.setOnClickListener { dialogHelper?.showInformationDialog(autoFillMessage) }
    }


    override fun setFocus() {
        view.requestFocus()
    }
}
