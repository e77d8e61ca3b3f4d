/*
 * Serializable search state: either a taxonomy location with optional filters, text and paging, or
 * a web URL, depending on which constructor is used. Paging defaults to 0 and text to empty until
 * they are set.
 */
package dk.lorraria.android.search

import dk.lorraria.android.filters.FilterSet
import dk.lorraria.android.taxonomy.TaxonomyItem

import java.io.Serializable

class SearchQuery : Serializable {
    var location: TaxonomyItem? = null
    var searchText: String = ""
    var pageNumber: Int = 0
    var pageSize: Int = 0
    var isVertical: Boolean = false
    var isWildcard: Boolean = false
    var filters: FilterSet? = null
    var webUrl: String? = null
        private set

    val path: String?
        get() = location?.path

    /**
     * Empty searchText means browsing. The text is not trimmed here, so whitespace alone counts as
     * a search.
     */
    val trackingCategory: String
        get() = if (searchText.isNotEmpty()) "ResultsSearch" else "ResultsBrowse"

    constructor(location: TaxonomyItem?) {
        this.location = location
    }

    constructor(location: TaxonomyItem?, filters: FilterSet?, isVertical: Boolean) {
        this.isVertical = isVertical
        this.location = location
        this.filters = filters
    }

    constructor(webUrl: String?) {
        this.webUrl = webUrl
    }

    fun clearWebUrl() {
        webUrl = null
    }

}
