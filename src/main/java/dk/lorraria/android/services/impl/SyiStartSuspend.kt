/*
 * Wraps the API's syi start request as a suspend extension.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

suspend fun DbaRestApi.syiStartSuspend() = postSyiStartRequest()
