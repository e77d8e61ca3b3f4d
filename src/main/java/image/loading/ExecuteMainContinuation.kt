/*
 * Holds the state of a suspended RealImageLoader.executeMain call: the fields keep its locals
 * between suspensions, and on resumption invokeSuspend records the result, flags state and calls
 * executeMain again with this object.
 */
package image.loading

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.request.ImageRequest
import coil.request.RequestDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Synthetic $executeMain continuation
class ExecuteMainContinuation(
    val loader: RealImageLoader, continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var imageLoader: RealImageLoader? = null
    var delegate: RequestDelegate? = null
    var request: ImageRequest? = null
    var listener: EventListener? = null
    var bitmap: Bitmap? = null
    var result: Any? = null
    var state: Int = 0 // label; the sign bit marks a resumed call

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing in the top bit keeps the label in the low bits, so label 2 becomes 0x80000002.
        state = state or 0x80000000.toInt()
        return loader.executeMain(null, 0, this)
    }
}
