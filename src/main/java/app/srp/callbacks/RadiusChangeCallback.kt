package app.srp.callbacks

import dk.lorraria.android.srp.FilterMapFragment

class RadiusChangeCallback(val fragment: FilterMapFragment) : Function1<Int, Unit> {
    override fun invoke(radius: Int) {
        // The Int product is taken before the conversion, so 5 becomes 5000f. Values above 2147483
        // overflow.
        fragment.mapMarkerHelper?.updateCircle((radius * 1000).toFloat())
    }
}
