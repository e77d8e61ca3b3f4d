package dk.lorraria.android.search

import dk.lorraria.android.taxonomy.TaxonomyItem

// Forwards a selected location to the fragment's view model
class BrowseLocationCallback(private val fragment: SearchPageFragment)
    : (TaxonomyItem) -> Unit {
    /**
     * Runs for the tapped location and raises navigation through the view model's event.
     */
    override fun invoke(dto: TaxonomyItem) {
        fragment.searchPageViewModel.onBrowseLocation(dto)
    }
}
