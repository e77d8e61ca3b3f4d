/*
 * Sets up the Prebid SDK and its targeting once, at construction, and maps requested banner sizes
 * to a Prebid ad unit. The enabled switch comes from the banner settings, read on a background
 * coroutine. isEnabled therefore stays false until that read finishes, and stays false if no
 * settings are returned. SDK setup and targeting run in separate try blocks, so a failure in one
 * is logged without skipping the other.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.oblera.smdprivacy.consent.ConsentManager
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.domain.model.UserGender
import dk.lorraria.android.services.AppConfigurationService
import dk.lorraria.android.services.RtbPreBidService
import dk.dallatec.androidutil.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams

class PrebidService(
    applicationContext: Context,
    private val appConfigurationService: AppConfigurationService,
    private val userProvider: UserProfileProvider,
    consentManager: ConsentManager
) : RtbPreBidService {

    override val isEnabled: Boolean get() = enabled

    private val supervisorJob = SupervisorJob()
    /**
     * The SupervisorJob keeps a failure in one launched coroutine from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)

    private var enabled = false

    init {
        // Reads the prebid switch from the app configuration in the background
        scope.launch {
            enabled = appConfigurationService.getBannerSettings()?.isPrebidEnabled ?: false
        }

        try {
            PrebidMobile.setPrebidServerHost(Host.APPNEXUS)
            PrebidMobile.setApplicationContext(applicationContext)
            PrebidMobile.setPrebidServerAccountId("YOUR_PREBID_ACCOUNT_ID")
        } catch (t: Exception) {
            Log.error("Prebid init failed", t)
        }

        try {
            TargetingParams.setSubjectToGDPR(true)
            // The consent string is fetched only once, here. A consent string that changes later
            // is not passed on by this class.
            TargetingParams.setGDPRConsentString(consentManager.fetchIabTcfString())
            userProvider.getUserProfile()?.let {
                // Only Male and Female set a gender. Any other value leaves the gender unset.
                if (it.gender == UserGender.Male) {
                    TargetingParams.setGender(TargetingParams.GENDER.MALE)
                }
                if (it.gender == UserGender.Female) {
                    TargetingParams.setGender(TargetingParams.GENDER.FEMALE)
                }
                // A year of birth is sent only when the profile has one.
                it.yearOfBirth?.let { yearOfBirth -> TargetingParams.setYearOfBirth(yearOfBirth.toInt()) }
            }
        } catch (t: Exception) {
            Log.error("Prebid price check failed", t)
        }
    }

    override fun lookupAdUnit(sizes: MutableList<AdSize>): AdUnit? {
        return when {
            // The sizes are checked in order, so 320x320 wins when both sizes are requested.
            // Example: sizes [320x160, 320x320] give the 320x320 unit, which also declares 320x160
            // and 300x250 as extra sizes. A list that has neither size gives null.
            sizes.find { it.width == 320 && it.height == 320 } != null -> {
                BannerAdUnit("YOUR_BANNER_320X320_CONFIG_ID", 320, 320).apply {
                    addAdditionalSize(320, 160)
                    addAdditionalSize(300, 250)
                }
            }

            sizes.find { it.width == 320 && it.height == 160 } != null -> {
                BannerAdUnit("YOUR_BANNER_320X160_CONFIG_ID", 320, 160)
            }
            else -> null
        }
    }
}
