/*
 * Builds AdSense for Search native ad controllers and places their ads into view containers. A
 * controller is built from an AdSenseConfiguration and an AdListener, and loadAdsWithQuery then
 * sends a search request. Once ads are in, fetchAdView or populateAfsCardView create ad views and
 * fill each one through populateAdView with a fresh random UUID. When no ads have loaded yet,
 * fetchAdView hands off to fetchAdViewDelayed, which posts a DelayedAdViewLoader on the given
 * Handler.
 */
package dk.lorraria.android.extensions

import android.app.Activity
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.listeners.DelayedAdViewLoader
import com.google.android.gms.ads.afsn.AdListener
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdOptions
import com.google.android.gms.ads.afsn.search.SearchAdRequest
import dk.lorraria.android.R
import dk.dallatec.androidutil.Log
import java.util.UUID

// Maps 0 to ad type 0 and any other value to ad type 1
fun Int.mapAdSenseType(): Int = if (this == 0) 0 else 1


/**
 * Convenience overload that always requests three ads and passes a callback that only logs the
 * style and ad type once ads load.
 */
fun Activity.buildSearchAdController(
    pubId: String,
    styleId: String,
    adType: Int,
    channel: String,
    personalizedAds: Boolean
): SearchAdController {
    return buildSearchAdController(
        AdSenseConfiguration(
            clientId = pubId,
            styleId = styleId,
            adType = adType,
            adFetchCount = 3,
            personalizedAds = personalizedAds,
            channel = channel,
        )
    ) {
        Log.debug("Ads loaded for AdSense - styleId: $styleId, adType: $adType")
    }
}

fun SearchAdController.fetchAdView(handler: Handler,
                                   container: ViewGroup)
{
    // Clearing first means each call replaces the previous ad instead of stacking views.
    container.removeAllViews()

    // With zero loaded ads, the container stays empty and its visibility is not changed.
    if (numAdsLoaded() == 0) {
        Log.debug("No ads loaded, fetchDelayed(0)")
        fetchAdViewDelayed(handler, container, 1)
    }
    else {
        Log.debug("Creating AdSense AdView")

        val adView = createAdView()
        populateAdView(adView, UUID.randomUUID().toString())
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}

fun SearchAdController.fetchAdViewDelayed(handler: Handler,
                                          container: ViewGroup,
                                          counter: Int)
{
    // Posts the loader 250 ms later on the handler's thread, passing along the controller, the
    // container and the attempt counter.
    handler.postDelayed(DelayedAdViewLoader(this, handler, container, counter), 250)
}

fun SearchAdController.loadAdsWithQuery(query: String,
                                        lang: String,
                                        currency: String? = null)
{
    val requestBuilder = SearchAdRequest.Builder()
    requestBuilder.setHostLanguage(lang)
    requestBuilder.setQuery(query)
    // The price currency is set only when a value is given.
    currency?.let { requestBuilder.setPriceCurrency(it) }
    loadAds(requestBuilder.build())
}

fun SearchAdController.populateAfsCardView(
    act: Activity?,
    container: ViewGroup,
    numAdLoaded: Int,
    afsWidth: Int,
    afsHeight: Int
) {
    // Without an activity, no card can be themed or colored, so nothing is added.
    if (act == null) {
        return
    }

    // Creates one card per loaded ad; a numAdLoaded of 0 or less gives an empty range and adds
    // nothing.
    for(index in 1..numAdLoaded) {

        val adView = createAdView()!!
        // Only the first card has no margins; with three ads, for example, cards two and three get
        // setMargins(16).
        val isAdded = index != 1
        val cardView = CardView(
            ContextThemeWrapper(act, R.style.CardViewStyle), /* attrs */ null,
            R.style.CardViewStyle
        )
        cardView.layoutParams = LinearLayout.LayoutParams(afsWidth.dpToPx, afsHeight.dpToPx)
        cardView.setCardBackgroundColor(ContextCompat.getColor(act, R.color.white))
        cardView.addView(adView)
        if (isAdded) {
            cardView.setMargins(16)
        }
        container.addView(cardView)

        populateAdView(adView, UUID.randomUUID().toString())
    }
}

fun Activity.buildSearchAdController(
    options: AdSenseConfiguration,
    onAdLoadedEvent: () -> Unit
): SearchAdController {

    // Ad test mode is read from a boolean resource rather than passed in through the
    // configuration.
    val adTestingMode = resources.getBoolean(R.bool.adsense_no_tracking)
    val adBuilder = SearchAdOptions.Builder()
    adBuilder.adType = options.adType
    adBuilder.isPrefetch = true
    adBuilder.setAdtest(adTestingMode)
    adBuilder.numAdsRequested = options.adFetchCount
    adBuilder.personalizedAds = options.personalizedAds
    adBuilder.channel = options.channel

    // Only a successful load reaches onAdLoadedEvent; a failure is only logged with its error
    // code.
    val adListener: AdListener = object : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            Log.debug("AfsNative failed to load - errorCode: $errorCode")
        }

        override fun onAdLoaded() {
            Log.debug("AfsNative native ads loaded")

            onAdLoadedEvent()
        }
    }

    return SearchAdController(this, options.clientId, options.styleId, adBuilder.build(), adListener)
}
