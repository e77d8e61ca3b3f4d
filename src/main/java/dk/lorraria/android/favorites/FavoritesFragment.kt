/*
 * Shows favorites as a paged, swipe-refreshable list in the fragment_list layout. The adapter is
 * built once in onCreate and reattached to each new view. Paging values from FavoritesQnaViewModel
 * reach it through a coroutine tied to the view lifecycle, and its load-state callbacks decide
 * which of the list, empty and error views show. View-model events for errors, VIP navigation and
 * login are observed per view and become error display or navigation. Injection must run first in
 * onCreate because the adapter and both activity-scoped view models need the injected fields.
 */
package dk.lorraria.android.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.h
import androidx.paging.u
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.ApiException
import dk.lorraria.android.extensions.getDeepLinkUri
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateTo
import dk.lorraria.android.extensions.navigateToDestination
import dk.lorraria.android.extensions.setButtonEnabled
import dk.lorraria.android.extensions.setupItemClick
import dk.lorraria.android.extensions.showError
import dk.lorraria.android.extensions.toVipNavEvent
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.lorraria.android.ui.viewmodel.ListViewModel
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoritesFragment : Fragment(R.layout.fragment_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locationService: LocationService

    private val viewBinding by viewBinding(FragmentListBinding::bind)

    /**
     * Scoped to the activity, so its state outlives a recreated fragment and is shared with other
     * fragments of that activity that use the same factory.
     */
    private val viewModel: FavoritesQnaViewModel by activityViewModels { viewModelFactory }
    private val listViewModel: ListViewModel by activityViewModels { viewModelFactory }
    /**
     * Lives as long as the fragment, not the view, so the same instance is reattached after a view
     * is recreated.
     */
    private var adapter: FavoritesQnaAdapter? = null

    // Switches between list, empty view and error view based on the current load state
    private val loadStateListener: (h) -> Unit = { loadStates: h ->
        when (val refreshState: u = loadStates.f().g()) {
            is u.a -> {
                // When the refresh state is a u.a, the list is hidden and the spinner stopped
                // whatever the cause.
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.swipeRefresh.isRefreshing = false

                // An ApiException cause shows the login-style empty prompt without retry or error
                // text; any other cause shows only the retry button and error message.
                if (refreshState.b() is ApiException) {
                    showEmptyState(false)
                    viewBinding.emptyViewContainer.visibility = View.VISIBLE
                    viewBinding.retryButton.visibility = View.GONE
                    viewBinding.errorMsg.visibility = View.GONE
                } else {
                    viewBinding.emptyViewContainer.visibility = View.GONE
                    viewBinding.retryButton.visibility = View.VISIBLE
                    viewBinding.errorMsg.visibility = View.VISIBLE
                }
            }
            is u.b -> {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.swipeRefresh.isRefreshing = true
            }
            else -> {
                viewBinding.recyclerView.visibility = View.VISIBLE
                showEmptyState(true)
                // Elvis binds tighter than the comparison, so a null adapter counts as 0 items and
                // shows the empty container; with 3 items it is hidden.
                viewBinding.emptyViewContainer.visibility =
                    if (adapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                viewBinding.retryButton.visibility = View.GONE
                viewBinding.errorMsg.visibility = View.GONE
                viewBinding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede setupAdapter, which reads locationService, and any use of viewModelFactory
        // by the view-model delegates.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        setupAdapter()
        // Null when there are no arguments or no deep link; setNavEvent is called even then.
        val navEvent = arguments?.getDeepLinkUri()?.toVipNavEvent()
        viewModel.setNavEvent(navEvent)
    }

    override fun onDestroyView() {
        // Passes the same listener instance that initRecyclerView gave to adapter f, so each view
        // pairs one f with one g.
        adapter?.g(loadStateListener)
        // Detaches the long-lived adapter from the RecyclerView of the view being destroyed.
        view?.let { FragmentListBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background logs another screen view.
        EcgTracker.trackScreenView("Watchlist")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindErrorState()

        viewModel.errors.f(viewLifecycleOwner, EventObserver {
            activity?.showError(it)
        })

        viewModel.vipNavEvents.f(viewLifecycleOwner, EventObserver { navEvent ->
            findNavController().navigateTo(R.id.action_favorite_to_vip, navEvent)
        })

        viewModel.loginEvents.f(viewLifecycleOwner, EventObserver {
            findNavController().navigateToDestination(R.id.action_favorite_to_login)
        })

        // Each emptyState event rewrites the empty texts for isFresh and then triggers a refresh.
        listViewModel.emptyState.f(viewLifecycleOwner, EventObserver { isFresh ->
            showEmptyState(isFresh)
            viewModel.refresh()
        })

        initRecyclerView()
    }

    private fun setupAdapter() {
        adapter = FavoritesQnaAdapter(
            locationService,
            onItemClick = { _, item, _ ->
                viewModel.openFavorite(item)
            },
            onItemLongClick = { _, _, _ ->
                activity?.let {
                    // Skipped when the fragment has no activity.
                    adapter?.startActionMode(it)
                }
            },
            onItemMenuActionClick = { menuItem, selectedItemPositions ->
                when (menuItem.itemId) {
                    R.id.action_delete -> {
                        // Selected positions for which getFavoriteAt gives null are dropped; if
                        // none remain, deleteFavorites receives an empty list.
                        selectedItemPositions.asSequence()
                            .map { adapter?.getFavoriteAt(it) }
                            .filterNotNull()
                            .toList().also { favorites ->
                                viewModel.deleteFavorites(favorites)
                            }
                    }
                }
            }
        )
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManagerWrapper(requireActivity(), RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        // Collection is cancelled when the view is destroyed and starts again for each new view;
        // collectLatest drops handling of an older paging value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData().collectLatest { adapter?.i(it) }
        }

        viewBinding.swipeRefresh.run {
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
            setOnRefreshListener { viewModel.refresh() }
        }

        // Registered after the adapter is attached, so load-state changes from this view reach
        // loadStateListener.
        adapter?.f(loadStateListener)

        viewBinding.recyclerView.setupItemClick(requireContext()) { position ->
            val deal = adapter?.getFavoriteAt(position)
            // deal may be null when getFavoriteAt finds nothing at the position; the selection is
            // cleared either way.
            viewModel.onFavoriteSelected(deal)
            adapter?.clearSelection()
        }
    }

    private fun showEmptyState(isFresh: Boolean) {
        if (isFresh) {
            viewBinding.emptyTitle.text = getString(R.string.favorites_none)
            viewBinding.emptyDescription.text = ""
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            viewBinding.emptyViewCtaButton.visibility = View.INVISIBLE
        } else {
            viewBinding.emptyTitle.text = getString(R.string.log_in_for_the_full_experience)
            viewBinding.emptyDescription.text = getString(R.string.favorites_empty_desc_not_logged_in)
            viewBinding.emptyViewCtaButton.visibility = View.VISIBLE
            viewBinding.emptyViewCtaButton.setButtonEnabled(true)
            viewBinding.emptyViewCtaButton.text = getString(R.string.login_button)
            // Replaces any earlier click listener each time the login prompt is shown.
            viewBinding.emptyViewCtaButton.setOnClickListener {
                viewModel.onLoginClicked()
            }
        }
    }

    private fun bindErrorState() {
        // Sets the static image and message once per view; showEmptyState only changes the texts
        // and the button.
        viewBinding.emptyImage.setImageResource(R.drawable.ic_empty_screen_favorite)
        viewBinding.errorMsg.text = getString(R.string.dialog_api_error_unknown)
        viewBinding.retryButton.setOnClickListener { adapter?.h() }
    }
}
