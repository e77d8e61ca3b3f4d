package dk.lorraria.android.services

import okhttp3.Interceptor

/**
 * A interface for object that provide a header interceptor.
 * The interceptor should intercept the chain, modify header(s) of the request and forward the call to the application stack.
 */
interface HeaderInterceptor {

    /**
     * A interceptor that inserts additional headers before dispatching it further in the application interceptor-stack.
     */
    val headerInterceptor: Interceptor
}
