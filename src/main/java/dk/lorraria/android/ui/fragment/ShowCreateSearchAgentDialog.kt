/*
 * Shows the search agent dialog from the fragment's activity with the flag false, unlike the edit
 * variant, and a create callback; nothing happens without an activity.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.extensions.showDialogSearchAgent

internal class ShowCreateSearchAgentDialog(val fragment: SearchResultPageFragment) :
    Function1<SearchAgent, Unit> {
    override fun invoke(searchAgent: SearchAgent) {
        fragment.activity?.showDialogSearchAgent(
            searchAgent,
            false,
            CreateSearchAgentCallback(this)
        )
    }
}
