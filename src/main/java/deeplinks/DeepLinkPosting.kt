package deeplinks

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands the link to the observers of [target], which open it inside the app.
 */
fun String.postDeepLink(target: MutableLiveData<Event<String>>) = target.postValue(Event(this))
