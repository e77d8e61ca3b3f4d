package livedata

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands [value] to the observers of [target] as a one-time [Event]; safe from any thread.
 */
fun <T> postEvent(value: T, target: MutableLiveData<Event<T>>) = target.postValue(Event(value))
