/*
 * Shows one Google publisher banner inside a part_banner layout and can run Prebid header bidding
 * before the ad request. show tears down any previous ad, builds a fresh PublisherAdView sized
 * from the AdvertisingInfo, and keeps the fetching text visible until the ad listener reports a
 * result. Attaching and detaching resume and pause the ad view. destroy stops Prebid auto refresh
 * and releases the ad view, and show calls it first.
 */
package dk.lorraria.android.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdView
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.lorraria.android.extensions.dpToPx
import dk.lorraria.android.services.RtbPreBidService
import dk.lorraria.android.services.impl.printBannerConfig
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.banner.BannerErrorLogger
import dk.dallatec.androidutil.logging.banner.BannerType
import org.prebid.mobile.AdUnit
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

class BannerView : RelativeLayout {
    private var mPublisherAdView: PublisherAdView? = null
    private var mAdViewContainer: FrameLayout? = null
    private var mAdViewFetching: TextView? = null
    private var mAdViewNotice: TextView? = null
    /**
     * The Prebid unit from the last show call. It is kept so that destroy can stop its auto
     * refresh.
     */
    private var prebidAdUnit: AdUnit? = null
    private var mAdViewSection: RelativeLayout? = null

    /**
     * Every constructor builds the same child hierarchy through createView.
     */
    constructor(context: Context) : super(context) {
        createView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        createView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        createView(context)
    }

    private fun createView(context: Context) {
        // The layout is inflated without a root and then added as this view's only child.
        mAdViewSection = inflate(context, R.layout.part_banner, null) as RelativeLayout
        mAdViewSection!!.contentDescription = "BannerView"
        addView(mAdViewSection)
    }

    /**
     * This runs when the view is inflated from XML. The container, fetching and notice views are
     * looked up here rather than in createView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mAdViewContainer = mAdViewSection?.findViewById<FrameLayout?>(R.id.banner_ad_container)
        mAdViewFetching = mAdViewSection?.findViewById<TextView?>(R.id.banner_ad_fetching)
        mAdViewNotice = mAdViewSection?.findViewById<TextView?>(R.id.banner_ad_notice)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mPublisherAdView != null) mPublisherAdView!!.pause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mPublisherAdView != null) mPublisherAdView!!.resume()
    }

    /**
     * The fields are not cleared here. A later show call replaces the ad view and the Prebid unit.
     */
    fun destroy() {
        if (prebidAdUnit != null) prebidAdUnit!!.stopAutoRefresh()
        if (mPublisherAdView != null) mPublisherAdView!!.destroy()
    }

    @JvmOverloads
    fun show(
        context: Context,
        info: AdvertisingInfo,
        showNotice: Boolean,
        preBidService: RtbPreBidService? = null,
    ) {
        // Tears down the previous ad and empties the container before a new ad view is created.
        destroy()
        mAdViewContainer?.removeAllViews()
        mPublisherAdView = PublisherAdView(context)
        // The ad stays invisible until onAdLoaded makes it visible.
        mPublisherAdView!!.visibility = INVISIBLE

        // info.adSizes must be non-null, because this runs before the try block.
        val adSizeArray = info.adSizes!!.toTypedArray()
        mPublisherAdView!!.setAdSizes(*adSizeArray)
        mPublisherAdView!!.adUnitId = info.adUnitId
        mPublisherAdView!!.setTag(info.adUnitId)

        // The container height comes from the first ad size. For example, a 320x50 size gives a 50
        // dp height, converted by dpToPx. Empty size lists and non-positive heights leave the
        // layout unchanged.
        val adSize = info.adSizes!!.firstOrNull()
        if (adSize != null) {
            val adHeight = adSize.height
            if (adHeight > 0) {
                val params = mAdViewContainer?.layoutParams
                if (params != null) {
                    params.height = adHeight.dpToPx
                }
                mAdViewContainer?.layoutParams = params
            }
        }

        mAdViewContainer?.addView(mPublisherAdView)

        // The notice follows showNotice, and the fetching text stays visible until a load
        // succeeds.
        mAdViewNotice?.visibility = if (showNotice) VISIBLE else GONE
        mAdViewFetching?.visibility = VISIBLE
        mAdViewSection?.visibility = VISIBLE

        try {
            // The listener is set before any load starts so that no result is missed.
            mPublisherAdView?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // When Prebid is enabled, the ad view is resized to the Prebid creative's size
                    // if it can be found; a failure is only logged.
                    if (preBidService != null && preBidService.isEnabled) {
                        AdViewUtils.findPrebidCreativeSize(
                            mPublisherAdView,
                            object : AdViewUtils.PbFindSizeListener {
                                override fun success(width: Int, height: Int) {
                                    mPublisherAdView?.setAdSizes(AdSize(width, height))
                                }

                                override fun failure(error: PbFindSizeError) {
                                    Log.debug("Prebid - findPrebidCreativeSize error: $error")
                                }
                            },
                        )
                    }

                    // The loaded ad fills the container's width and wraps its height.
                    val params = FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                    mPublisherAdView?.run {
                        layoutParams = params
                        visibility = VISIBLE
                    }

                    initTest(info.adUnitId)
                    // Hiding the fetching text marks the load as finished. Only the success path
                    // does this, because a failure hides the whole section instead.
                    mAdViewFetching?.visibility = INVISIBLE

                    info.printBannerConfig()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    // Hides the whole banner section. Every error code except no-fill is also
                    // logged.
                    mAdViewSection?.visibility = GONE

                    if (errorCode != AdRequest.ERROR_CODE_NO_FILL) {
                        BannerErrorLogger.log(errorCode, BannerType.REGULAR)
                    }
                }
            }

            if (preBidService != null && preBidService.isEnabled) {
                // Looks up a Prebid unit for the requested sizes. The ad is loaded only through
                // fetchDemand's completion callback.
                prebidAdUnit = preBidService.lookupAdUnit(info.adSizes.toMutableList())

                if (prebidAdUnit != null) {
                    prebidAdUnit!!.fetchDemand(
                        info.adRequest,
                        object : OnCompleteListener {
                            override fun onComplete(resultCode: ResultCode) {
                                Log.debug("Prebid - fetchDemand resultCode: $resultCode")
                                // load ad regardless of the resultCode
                                mPublisherAdView?.loadAd(info.adRequest)
                            }
                        },
                    )
                }
            } else {
                // Prebid is disabled just continue
                mPublisherAdView?.loadAd(info.adRequest)
            }
        } catch (e: Exception) {
            // Exceptions thrown while setting up or starting the load are logged and not rethrown.
            Log.error("Error loading ad", e)
        }
    }

    /**
     * In test builds only, the ad view's content description is set to the ad unit id.
     */
    internal fun initTest(adUnitId: String) {
        if (DbaApplication.isTestBuild()) {
            mPublisherAdView?.contentDescription = adUnitId
        }
    }
}
