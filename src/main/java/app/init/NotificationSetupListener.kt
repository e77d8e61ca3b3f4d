/*
 * Runs extra notification setup once the ads SDK reports that it has initialized. On API 26 or
 * higher, it gets the system NotificationManager through the application context held by the given
 * initializer and passes it to q_2.e.
 */
package app.init

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.graphics.q_2
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import dk.lorraria.android.DbaApplication

class NotificationSetupListener(private val initializer: DbaApplication.Initializer) :
    OnInitializationCompleteListener {
    // Runs once the ads SDK has initialized; any failure here is ignored.
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Devices below API 26 skip the block, so they never look up the manager.
        if (Build.VERSION.SDK_INT >= 26)
            try {
                val manager =
                    initializer.application.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                q_2.e(manager)
            } catch (e: Exception) {
            }
    }
}
