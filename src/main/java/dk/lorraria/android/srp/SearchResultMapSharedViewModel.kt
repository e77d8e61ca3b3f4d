/*
 * Injected view model that holds the current search parameters and tracking category, so screens
 * sharing it read the same values. Parameters stay null until set, and the category starts as
 * "ResultsSearch".
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModel
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import javax.inject.Inject

class SearchResultMapSharedViewModel @Inject constructor() : ViewModel() {

    private var currentSearchParameters: SrpSearchParametersDto? = null

    private var currentTrackCategory: String = "ResultsSearch"

    fun getSearchParameters(): SrpSearchParametersDto? = currentSearchParameters

    fun getTrackCategory(): String = currentTrackCategory

    fun setSearchParameters(searchParameters: SrpSearchParametersDto) {
        currentSearchParameters = searchParameters
    }

    /**
     * Replaces the category for every later getTrackCategory call.
     */
    fun setTrackCategory(trackCategoryIn: String) {
        currentTrackCategory = trackCategoryIn
    }
}
