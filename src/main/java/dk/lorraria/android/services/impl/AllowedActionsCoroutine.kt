/*
 * Fetches allowed listing actions for the held id and type through the request wrapper on the
 * service's api.
 */
package dk.lorraria.android.services.impl

class AllowedActionsCoroutine(private val service: DefaultListingService,
                              private val id: Int,
                              private val type: String) {

    suspend operator fun invoke() = service.api.request { getSyiAllowedListingActionsAsync(id, type) }
}
