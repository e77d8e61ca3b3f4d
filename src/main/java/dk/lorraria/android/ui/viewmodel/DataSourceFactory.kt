/*
 * Builds the paged data sources for the search result list. Paging calls create for each new
 * source, and each source reads the query current at that moment. Each new source is posted to
 * sourceLiveData, so observers can reach whichever source is live.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.ui.fragment.SrpListItem

class DataSourceFactory(private val viewModel : SearchResultPageViewModel, private val listingService: ListingService, searchQuery: SearchQuery) : DataSource.Factory<Int, SrpListItem>() {

    val sourceLiveData = MutableLiveData<PageKeyedDataSourceDataSource>()

    /**
     * Read only in create, so a new query applies only to sources created after it is assigned.
     */
    var query: SearchQuery

    init {
        this.query = searchQuery
    }

    override fun create(): DataSource<Int, SrpListItem> {
        val srcDataSource = PageKeyedDataSourceDataSource(viewModel, listingService, query)
        // postValue works from any thread, but observers receive the source asynchronously.
        sourceLiveData.postValue(srcDataSource)
        return srcDataSource
    }

}
