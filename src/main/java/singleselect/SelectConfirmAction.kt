/*
 * Confirm handler that reports the selected value and its list index, then calls onConfirm.
 */
package singleselect

import androidx.compose.runtime.MutableState

internal class SelectConfirmAction(
    private val onSelected: (String, Int) -> Unit,
    private val selected: MutableState<String>,
    private val options: List<String>,
    private val onConfirm: () -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        // indexOf yields -1 if the selected value is not in options.
        onSelected(
            selected.value,
            options.indexOf(selected.value)
        )
        onConfirm()
    }
}
