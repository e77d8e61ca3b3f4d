/*
 * Extension helpers for the native search ad controller built in AdSenseBuilder. loadAdsWithQuery
 * starts a load with only a query set. populateAfsView then creates one ad view per loaded ad,
 * wraps each in a card, adds it to the container and fills it.
 */
@file:JvmName("AdSenseBuilderKt")

package dk.lorraria.android.commercial

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdRequest

import dk.lorraria.android.R
import dk.lorraria.android.api.model.shared.AdSenseBannerDto
import dk.lorraria.android.extensions.dpToPx
import dk.lorraria.android.extensions.setMargins

import java.util.UUID

/**
 * Hides some of the complexity of the GoogleAdsSearch library.
 */
fun SearchAdController.loadAdsWithQuery(query: String) {
    val request = SearchAdRequest.Builder().apply {
        setQuery(query)
    }.build()
    this.loadAds(request)
}

fun SearchAdController.populateAfsView(
    act: Activity?,
    container: ViewGroup,
    numAdLoaded: Int,
    afsWidth: Int,
    afsHeight: Int
) {
    if (act == null) return
    // Runs once per loaded ad and not at all when numAdLoaded is zero; every card after the first
    // is flagged for the extra margin.
    for (i in 1..numAdLoaded) {
        val adView: View? = this.createAdView()
        if (adView != null) {
            addAfsView(act, container, adView, afsWidth, afsHeight, i != 1)
            // Each view is filled with a fresh random key after its card is already in the
            // container.
            populateAdView(adView, UUID.randomUUID().toString())
        }
    }
}

private fun addAfsView(act: Activity, container: ViewGroup, adView: View, width: Int, height: Int, setLeftMargin: Boolean) {
    CardView(ContextThemeWrapper(act, R.style.CardViewStyle), null, R.style.CardViewStyle).run {
        this.layoutParams = LinearLayout.LayoutParams(width.dpToPx, height.dpToPx)
        this.addView(adView)
        if (setLeftMargin) {
            this.setMargins(16)
        }
        container.addView(this)
    }
}

/**
 * Defaults to one search result when attributes or afsNumber is null.
 */
fun AdSenseBannerDto.getAfsNumber(): Int = attributes?.afsNumber ?: 1
