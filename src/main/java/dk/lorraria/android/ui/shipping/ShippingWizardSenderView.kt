/*
 * Contract for a wizard step that is handed ready-built views for the sender.
 */
package dk.lorraria.android.ui.shipping

import android.view.View

interface ShippingWizardSenderView {
    fun setSenderViews(views: List<View>)
}
