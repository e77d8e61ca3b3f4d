package me

import com.google.android.gms.maps.GoogleMap
import dk.lorraria.android.ui.fragment.VipMapFragment

/**
 * Keeps the ready map on the map screen and lets its view model place the seller.
 */
class MapReadyHandler(private val fragment: VipMapFragment) : (GoogleMap) -> Unit {
    override fun invoke(map: GoogleMap) {
        fragment.googleMap = map
        fragment.viewModel.mapLoaded()
    }
}
