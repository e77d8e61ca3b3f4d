/*
 * Connects a toolbar search menu item and a suggestion overlay to a SuggestionsPresenter.
 * Expanding the item enters search mode: the overlay is shown, the last submitted query is put
 * back and the presenter is told. Typed text goes to the presenter as it changes. Submitting a
 * query or picking a suggestion collapses the item and hides the overlay. The isActivated flag
 * makes sure the presenter gets only one enter and one leave call per cycle. attachViewsFromRoot
 * and attachSearchView must both be called before search mode can start, and cleanup releases the
 * views and the presenter.
 */
package dk.lorraria.android.ui.syi

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import dk.lorraria.android.R
import dk.lorraria.android.util.Check

class SearchSuggestionsView(private var presenter: SuggestionsPresenter?) : SuggestionsPresenter.View {

    private var searchView: SearchView? = null

    private var progress: ProgressBar? = null

    private var overlay: ViewGroup? = null

    private var title: TextView? = null

    private var nonSuggestionContainerView: View? = null

    private var containerView: View? = null

    /**
     * True from onEnterSearchMode until hideOverLay; it stops enter and leave from running twice
     * in a row.
     */
    private var isActivated: Boolean = false

    private var searchItem: MenuItem? = null

    private var inUpdate = false

    /**
     * Holds the last submitted query, which is written back into the search box on the next entry;
     * it starts out empty.
     */
    private var queryText = ""

    /**
     * The item is stored even when its action view is missing or is not a SearchView, but in that
     * case no listeners are attached.
     */
    fun attachSearchView(searchItem: MenuItem?) {
        this.searchItem = searchItem
        this.searchView = searchItem?.actionView as? SearchView

        if (this.searchView == null) {
            return
        }

        this.searchView?.setQueryHint(presenter?.searchHint)
        this.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Leaves search mode first, then starts the search, then saves the query for the next
            // entry. Returning false leaves the default SearchView handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                onLeaveSearchMode()
                presenter?.onPerformSearchWithText(query)
                queryText = query
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (!inUpdate) {
                    presenter?.onSearchTextUpdated(newText)
                }
                return false
            }
        })
        this.searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                return false
            }
        })
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Returning true lets the expand or collapse go ahead.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                onEnterSearchMode()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                hideOverLay()
                return true
            }
        })

    }

    /**
     * Each view is found by id and cast without a null check, so a layout that lacks one of these
     * ids fails here.
     */
    fun attachViewsFromRoot(root: View) {
        val titleProgress = root.findViewById<View>(R.id.search_progress) as ProgressBar
        val suggestionOverlay = root.findViewById<View>(R.id.search_suggestion_overlay) as ViewGroup
        val titleHeader = root.findViewById<View>(R.id.search_suggestion_header_text) as TextView
        val listView = root.findViewById<View>(R.id.search_suggestion_list) as ListView
        val nonSuggestionContainer = root.findViewById<View>(R.id.non_suggestion_container)
        attachViews(titleProgress, suggestionOverlay, titleHeader, listView, nonSuggestionContainer)
    }

    private fun attachViews(progress: ProgressBar,
                            overlay: ViewGroup,
                            title: TextView,
                            list: ListView,
                            nonSuggestionContainer: View) {
        Check.notNull(progress)
        Check.notNull(overlay)
        Check.notNull(title)
        Check.notNull(list)

        this.progress = progress
        // INVISIBLE rather than GONE keeps the spinner's space in the layout until
        // showProgress(true) is called.
        this.progress?.visibility = View.INVISIBLE
        this.overlay = overlay
        this.title = title
        // The presenter gets the clicked position before search mode is left.
        list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                presenter?.onSelectSuggestionItem(position)
                onLeaveSearchMode()
            }
        }
        list.adapter = presenter?.adapter
        nonSuggestionContainerView = nonSuggestionContainer
    }

    private fun onEnterSearchMode() {
        // Entry does nothing if search mode is already active or if the overlay or SearchView has
        // not been attached.
        if (!isActivated && overlay != null && searchView != null) {
            isActivated = true
            overlay?.visibility = View.VISIBLE
            // setQuery is posted to run later instead of during the expand callback. Passing false
            // only fills in the text and does not submit it again.
            searchView?.post(object : Runnable {
                override fun run() {
                    searchView?.setQuery(queryText, false)
                }
            })
            presenter?.onEnterSearch(queryText)
        }
    }

    fun onLeaveSearchMode() {
        // Collapsing the item can also reach hideOverLay through the collapse listener; the
        // isActivated check makes the second call do nothing.
        searchView?.isIconified = true
        searchItem?.collapseActionView()
        hideOverLay()
    }

    private fun hideOverLay() {
        if (isActivated) {
            isActivated = false
            overlay?.visibility = View.GONE
            presenter?.onLeaveSearch()
            containerView?.visibility = View.GONE
            containerView = null
        }
    }

    override fun setTitle(title: String) {
        this.title?.text = title
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progress?.visibility = View.VISIBLE
        } else {
            progress?.visibility = View.INVISIBLE
        }
    }

    override fun setSearchHint(hint: String) {
        searchView?.setQueryHint(hint)
    }

    override fun setHasSearchSuggestions(hasSearchSuggestions: Boolean) {
        // The non-suggestion content is shown only while there are no suggestions, and hidden
        // while there are.
        nonSuggestionContainerView?.visibility = if (hasSearchSuggestions) View.GONE else View.VISIBLE
    }

    /**
     * After this, the safe calls turn the listener callbacks into no-ops, because both the views
     * and the presenter are null.
     */
    fun cleanup() {
        progress = null
        overlay = null
        title = null
        nonSuggestionContainerView = null
        containerView = null
        searchView = null
        presenter = null
    }
}
