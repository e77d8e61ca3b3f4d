/*
 * Builds Google search ad views and native search ad controllers from an AdSenseBannerDto. The
 * search result and item page entry points both go through requestAndBuild, which picks the search
 * or shopping builder from dto.adType. Both builders share test mode, channel and query through
 * setCommonProperties and convert the parent width from pixels to dp. Each starts loading at once
 * and returns the view, or null on an unknown type or any exception. requestSearchAdController
 * instead returns a controller configured without prefetch, for a caller to load and populate
 * later.
 */
package dk.lorraria.android.commercial

import android.app.Activity
import android.content.Context
import android.content.res.Resources

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.afsn.AdListener
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdOptions
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView

import dk.lorraria.android.R
import dk.lorraria.android.api.model.shared.AdSenseBannerDto
import dk.dallatec.androidutil.Log

object AdSenseBuilder {

    /**
     * Compared by equality against dto.adType; any other non-null value makes requestAndBuild
     * return null.
     */
    const val AdTypeAdSenseForSearch = "afs"
    const val AdTypeAdSenseForShopping = "afsh"

    /**
     * Search result page variant: passes a shopping height of 200 and uses the caller's index as
     * the request page.
     */
    fun requestAndBuildSrp(
        context: Activity,
        parentWidth: Int,
        dto: AdSenseBannerDto,
        allowGooglePersonalizedAds: Boolean,
        index: Int
    ): SearchAdView? {
        return requestAndBuild(
            context, parentWidth, dto, 200, allowGooglePersonalizedAds, index
        )
    }

    /**
     * Item page variant: shopping height 400 and a fixed page of 1.
     */
    fun requestAndBuildVip(
        context: Activity,
        parentWidth: Int,
        dto: AdSenseBannerDto,
        allowGooglePersonalizedAds: Boolean
    ): SearchAdView? {
        return requestAndBuild(
            context, parentWidth, dto, 400, allowGooglePersonalizedAds, 1
        )
    }

