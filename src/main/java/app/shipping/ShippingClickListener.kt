/*
 * Click listener whose kind decides how target and payload are read. Kind 0 calls target as an
 * ActionButton callback with payload. Any other kind opens the payload string with
 * openExternalBrowserApp from the shipping landing fragment, passing an ExternalBrowserCallback
 * for that fragment.
 */
package app.shipping

import android.view.View
import app.browser.ExternalBrowserCallback
import com.sourcepoint.cmplibrary.core.layout.model.ActionButton
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.shipping.ShippingLandingFragment

class ShippingClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View?): Unit = when (kind) {
        // Target and payload must match kind; a mismatched pair throws ClassCastException on
        // click.
        0 -> (target as (ActionButton) -> Unit)(payload as ActionButton)
        else -> {
            val fragment = target as ShippingLandingFragment
            fragment.openExternalBrowserApp(payload as String, ExternalBrowserCallback(fragment))
        }
    }
}
