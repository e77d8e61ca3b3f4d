package browser

import android.content.Context

/**
 * A screen showing an in-app browser, whose controls (reload, close, open the page elsewhere) act
 * through its listener.
 */
interface BrowserHolder {
    val context: Context
    val browserControlsEventsListener: ControlsListener?

    interface ControlsListener {
        val currentURL: String?

        fun onRelaod()

        fun closeBrowser()
    }
}
