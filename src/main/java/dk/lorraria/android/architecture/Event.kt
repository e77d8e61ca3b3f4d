package dk.lorraria.android.architecture

/**
 * Wraps a value that LiveData hands on once: the first reader gets it, later readers get null
 * (see [EventObserver]), while [peekContent] reads it without consuming it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
