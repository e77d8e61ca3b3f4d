/*
 * Builds FilterSet objects from search responses and prepares them against the device location
 * held by LocationService. Both public entry points drop filters that have no values, wrap the
 * rest in a FilterSet, and then run setupLocationFilter, which rewrites LocationService's custom
 * location as a side effect. The ResponseInfo path also orders filters by the priority table and
 * adds a sorting filter, whose Nearest option is removed when there is no current location.
 */
package dk.lorraria.android.filters

import dk.lorraria.android.services.LocationService
import dk.lorraria.android.util.Value

import io.swagger.client.model.GeoSearchFilter
import io.swagger.client.model.ResponseInfo
import io.swagger.client.model.SortOption
import io.swagger.client.model.VerticalSearchModelResponse

class FilterManager(private val filterFactory: FilterFactory, private val locationService: LocationService) {

    /**
     * Delegates with the response's filters and sorting options; a null sortingOptions list yields
     * a FilterSet without a sorting filter.
     */
    fun createFilterSet(info: ResponseInfo): FilterSet {
        return createFilterSet(info.filters, info.sortingOptions)
    }

    /**
     * Vertical responses keep the order category, classification, matrix, global, with no priority
     * sort and no sorting filter.
     */
    fun createFilterSet(response: VerticalSearchModelResponse): FilterSet {
        val list = ArrayList<Filter>()

        val categoryFilter = filterFactory.createVerticalCategoryFilter(response.sectionCategories)
        addFilterIfNotEmpty(list, categoryFilter)

        val classificationFilter = filterFactory.createVerticalClassificationFilter(response.categoryClassifications)
        addFilterIfNotEmpty(list, classificationFilter)

        for (filter in response.matrixFilters) addFilterIfNotEmpty(list, filterFactory.createFilter(filter))
        for (filter in response.globalFilters) addFilterIfNotEmpty(list, filterFactory.createFilter(filter))

        val filterSet = FilterSet(list, null)
        val locationFilter = filterSet.findFirstFilterOfType(LocationFilter::class.java)
        setupLocationFilter(locationFilter)
        return filterSet
    }

    /**
     * Filters whose value list is empty are discarded rather than offered as empty choices.
     */
    private fun addFilterIfNotEmpty(filters: ArrayList<Filter>, filter: Filter) {
        if (filter.values.isNotEmpty()) {
            filters.add(filter)
        }
    }

    private fun createFilterSet(searchFilters: List<GeoSearchFilter>, sortOptions: List<SortOption>?): FilterSet {

        val list = ArrayList<Filter>()
        for (filter in searchFilters) {
            addFilterIfNotEmpty(list, filterFactory.createFilter(filter))
        }
        // Example: keys "reg" (2) and "p" (1) compare as 2 - 1 = 1, so "p" comes first.
        list.sortWith(filterComparator)

        val sortingFilter = if (sortOptions == null) null else filterFactory.createSortingFilter(sortOptions)
        val filterSet = FilterSet(list, sortingFilter)

        val locationFilter = filterSet.findFirstFilterOfType(LocationFilter::class.java)
        setupLocationFilter(locationFilter)

        if (sortingFilter != null) {
            setupSortingFilter(sortingFilter)
        }
        return filterSet
    }

    private fun setupLocationFilter(locationFilter: LocationFilter?) {
        // Cleared first on every call, so a center chosen for an earlier filter set does not carry
        // over when the new set has no centered radius value.
        locationService.setCustomLocation(null)
        if (locationFilter != null) {
            val firstSelectedValue = locationFilter.findFirstSelectedValue()
            if (firstSelectedValue is LocationRadiusFilterValue) {
                val center = firstSelectedValue.center
                if (center != null) {
                    val distance = locationService.getDistanceToLocation(locationService.currentLocation, center.latitude, center.longitude)
                    // With no current location this check fails whatever the distance, so the
                    // center becomes the custom location.
                    if (distance < MY_LOCATION_TOLERANCE && locationService.currentLocation != null) {
                        // User is close to "my location", so remove location center so "my location" is used
                        firstSelectedValue.center = null
                    } else {
                        // Set location of center instead of "my location"
                        locationService.setCustomLocation(locationService.getLocationFrom(center.latitude, center.longitude))
                    }
                }
            }
        }
    }

    private fun setupSortingFilter(sortingFilter: SortingFilter) {
        // If we are not able to determine GeoLocation, prevent Nearest from being selected
        if (locationService.currentLocation == null) {
            val nearestOption = sortingFilter.findValueWithKey(SortingFilter.VALUE_NEAREST)
            if (nearestOption != null) {
                // Remove the nearest option
                sortingFilter.removeValue(nearestOption)

                // Re-apply the defaults if user has not chosen another filtering option
                if (!sortingFilter.hasSelection()) {
                    // Reached only when the removed option may have been the only selection, which
                    // would leave the filter with nothing chosen.
                    sortingFilter.selectDefaultValues()
                }
            }
        }
    }

    companion object {

        /**
         * Compared with the result of getDistanceToLocation, in that method's units.
         */
        private const val MY_LOCATION_TOLERANCE = 10.0

        private val priorities = mapOf(
                "p" to 1,
                "reg" to 2,
                "urgent" to 3,
                "ot" to 4,
                "nemid" to 5,
                "at" to 6)

        private val filterComparator = Comparator<Filter> { f1, f2 -> Value.of(priorities[f1.key]) - Value.of(priorities[f2.key]) }
    }
}
