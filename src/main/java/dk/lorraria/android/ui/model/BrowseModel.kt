/*
 * Holds the vertical search currently loaded for a browse screen and passes taxonomy and
 * vertical-search service calls through to TypedCallback listeners. loadVerticalSearchModel must
 * succeed first. Until then, updateVerticalSearchModel and getVerticalSearchAbundance do nothing,
 * and verticalSearchQuery is null. The selected values of the "cat" and "cla" filters become the
 * category and class of a TaxonomyLocationId. Once a search is loaded, that id takes the place of
 * the passed location for blog content and latest searches.
 */
package dk.lorraria.android.ui.model

import dk.lorraria.android.filters.Filter
import dk.lorraria.android.filters.FilterSet
import dk.lorraria.android.filters.FilterValue
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.search.VerticalSearch
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.services.VerticalSearchService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.BlogContentResponse
import io.swagger.client.model.LatestSearchesResponse

import java.util.ArrayList

import javax.inject.Inject

class BrowseModel @Inject constructor(
        private val taxonomyService: TaxonomyService,
        private val verticalSearchService: VerticalSearchService
) {

    /**
     * Stays null until a fetch succeeds, and each successful load or update replaces it with the
     * returned object.
     */
    var verticalSearch: VerticalSearch? = null
        private set
    /**
     * Rebuilt on every read from the current filter selection. Its location is null when the
     * taxonomy cache has no item for the derived id.
     */
    val verticalSearchQuery: SearchQuery?
        get() {
            return verticalSearch?.let {
                val searchLocation = getVerticalSearchLocation(it)
                val filterSet = getVerticalSearchFilterSet(it)
                SearchQuery(searchLocation, filterSet, true)
            }
        }

    /**
     * Passes the service's ArrayList on as a List, and errors go through unchanged.
     */
    fun getChildrenForCurrentLocation(location: TaxonomyItem, callback: TypedCallback<List<TaxonomyItem>>) {
        taxonomyService.getChildrenForLocation(location.locationId, object: TaxonomyService.Callback {
            override fun onSuccess(items: ArrayList<TaxonomyItem>) {
                callback.onSuccess(items)
            }
            override fun onError(error: Any) {
                callback.onError(error)
            }
        })
    }

    fun onFilterValueChanged(filter: Filter, value: FilterValue) {
        // Only the "cat" and "cla" keys have rules here. Changes to any other filter are left as
        // they are.
        when (filter.key) {
            "cat" -> {
                // Keep at least one value selected in the filter
                if (!value.isSelected && filter.findFirstSelectedValue() == null) {
                    // The value just deselected is selected again only when no other value in the
                    // filter is still selected.
                    filter.selectValue(value, true)
                }
                // Changing the category resets the class filter
                verticalSearch?.filters?.let { filtersSet ->
                    filtersSet.findFilterWithKey("cla")
                }?.clearSelection()
            }
            "cla" -> {
                // Keep at least one value selected in the filter
                if (!value.isSelected && filter.findFirstSelectedValue() == null) {
                    filter.selectValue(value, true)
                }
            }
        }
    }

    fun loadVerticalSearchModel(location: TaxonomyItem, callback: TypedCallback<VerticalSearch>) {
        val sectionId = location.locationId.sectionId
        // A sectionId of zero or below starts no fetch, and the callback is never invoked.
        if (sectionId > 0) {
            verticalSearchService.fetchVerticalSearchModel(VerticalSearch(sectionId), object: TypedCallback<VerticalSearch> {
                override fun onSuccess(verticalSearch: VerticalSearch) {
                    // The result is stored before the callback runs, so the callback can already
                    // read verticalSearch and verticalSearchQuery.
                    this@BrowseModel.verticalSearch = verticalSearch
                    callback.onSuccess(verticalSearch)
                }
                override fun onError(error: Any) {
                    callback.onError(error)
                }
            })
        }
    }

    fun updateVerticalSearchModel(callback: TypedCallback<VerticalSearch>) {
        // The stored search itself is sent, with its current filter selections, and the field is
        // replaced by whatever comes back.
        verticalSearch?.let {
            verticalSearchService.fetchVerticalSearchModel(it, object: TypedCallback<VerticalSearch> {
                override fun onSuccess(verticalSearch: VerticalSearch) {
                    this@BrowseModel.verticalSearch = verticalSearch
                    callback.onSuccess(verticalSearch)
                }
                override fun onError(error: Any) {
                    callback.onError(error)
                }
            })
        }
    }

    fun getVerticalSearchAbundance(callback: TypedCallback<Int>) {
        verticalSearch?.let {
            verticalSearchService.fetchVerticalSearchAbundance(it, object: TypedCallback<Int> {
                override fun onSuccess(result: Int) {
                    // The count is written onto whatever search is stored when the reply arrives.
                    // That can be a newer object than the one sent if an update finished in
                    // between.
                    this@BrowseModel.verticalSearch?.hits = result
                    callback.onSuccess(result)
                }
                override fun onError(error: Any) {
                    callback.onError(error)
                }
            })
        }
    }

    fun getBlogContent(location: TaxonomyItem, typedCallback: TypedCallback<BlogContentResponse>) {
        // Example: the search has sectionId 5 and "cat" key "12" selected, with no "cla"
        // selection. The id becomes (0, 5, 12, 0), so content is fetched for section 5 no matter
        // what location was passed.
        var locationId = location.locationId
        verticalSearch?.let {
            locationId = getVerticalSearchLocationId(it)
        }
        verticalSearchService.fetchBlogContentForSection(locationId.sectionId, typedCallback)
    }

    fun getLatestSearches(location: TaxonomyItem, typedCallback: TypedCallback<LatestSearchesResponse>) {
        // With a search loaded, the category comes only from the "cat" selection and is 0 when
        // nothing in it is selected.
        var categoryId = location.locationId.categoryId
        verticalSearch?.let {
            categoryId = getVerticalSearchLocationId(it).categoryId
        }
        verticalSearchService.fetchLatestSearchesForCategory(categoryId, typedCallback)
    }

    /**
     * Gives 0 when there is no search, no filter set, no filter with that key, no selected value,
     * or a key that is not numeric. Example: a key of "7" gives 7, and a key of "abc" gives 0.
     */
    private fun getVerticalSearchFilterValue(search: VerticalSearch?, filterName: String): Int {
        search?.let {
            search.filters?.let { filters ->
                filters.findFilterWithKey(filterName)?.let { filter ->
                    filter.findFirstSelectedValue()?.let {
                        try {
                            return it.key.toInt()
                        } catch (e: NumberFormatException) {
                            // A non-numeric key counts as no selection
                        }
                    }
                }
            }
        }
        return 0
    }

    private fun getVerticalSearchLocationId(search: VerticalSearch): TaxonomyLocationId {
        val categoryValue = getVerticalSearchFilterValue(search, "cat")
        val classValue = getVerticalSearchFilterValue(search, "cla")
        // The first component is always 0. The other three come from the section and the two
        // filter selections.
        return TaxonomyLocationId(0, search.sectionId, categoryValue, classValue)
    }

    private fun getVerticalSearchLocation(search: VerticalSearch): TaxonomyItem? {
        val locationId = getVerticalSearchLocationId(search)
        // Reads only the taxonomy cache, so no request is made here.
        return taxonomyService.getCachedItemForLocation(locationId)
    }

    private fun getVerticalSearchFilterSet(search: VerticalSearch): FilterSet {
        // Filters whose type is "Vertical" are left out of the query. All the others keep their
        // current selections.
        val filters = search.filters.filters
            .filter { it.type != "Vertical" }
        return FilterSet(filters, null)
    }

}
