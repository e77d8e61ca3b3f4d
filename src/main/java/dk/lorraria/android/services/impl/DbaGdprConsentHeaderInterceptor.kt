/*
 * Builds a GdprConsentInterceptor once from the given consent manager and exposes it as this
 * service's header interceptor.
 */
package dk.lorraria.android.services.impl

import com.oblera.smdprivacy.consent.ConsentManager
import dk.lorraria.android.services.GdprConsentHeaderInterceptor
import okhttp3.Interceptor
import vd.GdprConsentInterceptor

class DbaGdprConsentHeaderInterceptor(
    consentManager: ConsentManager,
) : GdprConsentHeaderInterceptor {
    private val interceptor = GdprConsentInterceptor(consentManager)

    /**
     * Hands back the same instance on every access.
     */
    override val headerInterceptor: Interceptor
        get() = this.interceptor
}
