/*
 * Pushes new text to the filter search button, which animates the change through its alpha.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.setTextWithAlphaAnimation
import dk.lorraria.android.srp.FilterMapFragment

class FilterSearchButtonTextCallback(val fragment: FilterMapFragment) : Function1<String, Unit> {
    override fun invoke(buttonText: String) {
        fragment.viewBinding.filterSearchButton.setTextWithAlphaAnimation(buttonText)
    }
}
