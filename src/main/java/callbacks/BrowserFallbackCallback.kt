package callbacks

import androidx.core.app.NotificationCompat
import dk.lorraria.android.services.impl.DefaultNotificationManager
import dk.lorraria.android.services.impl.NotificationImageCallback

/**
 * Loads a push notification's image (on the main thread, where it is posted) and then posts the
 * notification with the image as its large icon, or without it if the image fails to load.
 */
class BrowserFallbackCallback(
    private val manager: DefaultNotificationManager,
    private val imageUrl: String,
    private val builder: NotificationCompat.Builder,
    private val notificationId: Int,
) : Runnable {
    override fun run() {
        manager.imageLoaderService.loadIntoBitmap(
            imageUrl,
            NotificationImageCallback(manager, notificationId, builder),
            disallowHardwareConfig = true
        )
    }
}
