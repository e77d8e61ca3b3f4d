/*
 * Times app flows with Firebase Performance custom traces, each named after its CustomTrace
 * constant, through one shared instance. start must come before stop for the same constant.
 */
package dk.dallatec.androidutil.monitoring

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class ECGFirebaseTracker {

    companion object {
        val instance: ECGFirebaseTracker = ECGFirebaseTracker()
    }

    enum class CustomTrace {
        HomePageLoad,
        VipLoad,
        SrpLoad,
        DeepLinkVip,
        DeepLinkSrp
    }

    private val runningTraces = mutableMapOf<CustomTrace, Trace>()

    fun start(customTrace: CustomTrace) {
        val trace = FirebasePerformance.getInstance().newTrace(customTrace.name)
        runningTraces[customTrace] = trace
        trace.start()
    }

    fun stop(customTrace: CustomTrace) {
        // With no running trace for this constant, remove returns null and nothing is stopped.
        runningTraces.remove(customTrace)?.stop()
    }
}
