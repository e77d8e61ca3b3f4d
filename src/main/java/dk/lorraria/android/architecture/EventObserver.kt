/*
 * Observes LiveData of Event values and passes each content to the callback only while it is still
 * unhandled.
 */
package dk.lorraria.android.architecture

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent.invoke(it) }
    }
}
