/*
 * Suspending block that builds a RealInterceptorChain over the loader's interceptors and returns
 * whatever proceed yields for the request.
 */
package image.loading

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope

// Runs the request through the loader's interceptor chain
class ProceedChainLambda(
    val request: ImageRequest,
    val loader: RealImageLoader,
    val size: Size,
    val listener: EventListener,
    val bitmap: Bitmap?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Index 0 with initialRequest equal to request starts the chain at the first interceptor;
        // isPlaceholderCached is true exactly when a bitmap was passed in.
        return RealInterceptorChain(
            request = request,
            interceptors = loader.interceptors,
            index = 0,
            initialRequest = request,
            size = size,
            eventListener = listener,
            isPlaceholderCached = bitmap != null
        ).proceed(request)
    }
}
