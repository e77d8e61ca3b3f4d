/*
 * Binds the shared range filter screen to the browse filters navigation graph.
 */
package dk.lorraria.android.search

import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterRangeFragment

class BrowseFilterRangeFragment : FilterRangeFragment() {
    override val navGraphId = R.id.browseFiltersFragment
}
