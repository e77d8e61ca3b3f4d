/*
 * Fetches recommendation listings from a caller-supplied URL through a suspending Retrofit call
 * that returns the HTTP response unwrapped.
 */
package dk.lorraria.android.api.retrofit

import dk.lorraria.android.api.model.thirdparty.RaptorListing

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * ThirdParty REST / HTTP service stack
 */
interface ThirdPartyApi {
    @GET
    suspend fun getRaptorAdRecommendations(@Url url: String): Response<List<RaptorListing>>
}
