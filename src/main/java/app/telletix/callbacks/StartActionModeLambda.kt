/*
 * Starts the adapter's action mode using the fragment's host activity.
 */
package app.telletix.callbacks

import android.view.View
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.telletix.TelleTixFragment

class StartActionModeLambda(
    private val fragment: TelleTixFragment
) : (View, SearchAgent, Int) -> Unit {
    /**
     * The view, agent and position are ignored.
     */
    override fun invoke(view: View, agent: SearchAgent, position: Int) {
        // Nothing happens when either the activity or the adapter is null.
        fragment.activity.let { activity ->
            fragment.adapter?.apply {
                activity?.let { startActionMode(it) }
            }
        }
    }
}
