/*
 * Accepts one listing's UI data and ignores it; private, so usable only within this file.
 */
package dk.lorraria.android.feature.favorites.presentation.components

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

private object ListingUiDtoNoOpCallback : (ListingUiDto) -> Unit {
    override fun invoke(dto: ListingUiDto) {}
}
