package dk.lorraria.android.compose.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import singleselect.SelectedValueSetter

// Renders the option at the given index as a radio button bound to the selected state.
internal class SingleSelectDialogContentItemsDefault4(
    val items : List<String>,
    val selectedState : MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Keyed on selectedState, so each recomposition reuses one setter. An index outside items
        // throws.
        RadioButton(
            text = items[index],
            selectedValue = selectedState.value,
            onClickListener = remember(selectedState) { SelectedValueSetter(selectedState) },
        )
    }
}
