/*
 * Receives the result of an image load for one notification and posts it through
 * DefaultNotificationManager.postNotification either way: with the bitmap as the large icon when
 * loading succeeds, or unchanged when it fails.
 */
package dk.lorraria.android.services.impl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import dk.lorraria.android.services.ImageLoaderService

/**
 * Posts a notification once its image has loaded, or without the image if loading failed.
 */
class NotificationImageCallback(
    private val manager: DefaultNotificationManager,
    private val notificationId: Int,
    private val builder: NotificationCompat.Builder
) : ImageLoaderService.LoadBitmapCallback {
    /**
     * Invalidation posts nothing; only the loaded and failed callbacks post.
     */
    override fun onBitmapInvalidated(placeholder: Drawable?) {}

    override fun onBitmapLoaded(resource: Bitmap) {
        builder.setLargeIcon(resource)
        manager.postNotification(notificationId, builder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        manager.postNotification(notificationId, builder)
    }


}
