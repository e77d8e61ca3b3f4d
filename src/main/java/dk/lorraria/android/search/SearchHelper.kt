/*
 * Turns a SearchQuery or a VerticalSearch into an ordered map of request query parameters. Both
 * paths add lat/long from the filter context's current location and merge the filter set's own
 * parameters last. If a filter key matches an earlier key, it overwrites that value but keeps the
 * key's original position in the LinkedHashMap.
 */
package dk.lorraria.android.search

import dk.lorraria.android.filters.FilterContext

import java.util.LinkedHashMap

object SearchHelper {

    fun getQueryParams(query: SearchQuery, filterContext: FilterContext?): Map<String, String> {
        // LinkedHashMap is used to keep ordering
        val params = LinkedHashMap<String, String>()
        params["ps"] = query.pageSize.toString()
        params["pn"] = query.pageNumber.toString()

        query.location?.let {
            val id = it.locationId
            if (id != null) {
                // Only positive taxonomy ids are sent, and zero or negative levels are left out.
                // For example, classificationId 3 with categoryId 0 yields only cla=3.
                if (id.classificationId > 0) {
                    params["cla"] = id.classificationId.toString()
                }
                if (id.categoryId > 0) {
                    params["cat"] = id.categoryId.toString()
                }
                if (id.sectionId > 0) {
                    params["sec"] = id.sectionId.toString()
                }
                if (id.groupId > 0) {
                    params["sg"] = id.groupId.toString()
                }
            }
        }

        filterContext?.currentLocation?.let {
            params["lat"] = it.latitude.toString()
            params["long"] = it.longitude.toString()
        }

        // Trims every character at or below a space, so text made only of whitespace sends no q
        // parameter and no wildcard. "shoe " with isWildcard set becomes q=shoe*.
        var searchText = query.searchText.trim { it <= ' ' }
        if (searchText.isNotEmpty()) {
            if (query.isWildcard) {
                // Append wildcard character (*) at the end of the search query.
                searchText += "*"
            }
            params["q"] = searchText
        }

        query.filters?.let {
            params.putAll(it.getQueryParams(filterContext))
        }

        return params
    }

    fun getQueryParams(search: VerticalSearch, filterContext: FilterContext?): Map<String, String> {
        // LinkedHashMap is used to keep ordering
        val params = LinkedHashMap<String, String>()
        // The section id is always sent, even when it is zero.
        params["sec"] = search.sectionId.toString()

        filterContext?.currentLocation?.let {
            params["lat"] = it.latitude.toString()
            params["long"] = it.longitude.toString()
        }

        search.filters?.let {
            params.putAll(it.getQueryParams(filterContext))
        }

        return params
    }
}
