package dk.lorraria.android.frontpage

import android.location.Location

import dk.lorraria.android.api.retrofit.DbaRestApi

class FrontPageFeedLoader(private val dataSource: FrontPageStackViewModel.FrontPageDataSource,
                          private val category: String,
                          private val pageNumber: Int,
                          private val location: Location?
) {
    suspend fun load(): DbaFeedWrapper? {
        // The request object is passed as a suspend function; backendApi.request supplies the
        // DbaRestApi and the result may be null.
        return dataSource.backendApi.request(FrontPageFeedRequest(category, pageNumber, location)::invoke)
    }

    private class FrontPageFeedRequest(private val category: String,
                                       private val pageNumber: Int,
                                       private val location: Location?
    ) : suspend (DbaRestApi) -> DbaFeedWrapper {
        override suspend fun invoke(restApi: DbaRestApi): DbaFeedWrapper {
            // With no location, latitude and longitude are both sent as null.
            return restApi.getFrontPageFeed(category, pageNumber, location?.latitude, location?.longitude)
        }
    }
}
