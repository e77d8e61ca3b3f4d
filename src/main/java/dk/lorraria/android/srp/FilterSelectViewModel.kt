/*
 * Backs a screen where the user picks values for one or more search filters and then runs or
 * returns to the search. setSelectFilter must be called first: it stores the search response, the
 * filter options, the back-button behaviour and a change callback. onLoad then flattens the
 * options into display rows and posts the initial view setup. Each user action (value click,
 * reset) flips selection flags on the shared option values, marks the filters as changed and calls
 * loadFilters. loadFilters hands the resulting parameters to FiltersViewModelUpdater. Leaving
 * through back or search publishes the filters through updateSearch.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.srp.callbacks.FilterSelectErrorHandler
import app.srp.callbacks.SearchButtonTextHandler
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpNavigatorType
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.transform
import dk.lorraria.android.services.RemoteConfigService
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto
import dk.dallatec.androidutil.Log
import javax.inject.Inject

class FilterSelectViewModel @Inject constructor(
    private val filtersViewModelUpdater: FiltersViewModelUpdater,
    private val remoteConfigService: RemoteConfigService
) : ViewModel() {


    /**
     * Set only by setSelectFilter; reading either lateinit field before that throws, which onLoad
     * catches and answers by closing the filter.
     */
    private lateinit var searchResponse: SrpSearchResponseDto
    private lateinit var filters: List<SrpFilterOptionDto>

    /**
     * Set to true by every user action and cleared only in setSelectFilter. It decides whether
     * loadFilters rebuilds the search parameters and whether back publishes an update.
     */
    private var filtersChanged = false

    private var executeSearchOnBack = false

    //Events
    val errorMessage = MutableLiveData<Event<Pair<Any, Int>>>()

    val setupFilterView: MutableLiveData<Event<FilterViewUiDto>> by lazy {
        MutableLiveData<Event<FilterViewUiDto>>()
    }

    val refreshFilterView: MutableLiveData<Event<FilterViewUiDto>> by lazy {
        MutableLiveData<Event<FilterViewUiDto>>()
    }

    val closeFilter: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }

    val searchClicked: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }

    val updateSearch: MutableLiveData<Event<SrpFilterUpdateUiDto>> by lazy { MutableLiveData<Event<SrpFilterUpdateUiDto>>() }

    val setSearchButtonText: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }

    /**
     * Display rows. Section header rows carry a null filterValue. Other rows hold the same value
     * objects as filters, so setting a row's filterValue.isSelected also changes filters.
     */
    private val filterValues = ArrayList<FilterValueDto>()

    /**
     * False only when some filter is Taxonomy and the remote flag is on.
     */
    private var showAbundance: Boolean = true

    //Actions
    fun onBackPressed(): Boolean {
        // Back always closes and always reports that it was handled. An update is sent only if
        // something changed, and the search runs only if executeSearchOnBack was requested.
        closeFilter.value = Event(true)
        if (filtersChanged) updateSearch.value = Event(
            SrpFilterUpdateUiDto(
                filters,
                executeSearch = executeSearchOnBack,
                filterChanged = filtersChanged
            )
        )
        return true
    }

    fun onClickResetFilter() {
        // Each row and its value return to the value's isDefault. Header rows have no value, so
        // null isDefault makes them unselected.
        filterValues.forEach { filterValue ->
            val isDefaultSelected = filterValue.filterValue?.isDefault == true
            filterValue.filterValue?.isSelected = isDefaultSelected
            filterValue.isSelected = isDefaultSelected
        }
        filtersChanged = true
        val filter = filters.firstOrNull()
        if (filter != null) {
            // Reposts the setup with the same row list, built from the first filter, so the view
            // redraws with the reset state.
            setupFilterView.postValue(
                Event(
                    FilterViewUiDto(
                        filter.title,
                        filter.type == SrpNavigatorType.SingleSelection || filter.type == SrpNavigatorType.Taxonomy,
                        filter.type == SrpNavigatorType.Boolean,
                        showAbundance,
                        filter.type == SrpNavigatorType.Taxonomy,
                        filterValues
                    )
                )
            )
        }
        loadFilters()
    }

    fun onClickSearch() {
        // The custom callback runs only after a change. The update is posted regardless, with
        // executeSearch true even when nothing changed.
        if (filtersChanged) customActionIfChanged()
        searchClicked.postValue(Event(true))
        updateSearch.postValue(
            Event(
                SrpFilterUpdateUiDto(
                    filters,
                    executeSearch = true,
                    filterChanged = filtersChanged
                )
            )
        )
    }

    fun onFilterValueClicked(dto: FilterValueDto) {
        // Only the first filter's type is checked. For single selection, every value across all
        // filters whose value string differs from the clicked one is deselected. Example: values
        // "a", "b", "a" and a click on "b" leaves only "b" selected.
        if (filters.firstOrNull()?.type == SrpNavigatorType.SingleSelection || filters.firstOrNull()?.type == SrpNavigatorType.Taxonomy) {
            dto.filterValue?.isSelected = true

            filters.flatMapTo(ArrayList(), { it.values })
                .filter { it.value != dto.filterValue?.value }
                .forEach { filterValue ->
                    filterValue.isSelected = false
                }

            filtersChanged = true
            loadFilters()
        } else {
            // Multi-select copies the row's own isSelected onto its value. A header row has no
            // value, so it only triggers a reload.
            val filterValue = dto.filterValue
            if (filterValue == null) {
                filtersChanged = true
                loadFilters()
            } else {
                filterValue.isSelected = dto.isSelected

                filtersChanged = true

                loadFilters()
            }
        }

    }

    private var customActionIfChanged: () -> Unit = {}

    fun onLoad() {
        try {
            filterValues.clear()
            val filterCount = filters.size
            filters.forEach {
                // Headers appear only with more than one filter. Example: filters with 3 and 2
                // values give 2 headers plus 5 rows, 7 in all; a single filter with 3 values gives
                // 3 rows.
                if (filterCount > 1) {
                    // Section header row for this filter
                    filterValues.add(
                        FilterValueDto(
                            it.title,
                            true,
                            null,
                            false
                        )
                    )
                }
                filterValues.addAll(it.values.map { filter ->
                    FilterValueDto(
                        filter.name,
                        false,
                        filter,
                        filter.isSelected
                    )
                })
            }

            // With an empty filter list no setup is posted, but loadFilters still runs.
            filters.firstOrNull()?.let {
                setupFilterView.postValue(
                    Event(
                        FilterViewUiDto(
                            it.title,
                            it.type == SrpNavigatorType.SingleSelection || it.type == SrpNavigatorType.Taxonomy,
                            it.type == SrpNavigatorType.Boolean,
                            showAbundance,
                            it.type == SrpNavigatorType.Taxonomy,
                            filterValues
                        )
                    )
                )
            }

            loadFilters()

        } catch (exception: Exception) {
            // Any failure during loading, including uninitialized state, is logged and the screen
            // is closed.
            Log.error(exception)
            closeFilter.execute()
        }
    }

    private fun loadFilters() {

        // Rebuilds the parameters from the current filters and sortings only after a change.
        // Otherwise the response's original parameters are reused unchanged.
        val searchParameters = if (filtersChanged) {
            searchResponse.searchParameters.transform(filters, searchResponse.sortings)
        } else {
            searchResponse.searchParameters
        }

        // Passes this ViewModel along with the handlers that update the search button text and
        // report errors.
        filtersViewModelUpdater.fetchFilters(
            this,
            searchParameters,
            SearchButtonTextHandler(this),
            FilterSelectErrorHandler(this)
        )
    }

    /**
     * extraSpacingAfterFirstItem is true only for Taxonomy filters, and isSingleSelection is true
     * for both SingleSelection and Taxonomy.
     */
    data class FilterViewUiDto(
        val title: String,
        val isSingleSelection: Boolean,
        val isBooleanSelection: Boolean,
        val showAbundance: Boolean,
        val extraSpacingAfterFirstItem: Boolean,
        val filterItems: List<FilterValueDto>,
    )

    //Call this before doing anything else
    fun setSelectFilter(
        filtersScreenType: FiltersViewModelUpdater.FiltersScreenType,
        searchResponse: SrpSearchResponseDto,
        filters: List<SrpFilterOptionDto>,
        executeSearchOnBack: Boolean = false, //Whether to search when exiting on back button
        customActionIfChanged: () -> Unit = {}
    ) {
        // Clears filtersChanged so that a reused instance starts with no pending change.
        filtersViewModelUpdater.init(filtersScreenType)
        this.searchResponse = searchResponse
        this.filters = filters
        this.executeSearchOnBack = executeSearchOnBack
        this.customActionIfChanged = customActionIfChanged
        filtersChanged = false
        // The remote flag is consulted only when a Taxonomy filter is present; otherwise abundance
        // is always shown.
        if (filters.any { filter -> filter.type == SrpNavigatorType.Taxonomy }) {
            showAbundance =
                !remoteConfigService.getBooleanValue("android_hide_taxonomy_abundance")
        } else {
            showAbundance = true
        }
    }
}
