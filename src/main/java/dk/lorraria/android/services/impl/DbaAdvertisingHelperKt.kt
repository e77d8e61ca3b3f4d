/*
 * Creates an Ad Manager banner view from an AdvertisingInfo, attaches it to a parent and starts
 * loading at once. The parent is shown when the ad loads and hidden when loading fails. JvmName
 * fixes the Java-facing class name of these top-level functions.
 */
@file:JvmName("DbaAdvertisingHelperKt")

package dk.lorraria.android.services.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.dallatec.androidutil.logging.banner.BannerErrorLogger
import dk.dallatec.androidutil.logging.banner.BannerType

fun Context.createAdManagerAdView(
    advertisingInfo: AdvertisingInfo,
    parentView: ViewGroup
): AdManagerAdView {

    val adView = AdManagerAdView(this);

    // All sizes are offered to the view, which may serve any of them.
    val number =  advertisingInfo.adSizes.toTypedArray()
    adView.setAdSizes(*number)

    adView.adUnitId = advertisingInfo.adUnitId

    adView.tag = advertisingInfo.adUnitId
    // The view is added before loading, so the parent's visibility alone decides whether the
    // banner shows.
    parentView.addView(adView)

    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            advertisingInfo.printBannerConfig()
            parentView.visibility = View.VISIBLE
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            parentView.visibility = View.GONE

            val errorCode = error.code
            // Every failure hides the parent, but only codes other than 3 are passed to
            // BannerErrorLogger.
            if (errorCode != 3) {
                BannerErrorLogger.log(errorCode, BannerType.REGULAR)
            }
        }
    }

    adView.loadAd(advertisingInfo.adRequest)

    return adView
}

fun AdvertisingInfo.printBannerConfig() {
}
