/*
 * Opens the search-agent dialog in update mode for an existing agent, with a
 * SearchAgentEditCallback bound to the fragment to handle the outcome.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.extensions.showDialogSearchAgent
import dk.lorraria.android.srp.SearchAgentEditCallback
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Shows the search-agent dialog for a saved search agent.
 */
internal class SavedSearchAgentDialogLambda(
    private val fragment: SearchResultPageFragment,
) : (SearchAgent) -> Unit {
    override fun invoke(searchAgent: SearchAgent) {
        // When the fragment has no activity, the call is skipped and no dialog appears.
        fragment.activity?.showDialogSearchAgent(
            searchAgent = searchAgent,
            isUpdate = true,
            callback = SearchAgentEditCallback(fragment),
        )
    }
}
