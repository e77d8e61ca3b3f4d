/*
 * Forwards each selected Ad to the fragment's view model through onListingSelect.
 */
package app.mylistings.listeners

import dk.lorraria.android.mylistings.MyListingsFragment

import io.swagger.client.model.Ad

class ListingSelectLambda(val fragment: MyListingsFragment) : (Ad) -> Unit {
    override fun invoke(item: Ad) {
        fragment.viewModel.onListingSelect(item)
    }
}
