/*
 * On a tap of the sorting chip, logs a chip-click event labelled Sorting and loads the response's
 * sortings and info message into the shared sorting view model. It then navigates from the result
 * page to the sorting screen.
 */
package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp

/**
 * Click listener for the sorting chip in the top bar on the search result page
 */
class SortChipClickListener(private val fragment: SearchResultPageFragment, private val searchResponse: SrpSearchResponseDto) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        fragment.viewModel.srpTracker.userEvent(
            DbaTrackCategorySrp.Action.SrpFilterChipClicked,
            "Sorting",
        )

        // These values are set before navigation, so they are already in place when the sorting
        // destination is shown.
        with((fragment.sortingViewModel)) {
            this.setSortings(searchResponse.sortings)
            this.sortingInfoMessage = searchResponse.sortingInfoMessage
        }

        val navController = fragment.findNavController()

        navController.navigateSafe(
            R.id.action_srpFragment_to_sortingFragment,
        )
    }
}
