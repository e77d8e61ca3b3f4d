/*
 * Shows a modal dialog in which one string from a list can be chosen. SingleSelectDialog keeps the
 * current choice in remembered state and passes that state and the callbacks through
 * SingleSelectDialogContent to SingleSelectDialogBody, which is drawn on a surface with rounded
 * corners. The RadioButton row marks an option as selected by comparing its text with the current
 * value, and it reports its text when clicked.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import singleselect.SingleSelectDialogBody

/**
 * Selection is decided by string equality, so if two options have the same text, both rows show as
 * selected once either one is chosen.
 */
@Composable
fun RadioButton(
  text: String,
  selectedValue: String,
  onClickListener: (String) -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .selectable(
        selected = text == selectedValue,
        onClick = { onClickListener(text) }
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The named arguments selected and onClick make this call resolve to the Material radio button
    // rather than to this file's RadioButton.
    RadioButton(
      selected = text == selectedValue,
      onClick = { onClickListener(text) },
    )
    Text(
      text = text,
      modifier = Modifier.padding(start = Spacing.large),
      style = MaterialTheme.typography.body1.merge()
    )
  }
}

@Composable
public fun SingleSelectDialog(
  title: String,
  optionsList: List<String>,
  defaultSelected: String,
  submitButtonText: String,
  onSubmitButtonClick: (option: String, index: Int) -> Unit,
  onDismissRequest: () -> Unit
) {
  // remember has no key, so a later change to defaultSelected does not reset a choice already held
  // in state while the dialog stays composed.
  val selectedOption = remember { mutableStateOf(defaultSelected) }
  Dialog(onDismissRequest = onDismissRequest) {
    SingleSelectDialogContent(
      title,
      optionsList,
      selectedOption,
      submitButtonText,
      onSubmitButtonClick,
      onDismissRequest
    )
  }
}

@Composable
internal fun SingleSelectDialogContent(
  title: String,
  list: List<String>,
  state: MutableState<String>,
  buttonText: String,
  onSubmit: (String, Int) -> Unit,
  onDismiss: () -> Unit,
) {
  Surface(
    shape = RoundedCornerShape(10.dp)
  ) {
    SingleSelectDialogBody(
      selected = state,
      title = title,
      buttonText = buttonText,
      options = list,
      onConfirm = onDismiss,
      onSelected = onSubmit
    )
  }
}

@Preview
@Composable
private fun ListItemWithDeleteSupportPreview() {
  DbaTheme {
    SingleSelectDialog(
      title = "Title",
      optionsList = listOf("Option 1", "Option 2"),
      defaultSelected = "Option 1",
      submitButtonText = "OK",
      onSubmitButtonClick = { _, _ -> },
      onDismissRequest = {}
    )
  }
}
