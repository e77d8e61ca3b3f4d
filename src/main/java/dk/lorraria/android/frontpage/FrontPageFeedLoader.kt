/*
 * Loads one page of the front-page feed for an optional category and an optional location. load
 * builds a request object from these values and passes it to the data source's backendApi, which
 * returns the resulting FrontPageFeed.
 */
package dk.lorraria.android.frontpage

import android.location.Location

import dk.lorraria.android.api.model.frontpage.FrontPageFeed
import dk.lorraria.android.api.retrofit.DbaRestApi
import retrofit2.Response

internal class FrontPageFeedLoader(private val dataSource: FrontPageStackViewModel.FrontPageDataSource,
                          private val category: String?,
                          private val pageNumber: Int,
                          private val location: Location?
) {
    suspend fun load(): FrontPageFeed {
        // The request object is passed as a suspend function; backendApi.request supplies the
        // DbaRestApi.
        return dataSource.backendApi.request { FrontPageFeedRequest(category, pageNumber, location)(it) }
    }

    /**
     * Holds the query values so the call can be run later against whatever API instance it is
     * given.
     */
    private class FrontPageFeedRequest(private val category: String?,
                                       private val pageNumber: Int,
                                       private val location: Location?
    ) : suspend (DbaRestApi) -> Response<FrontPageFeed> {
        override suspend fun invoke(restApi: DbaRestApi): Response<FrontPageFeed> {
            // A null location sends null for both latitude and longitude, and a null category is
            // passed through as it is.
            return restApi.getFrontPageFeed(category, pageNumber, location?.latitude, location?.longitude)
        }
    }
}
