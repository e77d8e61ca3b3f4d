/*
 * The roles of owner and argument depend on kind. Kind 0 reports the argument as SQL with no bind
 * arguments. Kind 1 settles a constraint-tracking worker's future from a delegate future. Any
 * other kind tells the ads loader that an ad media period has finished preparing.
 */
package androidx.room

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.setRetry
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.common.util.concurrent.ListenableFuture

public class ThreeWayTask(
        val kind: Int,
        val owner: Any,
        val argument: Any
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> (owner as QueryInterceptorDatabase).queryCallback.onQuery(argument as String, emptyList())
            1 -> with(owner as ConstraintTrackingWorker) {
                with(argument as ListenableFuture<ListenableWorker.Result>) {
                    // Holding the lock makes the constraint check and the future update a single
                    // step with respect to other code that takes the same lock.
                    synchronized(lock) {
                        // If constraints are unmet, the delegate's result is dropped and the
                        // worker is set to retry; otherwise the worker's future follows the
                        // delegate.
                        if (areConstraintsUnmet) future.setRetry()
                        else future.setFuture(this)
                        Unit
                    }
                }
            }
            else -> with(owner as AdsMediaSource.b_2) {
                with(argument as MediaSource.MediaPeriodId) {
                    // The ad group index and the index within that group both come from the media
                    // period id.
                    `this$0`.adsLoader.handlePrepareComplete(
                            `this$0`, adGroupIndex, adIndexInAdGroup)
                }
            }
        }
    }
}
