/*
 * Shows a paged listing feed in a grid, with chips that switch between feed keys, a search view
 * with a suggestion overlay, and scroll and impression tracking. onCreate injects dependencies,
 * builds the adapter, passes any "appUrl" argument to the activity-scoped FrontPageStackViewModel
 * and calls onLoad. onViewCreated then wires the view-model events to dialogs, navigation and
 * views, sets up the grid and its listeners, and starts loadFeed. The chips come from updateFeeds
 * through generateFeeds, and a chip click reloads through loadFeed, which submits paging data to
 * the adapter. The tracking flags are shared by the scroll listener, resetTracking and onPause,
 * and the load state listener switches between the list, the empty view and the error views.
 */
package dk.lorraria.android.frontpage

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.frontpage.FrontPageFeedKey
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFrontpageBinding
import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.extensions.createFilterChip
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showRequestGpsLocationDialog
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.tracking.CtrTrackingInterface
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.customview.DbaGridLayoutManager
import dk.lorraria.android.ui.util.GridSpacingItemDecoration
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore
import dk.dallatec.androidutil.tracking.EcgTracker
import frontpage.FrontPageItemClickHandler
import frontpage.FrontPageItemLongClickHandler
import frontpage.FrontPageRefreshListener
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.skoumal.fragmentback.BackFragment

class FrontPageStackFragment : Fragment(R.layout.fragment_frontpage), BackFragment, CanAskForPostNotificationPermission {

    /**
     * Returns the host activity, or null when the fragment is not attached, for the
     * notification-permission interface.
     */
    override fun activityContext(): Activity? {
        return activity
    }

    @Inject
    lateinit var loginRedirector: LoginRedirector

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var obleraLoginService: LoginServiceOblera

    @Inject
    lateinit var persistentDataLayerStore: EcgPersistentDataLayerStore

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The binding is only usable while the view exists, so every use sits in view callbacks or in
     * the load state listener, which onDestroyView removes.
     */
    private val viewBinding by viewBinding(FragmentFrontpageBinding::bind)
    /**
     * Scoped to the activity, so feedKey and other feed state outlive this fragment's view and
     * instance. It is created lazily with the injected factory, so injection must run before its
     * first access.
     */
    internal val feedViewModel: FrontPageStackViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, unlike feedViewModel, so search state is not shared with other
     * screens.
     */
    private val searchViewModel: SearchSuggestionsViewModel by viewModels { viewModelFactory }
    private var suggestionsAdapter: SearchSuggestionsAdapter? = null

    @Inject
    lateinit var ctrTracking: CtrTrackingInterface

    @Inject
    lateinit var favoriteService: FavoriteService

    /**
     * The running collection of a feed's paging flow; loadFeed cancels it before starting another,
     * so only one feed submits data at a time.
     */
    private var feedJob: Job? = null
    /**
     * Kept so the list's touch listener can dismiss the preview when the finger lifts.
     */
    private var vipPreviewDialog: AlertDialog? = null
    /**
     * Together with scrollStartedTracked and trackedScrolledItems, this makes each scroll event
     * fire at most once until resetTracking, onPause or an updateUi event clears them.
     */
    private var reachedBottomTracked = false
    private var scrollStartedTracked = false
    private val trackedScrolledItems = arrayListOf<Int>()
    private var frontPageAdapter: FrontPageAdapter? = null
    private var currentFeedKeys: List<FrontPageFeedKey> = listOf()

