package dk.lorraria.android.services.impl

import dk.lorraria.android.api.ApiHeaders
import dk.lorraria.android.services.DfpHelperService
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor

/**
 * Counts the ad impressions shown, and sends that count and the device's advertising id (once
 * known) with each API request, for the backend's ad targeting.
 */
class DefaultDfpHelperService : DfpHelperService {

    @Volatile
    override var advertisingId: String? = null

    private val impressions = AtomicInteger(0)

    override fun registerImpression() {
        impressions.incrementAndGet()
    }

    override fun resetImpressionCounter() {
        impressions.set(0)
    }

    override fun impressionCount(): Int = impressions.get()

    override val headerInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header(ApiHeaders.HTTPHEADER_IMPRESSION_COUNTER, impressionCount().toString())
        advertisingId?.let { request.header(ApiHeaders.HTTPHEADER_ADVERTISINGID, it) }
        chain.proceed(request.build())
    }
}
