package dk.lorraria.android.util

import java.io.Serializable

/** A point on the map in degrees. */
data class MapLocation(val latitude: Double, val longitude: Double) : Serializable
