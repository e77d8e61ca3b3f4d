/*
 * Wraps one drilldown-initialize call for a fixed syiId, run by invoking it with a DbaRestApi.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

internal class DrilldownInitialize(private val syiId: String) {
    suspend operator fun invoke(api: DbaRestApi) =
        api.initializeDrilldownRequest(syiId)
}
