/*
 * Holds what the sorting dialog needs: its visibility flag, the available options, the current
 * choice and the selection callback. Invoking it inside a composition renders SortingDialog with
 * these, passed by position.
 */
package app.favorites.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.feature.favorites.presentation.components.SortingDialog

class SortingDialogUpdater(
        val dialogVisible: MutableState<Boolean>,
        val sortingOptions: List<FavoriteSorting>,
        val currentSorting: FavoriteSorting,
        val onSortingSelected: (FavoriteSorting) -> Unit
    ) {
    @Composable
    operator fun invoke(): Unit = SortingDialog(
            dialogVisible,
            sortingOptions,
            currentSorting,
            onSortingSelected)
}
