/*
 * Menu handler that acts only on the delete action. It maps the selected positions to followees
 * through the fragment's adapter and passes them all to the view model in one call.
 */
package app.followees.listeners

import android.view.MenuItem
import dk.lorraria.android.R
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

class DeleteMenuLambda(
    private val fragment: FolloweesFragment
) : Function2<MenuItem, List<Int>, Unit> {

    override fun invoke(menuItem: MenuItem, selectedPositions: List<Int>) {
        if (menuItem.itemId == R.id.action_delete) {
            // Positions that resolve to null are dropped, and all of them are when the adapter is
            // null, so onDelete may receive an empty list.
            val followees = selectedPositions
                .asSequence()
                .map(GetListItemLambda(fragment))
                .filterNotNull()
                .toMutableList()
            fragment.viewModel.onDelete(followees)
        }
    }
}
