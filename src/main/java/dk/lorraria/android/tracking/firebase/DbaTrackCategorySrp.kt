/*
 * Pairs a caller-supplied category with eighteen results actions covering opening an item, view
 * and filter changes, search input and submit, scrolling, ad clicks, watchlist changes and map
 * use.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

/**
 * Tracking events for Results
 */
class DbaTrackCategorySrp(srpCategory: String) : EcgPageTracker<DbaTrackCategorySrp.Action>() {

    /**
     * Unlike ResultsSeller, the category here is not fixed; each instance carries the string given
     * at construction.
     */
    override var category: String = srpCategory

    enum class Action(val value: String) : EcgPageTrackerAction {
        OpenVip("OpenVip"),
        ViewTypeChanged("ViewTypeChanged"),
        SaveSearch("SaveSearch"),
        SrpCategoryChipClicked("SrpCategoryChipClicked"),
        /**
         * The two suggestion actions have distinct values, so the sources stay distinguishable.
         */
        SrpCategorySuggestionClicked("SrpCategorySuggestionClicked"),
        SrpListCategorySuggestionClicked("SrpListCategorySuggestionClicked"),
        SrpFilterOpened("SrpFilterOpened"),
        SrpFilterChipClicked("SrpFilterChipClicked"),
        FilterSelected("FilterSelected"),
        FilterValueChanged("FilterValueChanged"),
        SearchQueryValueChanged("SearchQueryValueChanged"),
        SearchSubmit("SearchSubmit"),
        ScrolledItems("ScrolledItems"),
        ResultsAdClick("ResultsAdClick"),
        WatchlistAdd("WatchlistAdd"),
        WatchlistRemove("WatchlistRemove"),
        MapSearchInArea("MapSearchInArea"),
        MapClickMarker("MapClickMarker");

        override val actionValue: String get() = value
    }
}
