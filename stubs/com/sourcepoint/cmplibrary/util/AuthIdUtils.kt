// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary.util

import android.webkit.WebView

object AuthIdUtils {
    /** With no consent server there is no consent to link to the user's id in the web view. */
    fun setAuthId(authId: String?, webView: WebView) {
    }
}
