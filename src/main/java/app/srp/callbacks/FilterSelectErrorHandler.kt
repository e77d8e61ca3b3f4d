/*
 * Stores a reported exception in the select filter view model's errorMessage, wrapped in an Event
 * paired with 5_000.
 */
package app.srp.callbacks

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.srp.FilterSelectViewModel

class FilterSelectErrorHandler(
    private val model: FilterSelectViewModel,
) : Function1<Exception, Unit> {
    override fun invoke(error: Exception) {
        model.errorMessage.value = Event(Pair(error, 5_000))
    }
}
