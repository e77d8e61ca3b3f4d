/*
 * Boolean callback that ignores its value and calls the fragment's attach.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class AttachAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.attach()
}
