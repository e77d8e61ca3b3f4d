/*
 * Shows the sorting info banner with the given message and makes the whole banner clickable, so a
 * click passes on the target URL.
 */
package app.srp.callbacks

import android.view.View
import dk.lorraria.android.srp.SortingFragment

class SortingInfoHandler(
    private val fragment: SortingFragment,
) : Function2<String, String, Unit> {
    override fun invoke(
        message: String,
        targetUrl: String,
    ) {
        fragment.viewBinding.filterSearchSortingInfoLayout.visibility = View.VISIBLE
        fragment.viewBinding.filterSortingInfoMessageText.text = message
        // Role 0 makes MultiActionClickListener cast arg1 to SortingFragment and arg2 to String,
        // so these arguments must stay in this order.
        fragment.viewBinding.filterSearchSortingInfoLayout.setOnClickListener(
            MultiActionClickListener(
                role = 0,
                arg1 = fragment,
                arg2 = targetUrl,
            ),
        )
    }
}