    fun requestSearchAdController(
        context: Activity,
        dto: AdSenseBannerDto,
        allowGooglePersonalizedAds: Boolean,
        onAdLoadedEvent: () -> Unit
    ): SearchAdController? {
        // A missing ad type yields no controller; beyond this null check only adSubType feeds the
        // options.
        if (dto.adType == null) return null
        // The same resource flag read in setCommonProperties, so test mode can differ per build or
        // resource configuration.
        val noTracking = context.resources.getBoolean(R.bool.adsense_no_tracking)
        val options = SearchAdOptions.Builder().apply {
            setAdType(mapAdType(dto.adSubType))
            // With prefetch off, nothing is fetched when the controller is built; ads arrive once
            // the caller issues a request such as loadAdsWithQuery.
            setPrefetch(false)
            setNumAdsRequested(dto.numberOfAds)
            setChannel(dto.channel)
            setAdtest(noTracking)
            setPersonalizedAds(allowGooglePersonalizedAds)
        }.build()

        val adListener: AdListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.debug("AfsNative native ads loaded")
                // The caller is signalled only on success; failures are just logged, so a caller
                // waiting on this callback hears nothing when loading fails.
                onAdLoadedEvent()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode)
                Log.debug("AfsNative failed to load - errorCode: $errorCode")
            }
        }
        return SearchAdController(context, dto.clientId, dto.styleId, options, adListener)
    }

    // Sub types 0 and 4 are passed through, anything else maps to 1
    private fun mapAdType(adSubType: Int?): Int = when (adSubType) {
        0 -> 0
        4 -> 4
        else -> 1
    }

    private fun requestAndBuild(
        context: Activity,
        parentWidth: Int,
        dto: AdSenseBannerDto,
        afshHeight: Int,
        allowGooglePersonalizedAds: Boolean,
        index: Int
    ): SearchAdView? {
        // A null type returns early; a non-null type other than the two constants falls through to
        // null below.
        if (dto.adType == null) return null
        return if (dto.adType == AdTypeAdSenseForSearch) {
            requestAndBuildAfs(
                context, parentWidth, dto, allowGooglePersonalizedAds, index
            )
        } else if (dto.adType == AdTypeAdSenseForShopping) {
            // afshHeight is used only on this shopping path; the search path ignores it.
            requestAndBuildAfsh(
                context, parentWidth, dto, afshHeight, allowGooglePersonalizedAds, index
            )
        } else null
    }

    private fun requestAndBuildAfs(
        context: Activity,
        parentWidth: Int,
        dto: AdSenseBannerDto,
        allowGooglePersonalizedAds: Boolean,
        index: Int
    ): SearchAdView? {
        // Any exception while building or loading is logged and becomes a null result instead of
        // reaching the caller.
        try {
            val builder: DynamicHeightSearchAdRequest.Builder = DynamicHeightSearchAdRequest.Builder()
            // Test mode, channel and query are set first, and the styling below is applied on top
            // of them.
            setCommonProperties(context, builder, dto) // Shared properties

            builder.setIsTitleUnderlined(false)

            builder.setFontSizeTitle(14)
            builder.setFontSizeDescription(13)
            builder.setFontSizeDomainLink(13)
            builder.setFontSizeAttribution(14)

            builder.setColorTitleLink(getColorHexString(context, R.color.mine_shaft))
            builder.setColorDomainLink(getColorHexString(context, R.color.camarone))
            builder.setColorText(getColorHexString(context, R.color.emperor))
            builder.setColorBackground(getColorHexString(context, R.color.white))
            builder.setColorAdSeparator(getColorHexString(context, R.color.white))
            builder.setColorAdBorder(getColorHexString(context, R.color.white))
            builder.setColorAttribution(getColorHexString(context, R.color.dusty_gray))

            builder.setIsTitleUnderlined(false)
            builder.setIsTitleBold(true)
            builder.setAttributionSpacingBelow(2)
            builder.setDetailedAttribution(false)
            builder.setLongerHeadlines(true)
            builder.setAdBorderSelectors("top")
            builder.setFontFamily("DBA_regular,Helvetica Neue,Helvetica,Arial,sans-serif")

            // Disable extensions
            builder.setIsPlusOnesEnabled(false)
            builder.setIsSellerRatingsEnabled(false)
            // Enable extensions
            builder.setIsSiteLinksEnabled(true)
            builder.setIsLocationEnabled(true)
            // Width is passed in dp; for example, a 1080 px parent at density 2.625 becomes 411.
            builder.setCssWidth(deviceSpecificWidth(parentWidth))
            // Number of AfS results
            builder.setNumber(dto.getAfsNumber())
            // Index of the current request
            builder.setPage(index)

            // Personalization is only ever switched off explicitly; when it is allowed, no option
            // is added.
            if (!allowGooglePersonalizedAds) {
                disallowPersonalizedAds(builder)
            }

            // loadAd runs before the view is returned, so loading begins while the caller is still
            // attaching the view.
            return SearchAdView(context).apply {
                adSize = AdSize.SEARCH
                adUnitId = dto.clientId
                val adSenseRequest = builder.build()
                loadAd(adSenseRequest)
            }
        } catch (e: Exception) {
            Log.error("requestAndBuildAfs error", e)
        }
        return null
    }

    private fun requestAndBuildAfsh(
        context: Activity,
        parentWidth: Int,
        dto: AdSenseBannerDto,
        height: Int,
        allowGooglePersonalizedAds: Boolean,
        index: Int
    ): SearchAdView? {
        try {
            val builder: DynamicHeightSearchAdRequest.Builder = DynamicHeightSearchAdRequest.Builder()
            setCommonProperties(context, builder, dto) // Shared properties
            // Shopping API ad type
            builder.setAdvancedOptionValue("csa_adType", "plas")
            // Shopping requests get an explicit height (200 or 400 from the public entry points)
            // and a dp width through advanced options, since no CSS width is set on this path.
            builder.setAdvancedOptionValue("csa_height", height.toString())
            builder.setAdvancedOptionValue("csa_width", deviceSpecificWidth(parentWidth).toString())
            // Index of the current request
            builder.setPage(index)

            if (!allowGooglePersonalizedAds) {
                disallowPersonalizedAds(builder)
            }

            return SearchAdView(context).apply {
                adSize = AdSize.SEARCH
                adUnitId = dto.clientId
                val adSenseRequest = builder.build()
                loadAd(adSenseRequest)
            }
        } catch (e: Exception) {
            Log.error("requestAndBuildAfsh error", e)
        }
        return null
    }

    private fun disallowPersonalizedAds(builder: DynamicHeightSearchAdRequest.Builder) {
        // Disallow personalized ads.
        builder.setAdvancedOptionValue("csa_personalizedAds", "false")
    }

    /**
     * Holds the properties both search and shopping requests need and is called before the
     * type-specific settings.
     */
    private fun setCommonProperties(
        context: Context,
        builder: DynamicHeightSearchAdRequest.Builder,
        dto: AdSenseBannerDto
    ) {
        val noTracking: Boolean = context.resources.getBoolean(R.bool.adsense_no_tracking)
        builder.setAdTest(noTracking)
        builder.setChannel(dto.channel)
        builder.setQuery(dto.keyword)
    }

    private fun deviceSpecificWidth(parentWidth: Int): Int {
        // parentWidth is in pixels; dividing by the system display density gives dp, floored to
        // whole dp. The density comes from the system resources, not the activity's.
        return Math.floor((parentWidth / Resources.getSystem().displayMetrics.density).toDouble()).toInt()
    }

    /**
     * Drops the alpha byte and formats the remaining RGB as six upper-case hex digits, e.g.
     * 0xFF1A2B3C becomes "#1A2B3C"; a translucent colour loses its transparency.
     */
    private fun getColorHexString(context: Context, colorResource: Int): String {
        return String.format(
            "#%06X",
            0xFFFFFF and ContextCompat.getColor(context, colorResource)
        )
    }
}
