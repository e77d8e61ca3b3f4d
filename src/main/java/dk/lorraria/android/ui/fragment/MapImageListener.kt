/*
 * Image request listener for the fragment's map image; only a failed load changes the page, while
 * cancel, start and success do nothing.
 */
package dk.lorraria.android.ui.fragment

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import dk.lorraria.android.extensions.showView

class MapImageListener(
    private val fragment: ViewItemPageFragment
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // On any error the whole map view is hidden, so no failed image remains on the page.
        fragment.binding.vipMap.showView(false)
    }

    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
}
