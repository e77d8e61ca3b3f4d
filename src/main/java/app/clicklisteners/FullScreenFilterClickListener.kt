package app.clicklisteners

import android.view.View
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FilterObjectTypeBottomSheet
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.search.BrowseFiltersFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// Shared click listener; [action] selects the type of [target] and the handler to run.
class FullScreenFilterClickListener(
    val target: Any, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action codes: 1 filter bottom sheet, 2 browse filters fragment; any
        // other value assumes a ViewItemPageFragment.
        when (action) {
            1 -> run {
                val bottomSheet = target as FilterObjectTypeBottomSheet
                FilterObjectTypeBottomSheet.b(bottomSheet, v)
            }
            2 -> run {
                val fragment = target as BrowseFiltersFragment
                run {
                    run {
                        // Skipped silently when the fragment has no activity attached.
                        fragment.activity?.hideKeyboard()
                    }
                    run {
                        // Clears the search text without submitting it, since submit is false.
                        fragment.viewBinding.categorySearchView.setQuery("", false)
                    }
                    run {
                        fragment.viewModel.onResetFilters()
                    }
                }
            }
            else -> run {
                // A mismatched action and target throws ClassCastException.
                val fragment = target as ViewItemPageFragment
                (fragment.viewItemPageViewModel.onFavorite())
            }
        }
    }
}
