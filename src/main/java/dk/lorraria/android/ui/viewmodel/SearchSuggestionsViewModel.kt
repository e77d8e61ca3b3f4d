/*
 * Drives a search overlay, keeping the typed query, the taxonomy location and a hint generator,
 * and talks to the UI only through one-shot Event values. Queries under three characters show
 * recent searches for the location, while longer ones start a job, chosen by the useV3 experiment,
 * whose results come back through updateToPredictiveResult or updateToSuggestionsResult. Selecting
 * a suggestion tracks the tap, emits leaveSearchMode and posts the chosen URL or query.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutines.PredictiveSearchJob
import app.coroutines.SuggestionSearchJob
import app.path.vector.PathEventLines
import dk.lorraria.android.R
import dk.lorraria.android.api.model.search.SearchSuggestionDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.experiments.useV3
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.services.PredictiveSearchService
import dk.lorraria.android.services.RecentSearchService
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.ui.adapter.SearchSuggestionItem
import dk.lorraria.android.ui.util.SearchHintGenerator
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.PredictiveSearchClassificationDto
import javax.inject.Inject

class SearchSuggestionsViewModel @Inject constructor(
    private val recentSearchService: RecentSearchService,
    internal val predictiveSearchService: PredictiveSearchService,
    private val taxonomyService: TaxonomyService,
    private val experimentService: IExperimentService,
    val resources: Resources
) : ViewModel() {

    val leaveSearchMode = MutableLiveData<Event<Boolean>>()
    val showSearchOverlay = MutableLiveData<Event<Boolean>>()
    val setSearchHint = MutableLiveData<Event<String>>()
    val setSearchQuery = MutableLiveData<Event<String>>()
    val setSearchTitle = MutableLiveData<Event<String>>()
    val showSearchProgress = MutableLiveData<Event<Boolean>>()
    val setSuggestions = MutableLiveData<Event<List<SearchSuggestionItem>>>()

    val executeSearchByUrl = MutableLiveData<Event<String>>()
    val executeSearchByQuery = MutableLiveData<Event<String>>()

    /**
     * Recent searches are looked up only when this is set and yields a location id.
     */
    internal var location: TaxonomyItem? = null
    private var hintGenerator: SearchHintGenerator? = null
    var queryText = ""
    private val suggestionsEnabled = true
    internal var requestTimestamp = System.currentTimeMillis()

    private var trackingCategory = "SearchSuggestions"

    // true: search overlay fragment is / should be shown
    // false: search overlay is hidden
    var isActivated: Boolean = false
        private set

    /**
     * Shared by all three suggestion selections, so each one both leaves search mode and starts a
     * URL search.
     */
    private fun searchByUrl(searchUrl: String) {
        leaveSearchMode.value = Event(true)
        PathEventLines.postEvent(searchUrl, executeSearchByUrl)
    }

    fun setTitle(title: String) {
        PathEventLines.postEvent(title, setSearchTitle)
    }

    private fun showSuggestions(title: Int, items: List<SearchSuggestionItem>) {
        setSuggestions.value = Event(items)
        setTitle(resources.getString(title))
        showSearchProgress.value = Event(false)
    }

    /**
     * With no location, or a location without an id, shows an empty list under the latest-searches
     * title instead of querying recentSearchService.
     */
    private fun loadRecentSearches(queryText: String) {
        val searches = location?.getLocationId()?.let {
            recentSearchService.findSearches(queryText, it, 0)
        } ?: mutableListOf<RecentSearch>()
        showSuggestions(R.string.your_latest_searches, searches.map { SearchSuggestionItem(it) })
    }

    internal fun cancelAllRequests() {
        requestTimestamp = System.currentTimeMillis()
    }

    /**
     * Wraps each result and, only when a location is set, appends one item built with the
     * no-argument constructor, so three results with a location give four items.
     */
    internal fun updateToPredictiveResult(results: List<PredictiveSearchClassificationDto>) {
        val items = ArrayList<SearchSuggestionItem>()
        items.addAll(results.map { SearchSuggestionItem(null, it, null) })
        if (location != null) {
            items.add(SearchSuggestionItem())
        }
        showSuggestions(R.string.search_suggestion_title_predictive, items)
    }

    /**
     * Adds no extra item, but uses the same title resource as the predictive path.
     */
    internal fun updateToSuggestionsResult(results: List<SearchSuggestionDto>) {
        val items = ArrayList<SearchSuggestionItem>()
        items.addAll(results.map { SearchSuggestionItem(null, null, it) })
        showSuggestions(R.string.search_suggestion_title_predictive, items)
    }

    /**
     * Empty when no hint generator has been set.
     */
    val searchHint: String
        get() = hintGenerator?.generateSearchHint() ?: ""

    /**
     * Guarded by isActivated, so repeated calls emit showSearchOverlay(false) once per activation.
     */
    fun hideOverLay() {
        if (isActivated) {
            isActivated = false
            showSearchOverlay.value = Event(false)
        }
    }

    /**
     * On activation, shows the overlay, echoes the stored query back to the search field and, when
     * that query is empty, fills the list with recent searches.
     */
    fun onEnterSearchMode() {
        if (!isActivated) {
            isActivated = true  // enter search mode
            showSearchOverlay.value = Event(true)
            setSearchQuery.value = Event(queryText)

            val currentQuery = queryText
            if (currentQuery != queryText) {
                onSearchTextUpdated(currentQuery)
            } else if (currentQuery.isEmpty()) {
                loadRecentSearches("")
            }
        }
    }

    fun onLeaveSearchMode() {
        leaveSearchMode.value = Event(true)
    }

    /**
     * The trimmed query is stored so onSelectSuggestionSearchAll and onEnterSearchMode can reuse
     * it.
     */
    fun onPerformSearchWithText(queryText: String) {
        val trimmedQuery: String = trim(queryText)
        this.queryText = trimmedQuery
        leaveSearchMode.value = Event(true)
        PathEventLines.postEvent(trimmedQuery, executeSearchByQuery)
    }

    /**
     * The length test uses the argument as passed, while queryText keeps its trimmed form; "abc"
     * starts a job, "ab" lists recent searches filtered by "ab".
     */
    fun onSearchTextUpdated(queryText: String) {
        this.queryText = trim(queryText)
        if (suggestionsEnabled) {
            // do predictive search with given query
            if (queryText.length >= 3) {
                if (experimentService.useV3()) {
                    uiJob { SuggestionSearchJob(this@SearchSuggestionsViewModel, queryText).run() }
                } else {
                    uiJob { PredictiveSearchJob(this@SearchSuggestionsViewModel, queryText).run() }
                }
            } else {
                // query text is shorter than 3 characters
                loadRecentSearches(queryText)
            }
        } else {
            loadRecentSearches(queryText)
        }
    }

    fun onSearchTextUpdateEmpty() {
        loadRecentSearches("")
    }

    /**
     * Tracks a free-text action when descriptionText is null and a category action otherwise, with
     * the list position as the label.
     */
    fun onSelectSuggestionItem(suggestion: SearchSuggestionDto, position: Int) {
        val action = if (suggestion.descriptionText == null)
            "SearchSuggestionFreeTextPressed" else
            "SearchSuggestionCategoryPressed"
        EcgTracker.trackUserEvent(trackingCategory, action, position.toString())
        searchByUrl(suggestion.searchUrl)
    }

    fun onSelectSuggestionItem(predictive: PredictiveSearchClassificationDto) {
        EcgTracker.trackUserEvent(trackingCategory, "SearchSuggestionTaxonomyPressed")
        // A result without a URL is still tracked but starts no search.
        predictive.url?.let {
            searchByUrl(it)
        }
    }

    fun onSelectSuggestionItem(recent: RecentSearch) {
        EcgTracker.trackUserEvent(trackingCategory, "SearchSuggestionRecentSearchPressed")
        searchByUrl(recent.searchUrl)
    }

    fun onSelectSuggestionSearchAll() {
        EcgTracker.trackUserEvent(trackingCategory, "SearchSuggestionAllDbaPressed")
        // The tap is tracked even with an empty query, which starts no search; the query is
        // trimmed again because setSearchText stores text as given.
        if (queryText.isNotEmpty()) {
            val trimmedQuery = trim(queryText)
            leaveSearchMode.value = Event(true)
            PathEventLines.postEvent(trimmedQuery, executeSearchByQuery)
        }
    }

    /**
     * Call before setLocation, since setLocation publishes searchHint and emits an empty hint
     * while no generator is set.
     */
    fun setHintGenerator(hintGenerator: SearchHintGenerator?) {
        this.hintGenerator = hintGenerator
    }

    fun setHintGenerator() {
        this.hintGenerator = object : SearchHintGenerator {
            override fun generateSearchHint(): String {
                return resources.getString(R.string.search_default_text)
            }
        }
    }

    fun setLocation(location: TaxonomyItem?) {
        this.location = location
        setSearchHint.value = Event(this.searchHint)
    }

    fun setLocation() {
        this.location = taxonomyService.rootItem
        setSearchHint.value = Event(this.searchHint)
    }

    /**
     * Stores the text untrimmed and posts it to the search field without loading suggestions.
     */
    fun setSearchText(text: String) {
        queryText = text
        PathEventLines.postEvent(text, setSearchQuery)
    }

    fun setTrackingCategory(category: String) {
        trackingCategory = category
    }

    companion object {

        // Removes leading and trailing characters up to and including the space character
        private fun trim(text: String?): String = text?.trim { it <= ' ' } ?: ""
    }
}
