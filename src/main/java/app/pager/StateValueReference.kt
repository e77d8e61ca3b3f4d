/*
 * Presents a State as a property reference named value, whose get returns the State's current
 * value on each call.
 */
package app.pager

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

internal class StateValueReference(state: State<*>) :
    PropertyReference0Impl(state, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get(): Any? = (receiver as State<*>).value
}
