/*
 * Holds the state of a numeric range filter screen, a from/to pair plus a slider over discrete
 * step values, and sends each change to the view as one-shot Event LiveData. setRangeFilter must
 * run first: it fills the lateinit filter and searchResponse and builds stepValues. onLoad then
 * pushes the title, the slider end index and the full state. Typed edits and pin drags both write
 * fromValue/toValue and end in publishState, which stores the range in filter.selectedRanges and
 * asks filtersViewModelUpdater to fetch filters again. Search and back emit updateSearch carrying
 * the filter.
 */
package dk.lorraria.android.srp

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.srp.callbacks.FilterRangeErrorHandler
import app.srp.callbacks.SearchButtonTextLambda
import collections.ListFactory
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchRangeDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.formatAsNumber
import dk.lorraria.android.extensions.transform
import dk.lorraria.android.srp.dto.FilterRangeUiDto
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto
import dk.dallatec.androidutil.Log
import javax.inject.Inject

class FilterRangeViewModel @Inject constructor(
        private val resources: Resources,
        private val filtersViewModelUpdater: FiltersViewModelUpdater
) : ViewModel() {

    lateinit var searchResponse: SrpSearchResponseDto
    lateinit var filter: SrpFilterOptionDto
    var fromValue:       Int? = null
    var toValue:         Int? = null
    var rangeMin:        Int  = 0
    var rangeMax:        Int  = -1
    var filterChanged:   Boolean = false
    var executeSearchOnBack = false
    /**
     * Default slider of 101 values, 0 to 1,000,000 in steps of 10,000; setRangeFilter replaces it.
     */
    var stepValues:      List<Int> = (0..1000000 step 10000).toList()
    var leftPinIndex:    Int = 0
    var rightPinIndex:   Int = 0

    /**
     * Pairs of (largest span covered, step size); setRangeFilter takes the first pair whose span
     * fits the range. For example, a span of 3,000 picks 5000 to 50, giving 61 steps.
     */
    private val rangeStepRules: List<Pair<Int, Int>> = listOf(
            100 to 1,
            500 to 5,
            1000 to 10,
            5000 to 50,
            10000 to 100,
            50000 to 500,
            100000 to 1000,
            1000000 to 10000,
            5000000 to 50000,
            25000000 to 250000,
            100000000 to 1000000,
            1000000000 to 10000000)

    /** Returns the index in stepValues that best represents [value], clamped to 0..100.
     *  -1 means infinity and maps to the last index.
     */
    private fun indexForValue(value: Int): Int {
        if (value == -1) return (stepValues.size - 1).coerceIn(0, 100)
        // Picks the first step at or above value, so values between steps round up: with steps 0,
        // 50, 100, a value of 60 gives index 2. A value above every step falls through to the last
        // index.
        stepValues.forEachIndexed { index, step ->
            if (value <= step) return index.coerceIn(0, 100)
        }
        return (stepValues.size - 1).coerceIn(0, 100)
    }

    val errorMessage = MutableLiveData<Event<Pair<Any, Int>>>()

    // LiveData for view configuration data
    val configureFilterView by lazy { MutableLiveData<Event<String>>() }
    val updateRangeBar by lazy { MutableLiveData<Event<Pair<Int, Int>>>() }
    val updateFormattedValues by lazy { MutableLiveData<Event<FilterRangeUiDto>>() }
    val updateRangeBarEndIndex by lazy { MutableLiveData<Event<Int>>() }
    val updateFromValue by lazy { MutableLiveData<Event<String>>() }
    val updateToValue by lazy { MutableLiveData<Event<String>>() }
    val setSearchButtonText by lazy { MutableLiveData<Event<String>>() }
    val searchClicked  by lazy { MutableLiveData<Event<Boolean>>() }
    val closeFilter   by lazy { MutableLiveData<Event<Boolean>>() }
    val updateSearch   by lazy { MutableLiveData<Event<SrpFilterUpdateUiDto>>() }

    private fun publishState(updateFrom: Boolean, updateTo: Boolean, updateRangeBar: Boolean) {
        // A null bound is shown as the localized min or max text instead of a number.
        val fromFormatted = fromValue?.let { it.formatAsNumber(filter.rangeUnit, filter.rangeFormatting) } ?: resources.getString(R.string.min)
        val toFormatted = toValue?.let { it.formatAsNumber(filter.rangeUnit, filter.rangeFormatting) } ?: resources.getString(R.string.max)

        // With both bounds open the selection is stored as null; otherwise it is a single range.
        filter.selectedRanges = if (fromValue == null && toValue == null) null else ListFactory.listOf(SrpSearchRangeDto(fromValue, toValue))
        updateFormattedValues.value = Event(FilterRangeUiDto(fromFormatted, toFormatted))

        if (updateFrom)
            // A null bound clears the text field with an empty string.
            updateFromValue.value = Event(fromValue?.toString() ?: "")

        if (updateTo)
            updateToValue.value = Event(toValue?.toString() ?: "")

        if (updateRangeBar) {
            // A missing from maps through 0 to the first step at or above 0, and a missing to maps
            // through -1 to the last index.
            leftPinIndex = indexForValue(fromValue ?: 0)
            rightPinIndex = indexForValue(toValue ?: -1)

            this.updateRangeBar.value= Event(Pair(leftPinIndex, rightPinIndex))
        }

        // The updated search parameters carry only this filter, and both callbacks are built
        // around this view model.
        val updatedDto = searchResponse.searchParameters.transform(ListFactory.listOf(filter), searchResponse.sortings)

        // fetchFilters is a custom method and should not be confused with Livedata.
        filtersViewModelUpdater.fetchFilters(this, updatedDto, SearchButtonTextLambda(this), FilterRangeErrorHandler(this))
    }

    fun setRangeFilter(filtersScreenType: FiltersViewModelUpdater.FiltersScreenType,
                       searchResponse: SrpSearchResponseDto,
                       filter: SrpFilterOptionDto,
                       executeSearchOnBack: Boolean = false) {

        // Nothing is published here; onLoad does that afterwards.
        filtersViewModelUpdater.init(filtersScreenType)
        this.filter = filter
        this.searchResponse = searchResponse
        this.executeSearchOnBack = executeSearchOnBack
        filterChanged = false

        var rawMin = filter.rangeMin?.toInt() ?: 0
        val rawMax = filter.rangeMax?.toInt() ?: 1000000

        // Floor rangeMin so it lands on a clean boundary when the range is large
        if (rawMax - rawMin > 10000) {
            // floorDiv on a Long rounds negatives down too: 12,345 becomes 12,000 and -1,500
            // becomes -2,000.
            val boundary = 1000
            rawMin = (rawMin.toLong().floorDiv(boundary) * boundary).toInt()
        }

        val range = rawMax - rawMin
        // If the span exceeds 1,000,000,000, no rule matches, and the default 0 to 1,000,000 steps
        // are used whatever the filter's bounds.
        val rule = rangeStepRules.firstOrNull { range <= it.first }
        stepValues = if (rule != null) (rawMin..rawMax step rule.second).toList() else (0..1000000 step 10000).toList()

        fromValue = filter.selectedRanges?.getOrNull(0)?.from
        toValue = filter.selectedRanges?.getOrNull(0)?.to
        rangeMin = filter.rangeMin?.toInt() ?: 0
        rangeMax = filter.rangeMax?.toInt() ?: -1
    }

    fun updateFromValue(newFromValue: Int?) {

        fromValue = newFromValue

        // A positive from above to pulls to up to match, keeping from <= to.
        if (toValue!= null && newFromValue != null && newFromValue > 0 && newFromValue > toValue!!)
            toValue = newFromValue

        filterChanged= true

        // The from field is not re-sent because the user is typing in it; only the to field and
        // the bar are refreshed.
        publishState(false, true, true)
    }

    fun updatePinIndex(leftPinIndex: Int, rightPinIndex: Int) {

        if (this.leftPinIndex!= leftPinIndex) {
            this.leftPinIndex = leftPinIndex
            // The pin indices come straight from the view and must be valid indices into
            // stepValues.
            val newFromValue = stepValues[leftPinIndex]
            // A pin at or below rangeMin means no lower bound.
            fromValue = if (newFromValue <= rangeMin) null else newFromValue
            filterChanged= true
            publishState(true, false, false)
        }

        if (this.rightPinIndex!= rightPinIndex) {
            this.rightPinIndex = rightPinIndex
            val newToValue = stepValues[rightPinIndex]
            // The last index, or a non-positive step, means no upper bound. When both pins move at
            // once, publishState runs twice.
            toValue = if (newToValue <= 0 || rightPinIndex == stepValues.size - 1) null else newToValue
            filterChanged= true
            publishState(false, true, false)
        }
    }

    fun updateToValue(newToValue: Int?) {

        toValue = newToValue

        // A positive to below from pulls from down to match.
        if (fromValue!= null && newToValue != null && newToValue > 0 && newToValue < fromValue!!)
            fromValue = newToValue

        filterChanged= true

        publishState(true, false, true)
    }

    fun onLoad() {
        try {
            configureFilterView.value= Event(filter.title)
            updateRangeBarEndIndex.value= Event(stepValues.size-1)
            publishState(true, true, true)
        }
        catch (e: Exception)
        {
            // Any failure, such as setRangeFilter not having run, is logged and the filter is
            // closed.
            Log.error(e)
            closeFilter.execute()
        }
    }

    fun onClickSearch() {
        searchClicked.value= Event(true)
        // Search always sends the filter with its flag set to true, whether or not it changed.
        updateSearch.value = Event(SrpFilterUpdateUiDto(ListFactory.listOf(filter), true))
    }

    fun onClickResetFilter() {
        fromValue= null
        toValue= null
        filterChanged = true

        publishState(true, true, true)
    }

    fun onBackPressed(): Boolean {
        closeFilter.value = Event(true)
        // The filter is sent only if something changed, with executeSearchOnBack as its flag; back
        // is always consumed.
        if(filterChanged) {
            updateSearch.value = Event(SrpFilterUpdateUiDto(ListFactory.listOf(filter), executeSearchOnBack))
        }

        return true
    }
}
