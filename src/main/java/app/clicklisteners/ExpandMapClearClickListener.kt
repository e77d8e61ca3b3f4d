/*
 * Routes a click to one of four screens by [action], casting [target] to the matching type. A
 * target of another type throws ClassCastException. Action 2 resets the map search state and
 * searches the visible area again. Action 3 notifies the delegate and then leaves the details
 * screen. Any value other than 1, 2 or 3 expands the item page.
 */
package app.clicklisteners

import android.view.View
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FilterStatusBottomSheet
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.ui.fields.DetailsFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.util.MapHelper

// Shared click listener; [action] selects the type of [target] and the handler to run.
class ExpandMapClearClickListener(
    val target: Any, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 1 status bottom sheet, 2 map search, 3 details fragment,
        // else item page.
        when (action) {
            1 -> run {
                val bottomSheet = target as FilterStatusBottomSheet
                FilterStatusBottomSheet.e(bottomSheet, v)
            }
            2 -> run {
                val fragment = target as SearchResultMapFragment
                run {
                    // Clears the current markers and preview, then searches the visible map area
                    fragment.googleMap?.apply {
                        fragment.clusterManager?.clearItems()
                        // Re-clustering after clearing makes the map drop the old markers.
                        fragment.clusterManager?.cluster()
                        fragment.selectedListing = null
                        fragment.viewBinding.cardMapItemPreview.visibility = View.GONE
                        fragment.viewBinding.btnNextListing.visibility = View.GONE
                        fragment.viewBinding.btnPreviousListing.visibility = View.GONE
                        fragment.viewBinding.txtMoreListings.visibility = View.GONE
                        fragment.viewBinding.txtMapListingCount.visibility = View.GONE
                        // [this] is the map, so the search centre and radius come from its current
                        // view.
                        fragment.viewModel.searchInArea(
                            MapHelper.getCenterAndRadiusFromMap(this)
                        )
                    }
                }
            }
            3 -> run {
                val fragment = target as DetailsFragment
                run {
                    // The delegate is told first and skipped when null; the back-stack pop follows
                    // either way.
                    fragment.delegate?.onButtonClick()
                }
                run {
                    // The isAdded check keeps parentFragmentManager from being read on a detached
                    // fragment, where it throws IllegalStateException.
                    if (fragment.isAdded) {
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
            }
            else -> run {
                val fragment = target as ViewItemPageFragment
                (fragment.viewItemPageViewModel.onExpand())
            }
        }
    }
}
