/*
 * Runs a map-based location filter screen. It holds one SrpFilterOptionDto and the search response
 * it came from, and changes the filter's geo point and radius when the user acts through the map,
 * the slider, the nested list or the my-location button. It reports each UI change through
 * one-shot Event LiveData fields that the view observes. setMapFilter has to run before onLoad or
 * any action, because the filter and the response are lateinit. Each edit marks the filter as
 * changed, asks FiltersViewModelUpdater for new search-button text and refreshes the list-button
 * count. The edited filter leaves only through updateSearch, either on search or on back.
 */
package dk.lorraria.android.srp

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shared.GeoLocation
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.transform
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto
import dk.lorraria.android.ui.util.latLng
import dk.dallatec.androidutil.Log
import javax.inject.Inject

class FilterMapViewModel @Inject constructor(private val applicationSettings: ApplicationSettings, private val locationService: LocationService, private val resources: Resources, private val filtersViewModelUpdater: FiltersViewModelUpdater) : ViewModel() {

    /**
     * Both are set only by setMapFilter. Reading them before that call throws, and onLoad catches
     * that by closing the screen.
     */
    private lateinit var searchResponse: SrpSearchResponseDto
    private lateinit var filter: SrpFilterOptionDto

    /**
     * True when the chosen point came from the device location. A second tap on my-location then
     * works as a reset.
     */
    private var myLocationSelected = false

    private var filterChanged: Boolean = false

    /**
     * This is passed on in the back-press update so the caller can decide whether to run the
     * search again.
     */
    private var executeSearchOnBack: Boolean = false

    val errorMessage = MutableLiveData<Event<Pair<Any, Int>>>()
    val setupFilterView by lazy { MutableLiveData<Event<SrpFilterOptionDto>>() }
    val setMapRadius by lazy { MutableLiveData<Event<Int>>() }
    val setLocationMarker by lazy { MutableLiveData<Event<LatLng>>() }
    val setMyLocation by lazy { MutableLiveData<Event<LatLng>>() }
    val setRangeIndex by lazy { MutableLiveData<Event<Int>>() }
    val resetFilter by lazy { MutableLiveData<Event<Boolean>>() }
    val showErrorDialog by lazy { MutableLiveData<Event<Pair<String, String>>>() }
    val showAskForPermissionDialog by lazy { MutableLiveData<Event<Boolean>>() }
    val setSearchButtonText by lazy { MutableLiveData<Event<String>>() }
    val searchClicked by lazy { MutableLiveData<Event<Boolean>>() }
    val closeFilter by lazy { MutableLiveData<Event<Boolean>>() }
    val updateSearch by lazy { MutableLiveData<Event<SrpFilterUpdateUiDto>>() }
    val showListFilter by lazy { MutableLiveData<Event<ShowNestedFiltersEvent>>() }
    val setListButtonText by lazy { MutableLiveData<Event<String>>() }
    val showTooltip by lazy { MutableLiveData<Event<String>>() }

    private var filtersScreenType: FiltersViewModelUpdater.FiltersScreenType = FiltersViewModelUpdater.FiltersScreenType.Browse
    /**
     * A value of -1 means no radius is chosen. It mirrors filter.selectedRadius, which holds null
     * in that case.
     */
    private var selectedRadius = -1
    /**
     * The table has 27 entries, so 26 is its last index. That index stands for "all of Denmark",
     * and reaching it through the slider resets the filter.
     */
    private val defaultRangeIndex = 26
    /**
     * The default radius of 50 sits at index 17 of the range table.
     */
    private val defaultRadius = 50

    private var tooltipEnabled = true

    private val rangeValues = ArrayList<Int>()

    /**
     * Builds the table once and reuses it after that. The slider steps run 1–10 in steps of 1 (10
     * values), 15–50 in steps of 5 (8 values), 60–100 in steps of 10 (5 values) and 150–300 in
     * steps of 50 (4 values).
     */
    private fun buildRangeValues(): ArrayList<Int> {
        if (rangeValues.isEmpty()) {
            // Step over the range and insert values from each step into the list
            // Make sure to use the last value in the range!
            rangeValues.addAll((1..10).step(1))
            rangeValues.addAll((15..51).step(5))
            rangeValues.addAll((60..101).step(10))
            rangeValues.addAll((150..301).step(50))
        }
        return rangeValues
    }

    /**
     * Carries what the nested list screen needs: the screen type, the full response and the nested
     * options it will edit.
     */
    data class ShowNestedFiltersEvent(val filtersScreenType: FiltersViewModelUpdater.FiltersScreenType, val searchResponse: SrpSearchResponseDto, val nestedFilters: List<SrpFilterOptionDto>)

