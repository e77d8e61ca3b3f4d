/*
 * Builds Google Ad Manager banner requests for listing pages. It picks one banner size from the
 * screen width in dp. It merges custom targeting from the user's advertising profile and the
 * listing's DFP data into one ordered map. It then appends the listing's ad unit path to the app's
 * base banner unit id. The result is bundled as an AdvertisingInfo holding the path, the sizes and
 * the built AdManagerAdRequest. The helper also fetches the device advertising id and turns any
 * failure into null.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import android.content.res.Resources
import android.view.WindowManager
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.lorraria.android.api.model.vip.DfpListingAdvertisingDto
import dk.lorraria.android.extensions.getScreenWidthDp
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.dallatec.androidutil.Log
import io.swagger.client.model.ApiDictionary
import java.io.IOException

class DbaAdvertisingHelper(
    private val context: Context,
    private val resources: Resources,
    private val userProvider: UserProfileProvider
) {

    companion object {
        /**
         * All three sizes share a height of 100; only the width varies by screen bucket.
         */
        val smallBannerSize = AdSize(320, 100)
        val mediumBannerSize = AdSize(375, 100)
        val largeBannerSize = AdSize(414, 100)

        const val PAGETYPE_VIP = "vip"

        /**
         * Copies each key of dictionary whose getString value is non-null into targetings,
         * overwriting any value already stored under that key.
         */
        fun addTargetings(dictionary: ApiDictionary, targetings: LinkedHashMap<String, String>) {
            val entries = dictionary.entrySet()
            for (entry in entries) {
                val key = entry.key
                val value = dictionary.getString(key)
                if (value != null) {
                    targetings[key] = value
                }
            }
        }
    }

    /**
     * Returns a one-element list. For example, a 430 dp screen is over 400 but not over 460, so it
     * gets mediumBannerSize, while exactly 400 dp falls through to smallBannerSize.
     */
    fun financeBannerAdSizes(): MutableList<AdSize> {
        val adSizes = mutableListOf<AdSize>()

        val screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .getScreenWidthDp(resources)
        Log.debug("ScreenWidth dp: $screenWidth")
        if (screenWidth > 460F) {
            adSizes.add(largeBannerSize)
        } else if (screenWidth > 400F) {
            adSizes.add(mediumBannerSize)
        } else {
            adSizes.add(smallBannerSize)
        }

        return adSizes
    }


    fun getAdvertisingInfoForListing(
        type: String,
        dfp: DfpListingAdvertisingDto?,
        adSizes: MutableList<AdSize>
    ): AdvertisingInfo {
        // Insertion order is kept, so the request lists Platform and page first. Later sources
        // overwrite a key's value but keep its first position.
        val targetings = LinkedHashMap<String, String>()
        var adUnitPath: String?
        var ppid: String? = null

        targetings["Platform"] = "Android"
        if (type.isNotEmpty()) {
            targetings["page"] = type
        }

        // User-level targetings go in before listing ones, so a listing value wins for a shared
        // key. The ppid comes only from the user profile and is set on the request only when
        // present.
        userProvider.getUserAdvertising()?.advertising?.dfp?.let {
            ppid = it.ppid
            addTargetings(it.targetings, targetings)
        }

        if (dfp != null) {
            adUnitPath = dfp.adUnitPath
            addTargetings(dfp.targetings, targetings)
        } else {
            adUnitPath = ""
        }

        // For example, base unit X and adUnitPath abc give X/abc. A null dfp, a null path or an
        // empty path leaves X alone.
        var path = resources.getString(R.string.banner_ad_unit_id)
        if (!adUnitPath.isNullOrEmpty()) {
            path = "$path/$adUnitPath"
        }


        val builder = AdManagerAdRequest.Builder()
        for (key in targetings) {
            builder.addCustomTargeting(key.key, key.value)
        }
        ppid?.let {
            builder.setPublisherProvidedId(it)
        }

        val adRequest = builder.build()
        return AdvertisingInfo(path, adSizes, adRequest)
    }

    /**
     * Performs a blocking call to the Google advertising id client and returns null on any
     * exception.
     */
    fun getDeviceAdvertisingInfo(): AdvertisingIdClient.Info? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            if (e is IOException) {
                // IOExceptions are treated as timeouts and only logged as warnings
                Log.warn("Timeout getting deviceAdvertisingInfo", e)
            } else {
                // Any other failure is logged as an error
                Log.error(e)
            }
            null
        }
    }
}
