/*
 * Click listener with two branches picked by code. Code 0 clears a search view and, when y is
 * true, refocuses it with the keyboard. Every other code calls onStartSyi on the menu fragment's
 * view model value.
 */
package app.views

import android.view.View
import com.google.android.material.search.SearchView
import dk.lorraria.android.ui.fragment.SyiMenuFragment

internal class SearchSyiClickListener(private val target: Any, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                with(target as SearchView) {
                    // Clearing comes first, so the keyboard opens on an empty query.
                    clearText()
                    if (target.y) {
                        (target).requestFocusAndShowKeyboard()
                    }
                }
            }
            else -> {
                val t = target as SyiMenuFragment
                t.viewModel.value.onStartSyi()
                return
            }
        }
    }

}
