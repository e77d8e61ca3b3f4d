/*
 * Opens a link on click. Type 0 sends a receipt's drop point URL to the receipt fragment's view
 * model, and any other type passes a string URL to the search results adapter.
 */
package app.shipping.callbacks

import android.view.View
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.shipping.ShippingReceiptFragment
import dk.lorraria.android.srp.adapter.SrpAdapter

/**
 * Target and data are cast by type, so they must pair up: a receipt fragment with a receipt, or an
 * SrpAdapter with a String.
 */
class ReceiptClickListener(private val type: Int, private val target: Any, private val data: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as ShippingReceiptFragment
                val receipt = data as ShippingReceiptResponseDto
                fragment.viewModel.openUrl(receipt.dropPointUrl)
            }
            else -> {
                val adapter = target as SrpAdapter
                val url = data as String
                adapter.onSearchUrlClick(url)
            }
        }
    }
}
