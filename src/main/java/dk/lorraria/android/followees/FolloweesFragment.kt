/*
 * Shows a paged list of followed users with pull-to-refresh, an empty view and an error/retry
 * view. Page data flows from the view model's followees flow into FolloweesAdapter through
 * submitData. The adapter's load states then drive which of the list, empty view, retry button and
 * error message are visible. Clicks, long clicks, swipes and bulk deletes are passed back to the
 * view model, which answers with LiveData events for generic handling, deep links and navigation.
 * The adapter is created once in onCreate and outlives each view; onDestroyView detaches it so a
 * recreated view can attach it again.
 */
package dk.lorraria.android.followees

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.NoInternetException
import dk.lorraria.android.extensions.handleEvent
import dk.lorraria.android.extensions.navigateToDeepLink
import dk.lorraria.android.extensions.navigateToSoi
import dk.lorraria.android.extensions.setActionBarTitle
import dk.lorraria.android.extensions.setOnItemSwipedListener
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FolloweesFragment : Fragment(R.layout.fragment_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate and kept across view recreations; the callbacks read this field each
     * time, so they always reach the current instance.
     */
    private var adapter: FolloweesAdapter? = null

    private val viewBinding: FragmentListBinding by viewBinding(FragmentListBinding::bind)

    private val viewModel by viewModels<FolloweesViewModel> { viewModelFactory }

    /**
     * Only source.refresh is read, so append and prepend states never change these views. For
     * example, a refresh Error with NoInternetException hides the list and shows the empty view
     * without retry or message, while any other error shows retry and the message and hides the
     * empty view.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        val state = it.source.refresh

        val refreshIsError: Boolean
        val refreshIsLoading: Boolean

        refreshIsError = state is LoadState.Error
        refreshIsLoading = state is LoadState.Loading

        val recyclerViewIsVisible = !refreshIsError
        viewBinding.recyclerView.isVisible = recyclerViewIsVisible
        viewBinding.swipeRefresh.isRefreshing = refreshIsLoading

        if (refreshIsError) {
            // The cast holds because refreshIsError was derived from this same state.
            val throwable = (state as LoadState.Error).error

            if (throwable is NoInternetException) {
                viewBinding.emptyViewContainer.isVisible = true
                viewBinding.retryButton.isVisible = false
                viewBinding.errorMsg.isVisible = false
            } else {
                viewBinding.emptyViewContainer.isVisible = false
                viewBinding.retryButton.isVisible = true
                viewBinding.errorMsg.isVisible = true
            }
        } else if (!refreshIsLoading) {
            // Reached only when refresh is neither Error nor Loading: 0 items (or no adapter)
            // shows the empty view, 3 items hides it. While Loading, these three views keep
            // whatever visibility they last had.
            viewBinding.emptyViewContainer.isVisible = (adapter?.itemCount ?: 0) <= 0
            viewBinding.retryButton.isVisible = false
            viewBinding.errorMsg.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before viewModel is first read, since the viewModels
        // delegate uses the lateinit viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        createAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before inflating this screen's own items.
        menu.clear()
        inflater.inflate(R.menu.favorites_menu, menu)
    }

    override fun onDestroyView() {
        // The listener is re-added in initRecyclerView on every new view, so removing it here
        // keeps one registration per view; nulling the RecyclerView's adapter releases the
        // destroyed view from the retained adapter.
        adapter?.removeLoadStateListener(loadStateListener)
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit item starts the adapter's selection action mode and reports the item as handled
        // even when there is no activity or adapter.
        return if (item.itemId == R.id.menu_item_edit) {
            activity?.let {
                adapter?.startActionMode(it)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView("FollowedUsers")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setActionBarTitle(getString(R.string.followees))

        initEmptyView()

        with(viewModel) {
            events.observe(viewLifecycleOwner, EventObserver {
                activity?.handleEvent(it)
            })

            linkEvents.observe(viewLifecycleOwner, EventObserver { link ->

                // Map the app scheme to https before navigating
                val validLink = link.replace("marketplace://", "https://")
                val uri = Uri.parse(validLink)

                findNavController().navigateToDeepLink(uri)
            })

            soiNavEvents.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateToSoi(it)
            })
        }

        initRecyclerView()
    }

    private fun createAdapter() {
        adapter = FolloweesAdapter(
            onItemClick = { _, item, _ ->
                viewModel.onFolloweeClicked(item)
            },
            onItemLongClick = { _, _, _ ->
                activity?.let { adapter?.startActionMode(it) }
            },
            onBulkActionItemClick = { menuItem, selectedIndices ->
                when (menuItem.itemId) {
                    // Selected indices are mapped to followees, and any index for which
                    // getFollowee yields null is dropped before the delete request.
                    R.id.action_delete -> {
                        val selectedFollowees: List<SocialFollowee> = selectedIndices.asSequence()
                            .mapNotNull { adapter?.getFollowee(it) }
                            .toList()

                        viewModel.deleteFollowees(selectedFollowees)
                    }
                }
            })
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManagerWrapper(requireActivity(), RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.adapter = adapter

        // collectLatest cancels a pending submission when newer PagingData arrives, and collection
        // stops with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.followees.collectLatest {
                adapter?.submitData(it)
            }
        }

        viewBinding.swipeRefresh.setColorSchemeResources(
            R.color.dba_blue_1,
            R.color.dba_blue_2,
            R.color.dba_blue_2
        )
        viewBinding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        adapter?.addLoadStateListener(loadStateListener)

        // The getFollowee result is passed on as is, and the selection is cleared after every
        // swipe.
        viewBinding.recyclerView.setOnItemSwipedListener(requireContext()) { position ->
            viewModel.onFolloweeSwiped(this.adapter?.getFollowee(position))
            this.adapter?.clearSelection()
        }
    }

    private fun initEmptyView() {
        viewBinding.emptyTitle.text = getString(R.string.followees_none)
        viewBinding.emptyImage.setImageResource(R.drawable.ic_empty_screen_followees)
        viewBinding.emptyDescription.text = getString(R.string.followees_none_desc)
        // INVISIBLE hides the spacer but keeps its space in the layout.
        viewBinding.emptyViewSpacer.visibility = View.INVISIBLE

        viewBinding.errorMsg.text = getString(R.string.dialog_api_error_unknown)

        viewBinding.retryButton.setOnClickListener { onRetryClicked(it) }
    }

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    private fun onRetryClicked(retryButton: View) {
        // Retry and pull-to-refresh both call refresh; loadStateListener then updates the views
        // from the new refresh state.
        viewModel.refresh()
    }
}