    /**
     * Rebuilds the chip row only when the key list differs by element equality. For example, an
     * identical list delivered again leaves the existing chips and their checked state untouched.
     */
    private fun generateFeeds(feedKeys: List<FrontPageFeedKey>) {
        if (feedKeys != currentFeedKeys) {
            currentFeedKeys = feedKeys
            viewBinding.frontPageChipGroup.removeAllViews()
            // Each key yields one chip while the fragment has an activity. Known keys get a
            // localized label and any other key falls back to its own name.
            feedKeys.forEach {
                activity?.let { fragmentActivity ->
                    val name = when (it.key) {
                        "FrontPageListings" -> getString(R.string.search_tab_frontpage)
                        "latestSearch" -> getString(R.string.search_tab_last_searched)
                        "FollowedUsersListings" -> getString(R.string.search_tab_followees)
                        "VisitedListings" -> getString(R.string.search_tab_visited)
                        "FavoriteListings" -> getString(R.string.favorites)
                        "LocationAwareChannel" -> getString(R.string.search_tab_nearme)
                        "PersonalListings" -> getString(R.string.search_tab_feed)
                        "NewestListings" -> getString(R.string.search_tab_newest)
                        else -> null
                    } ?: it.name

                    fragmentActivity.createFilterChip(name)?.apply {
                        // Only the chip whose key equals the stored feedKey starts checked.
                        isChecked = feedViewModel.feedKey == it.key
                        viewBinding.frontPageChipGroup.addView(this)
                        // The key is stored in the shared view model before loading, so later
                        // forceRefresh events and tracking events use the chosen feed.
                        setOnClickListener { _ ->
                            feedViewModel.feedKey = it.key
                            loadFeed(it.key)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the once-only tracking flags so a new feed or UI update reports scrolling again.
     */
    private fun resetTracking() {
        reachedBottomTracked = false
        scrollStartedTracked = false
        trackedScrolledItems.clear()
    }

    private fun toggleOverlay(visible: Boolean) {
        viewBinding.searchSuggestionOverlay.searchSuggestionOverlay.showView(visible)
        viewBinding.frontPageChipGroupContainer.showView(!visible)
    }

    /**
     * Reports scroll depth once per threshold. The position is rounded up to even and then matched
     * against the list. For example, position 9 becomes 10 and sends ScrolledItems10 once, while
     * 15 becomes 16, which is not listed, so nothing is sent.
     */
    private fun trackScrolledItemsEvent(position: Int) {
        var count = position
        // Round odd positions up to the next even number
        if (count % 2 != 0) {
            count++
        }
        if (count > 0 && arrayOf(10, 20, 30, 40, 50, 100, 1000).contains(count)) {
            if (!trackedScrolledItems.contains(count)) {
                trackedScrolledItems.add(count)
                EcgTracker.trackSystemEvent(
                        "Homepage",
                        "ScrolledItems$count",
                        feedViewModel.feedKey
                )
            }
        }
    }

    /**
     * Walks the inclusive range of visible positions and passes each item's dto that the adapter
     * can resolve to the view model.
     */
    private fun trackVisibleItems(from: Int, to: Int) {
        for (i in from..to) {
            val listItem = frontPageAdapter?.getListItem(i)
            if (listItem != null) {
                feedViewModel.trackVisibleItem(listItem.dto)
            }
        }
    }

    /**
     * Cancels any earlier collection first. Otherwise two feeds could submit PagingData to the
     * same adapter and overwrite each other.
     */
    fun loadFeed(feedKey: String?) {
        feedJob?.cancel()
        feedJob = lifecycleScope.launch {
            // collectLatest abandons work on an older PagingData as soon as a newer one arrives.
            feedViewModel.getFeed(feedKey).collectLatest {
                frontPageAdapter?.submitData(it)
            }
        }
    }

    /**
     * Returning true consumes back while search mode is active; false lets the back press continue
     * to other handlers.
     */
    override fun onBackPressed(): Boolean {

        if (searchViewModel.isActivated) {
            searchViewModel.onLeaveSearchMode()
            searchViewModel.hideOverLay()
            return true
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the adapter below reads feedViewModel, whose factory must
        // already be set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Created here rather than in onViewCreated, so the adapter and its loaded pages survive
        // view recreation. It reaches the view model only through a WeakReference.
        frontPageAdapter = FrontPageAdapter(
            WeakReference(feedViewModel),
            favoriteService,
            FrontPageItemClickHandler(this),
            FrontPageItemLongClickHandler(this)
        )

        searchViewModel.setHintGenerator()

        // A deep-link URL passed as the "appUrl" argument is handed to the view model before the
        // initial load.
        arguments?.getString("appUrl")?.let {
            Log.debug("DeepLink AppRedirectUrl: $it")
            feedViewModel.handleAppRedirectUrl(it)
        }

        feedViewModel.onLoad()
    }

    override fun getBackPriority(): Int = 0

    /**
     * Stops feed collection and unhooks the adapter, because the adapter outlives the view that
     * the listener and the RecyclerView belong to.
     */
    override fun onDestroyView() {
        feedJob?.cancel()

        // Removal works only because the same lambda instance was added in onViewCreated.
        frontPageAdapter?.removeLoadStateListener(loadStateListener)
        viewBinding.frontPageRecyclerView.adapter = null
        // Clearing this forces generateFeeds to rebuild the chips in the next view, whose chip
        // group starts empty.
        currentFeedKeys = listOf()
        super.onDestroyView()
    }

    /**
     * Resets the same tracking flags as resetTracking, so returning to the screen reports scroll
     * events anew.
     */
    override fun onPause() {
        super.onPause()

        reachedBottomTracked = false
        scrollStartedTracked = false
        trackedScrolledItems.clear()

        // Leaves search mode on pause so the screen does not come back with the overlay open.
        searchViewModel.onLeaveSearchMode()
    }

    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView(
                "Homepage"
        )

        activity?.hideToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = this.mainActivity

        mainActivity?.showBottomNavigation()

        // Each of the four suggestion callbacks hides the keyboard and then forwards the selection
        // to the search view model. Only the third passes the index on.
        suggestionsAdapter = SearchSuggestionsAdapter({ recentSearch: RecentSearch, i: Int ->
            activity?.hideKeyboard()
            searchViewModel.onSelectSuggestionItem(recentSearch)
        }, { item, index ->
            activity?.hideKeyboard()
            searchViewModel.onSelectSuggestionItem(item)
        }, { item, index ->
            activity?.hideKeyboard()
            searchViewModel.onSelectSuggestionItem(item, index)
        }, {
            activity?.hideKeyboard()
            searchViewModel.onSelectSuggestionSearchAll()
        })

        viewBinding.searchSuggestionOverlay.searchSuggestionList.layoutManager = LinearLayoutManager(activity)
        viewBinding.searchSuggestionOverlay.searchSuggestionList.adapter = suggestionsAdapter

        viewBinding.retryButton.setOnClickListener {
            frontPageAdapter?.retry()
        }

        // Registered before the fragment is started, as the Activity Result API requires. The
        // login result itself is not handled here.
        val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

        feedViewModel.apply {

            // Inflates the preview layout with the event's description, price and image, and keeps
            // the shown dialog for later dismissal.
            showVipPreview.observe(viewLifecycleOwner, EventObserver {
                val view = View.inflate(context, R.layout.dialog_vip_preview, null).apply {
                    val previewImage = requireViewById<ImageView>(R.id.previewImage)
                    val previewDescription = requireViewById<TextView>(R.id.previewTxtDescription)
                    val previewPrice = requireViewById<TextView>(R.id.previewTxtPrice)
                    previewDescription.text = it.description
                    previewPrice.text = it.price
                    previewImage.loadWithPlaceHolder(it.imageUrl)
                }

                AlertDialog.Builder(requireContext()).apply {
                    setView(view)
                    vipPreviewDialog = show()
                }
            })

            // Clears the tracking flags whenever the view model signals a UI update.
            updateUi.observe(viewLifecycleOwner, EventObserver {
                resetTracking()
            })

            // Observed without EventObserver, so a recreated view receives the latest key list
            // again and rebuilds its chips.
            updateFeeds.observe(viewLifecycleOwner) {
                generateFeeds(it)
            }

            // Reloads whichever feed key is currently stored in the shared view model.
            forceRefresh.observe(viewLifecycleOwner, EventObserver {
                loadFeed(feedViewModel.feedKey)
            })

            errorMessage.observe(viewLifecycleOwner, EventObserver {
                activity?.showErrorDialog(it)
            })

            handleDeepLink.observe(viewLifecycleOwner, EventObserver {
                // The marketplace scheme is rewritten so the URI passed to navigation has an https scheme.
                findNavController().navigateDeepLink(Uri.parse(it.replace("marketplace://", "https://")))
            })

            // The launcher registered above is wrapped, with this fragment, in the action the
            // login redirector uses.
            navigateToLogin.observe(viewLifecycleOwner, EventObserver {
                loginRedirector.navigateToLogin(LoginLaunchAction(this@FrontPageStackFragment, loginLauncher));
            })

            navigateToVip.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateToVip(
                    R.id.action_frontPage_to_vip,
                    it
                )
            })

            // Same destination as navigateToWebView, but also enables the web view's menu. The
            // pair's second value is the URL and its first is the title.
            navigateToWebViewDbaShopping.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateSafe(
                    resId = R.id.webViewFragment,
                    bundleOf(
                        "url" to it.second,
                        "title" to it.first,
                        "webViewShowMenu" to true
                    )
                )
            })

            navigateToWebView.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateSafe(
                    resId = R.id.webViewFragment,
                    bundleOf(
                        "url" to it.second,
                        "title" to it.first
                    )
                )
            })

            // Uses the CanAskForPostNotificationPermission interface implemented by this fragment.
            requestNotificationPermission.observe(viewLifecycleOwner, EventObserver {
                askForPostNotifications()
            })
        }

        searchViewModel.apply {

            // Search results open in the search graph, by URL here and by free-text query below,
            // with the keyboard hidden first.
            executeSearchByUrl.observe(viewLifecycleOwner, EventObserver {
                activity?.hideKeyboard()

                findNavController().navigate(R.id.nav_graph_srp, bundleOf("searchUrl" to it))
            })
            executeSearchByQuery.observe(viewLifecycleOwner, EventObserver {
                activity?.hideKeyboard()

                findNavController().navigate(
                    R.id.nav_graph_srp,
                    bundleOf("searchQuery" to it)
                )
            })
            leaveSearchMode.observe(viewLifecycleOwner, EventObserver {
                // Iconifying the search view collapses it when search mode ends.
                viewBinding.mainSearchView.isIconified = true
            })
            showSearchOverlay.observe(viewLifecycleOwner, EventObserver {
                toggleOverlay(it)
            })
            setSearchHint.observe(viewLifecycleOwner, EventObserver {
                viewBinding.mainSearchView.queryHint = it
            })
            setSearchQuery.observe(viewLifecycleOwner, EventObserver {
                // Posted to the view's queue, so the query is set after work the view already has
                // pending. Passing false sets the text without submitting it.
                viewBinding.mainSearchView.post { viewBinding.mainSearchView.setQuery(it, false) }
            })
            setSearchTitle.observe(viewLifecycleOwner, EventObserver {
                viewBinding.searchSuggestionOverlay.searchSuggestionHeaderText.text = it
            })
            showSearchProgress.observe(viewLifecycleOwner, EventObserver {
                viewBinding.searchSuggestionOverlay.searchProgress.showView(it)
            })
            setSuggestions.observe(viewLifecycleOwner, EventObserver {
                suggestionsAdapter?.setData(it)
            })

            // Search events from this screen are tracked under the same category as the rest of
            // this screen, scoped to the feed's root location.
            setTrackingCategory("Homepage")
            setLocation(feedViewModel.rootLocation)
        }

        viewBinding.mainSearchView.setupWithSuggestionViewModel("Homepage", searchViewModel)

        // The column count is a resource, so it can differ between device configurations.
        val columnCount = resources.getInteger(R.integer.column_count)

        val layoutManager = DbaGridLayoutManager(activity, columnCount).apply {
            // Each item's width in columns comes from the adapter, which lets some rows span the
            // whole grid.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return frontPageAdapter?.getItemViewColSpan(position) ?: -1
                }
            }
        }

        viewBinding.frontPageRecyclerView.apply {
            // Dismisses an open VIP preview when the finger lifts anywhere on the list.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_UP -> {
                            vipPreviewDialog?.dismiss()
                            vipPreviewDialog = null
                        }
                    }
                    // Returning false never intercepts, so taps and scrolls still reach the items.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            addItemDecoration(GridSpacingItemDecoration(
                columnCount, resources.getDimension(R.dimen.double_padding).toInt(), arrayListOf(2.toInt(), 1.toInt())
            ))
            adapter = frontPageAdapter
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
        }

        // Attached after the adapter is set so the empty, error and refresh views follow every
        // load state change.
        frontPageAdapter?.addLoadStateListener(loadStateListener)
        viewBinding.frontPageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // When the list can no longer scroll down, the bottom is reported once until the
            // tracking flags reset.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when {
                    !recyclerView.canScrollVertically(1) -> {
                        if (!reachedBottomTracked) {
                            reachedBottomTracked = true
                            EcgTracker.trackSystemEvent(
                                    "Homepage",
                                    "ScrollReachedBottom",
                                    feedViewModel.feedKey
                            )
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Despite its name, this holds the first visible position, which drives both
                // impression tracking and the scroll-depth thresholds.
                val visibleItemCount = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                trackVisibleItems(visibleItemCount, lastVisibleItem)
                trackScrolledItemsEvent(visibleItemCount)

                // A positive dy means the content moved down, so only downward scrolling counts as
                // the start of scrolling.
                if (dy > 0) {
                    if (!scrollStartedTracked) {
                        scrollStartedTracked = true
                        EcgTracker.trackSystemEvent(
                                "Homepage",
                                "ScrollStarted",
                                feedViewModel.feedKey
                        )
                    }
                }
            }
        })

        // Starts the feed for the stored key. The key may be null before any chip is chosen, and
        // getFeed receives it unchanged.
        loadFeed(feedViewModel.feedKey)

        with(viewBinding.frontPageSwipeRefresh) {
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2,
                    R.color.dba_blue_2)
            setOnRefreshListener(FrontPageRefreshListener(this@FrontPageStackFragment))
        }

        // Records on each view creation whether location permission is currently granted.
        context?.let {
            persistentDataLayerStore.persistLocationEnabled(
                    PermissionHelper.hasLocationPermission(
                            it
                    )
            )
        }
        val isCloudTests = "store".contains("cloudTests")
        val isAllTests = "store".contains("allTests")
        // The flag is set before the dialog shows, so the location request appears at most once
        // across launches.
        if (!applicationSettings.askedForGps && !isCloudTests && !isAllTests) {
            applicationSettings.askedForGps = true
            activity?.showRequestGpsLocationDialog(getString(R.string.gps_ask_location_text_default))
        }
    }

    /**
     * A property initialized at construction, so it exists before onViewCreated adds it and stays
     * the same instance for removal. For example, a refresh that finishes NotLoading with zero
     * items shows the empty view and hides the list, while a source refresh Error hides the list
     * and shows the retry button and error message.
     */
    private val loadStateListener = { states: CombinedLoadStates ->

        val isListEmpty = states.refresh is LoadState.NotLoading && (frontPageAdapter?.itemCount == 0)
        // show empty list
        viewBinding.frontPageEmptyView.isVisible = isListEmpty

        // Only show the list if refresh succeeds.
        viewBinding.frontPageRecyclerView.isVisible = !isListEmpty && states.source.refresh !is LoadState.Error

        // Show loading spinner during initial load or refresh.
        viewBinding.frontPageSwipeRefresh.isRefreshing = states.source.refresh is LoadState.Loading

        // Show the retry state if initial load or refresh fails.
        viewBinding.retryButton.isVisible = states.source.refresh is LoadState.Error

        // Show the error message if initial load or refresh fails.
        viewBinding.errorMsg.isVisible = states.source.refresh is LoadState.Error
    }
}
