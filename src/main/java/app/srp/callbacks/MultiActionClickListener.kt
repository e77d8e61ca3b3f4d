package app.srp.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import dk.lorraria.android.srp.SortingFragment
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithTextInput

/**
 * Takes on several roles:
 *
 * role = 0 handles clicking a search sorting info message
 * any other role focuses the text input of a checkbox with text input and shows the keyboard
 */
class MultiActionClickListener(
    private val role: Int,
    private val arg1: Any,
    private val arg2: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // arg1 and arg2 are cast per role, so wrong types throw ClassCastException on click, not
        // at construction.
        when (role) {
            0 -> {
                val fragment = arg1 as SortingFragment
                val targetUrl = arg2 as String
                fragment.viewModel.onClickSearchInfoMessage(targetUrl)
            }

            else -> {
                val presenter = arg1 as CheckBoxWithTextInput
                val layout = arg2 as EditText
                // Focus comes first because showSoftInput expects the target view to hold focus.
                layout.requestFocus()
                val imm =
                    presenter.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is a request, so the keyboard may still not appear.
                imm.showSoftInput(layout, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
