/*
 * Each call launches a new coroutine in the given scope that waits 300 ms, calls onDone, removes
 * text from items and then sets isVisible to true.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Startet das verzögerte Entfernen im übergebenen Scope. */
internal class LaunchRemoveAction(
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val items: SnapshotStateList<String>,
    private val text: String,
    private val isVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, so repeated calls start separate coroutines.
        scope.launch {
            delayedRemoveCoroutine(onDone, items, text, isVisible)
        }
    }
}
