/*
 * Shows the user's saved Q&A favorites as a paged list with swipe-to-refresh, an edit mode for
 * deleting entries, and a shared empty/error panel. The adapter is built in onCreate and attached
 * in onViewCreated, so it outlives each view. It is fed by collecting the view model's paging flow
 * in the view lifecycle scope. A load-state listener turns the source refresh state into
 * visibility of the list, spinner, empty view and retry controls; it is added in initRecyclerView
 * and removed in onDestroyView. The view model is scoped to the activity, and its error and
 * navigation events are observed per view.
 */
package dk.lorraria.android.favorites

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.NoFavoritesException
import dk.lorraria.android.extensions.handleError
import dk.lorraria.android.extensions.initRecyclerViewActionButtonAndGetFragmentResultKey
import dk.lorraria.android.extensions.navigateVia
import dk.lorraria.android.extensions.setTitleMain
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoritesQnaFragment : Fragment(R.layout.fragment_list) {

    /**
     * Created in onCreate, so the same instance is reattached each time the view is recreated.
     */
    private var adapter: FavoritesQnaAdapter? = null

    private val viewBinding by viewBinding(this, FragmentListBinding::bind)

    /**
     * Scoped to the activity, so other fragments in it share this instance; the factory is read
     * lazily, so injection must run before first access.
     */
    private val viewModel: FavoritesQnaViewModel by activityViewModels { viewModelFactory }

    /**
     * With an Error refresh the list is hidden, and the error type picks empty view or retry. With
     * NotLoading and zero items the empty view shows. With Loading only the spinner changes.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        viewBinding.recyclerView.isVisible = loadState.source.refresh !is LoadState.Error
        viewBinding.swipeRefresh.isRefreshing = loadState.source.refresh is LoadState.Loading
        val hasError = loadState.source.refresh is LoadState.Error
        if (hasError) {
            // A NoFavoritesException means "nothing saved" rather than a failure, so it shows the
            // empty view without retry.
            val shouldBundleMessage =
                (loadState.source.refresh as LoadState.Error).error is NoFavoritesException
            if (shouldBundleMessage) {
                viewBinding.emptyViewContainer.visibility = View.VISIBLE
                viewBinding.retryButton.visibility = View.GONE
                viewBinding.errorMsg.visibility = View.GONE
            } else {
                viewBinding.emptyViewContainer.visibility = View.GONE
                viewBinding.retryButton.visibility = View.VISIBLE
                viewBinding.errorMsg.visibility = View.VISIBLE
            }
        } else {
            // While loading, the empty and error panels keep their previous visibility.
            val isNotLoading = loadState.source.refresh !is LoadState.Loading
            if (isNotLoading) {
                // A null adapter counts as zero items, so the empty view is shown.
                viewBinding.emptyViewContainer.isVisible = (adapter?.itemCount ?: 0) <= 0
                viewBinding.retryButton.visibility = View.GONE
                viewBinding.errorMsg.visibility = View.GONE
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locationService: LocationService

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields exist before setupAdapter reads
        // locationService.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        //Set presence of options menu for fragment
        setHasOptionsMenu(true)

        setupAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the activity or other fragments so only the favorites menu
        // appears.
        menu.clear()
        inflater.inflate(R.menu.favorites_menu, menu)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the listener must go, or it would touch the destroyed
        // binding on later loads.
        adapter?.removeLoadStateListener(loadStateListener)
        // Detaches the adapter so the old RecyclerView is not kept reachable through it.
        view?.let { FragmentListBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        //Adds handling of clicks on options menu items
        return when (item.itemId) {
            R.id.menu_item_edit -> {
                // Edit mode needs an activity; the click is consumed but ignored when detached.
                activity?.let { adapter?.startEditMode(it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView("QnAList")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitleMain(getString(R.string.menu_item_qna))
        showEmptyState()

        viewModel.errorHandlingLiveData.observe(viewLifecycleOwner, EventObserver { error ->
            activity?.handleError(error)
        })

        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver { navigationEvent ->
            findNavController().navigateVia(navigationEvent = navigationEvent)
        })

        initRecyclerView()
    }

    private fun setupAdapter() {
        // Callbacks in order: item click opens the favorite, the second callback enters edit mode,
        // and the action callback handles menu actions on the selected positions.
        adapter = FavoritesQnaAdapter(
            locationService,
            { _, favorite, _ ->
                viewModel.onFavoriteClicked(favorite)
            },
            { _, _, _ ->
                activity?.let { adapter?.startEditMode(it) }
            },
            { item, positions ->
                when (item.itemId) {
                    // Positions with no favorite are dropped, so deleteFavorites may receive an
                    // empty list.
                    R.id.action_delete -> positions
                        .asSequence()
                        .map { adapter?.getFavorite(it) }
                        .filterNotNull()
                        .toList()
                        .let { viewModel.deleteFavorites(it) }
                    else -> Unit
                }
            },
        )
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManagerWrapper(requireActivity(), RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = linearLayoutManager

        viewBinding.recyclerView.adapter = adapter

        //Collect paging data from the view model and submit it to the adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives; the
            // launch stops when the view is destroyed.
            viewModel.favorites.collectLatest {
                adapter?.submitData(it)
            }
        }

        // Refresh
        viewBinding.swipeRefresh.setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
        viewBinding.swipeRefresh.setOnRefreshListener {
            // Refresh goes through the view model, which supplies new paging data via the
            // favorites flow.
            viewModel.refresh()
        }

        //Observe loading states
        adapter?.let {
            it.addLoadStateListener(loadStateListener)
        }

        // On the row action the favorite at that position is removed, possibly passing null, and
        // any selection is cleared.
        viewBinding.recyclerView.initRecyclerViewActionButtonAndGetFragmentResultKey(requireContext()) { position ->
            viewModel.removeFavorite(
                adapter?.getFavorite(position)
            )
            adapter?.clearSelection()
        }
    }

    /**
     * Sets up the static empty and error content once per view; the retry button re-attempts
     * failed adapter loads. The separate progress view stays invisible because swipeRefresh shows
     * loading.
     */
    private fun showEmptyState() {
        viewBinding.apply {
            emptyImage.setImageResource(R.drawable.ic_empty_screen_qna)
            errorMsg.text = getString(R.string.dialog_api_error_unknown)
            retryButton.setOnClickListener { adapter?.retry() }
            emptyTitle.text = getString(R.string.favorites_qna_none)
            emptyDescription.text = getString(R.string.favorites_qna_none_desc)
            progress.visibility = View.INVISIBLE
        }
    }
}
