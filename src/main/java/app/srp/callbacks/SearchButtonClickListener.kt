/*
 * On a search button click, hides the keyboard through the host activity, then tells the sorting
 * view model to search.
 */
package app.srp.callbacks

import android.view.View
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.SortingFragment

class SearchButtonClickListener(
    private val fragment: SortingFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.hideKeyboard()
        fragment.viewModel.onClickSearch()
    }
}
