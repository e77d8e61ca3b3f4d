/*
 * Holds the filter state for browsing one taxonomy section and fetches filter options through
 * FiltersViewModelUpdater, publishing the results through LiveData events. Call setLocation before
 * loadCurrentLocation, because the default parameters are built from the stored section id. Each
 * filter change is applied with transform to the parameters of the last response, and filters are
 * then fetched again with those parameters. Each successful fetch replaces searchResponse, so the
 * next change builds on the newest parameters. Submitting a search ends in a navigateToSrp event
 * carrying the response location; it fetches first when the query or filters changed.
 */
package dk.lorraria.android.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.api.model.srp.SrpTaxonomyDto
import dk.lorraria.android.api.model.srp.SrpTaxonomyInfoDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.transform
import dk.lorraria.android.srp.FiltersViewModelUpdater
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryBrowse
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.tracking.EcgTracker
import app.path.vector.PathEventLines
import navigation.NavigationEvents
import javax.inject.Inject

class BrowseFiltersViewModel @Inject constructor(
        private val filtersViewModelUpdater: FiltersViewModelUpdater
) : ViewModel() {

    /**
     * Stays null until the first fetch succeeds. Until then, filter and search events fetch
     * nothing, because their parameters resolve to null.
     */
    private var searchResponse: SrpSearchResponseDto? = null
    /**
     * Each lazy LiveData is created only when its public getter is first read.
     */
    private val errorMessageLazy: Lazy<MutableLiveData<Event<Pair<Any, Int>>>> = lazy {
        MutableLiveData<Event<Pair<Any, Int>>>()
    }
    val errorMessage: MutableLiveData<Event<Pair<Any, Int>>>
        get() = errorMessageLazy.value
    val setSearchAbundance = MutableLiveData<Event<String>>()

    val updateFilters = MutableLiveData<SrpSearchResponseDto>()

    private val updateSearchLazy = lazy { MutableLiveData<Event<SrpSearchParametersDto>>() }
    val updateSearch: MutableLiveData<Event<SrpSearchParametersDto>>
        get() = updateSearchLazy.value

    private val navigateToSrpLazy = lazy { MutableLiveData<Event<String>>() }
    val navigateToSrp: MutableLiveData<Event<String>>
        get() = navigateToSrpLazy.value

    private val setTitleLazy = lazy { MutableLiveData<Event<String>>() }
    val setTitle: MutableLiveData<Event<String>>
        get() = setTitleLazy.value
    private var locationName = ""
    /**
     * Holds -1 until setLocation runs, and createDefaultSearchParameters would then send -1 as the
     * section id.
     */
    private var taxonomySectionId = -1

    val trackingScreenName = "CategoryBrowseL2"
    var tracker: DbaTrackCategoryBrowse = Tracker.browse(trackingScreenName)

    init {
        // Tells the shared updater which screen it serves, before any fetch can start.
        filtersViewModelUpdater.init(FiltersViewModelUpdater.FiltersScreenType.Browse)
    }

    // Search parameters for the current section only, without any filters applied
    private fun createDefaultSearchParameters(): SrpSearchParametersDto {
        return SrpSearchParametersDto(
                SrpTaxonomyDto(
                        SrpTaxonomyInfoDto(null, taxonomySectionId.toLong()),
                        null,
                        null
                ),
                null,
                null,
                false,
                1,
                1,
                null,
                null,
                null
        )
    }

    /**
     * A null argument is ignored. On success, the response is stored and the filters are posted,
     * so the update may come from a background thread, followed by the abundance event. On
     * failure, the error is paired with 5000.
     */
    private fun fetchFiltersFor(searchParams: SrpSearchParametersDto?) {
        searchParams ?: return
        filtersViewModelUpdater.fetchFilters(
                this,
                searchParams,
                { response, abundance ->
                    searchResponse = response
                    updateFilters.postValue(response)
                    PathEventLines.postEvent(abundance, setSearchAbundance)
                },
                {
                    errorMessage.value = Event(Pair(it, 5000))
                })
    }

    fun setLocation(taxonomyName: String, taxonomyGroupId: Int, taxonomySectionId: Int) {
        this.locationName = taxonomyName
        this.taxonomySectionId = taxonomySectionId
    }

    fun loadCurrentLocation() {
        EcgTracker.trackScreenView(trackingScreenName)
        setTitle.value = Event(this.locationName)
        // Reuses the last response's parameters so that reloading keeps the chosen filters. Only a
        // load without a response falls back to section-only defaults.
        fetchFiltersFor(searchResponse?.searchParameters ?: createDefaultSearchParameters())
    }

    fun onBooleanFilterClicked(selectedFilter: SrpFilterOptionDto) {
        EcgTracker.trackUserEvent(trackingScreenName, "FilterValueChanged", selectedFilter.title)
        // Flips only the first value, so false becomes true and true becomes false. A filter with
        // no values is left as it is, but is still transformed and fetched.
        selectedFilter.values.getOrNull(0)?.let { value ->
            value.isSelected = !(selectedFilter.values.getOrNull(0)?.isSelected ?: false)
        }

        searchResponse?.searchParameters?.transform(listOf(selectedFilter), searchResponse?.sortings)

        fetchFiltersFor(searchResponse?.searchParameters)
    }

    fun onFilterChangedEvent(filterOptions: List<SrpFilterOptionDto>, performSearch: Boolean) {
        EcgTracker.trackUserEvent(trackingScreenName, "FilterValueChanged", filterOptions.firstOrNull()?.title)

        searchResponse?.searchParameters?.transform(filterOptions, searchResponse?.sortings)

        if (performSearch) {
            // Passing true forces onPerformSearch to fetch again even when the query matches, so
            // the new filters reach the result location.
            onPerformSearch(null, true)
        } else {
            fetchFiltersFor(searchResponse?.searchParameters)
        }
    }

    fun onFilterSelected(name: String) {
        EcgTracker.trackUserEvent(trackingScreenName, "FilterSelected", name)
    }

    /**
     * When nothing changed and the query equals the current search word, it navigates at once to
     * the stored location, and does nothing if that location is null. Otherwise it stores the
     * query, fetches, and navigates to the new location without posting updateFilters.
     */
    fun onPerformSearch(query: String?, updatedRequired: Boolean = false) {
        EcgTracker.trackUserEvent(trackingScreenName, "SearchSubmit")
        val searchResult = searchResponse?.searchParameters ?: return
        if (!updatedRequired && query == searchResult.searchWord) {
            NavigationEvents.send(searchResponse?.location ?: return, navigateToSrp)
        } else {
            searchResult.searchWord = query
            filtersViewModelUpdater.fetchFilters(
                    this,
                    searchResult,
                    { response, _ ->
                        searchResponse = response
                        NavigationEvents.send(response.location, navigateToSrp)
                    },
                    {
                        errorMessage.value = Event(Pair(it, 5000))
                    })
        }
    }

    fun onResetFilters() {
        // Fetches with section-only parameters, and the response then replaces searchResponse.
        fetchFiltersFor(createDefaultSearchParameters())
    }

    fun setQueryText(query: String) {
        val searchParams = searchResponse?.searchParameters ?: createDefaultSearchParameters()
        // Fetches only when the query differs. For example, typing "a" over an existing "a" sends
        // nothing.
        if (query != searchParams.searchWord) {
            searchParams.searchWord = query
            fetchFiltersFor(searchParams)
        }
    }
}
