/*
 * Asynchronous geocoding contract: looks up an Address and delivers the GeocodeResponse through a
 * TypedCallback.
 */
package dk.lorraria.android.services

import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.Address
import io.swagger.client.model.GeocodeResponse

interface GeocodingService {

    fun getGeocoding(address: Address, callback: TypedCallback<GeocodeResponse>)
}
