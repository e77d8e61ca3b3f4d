/*
 * Bridges back-gesture events into a coroutine that launches at construction, wraps the buffered
 * channel as a single-use flow and hands that flow to the block. Once the buffer fills, send on
 * backEvents suspends. cancelBackEvents cancels the channel with a CancellationException first and
 * then the job.
 */
package app.ui.support

import androidx.activity.BackEventCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BackEventCollector(
    scope: CoroutineScope,
    val enabled: Boolean,
    block: suspend (backEvents: Flow<BackEventCompat>) -> Unit
) {
    val backEvents = Channel<BackEventCompat>(
        capacity = Channel.BUFFERED,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    val collectJob: Job = scope.launch {
        var collected = false
        val flow = backEvents
            .consumeAsFlow()
            .onCompletion {
                collected = true
            }
        block.invoke(flow)

        // This fails only when the block returned without ever collecting the flow, since
        // onCompletion runs once collection ends in any way.
        check(collected) { "You must collect the progress flow" }
    }

    fun cancelBackEvents() {
        val e = CancellationException("onBack cancelled")
        backEvents.cancel(e)
        collectJob.cancel()
    }
}
