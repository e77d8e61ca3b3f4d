/*
 * A single click listener serves two roles, selected by kind, and casts target and extra to the
 * types of that role. A mismatched pair therefore fails with ClassCastException when the click
 * happens, not when the listener is built.
 */
package app.mylistings.listeners

import android.view.View

import dk.lorraria.android.mylistings.MyListingsAdapter
import dk.lorraria.android.mylistings.MyListingsListItem
import dk.lorraria.android.soi.SellersOtherItemsFragment

// Kind 0 opens the listing of a row; any other kind opens the seller's website.
class ListingClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val listing = target as MyListingsListItem
                val adapter = extra as MyListingsAdapter
                // A row whose dto is null ignores the click.
                listing.dto?.let {
                    adapter.onItemClick(it)
                }
            }
            else -> {
                val fragment = target as SellersOtherItemsFragment
                val website = extra as String
                // The website string is passed as it is to the fragment's view model, which
                // handles the click.
                fragment.viewModel.onWebsiteClick(website)
            }
        }
    }
}
