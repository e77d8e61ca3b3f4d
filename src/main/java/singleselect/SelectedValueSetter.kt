/*
 * Function object that writes each selected string into the held Compose state.
 */
package singleselect

import androidx.compose.runtime.MutableState

class SelectedValueSetter(val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        state.value = selectedValue
    }
}
