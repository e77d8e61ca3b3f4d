/*
 * Contract for a wizard step that is handed ready-built views for package shops, package sizes and
 * delivery types, and can hide the package shop section.
 */
package dk.lorraria.android.ui.shipping

import android.view.View

interface ShippingWizardPacketView {
    fun setPackageShopsViews(views: List<View>)
    fun setPackageSizeViews(views: List<View>)
    fun setDeliveryTypeViews(views: List<View>)
    fun setDisplayPackageShopView(display: Boolean)
}
