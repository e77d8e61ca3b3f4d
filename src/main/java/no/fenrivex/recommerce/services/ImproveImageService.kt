/*
 * Retrofit interface for the gateway's image-improvement service. A POST sends an image map for an
 * item and gets AdInsertionPredictions back, and a GET fetches a welcome message for an item. Both
 * calls suspend and wrap their results in Either<Throwable, …>.
 */
package no.fenrivex.recommerce.services

import arrow.core.Either
import no.fenrivex.recommerce.camera.models.AdInsertionPredictions
import no.fenrivex.recommerce.camera.models.RecommerceCameraWelcomeMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ImproveImageService {
    @Headers("FINN-GW-Service: IMPROVE-IMAGE-API", "Content-Type: application/json")
    @POST("/generated-tips/{itemId}")
    suspend fun getTipsAndCategory(
        @Path("itemId") adId: String,
        @Body image: Map<String, String>
    ): Either<Throwable, AdInsertionPredictions>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * POST's "/generated-tips" path is resolved from the host root instead. No Content-Type header
     * is set here because the request has no body.
     */
    @Headers("FINN-GW-Service: IMPROVE-IMAGE-API")
    @GET("welcome/{itemId}")
    suspend fun getWelcomeMessage(
        @Path("itemId") adId: String,
    ): Either<Throwable, RecommerceCameraWelcomeMessage>
}
