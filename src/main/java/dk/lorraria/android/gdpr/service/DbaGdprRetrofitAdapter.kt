/*
 * Configures the GDPR Retrofit adapter with request headers (a JSON Accept header, a User-Agent
 * built from the application context, and dbaapikey), disabled logging and a fixed consent base
 * URL.
 */
package dk.lorraria.android.gdpr.service

import android.content.Context

import dk.lorraria.android.util.DeviceHelper
import dk.dallatec.androidutil.gdpr.service.GdprLogLevel
import dk.dallatec.androidutil.gdpr.service.GdprRetrofitAdapter

class DbaGdprRetrofitAdapter(private val mApplication: Context) : GdprRetrofitAdapter() {

    override fun getHeaders(): Map<String, String> {
        // The map and its User-Agent string are built anew on each call.
        return mapOf(
                "Accept" to "application/json",
                "User-Agent" to DeviceHelper.generateUserAgentString(mApplication),
                "dbaapikey" to "YOUR_API_KEY")
    }

    override val logLevel: GdprLogLevel
        get() = GdprLogLevel.NONE

    override val baseUrl: String
        get() = "https://api.marketplace.example/api/consent/"
}
