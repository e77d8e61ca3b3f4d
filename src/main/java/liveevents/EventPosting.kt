package liveevents

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands [value] to the observers of [target] as a one-time [Event]; safe from any thread.
 */
fun <T> sendEvent(value: T, target: MutableLiveData<Event<T>>) = target.postValue(Event(value))

/**
 * Hands the error itself to the observers of [target], which show it.
 */
fun sendErrorEvent(error: Exception, target: MutableLiveData<in Event<Exception>>) = target.postValue(Event(error))
