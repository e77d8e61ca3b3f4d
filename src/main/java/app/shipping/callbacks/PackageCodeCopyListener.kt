/*
 * Copies a receipt's package code to the clipboard on click. A null code becomes an empty string,
 * and a missing title falls back to the label "pakkeKode".
 */
package app.shipping.callbacks

import android.view.View
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.extensions.copyToClipboard
import dk.lorraria.android.shipping.ShippingReceiptFragment

class PackageCodeCopyListener(
    private val fragment: ShippingReceiptFragment,
    private val receipt: ShippingReceiptResponseDto
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens once the fragment has no activity.
        fragment.activity?.let { activity ->
            activity.copyToClipboard(receipt.packageCode.orEmpty(), receipt.packageCodeTitle ?: "pakkeKode")
        }
    }
}
