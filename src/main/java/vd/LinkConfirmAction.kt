package vd

import dk.lorraria.android.services.impl.DbaFeatureToggleService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The feature toggle service's header interceptor: sends the locally overridden toggles (if any) with
 * each request, as "fullName=true,otherName=false", so that the backend applies them.
 */
class LinkConfirmAction(private val service: DbaFeatureToggleService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val toggles = service.getOverriddenToggles()
        if (toggles.isEmpty()) return chain.proceed(chain.request())
        val value = toggles.joinToString(",") { "${it.fullName}=${it.enabled}" }
        return chain.proceed(chain.request().newBuilder().header(HEADER, value).build())
    }

    private companion object {
        const val HEADER = "X-FeatureToggles"
    }
}
