/*
 * Boolean callback that ignores its value and hides the fragment's vehicle information.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class HideVehicleInformationAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.hideVehicleInformation()
}
