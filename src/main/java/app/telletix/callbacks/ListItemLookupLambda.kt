/*
 * Maps an adapter position to its search agent; DeleteMenuLambda uses it as the mapping step.
 */
package app.telletix.callbacks

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.telletix.TelleTixFragment

class ListItemLookupLambda(
    private val fragment: TelleTixFragment
) : (Int) -> SearchAgent? {
    /**
     * Yields null when the fragment has no adapter.
     */
    override fun invoke(position: Int): SearchAgent? = fragment.adapter?.getListItem(position)
}
