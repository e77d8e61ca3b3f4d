package com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.search

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.JsonElementView
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.JsonPreviewView

/**
 * Search bar that steps through matches in a JsonPreviewView, highlighting the selected match and
 * scrolling to it. It stays hidden until it receives a non-empty search phrase.
 */
class JsonPreviewSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setJsonPreviewView before any scroll is requested, which happens in
     * setData with results or when navigating.
     */
    private lateinit var jsonPreviewView: JsonPreviewView

    //Controls displayed indices and highlight of search data elements
    private var selectedSearchResultIndex = 0
    /**
     * Only used to clear the highlight of the match that was selected before.
     */
    private var previousSearchResultIndex = 0

    //Actual search data
    private val searchData: MutableList<JsonElementView> = mutableListOf()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.pulse_unicorn_json_preview_search, this, true)
        initNavigationButtons()

        this.visibility = GONE
    }

    /**
     * Update the selected JSON element.
     *
     * The previous selected JSON element also is updated to
     * reset its text highlighting - this is kept in cache in [previousSearchResultIndex].
     */
    private fun updateVisualsForSelectedJsonElement() {

        // Guard needed because indexing an empty list throws.
        if (searchData.isNotEmpty()) {

            //Highlight selected search result
            searchData[selectedSearchResultIndex].updateSelectedSearchPhraseVisuals(true)

            //Remove highlighting for previous search result
            if (previousSearchResultIndex != selectedSearchResultIndex) {
                // Skipped when both indices match, for example right after a reset, so the element
                // just highlighted is not cleared again.
                searchData[previousSearchResultIndex].updateSelectedSearchPhraseVisuals(false)
            }
        }
    }

    /**
     * Initialize button to navigate between search results.
     */
    private fun initNavigationButtons() {
        findViewById<ImageView>(R.id.json_preview_search_button_next).setOnClickListener {
            navigateToNextSearchResult()
        }
        findViewById<ImageView>(R.id.json_preview_search_button_prev).setOnClickListener {
            navigateToPrevSearchResult()
        }
    }

    /**
     * Setup data to display in JSON preview search.
     *
     * The search view is shown only when the search phrase is not empty. The search
     * position text and navigation buttons states are updated. If there are data
     * elements the first one is scrolled into view via [scrollToSelectedSearchResult].
     */
    fun setData(searchData: List<JsonElementView>, searchPhrase: String) {

        //Set visibility
        setVisibilityBasedOnSearchPhrase(searchPhrase)

        //Reset indices for search data view cursors
        selectedSearchResultIndex = 0
        // Both are reset so an index from the old list is never applied to the new one.
        previousSearchResultIndex = 0

        //Clear old and set new search data
        this.searchData.clear()
        // The list is copied into this view's own list, so later changes to the caller's list have
        // no effect here.
        this.searchData.addAll(searchData)

        //Update search visuals
        setCurrentSearchPositionText()
        // These run after the list is replaced because they read its size.
        updateNavigationButtonsEnableState()
        updateVisualsForSelectedJsonElement()

        //Scroll to first result if available
        if (searchData.isNotEmpty()) {
            scrollToSelectedSearchResult(searchData[selectedSearchResultIndex])
        }
    }

    /**
     * Update visibility based on search phrase.
     */
    private fun setVisibilityBasedOnSearchPhrase(searchPhrase: String) {
        this.visibility = if (searchPhrase.isEmpty()) GONE else VISIBLE
    }

    /**
     * Navigate search result position one item backward or do nothing.
     * @see updateVisualsForSelectedJsonElement
     */
    private fun navigateToPrevSearchResult() {
        val oldIndex = selectedSearchResultIndex
        val newIndex = selectedSearchResultIndex - 1
        // Navigation stops at either end and does not wrap around.
        if (newIndex >= 0) {
            previousSearchResultIndex = oldIndex
            selectedSearchResultIndex = newIndex
            goToSelectedSearchResult()
        }
        updateNavigationButtonsEnableState()
    }

    /**
     * Navigate search result position one item forward or do nothing.
     * @see updateVisualsForSelectedJsonElement
     */
    private fun navigateToNextSearchResult() {
        val oldIndex = selectedSearchResultIndex
        val newIndex = selectedSearchResultIndex + 1
        if (newIndex < searchData.size) {
            previousSearchResultIndex = oldIndex
            selectedSearchResultIndex = newIndex
            goToSelectedSearchResult()
        }
        updateNavigationButtonsEnableState()
    }

    /**
     * Update search position text and scroll to current search result selected at
     * [selectedSearchResultIndex].
     */
    private fun goToSelectedSearchResult() {
        updateVisualsForSelectedJsonElement()
        setCurrentSearchPositionText()
        scrollToSelectedSearchResult(searchData[selectedSearchResultIndex])
    }

    /**
     * Scroll [jsonPreviewView] to selected search result.
     */
    private fun scrollToSelectedSearchResult(jsonElementView: JsonElementView) {
        // Posted so the scroll runs after the layout pass has placed the element. Any exception is
        // swallowed, so a failed scroll leaves the position unchanged.
        jsonPreviewView.post {
            try {
                val rect = Rect()
                jsonElementView.getDrawingRect(rect)
                // Converts the rect from the element's own coordinates into the preview's
                // coordinates, so rect.top is the scroll target.
                jsonPreviewView.offsetDescendantRectToMyCoords(
                    jsonElementView,
                    rect
                )
                // Only vertical scrolling is done. The x position is always 0.
                jsonPreviewView.smoothScrollTo(0, rect.top)
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    /**
     * Update search position text or display the no results message.
     */
    private fun setCurrentSearchPositionText() {
        if (searchData.size > 0) {
            // The index is shown 1-based, so index 2 of 5 results shows "3/5".
            findViewById<TextView>(R.id.json_preview_search_text).text =
                "${selectedSearchResultIndex + 1}/${searchData.size}"
        } else {
            findViewById<TextView>(R.id.json_preview_search_text).text =
                context.getString(R.string.pulse_unicorn_no_search_results_found)
        }
    }

    /**
     * Update enabled states for the previous and next buttons for
     * navigation between search results.
     *
     * Prev/Next buttons are disabled when end of list or empty list.
     */
    private fun updateNavigationButtonsEnableState() {
        findViewById<ImageView>(R.id.json_preview_search_button_prev).isEnabled =
            selectedSearchResultIndex > 0
        // For an empty list, size - 1 is -1, so the button is disabled. For a single result, both
        // buttons are disabled.
        findViewById<ImageView>(R.id.json_preview_search_button_next).isEnabled =
            (selectedSearchResultIndex < searchData.size - 1)
    }

    fun setJsonPreviewView(jsonPreviewView: JsonPreviewView) {
        this.jsonPreviewView = jsonPreviewView
    }
}
