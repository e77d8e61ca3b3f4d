/*
 * Delete callback for one row: calls onSelect with a one-element list holding the listing's
 * externalId, and false.
 */
package app.favorites.compose

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class SingleListingSelectionAction(
    private val onSelect: (List<String>, Boolean) -> Unit,
    private val listing: ListingUiDto
) : () -> Unit {
    override fun invoke() {
        onSelect(listOf(listing.externalId), false)
    }
}
