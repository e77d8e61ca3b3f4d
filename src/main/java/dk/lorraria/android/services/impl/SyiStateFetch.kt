/*
 * Wraps a syiId string; invoking it with a DbaRestApi returns getSyiStateRequest's result for that
 * id.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

internal class SyiStateFetch(private val syiId: String) {
    suspend operator fun invoke(api: DbaRestApi) = api.getSyiStateRequest(syiId)
}
