/*
 * Maps a listing to its externalId, which serves as the lazy list item key.
 */
package app.favorites.compose

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

internal object ListingIdSelector : (ListingUiDto) -> String {
    override fun invoke(dto: ListingUiDto): String = dto.externalId
}
