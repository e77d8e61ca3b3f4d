/*
 * Keeps one search response for a filter screen and applies user changes to its shared search
 * parameters. Changes to sorting, filters and boolean toggles are written into those parameters;
 * unless a search is requested, the updater is then asked to fetch filters again. setFilters must
 * run first, because searchResponse is lateinit. Back and search submit each post the parameters
 * on updateSearch only if something changed, then post closeFilter.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.srp.callbacks.ErrorEventLambda
import app.srp.callbacks.SearchResultUpdateLambda
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.transform
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class FiltersOverviewViewModel
@Inject constructor(private val filtersViewModelUpdater: FiltersViewModelUpdater) : ViewModel() {

    internal lateinit var searchResponse: SrpSearchResponseDto
    // Set once filters or sorting change, so closing the screen triggers a new search
    internal var filtersChanged = false
    val errorMessage: MutableLiveData<Event<Pair<Any, Int>>> = MutableLiveData()
    val closeFilter: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val setSearchAbundance = MutableLiveData<Event<String>>()
    val updateFilters = MutableLiveData<SrpSearchResponseDto>()
    val updateSearch: MutableLiveData<Event<SrpSearchParametersDto>> by lazy { MutableLiveData<Event<SrpSearchParametersDto>>() }
    // Stays "ResultsSearch" until setFilters replaces it with the caller's category.
    private var trackCategory = "ResultsSearch"

    // Clears pageNumber and offset on the shared parameters object, then hands that object to the
    // updater together with this view model and the two callback wrappers; updateSearch later
    // posts this same object.
    private fun refreshFilters() {
        searchResponse.searchParameters.apply {
            pageNumber = null
            offset = null
        }
        filtersViewModelUpdater.fetchFilters(this, searchResponse.searchParameters, SearchResultUpdateLambda(this), ErrorEventLambda(this))
    }

    fun onFilterSelected(name: String) {
        EcgTracker.trackUserEvent(trackCategory, "FilterSelected", name)
    }

    fun onBackPressed(): Boolean {
        if (filtersChanged) {
            updateSearch.postValue(Event(searchResponse.searchParameters))
        }
        closeFilter.postValue(Event(true))
        return true
    }

    fun onPerformSearch() {
        EcgTracker.trackUserEvent(trackCategory, "SearchSubmit")
        if (filtersChanged) {
            updateSearch.postValue(Event(searchResponse.searchParameters))
        }
        closeFilter.postValue(Event(true))
    }

    fun onLoad() {
        // If setFilters was never called, reading searchResponse throws. The catch logs that
        // failure and runs closeFilter instead of refreshing.
        try {
            updateFilters.postValue(searchResponse)
            refreshFilters()
        } catch (e: Exception) {
            Log.error(e)
            closeFilter.execute()
        }
    }

    fun onSortingChangedEvent(performSearch: Boolean) {
        EcgTracker.trackUserEvent(trackCategory, "FilterValueChanged", "Sorting")
        filtersChanged = true
        // For a sorting change, an empty option list is passed along with the response's own
        // sortings.
        searchResponse.searchParameters.transform(listOf(), searchResponse.sortings)

        if (performSearch) {
            onPerformSearch()
        } else {
            refreshFilters()
        }
    }

    fun onFilterChangedEvent(filterOptions: List<SrpFilterOptionDto>, performSearch: Boolean) {
        EcgTracker.trackUserEvent(trackCategory, "FilterValueChanged", filterOptions.firstOrNull()?.title)
        filtersChanged = true
        searchResponse.searchParameters.transform(filterOptions, searchResponse.sortings)

        if (performSearch) {
            onPerformSearch()
        } else {
            refreshFilters()
        }
    }

    fun onBooleanFilterClicked(selectedFilter: SrpFilterOptionDto) {
        EcgTracker.trackUserEvent(trackCategory, "FilterValueChanged", selectedFilter.title)
        filtersChanged = true
        // Flips the first value's selection in place. A filter with no values stays as it is, but
        // it is still marked as changed, transformed and refreshed.
        selectedFilter.values.getOrNull(0)?.apply {
            isSelected = !(selectedFilter.values.getOrNull(0)?.isSelected ?: false)
        }

        searchResponse.searchParameters.transform(listOf(selectedFilter), searchResponse.sortings)

        refreshFilters()
    }

    fun onResetFilters() {
        filtersChanged = true
        // apply returns the same instance, so this assignment stores back the object whose filters
        // and radius were just cleared.
        searchResponse.searchParameters = searchResponse.searchParameters.apply {
            filters = arrayListOf()
            radius = null
        }
        refreshFilters()
    }

    fun setFilters(searchResponse: SrpSearchResponseDto, trackCategory: String) {
        filtersViewModelUpdater.init(FiltersViewModelUpdater.FiltersScreenType.Srp)
        this.searchResponse = searchResponse
        this.trackCategory = trackCategory
        // The flag is reset for each new response, so closing without edits posts nothing on
        // updateSearch.
        filtersChanged = false
    }
}
