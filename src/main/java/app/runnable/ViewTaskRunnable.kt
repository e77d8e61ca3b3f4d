/*
 * Holds one of two deferred jobs, selected by kind and configured by target, extra and payload.
 * For kind 0, extra is wrapped as the trace metric of a PerfMetric builder and passed to the
 * manager's c method, with payload as the process state. Otherwise it makes the fragment's
 * commercial content title visible and asks its search ad controller to fill the ad view.
 */
package app.runnable

import android.view.View
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import dk.lorraria.android.api.model.shared.AdSenseBannerDto
import dk.lorraria.android.extensions.populateAfsCardView
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.dallatec.androidutil.Log
import java.io.Serializable

class ViewTaskRunnable : Runnable {
    // 0 logs a trace metric, anything else fills the commercial ad view
    val kind: Int
    val target: Any?
    val extra: Any?
    val payload: Serializable?

    constructor(target: Any?, extra: Any?, payload: Serializable?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.payload = payload
    }

    override fun run() {
        if (kind == 0) {
            (target as TransportManager).c(
                PerfMetric.newBuilder().setTraceMetric(extra as TraceMetric),
                payload as ApplicationProcessState?
            )
        } else {
            val viewItemPageFragment = target as ViewItemPageFragment
            val dimensions = extra as Int?
            val AdSenseBannerDto = payload as AdSenseBannerDto
            // Any failure, including a null extra hitting the !!, is logged instead of thrown, so
            // the title can stay visible with no ad filled in.
            try {
                viewItemPageFragment.binding.vipCommercialContentTitle.setVisibility(View.VISIBLE)
                // With no search ad controller the call is skipped, yet the title is still shown.
                // The extra value is capped at 16, so 20 passes 16 and 5 passes 5, together with
                // the banner's width and height.
                viewItemPageFragment.searchAdController?.populateAfsCardView(
                    viewItemPageFragment.activity,
                    viewItemPageFragment.binding.vipCommercialContentAd,
                    Math.min(dimensions!!, 16),
                    AdSenseBannerDto.adWidth,
                    AdSenseBannerDto.adHeight
                )
            } catch (e: Exception) {
                Log.error("Error populating adView", e)
            }
        }
    }
}