    /**
     * Clears selections made in the nested list. Choosing a map point or resetting uses this so
     * that list choices and the point are not both active.
     */
    private fun clearNestedSelections() {
        filter.nestedFilterOptions?.forEach { option ->
            option.values.forEach { filterValue ->
                filterValue.isSelected = false
            }
        }
    }

    private fun fetchFilterOptions() {
        val search = searchResponse.searchParameters.transform(listOf(filter), searchResponse.sortings)
        // The success callback uses postValue, so it may run on a background thread. The error is
        // wrapped together with 5000 into errorMessage.
        filtersViewModelUpdater.fetchFilters(this, search, { _, buttonText -> setSearchButtonText.postValue(Event(buttonText)) }, { error -> errorMessage.value = Event(Pair(error, 5000)) })
    }

    private fun selectLocation(lng: LatLng) {
        clearNestedSelections()

        filter.selectedGeoLocation = GeoLocation(lng.latitude, lng.longitude)
        // A radius that is already set is kept. When no radius is set, the default of 50 is
        // applied and the slider moves to index 17. If the value were missing from the table, the
        // slider would fall back to index 13, which is 30 km.
        if (filter.selectedRadius == null || filter.selectedRadius == 0) {
            selectedRadius = defaultRadius
            filter.selectedRadius = selectedRadius
            setMapRadius.value = Event(selectedRadius)
            val index = buildRangeValues().indexOf(selectedRadius)
            setRangeIndex.value = Event(if (index < 0) defaultRangeIndex / 2 else index)
        }

        filterChanged = true

        fetchFilterOptions()
        updateListButtonText()
    }

    private fun updateListButtonText() {
        // Counts selected values across all nested options. No nested options gives 0, which shows
        // the plain label.
        val count = filter.nestedFilterOptions?.flatMap(SrpFilterOptionDto::values)?.count { it.isSelected } ?: 0
        if (count > 0) {
            setListButtonText.value = Event(resources.getString(R.string.choose_location_from_list_count, count))

        } else {
            setListButtonText.value = Event(resources.getString(R.string.choose_location_from_list))
        }

    }

    fun getKmRangeValueFromIndex(rangeIndex: Int): String {
        // The last index or any higher one shows the whole-country text. Index 17, for example,
        // gives "50" km. A negative index finds nothing in getOrNull and shows 0.
        return if (rangeIndex >= buildRangeValues().size - 1) {
            resources.getString(R.string.all_of_denmark)
        } else {
            resources.getString(R.string.distance_km, "${buildRangeValues().getOrNull(rangeIndex) ?: 0}")
        }

    }

    fun locationChosen(chosenLocation: LatLng) {
        // This is cleared before selectLocation because a tapped point is never the device
        // location, even when a my-location point was chosen earlier.
        myLocationSelected = false
        selectLocation(chosenLocation)
        setLocationMarker.value = Event(chosenLocation)
    }

    fun onBackPressed(): Boolean {
        closeFilter.value = Event(true)

        // closeFilter is always sent. The filter goes back only if something changed since
        // setMapFilter. Returning true marks the back press as handled.
        if (filterChanged) {
            updateSearch.value = Event(SrpFilterUpdateUiDto(listOf(filter), executeSearchOnBack))
        }
        return true
    }

    fun onClickResetFilter() {
        resetFilterValues()
        clearNestedSelections()
        filterChanged = true
        setRangeIndex.value = Event(defaultRangeIndex)
        resetFilter.value = Event(true)

        fetchFilterOptions()
        updateListButtonText()
    }

    fun onClickSearch() {
        searchClicked.postValue(Event(true))
        // Always asks the caller to run the search. postValue lets this be called from any thread.
        updateSearch.postValue(Event(SrpFilterUpdateUiDto(listOf(filter), true)))
    }

    fun onClickSelectFromList() {
        val nestedFilters = filter.nestedFilterOptions
        // Without nested options the list screen is not opened.
        if (nestedFilters != null) {
            showListFilter.value = Event(ShowNestedFiltersEvent(filtersScreenType, searchResponse, nestedFilters))
        }
    }

