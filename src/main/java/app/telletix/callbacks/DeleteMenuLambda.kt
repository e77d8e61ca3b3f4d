/*
 * Turns the selected positions into search agents and asks the view model to delete them when the
 * delete action is chosen.
 */
package app.telletix.callbacks

import android.view.MenuItem
import dk.lorraria.android.R
import dk.lorraria.android.telletix.TelleTixFragment

class DeleteMenuLambda(
    private val fragment: TelleTixFragment,
) : (MenuItem, List<Int>) -> Unit {
    override fun invoke(item: MenuItem, selected: List<Int>) {
        // Any other menu item id is ignored.
        when (item.itemId) {
            R.id.action_delete ->
                fragment.viewModel.onDelete(selected.asSequence()
                    .map(ListItemLookupLambda(fragment))
                    .filterNotNull()
                    .toMutableList())
        }
    }
}
