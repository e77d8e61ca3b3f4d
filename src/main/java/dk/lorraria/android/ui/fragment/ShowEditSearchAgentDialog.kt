/*
 * Shows the search agent dialog with the flag true and an edit callback, so saves reach
 * onClickFinishEdit; nothing happens without an activity.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.extensions.showDialogSearchAgent

internal class ShowEditSearchAgentDialog(val fragment: SearchResultPageFragment) :
    Function1<SearchAgent, Unit> {
    override fun invoke(searchAgent: SearchAgent) {
        fragment.activity?.showDialogSearchAgent(
            searchAgent,
            true,
            EditSearchAgentCallback(this)
        )
    }
}
