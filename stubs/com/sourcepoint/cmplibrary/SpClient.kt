// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary

import android.view.View
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

interface SpClient {
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    fun onConsentReady(consent: SPConsents)
    fun onError(error: Throwable)
    fun onMessageReady(message: JSONObject)
    fun onSpFinished(sPConsents: SPConsents)
    fun onUIFinished(view: View)
    fun onUIReady(view: View)
    fun onNoIntentActivitiesFound(url: String)
    fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController)
}
