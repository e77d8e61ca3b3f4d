/*
 * Looks up geocoding for an address through the legacy REST API and delivers the result or error
 * to a callback on the Android main thread. Each subscription is kept in one composite, so
 * dispose() cancels all requests that are still pending.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApiLegacy
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.rx.RxRetryHandler
import dk.lorraria.android.services.DisposableService
import dk.lorraria.android.services.GeocodingService
import dk.lorraria.android.util.TypedCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.swagger.client.model.Address
import io.swagger.client.model.GeocodeResponse

class DefaultGeocodingService(private val defaultApi: DbaRestApiLegacy) : GeocodingService, DisposableService {
    private val compositeDisposable = AndroidDisposable()

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun getGeocoding(address: Address, callback: TypedCallback<GeocodeResponse>) {
        // A missing street or city becomes an empty string, and a missing zip code is sent as "0".
        val disposable = defaultApi.getGeocodeRequest(address.street.orEmpty(), address.zipCode?.toString() ?: "0", address.city.orEmpty(), DEFAULT_COUNTRY)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RxRetryHandler.retry(2, 250))
            .subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
            )

        // Kept so that dispose() cancels the request if the service is torn down before a reply
        // arrives.
        compositeDisposable.add(disposable)
    }

    companion object {
        private const val DEFAULT_COUNTRY = ""
    }
}
