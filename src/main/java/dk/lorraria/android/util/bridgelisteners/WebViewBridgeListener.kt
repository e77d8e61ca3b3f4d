package dk.lorraria.android.util.bridgelisteners

import dk.dallatec.androidutil.tracking.WebTrackingLegacyNames

/**
 * Interface for handling JavaScript interface events in webviews
 * For events sent via the Webview Android Bridge
 */
interface WebViewBridgeListener {
    val webTrackingLegacyNames: WebTrackingLegacyNames

    /** Callback for messages from JavaScript
     * @param data Data received from Javascript
     * */
    fun bridgeMessageReceived(data: Map<String, Any>)

    /**
     * Returns null when the key is absent or its value is not a String, because the safe cast
     * never throws.
     */
    fun getTrackingActionFromBridgeData(data: Map<String, Any>): String?{
        return (data[webTrackingLegacyNames.eventActionKey] as? String);
    }

    fun getTrackingLabelFromBridgeData(data: Map<String, Any>): String? {
        return (data[webTrackingLegacyNames.eventLabelKey] as? String)

    }
}
