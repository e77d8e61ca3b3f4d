/*
 * On a predictive suggestion pick, hides the keyboard and passes the classification to the
 * suggestions view model; the index is unused.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.SearchResultPageFragment
import io.swagger.client.model.PredictiveSearchClassificationDto

class SearchResultPredictiveSelectHandler(private val fragment: SearchResultPageFragment)
    : Function2<PredictiveSearchClassificationDto, Int, Unit> {
    override fun invoke(predictive: PredictiveSearchClassificationDto, index: Int) {
        fragment.activity?.hideKeyboard()
        fragment.suggestionsViewModel.onSelectSuggestionItem(predictive)
    }
}
