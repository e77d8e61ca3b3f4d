/*
 * Shows a paged list from the view model's flow in a RecyclerView, with pull-to-refresh,
 * swipe-to-delete and an edit menu item that starts the adapter's action mode. The adapter is
 * built once in onCreate and outlives each view, so every view attaches it and its load-state
 * listener in onViewCreated and detaches both in onDestroyView. Events from the view model drive
 * navigation, error dialogs and a progress dialog. The load-state listener switches between the
 * list, an empty view and an error message with a retry button, depending on the refresh state.
 */
package dk.lorraria.android.telletix

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.telletix.callbacks.DeleteMenuLambda
import app.telletix.callbacks.DeleteSelectedLambda
import app.telletix.callbacks.PerformSearchLambda
import app.telletix.callbacks.RefreshListener
import app.telletix.callbacks.StartActionModeLambda
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.NotLoggedInException
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.initSwipeDeleteHandler
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TelleTixFragment : Fragment(R.layout.fragment_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewBinding by viewBinding(FragmentListBinding::bind)
    internal val viewModel by viewModels<TelleTixViewModel> { viewModelFactory }
    internal var adapter: TelleTixAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before viewModel is first read when the
        // adapter is built below, because the viewModels delegate reads the lateinit factory and
        // would throw if it were still unset.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Built per fragment, not per view, so loaded pages survive view recreation.
        adapter = TelleTixAdapter(
            viewModel,
            PerformSearchLambda(this),
            StartActionModeLambda(this),
            DeleteMenuLambda(this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only this menu's items, whatever the menu held before.
        menu.clear()
        inflater.inflate(R.menu.favorites_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_item_edit) {
            // With no attached activity nothing starts, but the click is still reported as
            // handled.
            activity?.let { adapter?.startActionMode(it) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        Tracker.savedSearches.screenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        activity?.setupToolbarOnActivity(getString(R.string.title_search_agents))

        // Setup views
        viewBinding.emptyViewTitle.text = getString(R.string.search_agents_empty_text)
        viewBinding.emptyViewIcon.setImageResource(R.drawable.ic_empty_screen_annonceagent)
        viewBinding.emptyViewDescription.text = ""
        // isInvisible hides the button while keeping its layout space, unlike isVisible = false.
        viewBinding.emptyViewCtaButton.isInvisible = true
        viewBinding.errorMsg.text = getString(R.string.dialog_api_error_unknown)
        viewBinding.retryButton.setOnClickListener { adapter?.retry() }

        // Setup observers
        viewModel.navigateToSrp.observe(viewLifecycleOwner, EventObserver(::navigateToSrp))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(::showErrorMessage))
        viewModel.showProgress.observe(viewLifecycleOwner, EventObserver(::showProgress))

        // Setup list view
        val layoutManager = LinearLayoutManagerWrapper(requireActivity(), RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        // Collection is tied to the view's lifecycle and stops when the view is destroyed;
        // collectLatest cancels an unfinished submit when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flow.collectLatest { pagingData -> adapter?.submitData(pagingData) }
        }

        // Setup swipe refresh layout which listens for refresh from user
        with(viewBinding.swipeRefreshLayout) {
            setColorSchemeResources(
                R.color.dba_blue_1,
                R.color.dba_blue_2,
                R.color.dba_blue_2,
            )
            setOnRefreshListener(RefreshListener(this@TelleTixFragment))
        }
        adapter?.addLoadStateListener(loadStateListener)
        viewBinding.recyclerView.initSwipeDeleteHandler(requireContext(), DeleteSelectedLambda(this))
    }

    override fun onDestroyView() {
        // The listener writes to viewBinding, which is no longer valid once the view is gone, so
        // it must not outlive the view.
        adapter?.removeLoadStateListener(loadStateListener)
        // Detaching stops the RecyclerView and the longer-lived adapter from keeping references to
        // each other.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun navigateToSrp(searchUrl: String) {
        findNavController().navigateSafe(
            R.id.nav_graph_srp,
            bundleOf("searchUrl" to searchUrl)
        )
    }

    private fun showProgress(show: Boolean) {
        // If mainActivity is null, neither showing nor dismissing happens.
        if (show) mainActivity?.showProgressDialog() else mainActivity?.dismissProgressDialog()
    }

    private fun showErrorMessage(err: Any) {
        activity?.showErrorDialog(err)
    }

    /**
     * Held as one lambda instance, so the same reference is passed to both add and remove. It is a
     * property initializer, so it is already set when onViewCreated runs.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        val isLoadError = loadStates.source.refresh is LoadState.Error
        viewBinding.recyclerView.isVisible = !isLoadError
        viewBinding.swipeRefreshLayout.isRefreshing = loadStates.source.refresh is LoadState.Loading
        if (isLoadError) {
            val error = (loadStates.source.refresh as LoadState.Error).error
            // A login failure shows the empty view without the retry button or message, because
            // retrying cannot succeed.
            if (error is NotLoggedInException) {
                viewBinding.emptyViewContainer.isVisible = true
                viewBinding.retryButton.isVisible = false
                viewBinding.errorMsg.isVisible = false
            } else {
                viewBinding.emptyViewContainer.isVisible = false
                viewBinding.retryButton.isVisible = true
                viewBinding.errorMsg.isVisible = true
            }
        } else if (loadStates.source.refresh !is LoadState.Loading) {
            // After a finished refresh with 0 items, the empty view shows; with 3 items it hides.
            // While a refresh is loading, all three views keep their current visibility.
            viewBinding.emptyViewContainer.isVisible = (adapter?.itemCount ?: 0) <= 0
            viewBinding.retryButton.isVisible = false
            viewBinding.errorMsg.isVisible = false
        }
    }
}
