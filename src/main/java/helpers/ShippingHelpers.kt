package helpers

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands [value] to the observers of [target] as a one-time [Event]; safe from any thread.
 */
fun <T> postEvent(value: T, target: MutableLiveData<Event<T>>) = target.postValue(Event(value))

/**
 * The tracking id of a shipping offer: its title and package size, e.g. "GLS-small".
 */
fun offerItemId(title: String?, packageSizeId: String?): String = "${title.orEmpty()}-${packageSizeId.orEmpty()}"
