/*
 * Adds the stored encoded GDPR consent string as an X-GdprConsent header on every request through
 * an OkHttp interceptor; without a consent string the request passes through unchanged.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.services.GdprConsentService
import dk.dallatec.androidutil.gdpr.ui.GdprHandler
import okhttp3.Interceptor

/**
 * [GdprConsentService] implementation for DbA.
 */
class DbaGdprConsentService(val gdprHandler: GdprHandler) : GdprConsentService {
    override val headerInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val consentString = gdprHandler.localData?.consent?.encodedConsentString
        // A null handler data, consent or string leaves response null, so the original request is
        // sent below.
        val response = consentString?.let {
            chain.proceed(request.newBuilder().header("X-GdprConsent", it).build())
        }
        return@Interceptor response ?: chain.proceed(request)
    }
}
