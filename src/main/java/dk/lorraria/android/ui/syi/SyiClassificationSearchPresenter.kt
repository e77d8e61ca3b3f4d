/*
 * Drives a classification search suggestion list, choosing what to show from the length of the
 * typed text: recent classifications when the text is empty, an empty result for one or two
 * characters, and a delayed predictive search from three characters on. Every path ends in
 * updateSuggestions, which refills the shared mSuggestions list that the lazily created adapter
 * was built over. It then updates the view's title, progress and suggestions flag. mSearchText
 * always holds the newest text, and delayed searches compare against it to drop stale queries.
 * View calls are skipped while no view has been set.
 */
package dk.lorraria.android.ui.syi

import android.content.Context
import android.os.Handler
import dk.lorraria.android.R
import dk.lorraria.android.filters.FilterSet
import dk.lorraria.android.services.PredictiveClassificationSearchService
import dk.lorraria.android.services.RecentClassificationService
import dk.lorraria.android.syi.ClassificationItem
import dk.lorraria.android.util.TypedCallback
import javax.inject.Inject

class SyiClassificationSearchPresenter @Inject constructor(private val context: Context,
                                                           private val predictiveService: PredictiveClassificationSearchService,
                                                           private val recentClassificationService: RecentClassificationService) : SuggestionsPresenter {


    private val mHandler = Handler()
    private var mSearchText = ""

    private var mAdapter: SyiClassificationSearchAdapter? = null
    private var mSearchSuggestionView: SuggestionsPresenter.View? = null

    private val mSuggestions = ArrayList<ClassificationItem>()
    private var mNavigation: SyiNavigation? = null

    fun setNavigation(navigation: SyiNavigation) {
        mNavigation = navigation
    }


    override fun onSelectSuggestionItem(position: Int) {

    }


    override fun onSearchTextUpdated(searchText: String) {
        mSearchText = searchText
        // For example, "ab" clears the list, "abc" schedules a predictive search, and "" shows
        // recent classifications.
        if (searchText.length >= 3) {
            enqueuePredictiveSearchWithText(searchText)
        } else if (searchText.length == 0) {
            updateToRecentSearch()
        } else {
            updateToEmptyResult()
        }
    }

    private fun updateToRecentSearch() {
        val suggestions = recentClassificationService.getRecentClassifications()
        val header = context.getString(R.string.syi_classification_recent_searches)
        updateSuggestions(suggestions, header, false)
    }

    private fun updateToEmptyResult() {
        val message = context.getString(R.string.syi_classification_recent_searches)

        updateSuggestions(emptyList(), message, true)
    }


    private fun enqueuePredictiveSearchWithText(searchText: String) {
        mSearchSuggestionView?.showProgress(true)
        val runnable = object : Runnable {
            override fun run() {
                // Only search if the text is still unchanged after the delay
                if (mSearchText == searchText) {
                    // Cancelling first keeps an earlier in-flight request from later overwriting
                    // this search's results.
                    predictiveService.cancelAllRequests()
                    predictiveService.requestPredictiveSearch(searchText, object : TypedCallback<List<ClassificationItem>> {
                        override fun onSuccess(result: List<ClassificationItem>) {
                            updateToPredictiveResult(result)
                        }

                        override fun onError(error: Any?) {
                            updateToPredictiveResult(emptyList())
                        }
                    })
                } else {
                    mSearchSuggestionView?.showProgress(false)
                }
            }
        }
        // Each keystroke posts its own runnable. Only a runnable whose text still matches after
        // 200 ms searches, so quickly typing "abcd" queries once, for "abcd".
        val betweenSearchDelay: Long = 200
        mHandler.postDelayed(runnable, betweenSearchDelay)
    }

    private fun updateToPredictiveResult(results: List<ClassificationItem>) {
        val header = context.getString(R.string.syi_classification_search_result_header)
        // The header is filled with the current mSearchText, which can differ from the searched
        // text if typing continued after the request.
        updateSuggestions(results, String.format(header, mSearchText), true)
    }


    private fun updateSuggestions(suggestions: List<ClassificationItem>,
                                  resultText: String,
                                  hasSearchSuggestions: Boolean) {
        // The adapter was constructed with this same list, so it is mutated in place rather than
        // replaced before notifying.
        mSuggestions.clear()
        mSuggestions.addAll(suggestions)
        getAdapter().notifyDataSetChanged()
        mSearchSuggestionView?.setTitle(resultText)
        mSearchSuggestionView?.showProgress(false)
        mSearchSuggestionView?.setHasSearchSuggestions(hasSearchSuggestions)
    }

    override fun setFilterSet(filterSet: FilterSet) {
    }

    override fun onEnterSearch(searchText: String) {
        // Entering with unchanged text keeps the shown suggestions instead of querying again.
        if(searchText != mSearchText) {
            onSearchTextUpdated(searchText)
        }
    }

    override fun onLeaveSearch() {
        mSearchSuggestionView?.showProgress(false)
    }


    /**
     * Unlike typed updates, this searches immediately, without delay or cancelling, and titles the
     * results with the raw word.
     */
    override fun onPerformSearchWithText(word: String) {
        mSearchSuggestionView?.showProgress(true)
        mSearchText = word

        predictiveService.requestPredictiveSearch(word, object : TypedCallback<List<ClassificationItem>> {
            override fun onSuccess(result: List<ClassificationItem>) {
                mSearchSuggestionView?.showProgress(false)
                updateSuggestions(result, mSearchText, true)
            }

            override fun onError(error: Any?) {
                mSearchSuggestionView?.showProgress(false)

            }
        });
    }

    override fun getSearchHint(): String {
        return context.getString(R.string.syi_classification_search_hint)
    }

    override fun getAdapter(): SyiClassificationSearchAdapter {
        // The adapter is built once on the first call and reused afterwards, so every caller
        // shares the one bound to mSuggestions.
        val adapter = mAdapter ?: SyiClassificationSearchAdapter(context, mSuggestions)

        if (mAdapter == null) {
            mAdapter = adapter
        }
        return adapter
    }


    fun setSearchSuggestionView(searchSuggestionView: SuggestionsPresenter.View) {
        mSearchSuggestionView = searchSuggestionView
    }

    /**
     * Recent classifications form the initial list before any text is typed.
     */
    fun onLoad() {
        updateToRecentSearch()
    }
}
