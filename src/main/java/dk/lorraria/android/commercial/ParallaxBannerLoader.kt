/*
 * Loads a native parallax ad for the search result list on non-tablet devices and shows its first
 * image as a background behind the list. tryLoadParallax resets the window registration counter
 * and requests the ad. When the ad loads, the window budget is stored in the shared
 * ParallaxBannerStateHolder, and banner rows in the adapter are turned transparent until that
 * budget runs out. registerWindow binds each window view handed to it to one of five native asset
 * slots in turn, and reset hides the ad and clears the background.
 */
package dk.lorraria.android.commercial

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.lorraria.android.services.impl.DbaAdvertisingHelper
import dk.lorraria.android.ui.fragment.SrpAdapter
import dk.lorraria.android.ui.fragment.SrpListItem
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.logging.banner.BannerErrorLogger
import dk.dallatec.androidutil.logging.banner.BannerType

import io.swagger.client.model.SearchAdvertising

class ParallaxBannerLoader(private val advertisingHelper: DbaAdvertisingHelper, private val state: ParallaxBannerStateHolder, private val parallaxAdView: UnifiedNativeAdView, private val parallaxBackground: ImageView) {

    /**
     * Every branch yields Unit; the empty tablet branch and the missing-dfp branch both leave the
     * current parallax state untouched.
     */
    fun tryLoadParallax(context: Context, advertising: SearchAdvertising?, listAdapter: EcgdkPagedListAdapter<SrpListItem, SrpAdapter.ViewHolder>?) =
            if (context.resources.getBoolean(R.bool.isTablet)) {
                // no parallax on tablet installations!
            } else if (advertising?.dfp != null) {
                val parallaxWindows = advertising.dfp.numberOfParallaxPlacements
                Log.debug("Parallax placement: ${advertising.dfp.numberOfParallaxPlacements}")
                // Reset before any request, so windows registered for this result set start again
                // at the image slot.
                state.parallaxWindowRegistrationCount = 0
                // Zero or negative placement counts hide the ad view without requesting an ad.
                if (parallaxWindows <= 0) {
                    disableParallaxBackground()
                } else {
                    val advertisingInfo = advertisingHelper.getAdvertisingInfoForSearch(
                            DbaAdvertisingHelper.PAGETYPE_SRP, -1, advertising, ArrayList<Any?>())
                    requestAndDisplayParallaxAd(advertisingInfo, parallaxWindows, listAdapter)
                }
            } else Unit

    fun registerWindow(parallaxWindow: View) {
        // Cycles through five asset slots by registration count: the eighth window (count 7) gets
        // 7 % 5 = 2, the call-to-action slot, and the sixth window reuses the image slot.
        when (state.parallaxWindowRegistrationCount % 5) {
            0 -> parallaxAdView.setImageView(parallaxWindow)
            1 -> parallaxAdView.setBodyView(parallaxWindow)
            2 -> parallaxAdView.setCallToActionView(parallaxWindow)
            3 -> parallaxAdView.setIconView(parallaxWindow)
            4 -> parallaxAdView.setHeadlineView(parallaxWindow)
        }
        state.parallaxWindowRegistrationCount++
    }

    fun reset() {
        parallaxAdView.visibility = View.GONE
        // Also drops the background drawable, so the old ad image does not stay behind once the
        // view is hidden.
        parallaxBackground.setImageDrawable(null)
    }

    private fun disableParallaxBackground() {
        parallaxAdView.visibility = View.GONE
    }

    private fun requestAndDisplayParallaxAd(advertisingInfo: AdvertisingInfo, parallaxWindowsRequested: Int, listAdapter: EcgdkPagedListAdapter<SrpListItem, SrpAdapter.ViewHolder>?) {
        val adUnitId = advertisingInfo.adUnitId
        val adLoader = AdLoader.Builder(parallaxAdView.context, adUnitId)
                .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(errorCode: Int) {
                                if (errorCode != AdRequest.ERROR_CODE_NO_FILL) {
                                    // No-fills are not logged
                                    BannerErrorLogger.log(errorCode, BannerType.PARALLAX)
                                }
                            }
                        })
                .forUnifiedNativeAd(
                        object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                            override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
                                // An ad without images is ignored entirely: no background, no
                                // visibility change and no banner replacement.
                                if (ad.images != null && ad.images.size > 0) {
                                    val background = ad.images[0].drawable
                                    // The window budget is set only when an ad with an image
                                    // arrives, so shouldBeTransparent stays false until then.
                                    state.parallaxWindowsLeft = parallaxWindowsRequested
                                    parallaxBackground.setImageDrawable(background)
                                    parallaxAdView.visibility = View.VISIBLE
                                    parallaxAdView.nativeAd = ad
                                    // Runs after the ad is bound, so rows already in the adapter
                                    // become windows onto the now visible background.
                                    replaceBannersWithParallaxWindows(listAdapter)
                                }
                            }
                        })
                .build()
        adLoader.loadAd(advertisingInfo.adRequest)
    }

    private fun replaceBannersWithParallaxWindows(listAdapter: EcgdkPagedListAdapter<SrpListItem, SrpAdapter.ViewHolder>?) {
        if (listAdapter == null) return
        val itemCount = listAdapter.itemCount
        // With 2 windows requested and three banner rows whose placements have parallaxHeight
        // above 0, the first two rows become transparent and the third keeps its banner.
        for (idx in 0 until itemCount) {
            val l = listAdapter.getListItem(idx)
            if (l != null && l.itemViewType == 4/*Banner*/ && l.dfpPlacement != null) {
                if (state.shouldBeTransparent(l.dfpPlacement)) {
                    state.parallaxWindowsLeft--
                    l.setTransparent()
                    // Each changed row is rebound individually rather than refreshing the whole
                    // list.
                    listAdapter.notifyItemChanged(idx)
                }
            }
        }
    }
}
