/*
 * Runs a suspending action and returns its result directly, adding nothing around it.
 */
package com.oblera.pulse.android.unicorn.network.rest.service

abstract class RestService {
    suspend fun <Response> provide(action: suspend () -> Response): Response = action.invoke()
}
