/*
 * Loads search result pages from `ListingService` for the search result view model, keyed by
 * 1-based page number. Each load writes the page size and number into the shared `SearchQuery`
 * before starting the asynchronous search. When the search succeeds, the view model's
 * `parseSearchResponse` turns the response into rows, which are handed to the paging callback. The
 * page count in the response decides whether there is a next key, and a null key ends paging. A
 * null response, a service error or a parse exception is posted to `errorEvent` and the callback
 * is not called. Only the first page passes advertising to `loadParallax`.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import dk.lorraria.android.api.model.intermingledcontent.IntermingledSearchResponse
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.ui.fragment.SrpListItem
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log

import io.swagger.client.model.SearchAdvertising

class PageKeyedDataSourceDataSource(
        private val viewModel: SearchResultPageViewModel,
        private val listingService: ListingService,
        private val searchQuery: SearchQuery) :
        PageKeyedDataSource<Int, SrpListItem>() {

    /**
     * Both loads post every failure here, including wrapped messages for null responses.
     */
    var errorEvent = MutableLiveData<Throwable>()

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, SrpListItem>) {

        // Set search query for first page
        searchQuery.pageSize = params.requestedLoadSize
        // The first load always starts at page 1, so a refresh restarts the search from the top.
        searchQuery.pageNumber = 1

        // Execute the search
        listingService.getIntermingledSearchResult(searchQuery,
                object : TypedCallback<IntermingledSearchResponse> {
                    // The paging callback is completed only from this asynchronous success path,
                    // so the page stays pending until the service answers.
                    override fun onSuccess(result: IntermingledSearchResponse?) {
                        if (result == null) {
                            Log.error("Failed to handle search response, it is null")
                            errorEvent.postValue(Throwable("SearchResult is null"))
                        } else {
                            try {
                                // Setup pages
                                val totalPages = result.info.pages
                                // This gives null when there is one page or fewer. For
                                // example, 1 page ends paging, and 3 pages gives next key 2.
                                val nextPage = if (1 >= totalPages) null else 2
                                // Nothing comes before page 1, so there is no previous key and
                                // `loadBefore` is never asked for data.
                                val previousPage = null

                                // Parse search result
                                val listings = viewModel.parseSearchResponse(
                                        append = true,
                                        hasNextPage = nextPage != null,
                                        result = result,
                                        firstLoad = true)

                                // Rows are delivered before advertising is handled. If
                                // `loadParallax` throws, the rows are already shown and the
                                // exception still goes to `errorEvent`.
                                callback.onResult(listings, previousPage, nextPage)

                                // Advertising is read only on the initial load; later pages ignore
                                // it.
                                val advertising: SearchAdvertising? = result.advertising
                                if (advertising != null) {
                                    viewModel.loadParallax(advertising)
                                }
                            } catch (e: Exception) {
                                Log.error("Failed to handle search response", e)
                                errorEvent.postValue(e)
                            }
                        }
                    }

                    override fun onError(error: Any?) {
                        // The safe cast turns a non-Throwable error into null, so observers may
                        // receive a null value.
                        errorEvent.postValue(error as? Throwable)
                    }
                })
    }

    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, SrpListItem>) {
        // Never loading before the very first page
    }

    override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, SrpListItem>) {

        // Set search query for next page
        searchQuery.pageSize = params.requestedLoadSize
        // The key is the `nextPage` from the previous `onResult`, so the first call here requests
        // page 2.
        searchQuery.pageNumber = params.key

        // Execute the search
        listingService.getIntermingledSearchResult(searchQuery,
                object : TypedCallback<IntermingledSearchResponse> {
                    override fun onSuccess(result: IntermingledSearchResponse?) {
                        if (result == null) {
                            Log.error("Failed to handle search response, it is null")
                            errorEvent.postValue(Throwable("SearchResult is null"))
                        } else {
                            try {
                                // Setup pages
                                val totalPages = result.info.pages
                                // The next key is dropped once the key reaches the page
                                // count. For example, key 2 of 3 pages gives 3, and key 3 of 3
                                // gives null.
                                val nextPage = if (params.key >= totalPages) null else params.key + 1

                                // Parse search result
                                val listings = viewModel.parseSearchResponse(
                                        append = false,
                                        hasNextPage = nextPage != null,
                                        result = result,
                                        firstLoad = true)

                                // When `nextPage` is null, the paging library stops calling
                                // `loadAfter` for this source.
                                callback.onResult(listings, nextPage)
                            } catch (e: Exception) {
                                Log.error("Failed to handle search response", e)
                                errorEvent.postValue(e)
                            }
                        }
                    }

                    override fun onError(error: Any?) {
                        // Same handling as in `loadInitial`: non-Throwable errors are posted as
                        // null.
                        errorEvent.postValue(error as? Throwable)
                    }
                })
    }
}
