package ui.click2

import android.widget.EditText

/**
 * Holds a password field whose visibility ViewActionClickListener (kind 0) toggles.
 */
interface RatingClickHandler {
    val passwordField: EditText?

    fun onVisibilityToggled()
}
