// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary.util

import android.content.Context
import androidx.preference.PreferenceManager
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent

object SpUtils {
    private const val KEY_TC_STRING = "IABTCF_TCString"

    /** The consents stored on the device: the IAB TCF string, with no vendor grants. */
    fun userConsents(context: Context): SPConsents {
        val tcString = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_TC_STRING, null) ?: ""
        return SPConsents(gdpr = SPGDPRConsent(GDPRConsent(euconsent = tcString)))
    }
}
