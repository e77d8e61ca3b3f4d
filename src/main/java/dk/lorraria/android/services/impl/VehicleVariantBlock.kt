/*
 * Invoking sends the chosen vehicle variant for one id through the service's backendApi.request.
 */
package dk.lorraria.android.services.impl

internal class VehicleVariantBlock(private val service: DefaultSyiService, private val id: String, private val variant: String) {
    suspend operator fun invoke() = service.backendApi.request {
        it.selectVehicleVariantRequest(
            id,
            variant
        )
    }
}
