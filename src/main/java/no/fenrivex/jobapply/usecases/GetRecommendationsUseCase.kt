/*
 * Fetches job recommendations for one ad from DiscoverRepository, suspends on the Rx result with
 * await, and maps it to JobRecommendationsData. Exceptions are logged and returned as
 * Result.failure instead of being thrown.
 */
package no.fenrivex.jobapply.usecases

import com.oblera.nmp.android.log.NmpLogWrapper
import kotlinx.coroutines.rx2.await
import no.fenrivex.jobapply.data.model.JobRecommendationsData
import no.fenrivex.jobapply.data.model.toJobRecommendationsData
import no.fenrivex.recommendationsapi.DiscoverRepository
import no.fenrivex.recommendationsapi.EndpointName

/**
 * Use case to get job recommendations to be shown in the job apply confirmation screen
 */
class GetRecommendationsUseCase(
    private val repository: DiscoverRepository,
    private val nmpLog: NmpLogWrapper
) {
    private val vertical = "job"
    private val pos = "android-job-apply-receipt"

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(ad: String): Result<JobRecommendationsData> =
        try {
            // The ad must be numeric text, because toLong() throws NumberFormatException on input
            // such as "abc". That exception falls into the catch and becomes a failure. At most 4
            // human and 4 ad items are requested.
            val recommendations = repository.getRecommendationsForAd(
                endpoint = EndpointName.ObjectPageDynamicVertical(
                    vertical = vertical
                ),
                adId = ad.toLong(),
                pos = pos,
                humanLimit = 4,
                adsLimit = 4
            ).await()

            Result.success(recommendations.toJobRecommendationsData())
        } catch (e: Exception) {
            // The log gets a new Exception whose message holds the ad and the original error's
            // text, while the returned failure carries the original exception e.
            nmpLog.e(
                this,
                Exception(
                    "[JobApply] Error getting recommendations:\n" +
                        "(ad = $ad),\n" +
                        "(error: $e)"
                )
            )
            Result.failure(e)
        }
}
