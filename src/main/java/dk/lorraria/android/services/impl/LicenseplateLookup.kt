/*
 * Sends a licence plate lookup through the service's backendApi request wrapper.
 */
package dk.lorraria.android.services.impl

suspend fun DefaultSyiService.licenseplateLookup(licensePlate: String, linkId: String) =
    backendApi.request {
        lookupLicenseplateRequest(licensePlate, linkId)
    }
