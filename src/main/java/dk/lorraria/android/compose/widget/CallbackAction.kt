/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package dk.lorraria.android.compose.widget

class CallbackAction (val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
