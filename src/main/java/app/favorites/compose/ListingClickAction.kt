/*
 * Forwards a clicked listing to the wrapped callback unchanged; ListingRowContent remembers one
 * instance per callback.
 */
package app.favorites.compose

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal class ListingClickAction(private val onClick: (ListingUiDto) -> Unit) : (ListingUiDto) -> Unit {
    override fun invoke(item: ListingUiDto) {
        onClick(item)
    }
}
