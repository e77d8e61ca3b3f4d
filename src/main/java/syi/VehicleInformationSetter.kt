package syi

import dk.lorraria.android.ui.syi.SyiHubFragment
import io.swagger.client.model.Vehicle

/**
 * Vehicle callback that passes the received vehicle to the fragment's vehicle information setter.
 */
class VehicleInformationSetter(private val fragment: SyiHubFragment) : (Vehicle) -> Unit {
    override fun invoke(vehicle: Vehicle) = fragment.setVehicleInformation(vehicle)
}
