/*
 * Binds the shared map filter screen to the browse filters navigation graph.
 */
package dk.lorraria.android.search

import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterMapFragment

class BrowseFilterMapFragment : FilterMapFragment() {
    override val navGraphId = R.id.browseFiltersFragment
}
