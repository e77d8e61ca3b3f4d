/*
 * Dispatches on kind. Kind 0 reports a statement's SQL and bind arguments to its query callback,
 * and kinds 1 and 2 call through to other targets. Any kind above 2 runs one pass of a creative
 * visibility check: each visibility checker is evaluated against the tracked view, and each result
 * goes to the listener when one is set. If no view is available, checking stops.
 */
package androidx.room

import com.google.android.material.timepicker.d_2
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult

public class StatementVisibilityTask(
        val target: Any, val kind: Int
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> with(target as QueryInterceptorStatement) {
                queryCallback.onQuery(sqlStatement, bindArgsCache)
            }
            1 -> (target as d_2).c()
            2 -> (target as Function0<*>).invoke()
            else -> with(target as CreativeVisibilityTracker) {
                // When no view is returned, stopVisibilityCheck runs and none of the checkers are
                // evaluated.
                c.get()?.let { view ->
                    if (!this.a() || g) {
                        d.forEach { visibilityChecker ->
                            h = false
                            // Exposure is computed once and used both for the visibility decision
                            // and for the reported percentage.
                            val visibilityPercentage = visibilityChecker.checkViewExposure(view)
                            val wasVisible = visibilityChecker.isVisible(view, visibilityPercentage)
                            var isSingleEvent = false
                            val visibilityTrackerOption = visibilityChecker.visibilityTrackerOption
                            if (wasVisible) {
                                if (!visibilityChecker.hasBeenVisible()) {
                                    visibilityChecker.setStartTimeMillis()
                                }
                                if (visibilityChecker.hasRequiredTimeElapsed()) {
                                    // isSingleEvent is true only on the pass that first marks the
                                    // impression tracked; later visible passes set the flag again
                                    // but report false.
                                    isSingleEvent = !visibilityTrackerOption.isImpressionTracked
                                    visibilityTrackerOption.setImpressionTracked(true)
                                }
                            }

                            // A result is built for every checker, visible or not, so the listener
                            // also receives non-visible states.
                            val visibilityTrackerResult = VisibilityTrackerResult(
                                    visibilityTrackerOption.eventType, visibilityPercentage, wasVisible, isSingleEvent)

                            f?.onVisibilityChanged(visibilityTrackerResult)
                        }

                        if (!a() || g) {
                            b()
                        }
                    }
                } ?: stopVisibilityCheck()

            }
        }
    }
}
