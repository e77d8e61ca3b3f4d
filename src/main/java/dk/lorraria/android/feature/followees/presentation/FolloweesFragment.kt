/*
 * Shows the signed-in user's followees as a paged list with swipe-to-refresh, swipe-to-delete and
 * an edit action mode. Dependencies are injected in onCreate, which also builds an adapter with
 * listener objects that call back into this fragment. onViewCreated wires the view model's paging
 * flow into that adapter and its one-shot events into dialogs and navigation. A load-state
 * listener then switches between the list, the empty view and the error view. Because the adapter
 * outlives each view, the listener and the adapter's attachment to the RecyclerView are undone in
 * onDestroyView.
 */
package dk.lorraria.android.feature.followees.presentation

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
import androidx.recyclerview.widget.LinearLayoutManager
import app.followees.listeners.DeleteMenuLambda
import app.followees.listeners.DeleteSelectedLambda
import app.followees.listeners.FolloweesRefreshListener
import app.followees.listeners.ShowItemLambda
import app.followees.listeners.StartActionModeLambda
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.NotLoggedInException
import dk.lorraria.android.extensions.initSwipeDeleteHandler
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.extensions.navigateToSoi
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FolloweesFragment : Fragment(R.layout.fragment_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewBinding by viewBinding(FragmentListBinding::bind)

    /**
     * Lazy, so the injected factory is only read on first access, which happens in onViewCreated
     * after injection in onCreate.
     */
    internal val viewModel: FolloweesViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment instance rather than per view, so it keeps its data when the view
     * is recreated; nullable, so every call goes through a safe call.
     */
    internal var adapter: FolloweesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before any code can reach
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        adapter = FolloweesAdapter(
            ShowItemLambda(this),
            StartActionModeLambda(this),
            DeleteMenuLambda(this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before the favorites menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.favorites_menu, menu)
    }

    override fun onDestroyView() {
        // The listener touches viewBinding, so it must stop firing once the view is gone; the
        // adapter is also detached because it lives longer than the RecyclerView.
        adapter?.removeLoadStateListener(loadStateListener)
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_edit) {
            // The selection is still reported as handled when there is no activity and no action
            // mode starts.
            activity?.let { adapter?.startActionMode(it) }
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
        activity?.setupToolbarOnActivity(getString(R.string.followees))

        viewBinding.emptyViewTitle.text = getString(R.string.followees_none)
        viewBinding.emptyViewIcon.setImageResource(R.drawable.ic_empty_screen_followees)
        viewBinding.emptyViewDescription.text = getString(R.string.followees_none_desc)
        // INVISIBLE hides the button but keeps its space in the layout.
        viewBinding.emptyViewCtaButton.visibility = View.INVISIBLE

        viewBinding.errorMsg.text = getString(R.string.dialog_api_error_unknown)
        // A refresh reloads from the paging source, and loadStateListener then updates the views.
        viewBinding.retryButton.setOnClickListener { adapter?.refresh() }

        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner, EventObserver {
                activity?.showErrorDialog(it)
            })
            handleDeepLink.observe(viewLifecycleOwner, EventObserver {
                // The app scheme is rewritten so the link is handled as an https URI.
                val uri = Uri.parse(it.replace("marketplace://", "https://"))
                findNavController().navigateDeepLink(uri)
            })
            navigateToSellersOtherItems.observe(viewLifecycleOwner, EventObserver { navEvent ->
                findNavController().navigateToSoi(navEvent)
            })
        }
        val linearLayoutManager = LinearLayoutManagerWrapper(requireActivity(), LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.adapter = adapter

        // Bound to the view lifecycle, so collection stops with the view; collectLatest drops an
        // unfinished submit when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flow.collectLatest { adapter?.submitData(it) }
        }
        viewBinding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
            setOnRefreshListener(FolloweesRefreshListener(this@FolloweesFragment))
        }
        // Paired with the removal in onDestroyView.
        adapter?.addLoadStateListener(loadStateListener)
        viewBinding.recyclerView.initSwipeDeleteHandler(requireContext(), DeleteSelectedLambda(this))
    }

    /**
     * Held as a property so the same instance can be added and removed. Only the source refresh
     * state is read. For example, Loading shows the spinner and matches neither branch, so the
     * empty and error views keep their last state.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val refresh = loadState.source.refresh
        viewBinding.recyclerView.isVisible = refresh !is LoadState.Error
        viewBinding.swipeRefreshLayout.isRefreshing = refresh is LoadState.Loading
        when {
            refresh is LoadState.Error -> {
                // Show the empty view when not logged in, otherwise the error view
                if (refresh.error is NotLoggedInException) {
                    viewBinding.emptyViewContainer.isVisible = true
                    viewBinding.retryButton.isVisible = false
                    viewBinding.errorMsg.isVisible = false
                } else {
                    viewBinding.emptyViewContainer.isVisible = false
                    viewBinding.retryButton.isVisible = true
                    viewBinding.errorMsg.isVisible = true
                }
            }
            refresh !is LoadState.Loading -> {
                // Show empty screen if we have no followees
                viewBinding.emptyViewContainer.isVisible = adapter?.itemCount?.let { it <= 0 } ?: true
                viewBinding.retryButton.isVisible = false
                viewBinding.errorMsg.isVisible = false
            }
        }
    }
}
