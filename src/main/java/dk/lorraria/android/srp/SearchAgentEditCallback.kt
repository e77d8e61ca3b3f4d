/*
 * Handles the outcome of editing a search agent. On success, the edited agent and the tracker's
 * category go to the view model. On error, a dialog is shown only while the fragment has an
 * activity.
 */
package dk.lorraria.android.srp

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.util.TypedCallback

class SearchAgentEditCallback(val fragment: SearchResultPageFragment) : TypedCallback<SearchAgent> {
    override fun onSuccess(result: SearchAgent) =
        fragment.telleTixViewModel.onClickFinishEdit(fragment.viewModel.srpTracker.category, result)

    override fun onError(error: Any?) {
        fragment.activity?.let {
            it.showErrorDialog(error)
        }
    }
}
