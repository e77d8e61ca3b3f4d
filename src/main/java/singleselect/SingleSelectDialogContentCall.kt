/*
 * Wraps a call to SingleSelectDialogContent in a composable function object, so it can go wherever
 * a @Composable () -> Unit is expected.
 */
package singleselect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.lorraria.android.compose.widget.SingleSelectDialogContent

internal class SingleSelectDialogContentCall(
    private val title: String,
    private val options: List<String>,
    private val selected: MutableState<String>,
    private val buttonText: String,
    private val onSelected: (String, Int) -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The widget's parameter names differ: options goes to list, selected to state, onSelected
        // to onSubmit and onConfirm to onDismiss.
        SingleSelectDialogContent(
            title = title,
            list = options,
            state = selected,
            buttonText = buttonText,
            onSubmit = onSelected,
            onDismiss = onConfirm,
        )
    }
}
