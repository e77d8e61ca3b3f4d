/*
 * Declares an init step and nullable suspending lookups of application id and banner settings.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.banner.BannerSettings

interface AppConfigurationService {

    fun init()

    suspend fun getApplicationId(): String?

    suspend fun getBannerSettings(): BannerSettings?
}
