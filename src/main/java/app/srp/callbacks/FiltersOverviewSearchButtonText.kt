/*
 * Puts new text on the filters search button through an alpha animation rather than setting it
 * directly.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.setTextWithAlphaAnimation
import dk.lorraria.android.srp.FiltersOverviewFragment

class FiltersOverviewSearchButtonText(private val fragment: FiltersOverviewFragment) : Function1<String, Unit> {
    override fun invoke(buttonText: String) {
        fragment.viewBinding.filtersSearchButton.setTextWithAlphaAnimation(buttonText)
    }
}
