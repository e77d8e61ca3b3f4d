/*
 * Handles a click as a backward step in a shipping purchase fragment for type 0, or as a browser
 * reload for any other type, casting the target to match.
 */
package app.shipping.callbacks

import android.view.View
import browser.BrowserHolder
import dk.lorraria.android.shipping.ShippingPurchaseFragment
import org.prebid.mobile.LogUtil

class NavigationClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as ShippingPurchaseFragment
                // The previous button is disabled before clickPrev, so further taps cannot trigger
                // another backward step until something re-enables it.
                fragment.viewBinding.btnPrev.isEnabled = false
                fragment.viewModel.clickPrev()
            }
            else -> {
                val holder = target as BrowserHolder
                val refresh = holder.browserControlsEventsListener
                // Without a controls listener, the reload is only logged.
                if (refresh == null) {
                    LogUtil.error("b", "Refresh button click failed: browserControlsEventsListener is null")
                } else {
                    refresh.onRelaod()
                }
            }
        }
    }
}
