/*
 * Adapts one stored [target] to five callback interfaces by casting it to the type each interface
 * method needs. Only the method that is actually called must find [target] of the matching type.
 * Any other type fails with ClassCastException when the call happens.
 */
package app.callbacks

import android.net.Uri
import androidx.arch.core.util.Function
import com.appboy.Appboy
import com.appboy.IBrazeEndpointProvider
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.decoder.OutputBuffer
import decoding.PooledDecoder
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult
import org.prebid.mobile.rendering.video.VideoCreative

// Shared callback; the interface method invoked decides how [target] is interpreted.
class DelegatingCallback(val target: Any) : SynchronizationGuard.CriticalSection<Any?>, OutputBuffer.Owner<OutputBuffer>,
    CreativeVisibilityTracker.VisibilityTrackerListener, Function<Any?, Any?>, IBrazeEndpointProvider {
    /**
     * Runs as the critical-section body and returns what the metrics store loads.
     */
    override fun execute(): Any? = (target as ClientHealthMetricsStore).loadClientMetrics()
    override fun onVisibilityChanged(visibilityResult: VisibilityTrackerResult) {
        VideoCreative.a(target as VideoCreative, visibilityResult)
    }

    /**
     * Treats [target] as a function and [input] as a list. Returns a new list of the function
     * applied to each element in order, so an empty input gives an empty list.
     */
    override fun apply(input: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val f = target as Function<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val list = input as List<Any?>
        return list.map { o -> f.apply(o) }
    }

    override fun getApiEndpoint(lowercaseSeedEndpoint: Uri): Uri =
        Appboy.k(lowercaseSeedEndpoint, target as String)

    /**
     * Narrows the buffer to the pooled subtype before handing it back to the decoder that owns it.
     */
    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        (target as PooledDecoder).releaseOutputBuffer(outputBuffer as PooledDecoder.PooledOutputBuffer?)
    }
}
