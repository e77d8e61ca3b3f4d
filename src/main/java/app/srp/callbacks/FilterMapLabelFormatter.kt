/*
 * Turns a slider value into its label by truncating it to an integer index (2.7 becomes 2) and
 * looking up the km range text through the view model.
 */
package app.srp.callbacks

import com.google.android.material.slider.LabelFormatter
import dk.lorraria.android.srp.FilterMapFragment

class FilterMapLabelFormatter (private val fragment: FilterMapFragment) :
    LabelFormatter {
    override fun getFormattedValue(value: Float): String {
        return fragment.viewModel.getKmRangeValueFromIndex(value.toInt())
    }
}
