/*
 * Picks one of five click handlers from the action code, casting target to the type that code
 * expects; a wrong pairing throws ClassCastException.
 */
package com.oblera.pulse.unicorn.android.ui

import android.view.View
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.syi.SyiPictureFragment
import dk.lorraria.android.syi.SyiPictureViewModel
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import org.prebid.mobile.rendering.mraid.methods.MraidClose
import org.prebid.mobile.rendering.mraid.methods.MraidResize
import org.prebid.mobile.rendering.views.webview.WebViewBase

class UnicornMultiClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code other than 0 to 3, including negatives, takes the ad-closing branch and needs
        // an MraidResize target.
        when (action) {
            0 -> FragmentUnicornSettings.uploadEvents(target as FragmentUnicornSettings, v)

            1 -> (target as SellersOtherItemsFragment).viewModel.onFollowUserClick()

            2 -> {
                val fragment = target as SyiPictureFragment
                // GONE also frees the tooltip's layout space, unlike INVISIBLE.
                fragment.binding.tooltipLayout.tooltipLayout.visibility = View.GONE
                (fragment.viewModelLazy.value as SyiPictureViewModel).onTooltipClosed()
            }

            3 -> (target as ViewItemPageFragment).viewItemPageViewModel.onSellersAddress("ProfileAddress")

            else -> {
                // Closes the resized ad through JS and reports the interstitial as closed
                val resize = target as MraidResize
                val webView: WebViewBase = resize.c
                // Each click builds a new MraidClose around the same web view and its context.
                MraidClose(webView.context, resize.d, webView).closeThroughJS()
                // Reported only after closeThroughJS returns.
                resize.e.interstitialClosed(webView)
            }
        }
    }
}
