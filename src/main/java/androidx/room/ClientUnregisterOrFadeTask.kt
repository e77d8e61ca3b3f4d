/*
 * For kind 0, detaches an invalidation client's observer from the invalidation tracker; any other
 * kind acts on a FadeViewHelper.
 */
package androidx.room

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper

public class ClientUnregisterOrFadeTask(val target: Any, val kind: Int) : Runnable {
    override public fun run() {
        when (kind) {
            0 -> {
                with(target as MultiInstanceInvalidationClient) {
                    // Only the local observer is removed here; this code does not touch the remote
                    // callback registration.
                    invalidationTracker.removeObserver(observer)
                }
            }
            else -> {
                with(target as FadeViewHelper) {
                    a(0F)
                }
            }
        }
    }
}
