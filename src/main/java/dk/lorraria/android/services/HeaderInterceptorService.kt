/*
 * Returns a list of OkHttp Interceptor instances for a client to install.
 */
package dk.lorraria.android.services

import okhttp3.Interceptor

interface HeaderInterceptorService {

    fun getInterceptors(): List<Interceptor>
}
