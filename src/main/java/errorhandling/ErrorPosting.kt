package errorhandling

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event

/**
 * Hands the error to the observers of [target], which show it; safe from any thread.
 */
fun postError(error: Exception, target: MutableLiveData<in Event<Exception>>) = target.postValue(Event(error))
