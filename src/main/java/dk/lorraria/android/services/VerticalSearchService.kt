package dk.lorraria.android.services

import dk.lorraria.android.search.VerticalSearch
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.BlogContentResponse
import io.swagger.client.model.LatestSearchesResponse

interface VerticalSearchService {
    /**
     * The loaded model arrives through the callback as a VerticalSearch.
     */
    fun fetchVerticalSearchModel(search: VerticalSearch, callback: TypedCallback<VerticalSearch>)

    /**
     * Abundance loads the count of listings in a verticalSearch
     */
    fun fetchVerticalSearchAbundance(search: VerticalSearch, callback: TypedCallback<Int>)

    /**
     * fetch the latest searches for a category
     */
    fun fetchLatestSearchesForCategory(categoryId: Int, callback: TypedCallback<LatestSearchesResponse>)

    /**
     * Blog content is keyed by section id, while latest searches are keyed by category id.
     */
    fun fetchBlogContentForSection(sectionId: Int, callback: TypedCallback<BlogContentResponse>)
}
