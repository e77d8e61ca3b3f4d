package app.followees.listeners

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands a failure to the observers of a view model's error event, which show it. Safe from any
 * thread; the caller logs what it wants logged.
 */
object ErrorReporter {
    fun report(error: Exception, target: MutableLiveData<in Event<Exception>>) = target.postValue(Event(error))

    fun postError(error: Exception, target: MutableLiveData<in Event<Exception>>) = report(error, target)

    fun handleError(error: Exception, target: MutableLiveData<in Event<Exception>>) = report(error, target)

    fun e(error: Exception, target: MutableLiveData<in Event<Exception>>) = report(error, target)
}

/**
 * Hands the URL to the observers of [target], which open it.
 */
fun deliverUrl(url: String, target: MutableLiveData<Event<String>>) = target.postValue(Event(url))

fun openUrl(url: String, target: MutableLiveData<Event<String>>) = target.postValue(Event(url))

fun String.openLink(target: MutableLiveData<Event<String>>) = target.postValue(Event(this))

/**
 * Hands the link to the observers of [target], which open it inside the app.
 */
fun handleDeepLink(url: String, target: MutableLiveData<Event<String>>) = target.postValue(Event(url))
