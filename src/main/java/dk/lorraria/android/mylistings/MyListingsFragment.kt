/*
 * Shows the signed-in user's listings as a paged list and routes the user to selling, to a
 * listing's details or to sharing their profile. Injected dependencies build the view model, which
 * turns any deep link in the arguments into its first navigation and sends later navigation and
 * share requests back as one-shot events. The fragment creates the adapter once and reattaches it
 * to each new view. A load-state listener then switches between the list, a retry prompt and an
 * empty screen.
 */
package dk.lorraria.android.mylistings

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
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
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.NotLoggedInException
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.extensions.parseVipDeepLink
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.social.SharingHelper
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAds
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.lorraria.android.util.TypedCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyListingsFragment : Fragment(R.layout.fragment_list) {

    private val binding by viewBinding(FragmentListBinding::bind)

    internal val viewModel: MyListingsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var sharingHelper: SharingHelper

    @Inject
    lateinit var userProvider: UserProfileProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var adapter: MyListingsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before the view model is first touched on the next lines, because
        // the viewModels delegate reads viewModelFactory when it is first accessed.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The safe calls pass null when there are no arguments or no deep-link URL, so the view
        // model is told about a deep link on every creation, even when there is none.
        viewModel.parseDeepLink(arguments?.getNavDeepLinkUrl()?.parseVipDeepLink())

        // The adapter is built here rather than in onViewCreated, so it outlives view recreation
        // and keeps its paged data. Row taps go straight to the view model.
        adapter = MyListingsAdapter(sharingHelper) { listing -> viewModel.onListingSelect(listing) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the items from profile_menu in the menu.
        menu.clear()
        inflater.inflate(R.menu.profile_menu, menu)
    }

    override fun onDestroyView() {
        // The listener writes to binding, so it must be detached along with the adapter. Otherwise
        // the adapter, which outlives this view, would keep calling into a destroyed binding and
        // holding on to the old RecyclerView.
        adapter?.removeLoadStateListener(loadStateListener)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; every other item goes to the default handling.
        return if (item.itemId == R.id.menu_item_share) {
            viewModel.onShareProfile()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        Tracker.mydAds.screenView()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            setupToolbarOnActivity(getString(R.string.title_my_listings))
        }

        with(binding) {
            emptyViewTitle.text = getString(R.string.my_listings_empty_text)
            emptyViewIcon.setImageResource(R.drawable.ic_empty_screen_my_listings)
            emptyViewDescription.text = getString(R.string.my_listings_empty_tex_desc)
            emptyViewCtaButton.visibility = View.VISIBLE
            emptyViewCtaButton.text = getString(R.string.menu_item_sell)
            emptyViewCtaButton.setOnClickListener { viewModel.onStartSyi() }

            errorMsg.text = getString(R.string.dialog_api_error_unknown)
            retryButton.setOnClickListener { adapter?.retry() }
        }

        with(viewModel) {
            // EventObserver is used for each navigation and share event so that it is acted on
            // once and not replayed when the view is recreated.
            navigateToSyi.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateSafe(R.id.nav_graph_syi)
            })

            navigateToVip.observe(viewLifecycleOwner, EventObserver { vipNavEvent ->
                findNavController().navigateToVip(vipNavEvent = vipNavEvent)
            })

            // The event carries the user id. A picker of share targets is shown, and on success
            // the chosen target gets a profile link built from that id. A failure is tracked as a
            // failed stage and reported with a toast.
            sharUserProfile.observe(viewLifecycleOwner, EventObserver { userId ->
                activity?.let { context ->
                    sharingHelper.showShareOptionsList(
                        context,
                        getString(R.string.profile_share_via),
                        object : TypedCallback<SharingTargetInfo> {
                            override fun onError(error: Any?) {
                                Tracker.mydAds
                                    .userEventStage(DbaTrackCategoryMyAds.Action.ShareProfile).fail()
                                Toast.makeText(
                                    this@MyListingsFragment.context,
                                    R.string.vip_share_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            override fun onSuccess(result: SharingTargetInfo) {
                                Tracker.mydAds
                                    .userEventStage(DbaTrackCategoryMyAds.Action.ShareProfile).begin()
                                sharingHelper.shareToTarget(
                                    context,
                                    result,
                                    getString(R.string.profile_from_dba),
                                    "http://www.marketplace.example/brugerens-annoncer/brugerid-$userId",
                                    "share_profile"
                                )
                            }
                        }
                    )
                }
            })
        }

        val layoutManager = LinearLayoutManagerWrapper(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter

        // collectLatest cancels a submitData still running when a newer PagingData arrives. The
        // view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flow.collectLatest { adapter?.submitData(it) }
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
            // A refresh reloads from scratch. The spinner is then turned off by the load-state
            // listener once the refresh state leaves Loading.
            setOnRefreshListener { adapter?.refresh() }
        }

        // This is paired with the removal in onDestroyView, so each view has exactly one listener
        // attached.
        adapter?.addLoadStateListener(loadStateListener)
    }

    /**
     * The listener decides from the source refresh state alone. For example, an error with
     * NotLoggedInException hides the list and shows the empty view without retry. Any other error
     * shows the retry button and message. A finished load with 0 items shows the empty view. While
     * loading, only the list visibility and spinner change.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val refreshState = loadState.source.refresh
        binding.recyclerView.isVisible = refreshState !is LoadState.Error
        binding.swipeRefreshLayout.isRefreshing = refreshState is LoadState.Loading

        if (refreshState is LoadState.Error) {
            if (refreshState.error !is NotLoggedInException) {
                binding.emptyViewContainer.isVisible = false
                binding.retryButton.isVisible = true
                binding.errorMsg.isVisible = true

            } else {
                binding.emptyViewContainer.isVisible = true
                binding.retryButton.isVisible = false
                binding.errorMsg.isVisible = false
            }
        } else if (refreshState !is LoadState.Loading) {
            // Elvis binds tighter than the comparison, so this reads as (itemCount or 0) <= 0. The
            // empty view is therefore also shown when there is no adapter.
            binding.emptyViewContainer.isVisible = adapter?.itemCount ?: 0 <= 0
            binding.retryButton.isVisible = false
            binding.errorMsg.isVisible = false
        }
    }
}
