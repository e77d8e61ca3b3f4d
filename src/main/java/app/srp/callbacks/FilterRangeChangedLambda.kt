/*
 * Syncs the map range label and slider to an index: the label shows the index's km text and the
 * slider takes the index as a float.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.FilterMapFragment

class FilterRangeChangedLambda(private val fragment: FilterMapFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.viewBinding.filterMapRangeLabel.setText(fragment.viewModel.getKmRangeValueFromIndex(value))
        fragment.viewBinding.filterMapRange.value = value.toFloat()
    }
}
