package events

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands the value to the observers of [target] as a one-time [Event]; safe from any thread.
 */
infix fun <T> T.postEvent(target: MutableLiveData<Event<T>>) = target.postValue(Event(this))

infix fun <T> T.postTo(target: MutableLiveData<Event<T>>) = target.postValue(Event(this))

fun <T> sendEvent(value: T, target: MutableLiveData<Event<T>>) = target.postValue(Event(value))
