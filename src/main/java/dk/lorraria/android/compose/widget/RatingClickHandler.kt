package dk.lorraria.android.compose.widget

import androidx.compose.runtime.MutableState

/** Ruft den Callback mit dem aktuellen Wert des States auf. */
internal class RatingClickHandler(
    private val state: MutableState<Int>,
    private val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the callback receives the current value.
        callback(state.value)
    }
}
