/*
 * Contract for a wizard step that is handed ready-built views for the receiver.
 */
package dk.lorraria.android.ui.shipping

import android.view.View

interface ShippingWizardReceiverView {
    fun setReceiverViews(views: List<View>)
}
