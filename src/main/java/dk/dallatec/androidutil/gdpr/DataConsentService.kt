/*
 * Contract for a consent provider: setup, showing its banner or preference center, gating those
 * dialogs, and exposing two consent strings.
 */
package dk.dallatec.androidutil.gdpr

import androidx.appcompat.app.AppCompatActivity as c

interface DataConsentService {
    fun configure()
    fun showGdprConsentBanner(activity: c)
    fun showGdprConsentPreferenceCenter(activity: c)
    fun setConsentDialogEnabledState(isEnabled: Boolean)
    var iabConsentString: String?
    var nonIabConsentString: String?
}
