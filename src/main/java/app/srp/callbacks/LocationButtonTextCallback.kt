/*
 * Sets the location select button's text directly, with no animation, unlike the search button.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.FilterMapFragment

class LocationButtonTextCallback(val fragment: FilterMapFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.viewBinding.filterLocationSelectButton.text = text
    }
}
