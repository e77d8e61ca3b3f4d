/*
 * Handles a row action by asking the view model to run that agent's search.
 */
package app.telletix.callbacks

import android.view.View
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.telletix.TelleTixFragment

class PerformSearchLambda(
    private val fragment: TelleTixFragment
) : (View, SearchAgent, Int) -> Unit {
    /**
     * The view and position are accepted only to fit the three-argument handler shape.
     */
    override fun invoke(view: View, agent: SearchAgent, position: Int) {
        fragment.viewModel.onClickPerformSearch(agent)
    }
}
