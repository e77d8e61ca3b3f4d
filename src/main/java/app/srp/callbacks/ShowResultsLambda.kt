/*
 * Resets the result list for a new result set: it clears the ads, restyles the container,
 * collapses the search field, scrolls to the top and restarts paging. The Boolean argument is not
 * read.
 */
package app.srp.callbacks

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import dk.lorraria.android.R
import dk.lorraria.android.extensions.getColorFromAttr
import dk.lorraria.android.srp.SearchResultPageFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShowResultsLambda(private val fragment: SearchResultPageFragment) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        // Clean up ads
        fragment.advertisingManager.cleanup()

        // Set background color of the list container
        fragment.binding.recyclerViewContainer.setBackgroundColor(
            fragment.requireContext().getColorFromAttr(R.attr.colorSurface),
        )

        // Collapse search field
        fragment.searchMenuItem?.collapseActionView()

        // Scroll to first element in list
        fragment.binding.recyclerView.post(Runnable { fragment.binding.recyclerView.scrollToPosition(0) })

        // Submit data
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // An empty PagingData is submitted first so that the old rows are cleared before the
            // new flow emits.
            fragment.adapter?.submitData(fragment.lifecycle, PagingData.empty())
            // Collection runs in the view lifecycle scope, so it ends when the view is destroyed,
            // and each invoke launches its own collector.
            fragment.viewModel.pagingDataFlow.collectLatest {
                fragment.adapter?.submitData(fragment.lifecycle, it)
            }
        }
    }
}
