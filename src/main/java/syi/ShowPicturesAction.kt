/*
 * Boolean callback that ignores its value and asks the hosting activity to show pictures.
 */
package syi

import dk.lorraria.android.ui.syi.SyiActivity
import dk.lorraria.android.ui.syi.SyiHubFragment

class ShowPicturesAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val callback = fragment.activity
        // A null activity or one of another type fails this check, so nothing happens.
        if (callback is SyiActivity) {
            callback.showPictures()
        }
    }
}
