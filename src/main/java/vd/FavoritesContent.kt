package vd

import dk.lorraria.android.api.ApiHeaders
import dk.lorraria.android.services.impl.QATokenHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The QA login's header interceptor: while a QA access token is stored, requests carry it as a Bearer
 * token.
 */
class FavoritesContent(private val owner: QATokenHeaderInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = owner.settings.qaAuthToken
        if (!token.isValid()) return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder().header(ApiHeaders.HTTPHEADER_AUTHORIZATION, "Bearer ${token.accessToken}").build()
        )
    }
}
