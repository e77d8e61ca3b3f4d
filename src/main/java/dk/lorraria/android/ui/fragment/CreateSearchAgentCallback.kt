/*
 * Hands a created search agent and a tracking category to the fragment's telleTixViewModel when
 * that model exists, and errors are dropped.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.util.TypedCallback

internal class CreateSearchAgentCallback(
    private val owner: ShowCreateSearchAgentDialog
) : TypedCallback<SearchAgent> {
    override fun onSuccess(result: SearchAgent) {
        val model = owner.fragment.telleTixViewModel
        if (model != null) {
            // A null tracker or a null category both give "ResultsSearch".
            val category = owner.fragment.viewModel.srpTracker?.category ?: "ResultsSearch"
            model.onClickFinishCreate(category, result)
        }
    }

    override fun onError(error: Any?) {}
}
