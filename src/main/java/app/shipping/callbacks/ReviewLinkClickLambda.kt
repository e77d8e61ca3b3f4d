/*
 * A link-click handler for the review fragment. It opens the given URL first, then sets the
 * fragment's linkClicked flag.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment

class ReviewLinkClickLambda(
    private val fragment: ShippingPurchaseReviewFragment,
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        fragment.openUrl(url)
        fragment.linkClicked = true
    }
}
