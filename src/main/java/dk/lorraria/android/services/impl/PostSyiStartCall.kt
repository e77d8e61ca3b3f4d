/*
 * Sends the start request to the backend with no arguments and returns its result.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

suspend fun DbaRestApi.PostSyiStartCall() = postSyiStartRequest()
