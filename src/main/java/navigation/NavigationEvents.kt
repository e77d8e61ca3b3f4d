package navigation

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands a destination (a link or a location) to the observers of a navigation event, which go there.
 */
object NavigationEvents {
    fun send(destination: String, target: MutableLiveData<Event<String>>) = target.postValue(Event(destination))
}

fun openDeepLink(url: String, target: MutableLiveData<Event<String>>) = NavigationEvents.send(url, target)

fun postNavigationEvent(url: String, target: MutableLiveData<Event<String>>) = NavigationEvents.send(url, target)
