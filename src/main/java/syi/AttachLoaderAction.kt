/*
 * Boolean callback that ignores its value and attaches the fragment's bundle presenters.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class AttachLoaderAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.bundlePresenters.attach()
}
