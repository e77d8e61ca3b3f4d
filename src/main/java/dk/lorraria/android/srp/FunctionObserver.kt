/*
 * Wraps a Kotlin function as a LiveData observer and passes each changed value straight to that
 * function.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T?, Unit>) :
    Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()

    override fun onChanged(t: T) = function.invoke(t)
}
