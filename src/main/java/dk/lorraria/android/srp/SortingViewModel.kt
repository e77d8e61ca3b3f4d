/*
 * Holds the sorting screen's options and reports the user's choice through one-shot LiveData
 * events. setSortings must run first, since the list-based methods skip their work while the list
 * is null. Taps flip isSelected flags in place and mark a change. Closing by back or search emits
 * a close event and, only after a change, the selected option plus whether search closed it.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.api.model.srp.SearchSortingInfoMessage
import dk.lorraria.android.api.model.srp.SrpSortingDto
import dk.lorraria.android.architecture.Event
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import app.followees.listeners.openLink
import javax.inject.Inject

class SortingViewModel @Inject constructor() : ViewModel() {

    private val setupSortingViewLazy = lazy { MutableLiveData<Event<List<SrpSortingDto>>>() }
    val setupSortingView by setupSortingViewLazy

    private val closeSortingLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val closeSorting by closeSortingLazy

    private val updateSortingLazy = lazy { MutableLiveData<Event<Pair<SrpSortingDto, Boolean>>>() }
    val updateSorting by updateSortingLazy

    private val openSortingInfoLinkLazy = lazy { MutableLiveData<Event<String>>() }
    val openSortingInfoLink by openSortingInfoLinkLazy

    private var sortings: List<SrpSortingDto>? = null
    private var selectionChanged = false

    var sortingInfoMessage: SearchSortingInfoMessage? = null

    /**
     * Always reports the back press as handled and closes without the search flag.
     */
    public fun onBackPressed(): Boolean {
        finishSorting(false)
        return true
    }

    private fun finishSorting(actionTakenBySearchButton: Boolean) {
        sortings?.run {
            closeSorting.value = Event(true)
            if (selectionChanged) {
                // If no option is flagged, a new selected option with empty strings is reported
                // instead.
                val selectedSortingKey = firstOrNull { it.isSelected }
                    ?: SrpSortingDto("", "", true)

                updateSorting.value = Event(Pair(selectedSortingKey, actionTakenBySearchButton))
            }
        }
    }

    fun onClickResetFilters() {
        sortings?.run {
            selectionChanged = true
            // The empty-key option counts as the default; if the list has none, no option ends up
            // selected.
            firstOrNull { it.key == "" }?.isSelected = true
            filter { it.key != "" }.forEach { it.isSelected = false }
            setupSortingView.postValue(Event(this))
        }
    }

    fun onClickSearch() = finishSorting(true)

    fun onClickSearchInfoMessage(url: String) {
        PulseTracker.trackEvent(PulseEvent.listingRankingInfo)
        url.openLink(openSortingInfoLink)
    }

    fun onLoad() {
        sortings?.run { setupSortingView.postValue(Event(this)) }
    }

    fun onSortingValueClicked(dto: SrpSortingDto) {
        selectionChanged = true
        sortings?.run {
            // Options are matched by key, not by object, and unlike reset no view update is
            // posted.
            firstOrNull { it.key == dto.key }?.isSelected = true
            filter { it.key != dto.key }.forEach { it.isSelected = false }
        }
    }

    /**
     * Calls function only when the message has both text and url, returning its Unit; otherwise
     * returns null so the caller can tell nothing ran.
     */
    fun safeSortingInfo(function: (text: String, url: String) -> Unit): Unit? {
        val text = sortingInfoMessage?.messageText
        val url = sortingInfoMessage?.url()
        if (text != null && url != null) {
            return function(text, url)
        }
        return null
    }

    fun setSortings(sortings: List<SrpSortingDto>) {
        this.sortings = sortings
        // A new list starts unchanged, so closing without taps emits no update.
        selectionChanged = false
    }
}
