/*
 * Shows the front page as a paged grid of listings with feed chips, a search view with
 * suggestions, voice search and a listing preview dialog. An activity-scoped
 * FrontPageStackViewModel publishes listings, feeds, personalization and preview events. A
 * fragment-scoped SearchSuggestionsViewModel drives the search view, overlay and suggestion list.
 * Both are observed in onActivityCreated after initAdapter has built the adapter that listings are
 * submitted into. A scroll listener collects visible (feedKey, id) pairs and posts newly seen ones
 * to a ThrottleTrackingBus whose callback forwards them to ctrTracking. The tracking state is
 * cleared on pause and on updateUi, and a fresh bus is built on resume.
 */
package dk.lorraria.android.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.viewtooltip.ViewTooltip
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.model.frontpage.FrontPageFeedKey
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.createFilterChip
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.setVisibilityGone
import dk.lorraria.android.extensions.setVisibilityVisible
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.showRequestGpsLocationDialog
import dk.lorraria.android.extensions.showTooltip
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.extensions.supportsSpeech
import dk.lorraria.android.extensions.createSpeechRecognitionIntent
import dk.lorraria.android.extensions.cleanup
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.tracking.CtrTrackingInterface
import dk.lorraria.android.tracking.ThrottleTrackingBus
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.customview.DbaGridLayoutManager
import dk.lorraria.android.ui.util.GridSpacingItemDecoration
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.lorraria.android.ui.viewmodel.FrontPageStackViewModel
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.monitoring.ECGFirebaseTracker
import dk.dallatec.androidutil.tracking.EcgTracker
import kotlinx.android.synthetic.main.fragment_frontpage.view.*
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

/**
 * The type argument makes the base class's viewModel a FrontPageStackViewModel, which
 * createViewModel supplies.
 */
class FrontPageStackFragment : DbaFragment<FrontPageStackViewModel>() {

    @Inject
    lateinit var imageLoader: ImageLoaderService

    @Inject
    lateinit var ctrTracking: CtrTrackingInterface

    @Inject
    lateinit var favoriteService: FavoriteService

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    /**
     * Passed to every SearchSuggestionsAdapter built when a new suggestion list arrives.
     */
    @Inject
    @field:Named("suggstionHitsFormatter")
    lateinit var hitsFormatter: NumberFormatter

    /**
     * Created in initAdapter, so until onActivityCreated every listAdapter?. call here does
     * nothing.
     */
    private var listAdapter: EcgdkPagedListAdapter<FrontPageListItem, FrontPageAdapter.ViewHolder>? = null

    /**
     * Set to true just before the list is cleared for a feed change or swipe refresh.
     * scrollToTopObserver consumes it on the next insertion, scrolling to the top once.
     */
    private var isListRefreshing = false

    private var searchSuggestionsViewModel: SearchSuggestionsViewModel? = null

    /**
     * Replaced on every setTracking and unsubscribed by resetTracking. It is null before the first
     * onResume, so earlier scroll events are not posted.
     */
    private var trackingBus: ThrottleTrackingBus? = null

    /**
     * The (feedKey, id) pairs visible at the last onScrolled call, so only newly visible items are
     * posted for tracking.
     */
    private var previousVisibleItemIds = arrayListOf<Pair<String, String>>()
    /**
     * These three fields record one-shot scroll events for the current tracking session, and
     * resetTracking clears them.
     */
    private var hasReachedBottomOnce = false
    private var hasStartedScrollingOnce = false
    private var pagesAlreadyTracked = mutableListOf<Int>()

    /**
     * Kept in fields so onDestroyView can unregister them from the adapter they were registered
     * on.
     */
    private var emptyObserver: RecyclerViewEmptyObserver? = null
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Held so that a touch release on the list can dismiss the dialog.
     */
    private var vipPreviewDialog: AlertDialog? = null

