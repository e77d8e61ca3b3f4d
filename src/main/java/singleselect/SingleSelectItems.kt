/*
 * Supplies a LazyColumn's rows as a function object, with one radio button per option. Each row
 * reads the shared selected state, and a click writes that row's text into it.
 */
package singleselect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import dk.lorraria.android.compose.widget.RadioButton

class SingleSelectItems(
    private val items: List<String>,
    private val selected: MutableState<String>,
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        // The companion object serves as the contentType lambda.
        scope.items(items.size, contentType = SingleSelectItems) { index ->
            val option = items[index]
            RadioButton(
                text = option,
                selectedValue = selected.value,
                onClickListener = {
                    selected.value = option
                }
            )
        }
    }

    // No item declares a content type.
    private companion object : (Int) -> Any? {
        override operator fun invoke(index: Int) = null
    }
}
