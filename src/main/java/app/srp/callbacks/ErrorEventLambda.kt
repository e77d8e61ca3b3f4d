/*
 * Wraps a filter error together with the fixed value 5000 in an Event and sets it as the view
 * model's error message.
 */
package app.srp.callbacks

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.srp.FiltersOverviewViewModel

/**
 * Forwards filter-related errors to UI error messaging.
 */
internal class ErrorEventLambda(
    private val model: FiltersOverviewViewModel,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        model.errorMessage.value = Event(Pair(error, 5000))
    }
}
