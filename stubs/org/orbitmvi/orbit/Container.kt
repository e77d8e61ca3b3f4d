// Stand-in for Orbit MVI (org.orbitmvi.orbit, not served by any registry): a container of state
// that intents reduce, and of side effects they post, each delivered once.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class Container<STATE : Any, SIDE_EFFECT : Any> internal constructor(
    initialState: STATE,
    private val scope: CoroutineScope,
) {
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)

    val stateFlow: StateFlow<STATE> = state.asStateFlow()

    val sideEffectFlow: Flow<SIDE_EFFECT> = sideEffects.receiveAsFlow()

    internal fun reduce(reducer: (STATE) -> STATE) = state.update(reducer)

    internal suspend fun postSideEffect(sideEffect: SIDE_EFFECT) = sideEffects.send(sideEffect)

    internal fun intent(block: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job =
        scope.launch { SimpleSyntax(this@Container).block() }
}

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

fun <STATE : Any, SIDE_EFFECT : Any> CoroutineScope.container(initialState: STATE): Container<STATE, SIDE_EFFECT> =
    Container(initialState, this)
