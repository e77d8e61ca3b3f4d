/*
 * Runs filter searches for the filters screen, calling the browse or the search endpoint according
 * to the screen type set through init (Browse until init is called). Each fetchFilters call
 * cancels and awaits the previous search before launching a new one, so only the newest request
 * reports back. On success it builds a result-count headline from the response hits and passes
 * both to onSuccess.
 */
package dk.lorraria.android.srp

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.extensions.formatAsHitsTotal
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.ListingService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class FiltersViewModelUpdater(
        private val listingService: ListingService,
        private val res: Resources,
) {

    private var searchJob: Job? = null

    private var screenType = FiltersScreenType.Browse

    fun fetchFilters(
            viewModel: ViewModel,
            searchParameters: SrpSearchParametersDto,
            onSuccess: (response: SrpSearchResponseDto, title: String) -> Unit,
            onError: (error: Exception) -> Unit,
    ) {
        viewModel.uiJob {
            // Waiting for the old job to finish cancelling stops a stale response from reaching
            // onSuccess after the new search has started.
            searchJob?.cancelAndJoin()

            searchJob = launch {
                try {
                    // A null response fails the !! check with a NullPointerException, which goes
                    // to onError like any other failure.
                    val response = when (screenType) {
                        FiltersScreenType.Browse -> listingService.postFiltersBrowseBySearchParameters(searchParameters = searchParameters)
                        FiltersScreenType.Srp -> listingService.postFiltersSearchBySearchParameters(searchParameters = searchParameters)
                    }!!
                    val headline = res.getString(R.string.show_results_with_count, response.hits.toLong().formatAsHitsTotal())
                    onSuccess(response, headline)
                } catch (error: Exception) {
                    // Cancellation by a newer fetchFilters call is expected and is not reported as
                    // an error.
                    if (error !is CancellationException)
                        onError(error)
                }
            }
        }
    }

    /**
     * Call this before fetchFilters to target the search endpoint.
     */
    fun init(type: FiltersScreenType) {
        this.screenType = type
    }

    enum class FiltersScreenType {
        Browse, Srp
    }
}
