/*
 * Passes a selected picture source received as a callback to the hub fragment's
 * setSelectedPictureSrc.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class SyiHubPictureSourceSetter (
        private val fragment: SyiHubFragment
): (String) -> Unit {
    override fun invoke(src: String) {
        fragment.setSelectedPictureSrc(src)
    }
}
