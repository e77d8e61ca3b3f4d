/*
 * Lays out a single-choice dialog with a title, a lazy list of radio rows and a full-width button.
 * The rows and the button share one MutableState: tapping a row writes the choice into it, and
 * pressing the button reads it back. The selection is reported through onSelected only when the
 * button is pressed, not on each row tap, and onConfirm runs right after.
 */
package singleselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.PrimaryButton

@Composable
fun SingleSelectDialogBody(
    title: String,
    buttonText: String,
    options: List<String>,
    selected: MutableState<String>,
    onSelected: (String, Int) -> Unit,
    onConfirm: () -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(Spacing.large),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h6,
        )
        VSpacer(Spacing.large)
        // SingleSelectItems is the list's content lambda and emits one radio row per option.
        LazyColumn(
            content = SingleSelectItems(
                items = options,
                selected = selected,
            ),
        )
        VSpacer(Spacing.large)
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            title = buttonText,
            onClick = SelectConfirmAction(
                onSelected = onSelected,
                selected = selected,
                options = options,
                onConfirm = onConfirm,
            ),
        )
    }
}
