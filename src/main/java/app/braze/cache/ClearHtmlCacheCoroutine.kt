/*
 * Deletes the cached HTML in-app message assets, but only when the in-app message manager
 * currently holds an activity to find the cache directory from.
 */
package app.braze.cache

import com.braze.support.deleteFileOrDirectory
import com.braze.support.WebContentUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager

suspend fun clearHtmlCache() {
    val activity = BrazeInAppMessageManager.getInstance().activity
    if (activity != null) {
        val directory = WebContentUtils.getHtmlInAppMessageAssetCacheDirectory(activity)
        deleteFileOrDirectory(directory)
    }
}
