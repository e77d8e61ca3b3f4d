/*
 * Opens a link on click, chosen by type. Type 0 opens a receipt's support link through the receipt
 * fragment's view model, and any other value passes an interscroll event's click URL to the search
 * results adapter.
 */
package app.shipping.callbacks

import android.view.View
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.shipping.ShippingReceiptFragment
import dk.lorraria.android.srp.adapter.SrpAdapter
import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto

/**
 * Type 0 needs a ShippingReceiptFragment with a ShippingReceiptResponseDto. Other types need an
 * SrpAdapter with an InterscrollCustomEventDto, and a mismatch throws when clicked.
 */
class ReceiptLinkClickListener(private val type: Int, private val target: Any, private val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as ShippingReceiptFragment
                val receipt = data as ShippingReceiptResponseDto
                fragment.viewModel.openUrl(receipt.supportLink)
            }
            else -> {
                val adapter = target as SrpAdapter
                val dto = data as InterscrollCustomEventDto
                adapter.onClickInterscroll(dto.clickUrl)
            }
        }
    }
}
