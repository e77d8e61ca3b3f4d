/*
 * Binds the shared select filter screen to the browse filters navigation graph.
 */
package dk.lorraria.android.search

import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterSelectFragment

class BrowseFilterSelectFragment : FilterSelectFragment() {
    override val navGraphId = R.id.browseFiltersFragment
}
