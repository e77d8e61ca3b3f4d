/*
 * Gathers the header interceptor of each given service into one list of OkHttp interceptors,
 * keeping the input order.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.services.HeaderInterceptor
import dk.lorraria.android.services.HeaderInterceptorService
import okhttp3.Interceptor

class DbaHeaderInterceptorService(
    private val serviceInterceptors: List<HeaderInterceptor>,
) : HeaderInterceptorService {
    override fun getInterceptors(): List<Interceptor> = serviceInterceptors.map { it.headerInterceptor }
}
