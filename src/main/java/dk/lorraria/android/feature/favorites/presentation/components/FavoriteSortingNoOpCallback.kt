/*
 * Accepts a sorting choice and ignores it; private, so usable only within this file.
 */
package dk.lorraria.android.feature.favorites.presentation.components

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

private object FavoriteSortingNoOpCallback : (FavoriteSorting) -> Unit {
    override fun invoke(sorting: FavoriteSorting) {}
}