    /**
     * The suggestions view model is scoped to this fragment, while createViewModel scopes the
     * front page view model to the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchSuggestionsViewModel = ViewModelProvider(
            this, viewModelFactory
        )[SearchSuggestionsViewModel::class.java].apply {
            applyDefaultObserversToViewModel(this)
            setHintGenerator()
        }

        // A deep-link URL in the arguments is handed to the view model each time onCreate runs
        // with those arguments.
        val appUrl = arguments?.getString("appUrl")

        if (appUrl != null) {
            Log.debug("DeepLink AppRedirectUrl: $appUrl")
            viewModel.handleAppRedirectUrl(appUrl)
        }
    }

    /**
     * Runs on every start, so returning to the fragment tracks the screen view again.
     */
    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView("Homepage")
    }

    /**
     * setTracking builds a new bus on each resume, paired with resetTracking in onPause, so each
     * visible period is tracked as its own session.
     */
    override fun onResume() {
        super.onResume()
        setupBottomNavigation()
        setTracking()
        setToolTips()
        view.frontPageLayout?.requestFocus()
    }

    /**
     * Leaving search mode here means the fragment is not in search mode when it comes back.
     */
    override fun onPause() {
        super.onPause()
        resetTracking()
        searchSuggestionsViewModel?.onLeaveSearchMode()
    }

    /**
     * The cleanup runs before super so that view still resolves. The observers are removed from
     * the current adapter, and initAdapter creates and registers new ones for the next view.
     */
    override fun onDestroyView() {
        view.frontPageRecyclerView?.clearOnScrollListeners()
        view.search_suggestion_list?.onItemClickListener = null
        view.search_suggestion_list?.adapter = null

        emptyObserver?.let {
            listAdapter?.unregisterAdapterDataObserver(it)
        }
        scrollToTopObserver?.let {
            listAdapter?.unregisterAdapterDataObserver(it)
        }

        view.frontPageRecyclerView?.cleanup()

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_frontpage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A suggestion click hides the keyboard first, then hands only the clicked position to the
        // suggestions view model.
        view.search_suggestion_list?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    activity?.hideKeyboard()
                    searchSuggestionsViewModel?.onSelectSuggestionItem(position)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initAdapter must run before the observers below, because the listings observer submits
        // into listAdapter. initSwipeToRefresh starts the spinner that the first listings delivery
        // turns off.
        initAdapter()
        initSwipeToRefresh()

        viewModel.apply {

            // Each event inflates a new dialog, fills description and price, and loads the image
            // at high priority only when imageUrl is non-null. The shown dialog is stored so a
            // touch release on the list dismisses it.
            showVipPreview.observe(viewLifecycleOwner, EventObserver { dtoItem ->

                val dialogView = View.inflate(context, R.layout.dialog_vip_preview, null)
                val imageView = dialogView.findViewById<ImageView>(R.id.previewImage)
                val description = dialogView.findViewById<TextView>(R.id.previewTxtDescription)
                val price = dialogView.findViewById<TextView>(R.id.previewTxtPrice)

                description.text = dtoItem.description
                price.text = dtoItem.price

                dtoItem.imageUrl?.let { url ->
                    imageLoader.loadIntoImageView(
                        url,
                        imageView,
                        null,
                        ImageLoaderService.LoadPriority.HIGH
                    )
                }

                val builder = AlertDialog.Builder(requireContext())
                builder.setView(dialogView)
                vipPreviewDialog = builder.show()
            })

            // Restarts the tracking session: the old bus is unsubscribed, the visible snapshot and
            // milestones are cleared, and a new bus is built.
            updateUi.observe(viewLifecycleOwner, EventObserver {
                resetTracking()
                setTracking()
            })

            // Every feed list update rebuilds all chips through generateFeeds.
            updateFeeds.observe(viewLifecycleOwner, Observer {
                generateFeeds(it)
            })

            showPersonalization.observe(viewLifecycleOwner, Observer {
                this@FrontPageStackFragment.showPersonalization(it)
            })

            askForLocationPermission.observe(viewLifecycleOwner, EventObserver {
                activity?.showRequestGpsLocationDialog()
            })

            // On every delivery the load trace is stopped, the paged list replaces the adapter's
            // list, and the refresh spinner is turned off.
            listingsMediatorData.observe(viewLifecycleOwner, Observer {

                ECGFirebaseTracker.getInstance().stop(ECGFirebaseTracker.CustomTrace.HomePageLoad)
                Log.breadcrumb("FrontPageStackFragment:submitList")
                listAdapter?.submitList(it)

                view.frontPageSwipeRefresh?.isRefreshing = false

                // firstLoad lives on the activity-scoped view model, so the divider is hidden only
                // on the first delivery, even if this fragment's view is recreated.
                if (viewModel.firstLoad) {
                    viewModel.firstLoad = false

                    mainActivity?.hideBottomDivider()

                    // Show the bottom divider again one second later
                    Handler().postDelayed({ mainActivity?.showBottomDivider() }, 1000)
                }
            })

            errorNetwork.observe(viewLifecycleOwner, Observer {
                messageEvents.showError(it)
            })
        }

        searchSuggestionsViewModel?.apply {

            executeSearch.observe(viewLifecycleOwner, EventObserver { query ->
                activity?.hideKeyboard()
                // Navigates to the search result page with the query under the "query" key.
                this@FrontPageStackFragment.findNavController().navigate(R.id.searchResultPageFragment, bundleOf("query" to query))
            })

            leaveSearchMode.observe(viewLifecycleOwner, EventObserver {
                // Iconifying collapses the search view back to its icon.
                view.mainSearchView?.isIconified = true
            })

            showSearchOverlay.observe(viewLifecycleOwner, EventObserver {
                toggleOverLay(it)
            })

            setSearchHint.observe(viewLifecycleOwner, EventObserver {
                view.mainSearchView?.queryHint = it
            })

            // setQuery is posted to the view's message queue, and submit is false, so the text is
            // only filled in without starting a search.
            setSearchQuery.observe(viewLifecycleOwner, EventObserver { query ->
                view.mainSearchView?.post {
                    view.mainSearchView?.setQuery(query, false)
                }
            })

            setSearchTitle.observe(viewLifecycleOwner, EventObserver {
                view.search_suggestion_header_text?.text = it
            })

            showSearchProgress.observe(viewLifecycleOwner, EventObserver {
                view.search_progress?.showView(it)
            })

            // Each suggestions event builds a new adapter rather than updating the existing one.
            setSuggestions.observe(viewLifecycleOwner, EventObserver {
                val searchSuggestionsAdapter = SearchSuggestionsAdapter(
                    requireContext(), hitsFormatter, it
                )
                view.search_suggestion_list?.adapter = searchSuggestionsAdapter
            })

            // Before the search view is bound, the suggestions view model gets the root location
            // from the front page view model.
            this.setLocation(viewModel.getRootLocation())

            view.mainSearchView?.setupWithSuggestionViewModel(
                screenName = "Homepage",
                viewModel = this
            )
        }

        setupVoiceSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // 1000 is the request code of the voice search started in setupVoiceSearch
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Only the first recognition result is searched. A null or empty result list leaves
            // search untouched and sends no completion event.
            val results = data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
            if (results != null && results.size > 0) {
                EcgTracker.trackUserEvent("Homepage", "VoiceSearchComplete")
                searchSuggestionsViewModel?.onPerformSearchWithText(results[0])
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // When search is active, back leaves search mode, hides the overlay and is consumed.
        // Otherwise the base class decides.
        if (searchSuggestionsViewModel?.isActivated == true) {
            searchSuggestionsViewModel?.onLeaveSearchMode()
            searchSuggestionsViewModel?.hideOverLay()
            return true
        }

        return super.onBackPressed()
    }

    override fun createViewModel(): FrontPageStackViewModel {
        // Scoping to the activity keeps feedKey, firstLoad and the listings across view
        // recreation.
        return ViewModelProvider(
            requireActivity(), viewModelFactory
        )[FrontPageStackViewModel::class.java].apply {
            applyDefaultObserversToViewModel(this)
        }
    }

    private fun setToolTips() {

        // Don't show when we are testing
        if (DbaApplication.isTestBuild()) return

        // voice search
        if (applicationSettings.showVoiceSearchTooltip && activity?.supportsSpeech() == true) {
            // The flag is cleared before the tooltip is shown, so it appears at most once while
            // the setting persists, and only when speech is supported.
            applicationSettings.showVoiceSearchTooltip = false
            val toolTipText = getString(R.string.tooltip_search_with_voice)
            showTooltip(
                toolTipText, view.imgVoiceSearch, ViewTooltip.Position.BOTTOM, 2000
            )
        }
    }

    /**
     * The suggestion overlay and the chip group and bottom navigation are shown exclusively: one
     * is visible when the other is hidden.
     */
    private fun toggleOverLay(show: Boolean) {
        view.frontPageSearchSuggestionOverlay?.showView(show)
        view.frontPageChipGroup?.showView(!show)
        mainActivity?.showBottomNavigation(!show)
    }

    private fun setTracking() {
        // Successful results are forwarded to ctrTracking, and errors reach the empty onError and
        // are dropped.
        trackingBus = ThrottleTrackingBus(
            resultCallback = object : TypedCallback<ThrottleTrackingBus.VisibleState> {
                override fun onSuccess(result: ThrottleTrackingBus.VisibleState) {
                    onTrackViewResponse(result)
                }

                override fun onError(error: Any?) {

                }
            }
        )
    }

    private fun resetTracking() {
        trackingBus?.unsubscribe()
        previousVisibleItemIds.clear()
        hasReachedBottomOnce = false
        hasStartedScrollingOnce = false
        pagesAlreadyTracked.clear()
    }

    private fun onTrackViewResponse(visibleState: ThrottleTrackingBus.VisibleState) {
        // Only the item ids of the visible state are passed on.
        ctrTracking.trackViews(visibleState.itemIds)
    }

    /**
     * All chips are removed, then one is added per key. A null feed list leaves the group empty,
     * and a key is skipped when there is no activity or createFilterChip returns null.
     */
    private fun generateFeeds(feeds: List<FrontPageFeedKey>?) {

        view.frontPageChipGroup?.removeAllViews()

        feeds?.forEach { key ->

            activity?.let {

                // A known key gets a local label. For example, "NewestListings" shows
                // R.string.search_tab_newest, while an unknown key "X" with name "Foo" shows
                // "Foo".
                val stackCategoryText = getStackCategoryText(key.key) ?: key.name
                val filterChip = it.createFilterChip(stackCategoryText)

                filterChip?.apply {
                    // Only the chip whose key equals the view model's current feedKey starts
                    // checked.
                    isChecked = viewModel.feedKey == key.key
                    setOnClickListener {
                        // The flag and the emptied list make the new feed's first insertion scroll
                        // back to the top.
                        isListRefreshing = true
                        listAdapter?.submitList(null)
                        viewModel.changeFeed(key.key)
                    }
                    view.frontPageChipGroup?.addView(this)
                }
            }
        }
    }

    /**
     * The personalization view shows only when requested and location permission is missing. The
     * button listener is set only in that case.
     */
    private fun showPersonalization(show: Boolean) {

        if (show && PermissionHelper.hasLocationPermission(context).not()) {
            view.personalizationView.showView(true)
            view.btnPersonalize?.setOnClickListener { viewModel.onPersonalization() }
        }
        else {
            view.personalizationView.showView(false)
        }
    }

    /**
     * Returns null for any id not listed, so generateFeeds falls back to the feed's own name.
     */
    private fun getStackCategoryText(stackId: String): String? =
        when (stackId) {
            "FrontPageListings" ->
                getString(R.string.search_tab_frontpage)
            "latestSearch" ->
                getString(R.string.search_tab_last_searched)
            "FollowedUsersListings" ->
                getString(R.string.search_tab_followees)
            "VisitedListings" ->
                getString(R.string.search_tab_visited)
            "FavoriteListings" ->
                getString(R.string.favorites)
            "LocationAwareChannel" ->
                getString(R.string.search_tab_nearme)
            "PersonalListings" ->
                getString(R.string.search_tab_feed)
            "NewestListings" ->
                getString(R.string.search_tab_newest)
            else -> null
        }

    /**
     * The voice search icon is shown and wired only in non-test builds where speech is supported,
     * and the early return skips the hide at the end. Every other case hides the icon.
     */
    private fun setupVoiceSearch() {
        // Don't show when we are testing
        if (DbaApplication.isTestBuild().not()) {

            if (activity?.supportsSpeech() == true) {
                view.imgVoiceSearch?.setVisibilityVisible()
                view.imgVoiceSearch?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        EcgTracker.trackUserEvent("Homepage", "VoiceSearchClick")
                        val speechRecognizerIntent = createSpeechRecognitionIntent(
                            speechPrompt = getString(R.string.search_in_all)
                        )
                        // Request code 1000 is the one onActivityResult matches.
                        startActivityForResult(
                            speechRecognizerIntent,
                            1000
                        )
                    }
                })
                return
            }
        }

        view.imgVoiceSearch?.setVisibilityGone()
    }

    private fun initAdapter() {

        Log.breadcrumb("FrontPageStackFragment:initAdapter")

        val columns = resources.getInteger(R.integer.column_count)

        // The adapter gets the view model through a WeakReference.
        listAdapter = FrontPageAdapter(
            model = WeakReference(viewModel),
            imageLoader = imageLoader,
            favoriteService = favoriteService
        )

        listAdapter?.apply {

            setItemClickListener(listItemClickListener)

            setItemLongClickListener(listItemLongClickListener)

            emptyObserver = RecyclerViewEmptyObserver(
                WeakReference(view.frontPageRecyclerView),
                WeakReference(view.frontPageEmptyView)
            )

            emptyObserver?.let {
                registerAdapterDataObserver(it)

            }

            // On the first insertion after a refresh it scrolls to position 0 and clears the flag.
            // For example, after submitList(null) the new first page inserts and scrolls to the
            // top, while later page appends leave the position alone.
            scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (isListRefreshing) {
                        view.frontPageRecyclerView?.scrollToPosition(0)
                        isListRefreshing = false
                    }
                }
            }

            scrollToTopObserver?.let {
                registerAdapterDataObserver(it)
            }
        }

        // Returns false so touches are never taken from the list, and it dismisses and forgets the
        // preview dialog on the first ACTION_UP the list sees.
        view.frontPageRecyclerView?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

                if (e.action == MotionEvent.ACTION_UP) {
                    vipPreviewDialog?.dismiss()
                    vipPreviewDialog = null
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // ignore
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // ignore
            }
        })

        val layoutManager = DbaGridLayoutManager(activity, columns).apply {
            // Each position spans as many columns as the adapter reports, or -1 when there is no
            // adapter.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return listAdapter?.getItemViewColSpan(position) ?: -1
                }
            }
        }

        view.frontPageRecyclerView?.adapter = listAdapter
        view.frontPageRecyclerView?.layoutManager = layoutManager

        view.frontPageRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Positions in the visible range that have no list item are skipped.
                val visibleItemIds = mutableListOf<Pair<String, String>>()
                val notEarlierVisibleItems = mutableListOf<Pair<String, String>>()

                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                for (index in firstVisiblePosition..lastVisiblePosition) {
                    val feedKeyAndListingId = (listAdapter?.getListItem(index))?.let {
                        Pair(it.dto.feedKey, it.dto.id)
                    }

                    if (feedKeyAndListingId != null) {
                        visibleItemIds.add(feedKeyAndListingId)

                        // For example, with a previous snapshot of [(a,1),(a,2)] and (a,2),(a,3)
                        // now visible, only [(a,3)] is posted, and the snapshot becomes
                        // [(a,2),(a,3)].
                        if (!previousVisibleItemIds.contains(feedKeyAndListingId)) {
                            notEarlierVisibleItems.add(feedKeyAndListingId)
                        }
                    }
                }

                // The cast succeeds because mutableListOf creates an ArrayList on the JVM.
                previousVisibleItemIds = visibleItemIds as ArrayList<Pair<String, String>>

                if (notEarlierVisibleItems.isNotEmpty()) {
                    trackingBus?.postViewEvent(
                        ThrottleTrackingBus.VisibleState(notEarlierVisibleItems)
                    )
                }

                /*
                 * The first visible position is rounded up to an even index and tracked
                 * once per milestone.
                 */
                val tracklisteners = intArrayOf(10, 20, 30, 40, 50, 100, 1000)
                // For example, position 9 becomes 10 and sends "ScrolledItems10", while 11 becomes
                // 12, which is no milestone. pagesAlreadyTracked keeps each milestone to one event
                // per tracking session.
                val firstVisibleItemInt = firstVisiblePosition + (firstVisiblePosition % 2)
                if (firstVisibleItemInt > 0 && tracklisteners.contains(firstVisibleItemInt) && pagesAlreadyTracked.contains(
                        firstVisibleItemInt
                    ).not()
                ) {
                    pagesAlreadyTracked.add(firstVisibleItemInt)
                    EcgTracker.trackSystemEvent("Homepage", "ScrolledItems$firstVisibleItemInt", viewModel.feedKey)
                }

                // Only a downward scroll (dy > 0) counts, and only once per session.
                if (dy > 0 && !hasStartedScrollingOnce) {
                    hasStartedScrollingOnce = true
                    EcgTracker.trackSystemEvent("Homepage", "ScrollStarted", viewModel.feedKey)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false when the list cannot scroll further down. This
                // is checked on every scroll state change and reported once per session.
                if (recyclerView.canScrollVertically(1).not() && !hasReachedBottomOnce) {
                    hasReachedBottomOnce = true
                    EcgTracker.trackSystemEvent("Homepage", "ScrollReachedBottom", viewModel.feedKey)
                }
            }
        })

        view.frontPageRecyclerView?.itemAnimator = DefaultItemAnimator()

        // Spacing comes from R.dimen.double_padding, and the column count matches the layout
        // manager's.
        val space = resources.getDimension(R.dimen.double_padding).toInt()

        view.frontPageRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = columns,
                spacing = space,
                spanSizeConfig = arrayListOf(2, 1)
            )
        )
        view.frontPageSwipeRefresh?.isEnabled = true
    }

    private fun initSwipeToRefresh() {
        // The spinner starts on and stays until the first listings delivery turns it off. A pull
        // clears the list, flags the scroll to top and asks the view model to refresh.
        view.frontPageSwipeRefresh?.apply {
            setColorSchemeResources(R.color.light_blue_1, R.color.light_blue_2, R.color.light_blue_3)
            isRefreshing = true
            setOnRefreshListener {
                isListRefreshing = true
                Log.breadcrumb("FrontPageStackFragment:requestRefresh")
                listAdapter?.submitList(null)
                viewModel.requestRefresh()
            }
        }
    }

    private val listItemClickListener = object : EcgdkClickListener() {

        override fun onItemClick(view: View, adapterPosition: Int) {
            // Negative positions, such as RecyclerView.NO_POSITION, are ignored, and the item's
            // dto goes to clickItem.
            if (adapterPosition >= 0) {
                val listItem = listAdapter?.getListItem(adapterPosition)
                listItem?.dto?.let { viewModel.clickItem(it) }
            }
        }
    }

    private val listItemLongClickListener = object : EcgdkClickListener() {

        // Same guard as the click listener, but the dto goes to longClickItem.
        override fun onItemClick(view: View, adapterPosition: Int) {
            if (adapterPosition >= 0) {
                val listItem = listAdapter?.getListItem(adapterPosition)
                listItem?.dto?.let { viewModel.longClickItem(it) }
            }
        }
    }
}