    fun onLoad() {
        try {
            setupFilterView.value = Event(filter)
            updateListButtonText()

            myLocationSelected = false
            val filterRadius = filter.selectedRadius
            val filterLatitude = filter.selectedGeoLocation?.latitude
            val filterLongitude = filter.selectedGeoLocation?.longitude

            // Restore the previously selected location and radius, otherwise use the default range index
            if (filterRadius != null && filterLatitude != null && filterLongitude != null) {
                // Exact coordinate equality with the current device location decides whether the
                // saved point is shown as my location or as a plain marker. If any of radius,
                // latitude or longitude is null, the slider goes to the last index instead.
                val myCurrentLocation = locationService.getCurrentLocation()?.latLng()
                if (myCurrentLocation != null && filterLatitude == myCurrentLocation.latitude && filterLongitude == myCurrentLocation.longitude) {
                    myLocationSelected = true
                    setMyLocation.value = Event(myCurrentLocation)
                } else {
                    setLocationMarker.value = Event(LatLng(filterLatitude, filterLongitude))
                }

                // When the radius is zero or negative, the map radius and the slider are left
                // unchanged.
                if (filterRadius > 0) {
                    setMapRadius.value = Event(filterRadius)
                    val rangeValue = buildRangeValues().indexOf(filterRadius)
                    setRangeIndex.value = Event(if (rangeValue < 0) defaultRangeIndex / 2 else rangeValue)
                }
            } else setRangeIndex.value = Event(defaultRangeIndex)

            fetchFilterOptions()
        } catch (e: Exception) {
            // Any failure during setup, including lateinit state that was never set, closes the
            // filter screen and does not leave it half set up.
            Log.error(e)
            closeFilter.execute()
        }
    }

    fun onNestedFiltersUpdated() {
        // Unlike onClickResetFilter, this keeps the nested list selections and only clears the map
        // point and radius.
        resetFilterValues()
        filterChanged = true
        setRangeIndex.value = Event(defaultRangeIndex)
        resetFilter.value = Event(true)

        fetchFilterOptions()
        updateListButtonText()
    }

    fun rangeIndexSelected(rangeIndex: Int) {
        // Moving to the last position resets everything, nested selections included. Otherwise the
        // km value at that index becomes the radius.
        if (rangeIndex >= buildRangeValues().size - 1) {
            onClickResetFilter()
        } else {
            selectedRadius = buildRangeValues()[rangeIndex]

            filterChanged = true

            filter.selectedRadius = if (selectedRadius == -1) null else selectedRadius
            setMapRadius.value = Event(selectedRadius)
            fetchFilterOptions()
            updateListButtonText()

            // The hint appears only when no point is chosen yet, at most once per setMapFilter
            // session, and only while the shared counter in applicationSettings is below 3.
            if (tooltipEnabled && filter.selectedGeoLocation == null && applicationSettings.showMapTooltipCounter < 3) {
                tooltipEnabled = false
                applicationSettings.showMapTooltipCounter = applicationSettings.showMapTooltipCounter + 1
                showTooltip.postValue(Event(resources.getString(R.string.tip_click_my_location)))
            }
        }
    }

    fun resetFilterValues() {
        filter.selectedGeoLocation = null
        filter.selectedRadius = null
        selectedRadius = -1
        myLocationSelected = false
    }

    fun setMapFilter(filtersScreenType: FiltersViewModelUpdater.FiltersScreenType, searchResponse: SrpSearchResponseDto, filter: SrpFilterOptionDto, executeSearchOnBack: Boolean = false) {
        // The updater is set up for this screen type before fetchFilterOptions uses it.
        filtersViewModelUpdater.init(filtersScreenType)
        this.filtersScreenType = filtersScreenType
        this.searchResponse = searchResponse
        this.filter = filter
        this.executeSearchOnBack = executeSearchOnBack

        // A fresh session starts unchanged and may show one tooltip again.
        filterChanged = false

        tooltipEnabled = true
    }

    fun useMyLocationClicked() {
        // If no permission is granted, the view is asked to request it. A null device location
        // shows an error dialog and leaves the filter as it was.
        if (myLocationSelected) onClickResetFilter()
        else {
            if (locationService.hasLocationPermission()) {
                val myLocation = locationService.getCurrentLocation()?.latLng()
                if (myLocation != null) {
                    myLocationSelected = true
                    selectLocation(myLocation)
                    setMyLocation.value = Event(myLocation)

                    if (tooltipEnabled && applicationSettings.showMapTooltipCounter < 3) {
                        tooltipEnabled = false
                        applicationSettings.showMapTooltipCounter = applicationSettings.showMapTooltipCounter + 1
                        showTooltip.postValue(Event(resources.getString(R.string.tip_long_press_map)))
                    }
                } else {
                    showErrorDialog.value = Event(Pair(resources.getString(R.string.location_access), resources.getString(R.string.location_access_not_available)))
                }
            } else showAskForPermissionDialog.value = Event(true)
        }
    }

    /**
     * Lets the view flag changes it made to the filter directly, so onBackPressed still sends an
     * update.
     */
    fun markAsChanged() {
        filterChanged = true
    }
}
