package ui.click2

import android.widget.EditText

/**
 * Holds a search field that SearchClearClickListener (kind 0) clears.
 */
interface SearchInputHolder {
    val editText: EditText?

    fun onCleared()
}
