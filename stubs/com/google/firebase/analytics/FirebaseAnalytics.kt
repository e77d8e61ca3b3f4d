// Stand-in for Firebase Analytics (not served by any registry): the members the app calls.
// Nothing is sent anywhere; while collection is enabled, each event is written to the Android log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = true

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) Log.i(TAG, "$name ${params ?: ""}")
    }

    companion object {
        private const val TAG = "Analytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
