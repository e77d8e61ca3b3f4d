/*
 * Immutable state for the favorites screen; by default the user is not logged in, no error is
 * shown, and newest-first, the first of two offered sortings, is selected.
 */
package dk.lorraria.android.feature.favorites.presentation.model

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting

data class FavoritesViewState(
    val isQna: Boolean = false,
    val loggedIn: Boolean = false,
    val errorMessage: String? = null,
    val sortingSelected: FavoriteSorting = FavoriteSorting.NewestOnTop,
    val sortingOptions: List<FavoriteSorting> = listOf(
        FavoriteSorting.NewestOnTop,
        FavoriteSorting.ActiveOnTop,
    ),
)
