package dk.lorraria.android.compose.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.delay

/** Entfernt nach kurzer Verzögerung ein Item aus der Auswahl. */
internal suspend fun delayedRemoveCoroutine(
    onDone: () -> Unit,
    items: SnapshotStateList<String>,
    text: String,
    isVisible: MutableState<Boolean>,
) {
    // Cancelling during the 300 ms delay skips onDone, the removal and the visibility reset.
    delay(300L)
    onDone()
    items.remove(text)
    isVisible.value = true
}
