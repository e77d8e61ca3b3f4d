/*
 * Boolean callback that ignores its value and runs the fragment's focus setup.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class FocusSetupAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.setupFocus()
}
