// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any registry).
// There is no push transport: the service hands on what is delivered to it by intent, a push
// (its extras are the data payload) to onMessageReceived and a new token to onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
            ACTION_RECEIVE, ACTION_MESSAGING_EVENT ->
                onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
        }
        stopSelfResult(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val EXTRA_TOKEN = "token"
    }
}
