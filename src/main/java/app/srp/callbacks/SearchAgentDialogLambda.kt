/*
 * Opens the search-agent dialog in create mode with a SearchAgentCreateCallback. It differs from
 * SavedSearchAgentDialogLambda only in those two arguments.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.extensions.showDialogSearchAgent
import dk.lorraria.android.srp.SearchAgentCreateCallback
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Shows the search-agent dialog.
 */
internal class SearchAgentDialogLambda(
    private val fragment: SearchResultPageFragment,
) : (SearchAgent) -> Unit {
    override fun invoke(searchAgent: SearchAgent) {
        // When the fragment has no activity, no dialog is shown.
        fragment.activity?.showDialogSearchAgent(
            searchAgent = searchAgent,
            isUpdate = false,
            callback = SearchAgentCreateCallback(fragment),
        )
    }
}
