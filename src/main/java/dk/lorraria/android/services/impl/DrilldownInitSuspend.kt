/*
 * Wraps the API's drilldown initialization call as a suspend extension.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

suspend fun DbaRestApi.drilldownInitSuspend(key: String) = initializeDrilldownWithoutMakeRequest(key)
