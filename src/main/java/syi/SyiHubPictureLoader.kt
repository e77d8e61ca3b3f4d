/*
 * Loads the selected picture into the hub fragment's image view with centre-crop at normal
 * priority, then sets the source as the view's content description.
 */
package syi

import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.syi.SyiHubFragment

class SyiHubPictureLoader(
        private val fragment: SyiHubFragment,
        private val src: String
) : Runnable {
    override fun run() {
        fragment.run {
            // The width comes from the image view itself but the height comes from the enclosing
            // section; both are read when this runs, so before layout they can be zero.
            val width = viewBinding.syiHubSelectedPictureImage.width
            val height = viewBinding.syiHubSelectedPictureSection.height
            imageLoader.loadIntoImageViewWithOptions(
                    src,
                    viewBinding.syiHubSelectedPictureImage,
                    null,
                    ImageLoaderService.Options(
                            ImageLoaderService.LoadPriority.NORMAL,
                            ImageLoaderService.Resize.CENTERCROP,
                            width,
                            height,
                            -1,
                            true,
                            true,
                            false
                    )
            )
            viewBinding.syiHubSelectedPictureImage.contentDescription = src
        }
    }
}
