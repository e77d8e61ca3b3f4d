/*
 * Handles incoming Firebase Cloud Messaging pushes and new device tokens. Braze gets each message
 * first. If Braze does not claim it, a payload with both "message" and "dba" keys sends a local
 * "gcm-message-received" broadcast and posts a notification; tapping it opens MainActivity with
 * the raw "dba" JSON. New tokens go to DeviceTokenService on a coroutine scope that lives only as
 * long as the service.
 */
package dk.lorraria.android.gcm

import android.app.PendingIntent
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.DeviceTokenService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.activity.MainActivity
import dk.dallatec.androidutil.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

class DbaGcmListenerService : FirebaseMessagingService() {

    @Inject internal lateinit var dbaNotificationManager: DbaNotificationManager
    
    @Inject internal lateinit var mSettings: ApplicationSettings

    @Inject internal lateinit var tokenService: DeviceTokenService

    /**
     * Job plus the Main dispatcher; onDestroy cancels it, so a token registration still running
     * when the service is destroyed is abandoned.
     */
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any callback
        // reads them; reading an unset one throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this);
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if braze push
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            Log.debug("Braze push received")
        } else {
            val message = remoteMessage.data["message"]
            val dba = remoteMessage.data["dba"]
            val title = remoteMessage.data["title"] ?: getString(R.string.gcm_notification_title)
            
            Log.debug("DBA push received: $message")
            
            if (message != null && dba != null) {
                // optional param 'img' is a valid URL or an empty string to avoid showing an image
                val img = try {
                    // Malformed "dba" JSON lands in the catch and yields "", the same result as a
                    // missing img.
                    JSONObject(dba).optString("img", "")
                } catch (e: Exception) {""}

                // Notify data has been updated
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("gcm-message-received"))

                val targetAdId = mSettings.notificationId
                val targetAdIntent = Intent(this, MainActivity::class.java).apply {
                    // Open with ClearTop flag and the push data to forward to the receiving activity
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("resolve", dba)
                    putExtra("dk.lorraria.android.notificationId", targetAdId)
                }
                // targetAdId is also the request code, so pushes with different notificationId
                // values get separate PendingIntents, and FLAG_ONE_SHOT lets each one fire at most
                // once.
                val pendingFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                val pendingIntent =
                    PendingIntent.getActivity(this, targetAdId, targetAdIntent, pendingFlags)

                dbaNotificationManager.showNotification(title, message, img, targetAdId, pendingIntent)
            }
        }

    }

    override fun onNewToken(token: String) {
        // Failures are only logged and swallowed, so a failed registration is not retried here.
        scope.launch { try { tokenService.registerToken(token) } catch (e: Exception){ Log.error(e) } }
    }

}
