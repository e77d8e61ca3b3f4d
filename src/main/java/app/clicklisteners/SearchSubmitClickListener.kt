package app.clicklisteners

import android.view.View
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FilterObjectTypeBottomSheet
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.search.BrowseFiltersFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// Shared click listener; [action] selects the type of [target] and the handler to run.
class SearchSubmitClickListener(
    val target: Any, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action codes: 1 filter bottom sheet, 2 browse filters; any other
        // value assumes the item page.
        when (action) {
            1 -> run {
                val bottomSheet = target as FilterObjectTypeBottomSheet
                FilterObjectTypeBottomSheet.c(bottomSheet, v)
            }
            2 -> run {
                val fragment = target as BrowseFiltersFragment
                run {
                    run {
                        // The keyboard is hidden first, and this is skipped when no activity is
                        // attached.
                        fragment.activity?.hideKeyboard()
                    }
                    run {
                        // Reads the query at click time, so text typed but not yet submitted is
                        // included.
                        fragment.viewModel.onPerformSearch(fragment.viewBinding.categorySearchView.query.toString())
                    }
                }
            }
            else -> run {
                val fragment = target as ViewItemPageFragment
                run {
                    fragment.navigateUpSafe()
                }
            }
        }
    }
}
