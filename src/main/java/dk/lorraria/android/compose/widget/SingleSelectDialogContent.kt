/*
 * Holds a composable lambda that renders SingleSelectDialogContent with three fixed options, a
 * preselected entry and dismiss and submit callbacks that do nothing.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal val singleSelectDialogContent: @Composable () -> Unit = {
    SingleSelectDialogContent(
        title = "DialogTitle",
        list = listOf("Option 1", "Option 2", "Option 3"),
        state = remember { mutableStateOf("Option 2") },
        buttonText = "Ok",
        onDismiss = {},
        onSubmit = { _, _ -> }
    )
}
