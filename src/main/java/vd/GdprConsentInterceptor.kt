package vd

import com.oblera.smdprivacy.consent.ConsentManager
import com.oblera.smdprivacy.consent.consentCustomString
import dk.lorraria.android.api.ApiHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the user's privacy consent with each request: the IAB TCF string, when one is stored, and the
 * consents to the custom vendors.
 */
class GdprConsentInterceptor(private val consentManager: ConsentManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        consentManager.fetchIabTcfString()?.let { request.header(ApiHeaders.HTTPHEADER_GDPR_CONSENT, it) }
        request.header(ApiHeaders.HTTPHEADER_GDPR_CONSENT_CUSTOM, consentManager.consentCustomString())
        return chain.proceed(request.build())
    }
}
