package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Sets the toolbar title to the filter's title in the activity.
 */
internal class FilterToolbarLambda(
    private val fragment: FilterMapFragment,
) : (SrpFilterOptionDto) -> Unit {
    override fun invoke(filter: SrpFilterOptionDto) {
        // This is skipped when the fragment is detached, since activity is null then.
        fragment.activity?.setupToolbarOnActivity(filter.title)
    }
}
