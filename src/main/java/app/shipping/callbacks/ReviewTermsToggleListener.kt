/*
 * A checked-change listener bound to one term row through termIndex.
 */
package app.shipping.callbacks

import android.widget.CompoundButton

import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment

class ReviewTermsToggleListener(
    private val fragment: ShippingPurchaseReviewFragment,
    private val termIndex: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        // The new checked state is not passed on. Every change, on or off, sends only this index
        // to onTermsClicked.
        viewModel.onTermsClicked(termIndex)
    }
}
