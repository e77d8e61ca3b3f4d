package listeners

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands the link to the observers of [target], which open it inside the app.
 */
fun postDeepLink(url: String, target: MutableLiveData<Event<String>>) = target.postValue(Event(url))

/**
 * Hands the URL to the observers of [target], which open it.
 */
fun postUrlEvent(url: String, target: MutableLiveData<Event<String>>) = target.postValue(Event(url))

/**
 * Hands the error to the observers of [target], which show it.
 */
fun Exception.report(target: MutableLiveData<in Event<Exception>>) = target.postValue(Event(this))
