/*
 * Passes a picture count received as a callback to the hub fragment's setPictureCount.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class SyiHubPictureCountSetter(
        private val fragment: SyiHubFragment
):(Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.setPictureCount(count)
    }
}
