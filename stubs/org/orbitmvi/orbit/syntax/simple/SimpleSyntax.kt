// Stand-in for Orbit MVI (org.orbitmvi.orbit, not served by any registry): the syntax an intent
// runs in, to read and reduce the container's state and post side effects.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any> internal constructor(
    internal val container: Container<STATE, SIDE_EFFECT>,
) {
    val state: STATE
        get() = container.stateFlow.value
}

class SimpleContext<STATE : Any> internal constructor(val state: STATE)

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) = container.reduce { SimpleContext(it).reducer() }

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) =
    container.postSideEffect(sideEffect)

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.intent(transformer)
