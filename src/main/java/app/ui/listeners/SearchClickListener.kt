/*
 * The untyped listener must match kind: a no-argument function for kind 0, otherwise a
 * FilterSelectFragment. A mismatch makes the cast throw on click.
 */
package app.ui.listeners

import android.view.View
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.FilterSelectFragment

// kind 0: invoke the click action, otherwise start the search from the fragment
class SearchClickListener(val listener: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val onClick = listener as () -> Unit
                onClick.invoke()
            }
            else -> {
                val fragment = listener as FilterSelectFragment
                // This is skipped when the fragment has no activity, but the search below still
                // runs.
                fragment.activity?.hideKeyboard()
                fragment.viewModel.onClickSearch()
            }
        }
    }
}
